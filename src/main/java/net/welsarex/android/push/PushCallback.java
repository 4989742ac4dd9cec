/*
 * Takes the push events from both the Xiaomi and HMS receivers, which call the single instance
 * PushRegistry holds.
 */
package net.welsarex.android.push;

import android.content.Context;

public interface PushCallback {
    void onRegIdReceived(Context context, String regId);

    void onPassThroughMessage(Context context, PushMessage message);

    void onNotificationArrived(Context context, PushMessage message);

    void onNotificationClicked(Context context, PushMessage message);

    void onAliasSet(Context context, String alias);
}
