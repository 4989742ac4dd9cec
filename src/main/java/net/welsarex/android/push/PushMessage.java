/*
 * Holds a fixed title and content, built by the receivers. toString gives the form
 * PushMessage{title=t, content=c}.
 */
package net.welsarex.android.push;

public class PushMessage {
    private final String title;
    private final String content;

    PushMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public String toString() {
        return "PushMessage{title=" + title + ", content=" + content + "}";
    }
}
