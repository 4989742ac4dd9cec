// Stand-in for the Xiaomi push SDK's receiver base (the real SDK isn't served): the push service's
// broadcast carries "type" and the event's values, and is handed to the matching method.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        switch (String.valueOf(intent.getStringExtra("type"))) {
            case "register":
                onReceiveRegisterResult(context, intent.getStringExtra("regId"));
                break;
            case "pass":
                onReceivePassThroughMessage(context, title, content);
                break;
            case "arrived":
                onNotificationMessageArrived(context, title, content);
                break;
            case "clicked":
                onNotificationMessageClicked(context, title, content);
                break;
            case "command":
                onCommandResult(context, intent.getStringExtra("command"), intent.getStringExtra("argument"));
                break;
        }
    }

    /**
     * These callbacks take plain strings and are abstract here; the Xiaomi SDK passes
     * MiPushMessage or MiPushCommandMessage objects to methods a subclass may override.
     */
    protected abstract void onReceiveRegisterResult(Context context, String regId);

    protected abstract void onReceivePassThroughMessage(Context context, String title, String content);

    protected abstract void onNotificationMessageArrived(Context context, String title, String content);

    protected abstract void onNotificationMessageClicked(Context context, String title, String content);

    protected abstract void onCommandResult(Context context, String command, String argument);
}
