/*
 * Passes each Xiaomi SDK event to PushRegistry's callback. The register result goes on as a reg
 * id, and pass-through, arrived and clicked messages go on wrapped as PushMessage. Of the command
 * results, only set-alias is passed on, with its argument.
 */
package net.welsarex.android.push;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

/** Declared in the manifest: Xiaomi's push service delivers here; events go to PushRegistry's callback. */
public class XiaomiPushReceiver extends PushMessageReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // With no callback set, the broadcast is dropped before the SDK handles it, so none of the
        // methods below run.
        if (PushRegistry.callback != null) {
            super.onReceive(context, intent);
        }
    }

    @Override
    protected void onReceiveRegisterResult(Context context, String regId) {
        PushRegistry.callback.onRegIdReceived(context, regId);
    }

    @Override
    protected void onReceivePassThroughMessage(Context context, String title, String content) {
        PushRegistry.callback.onPassThroughMessage(context, new PushMessage(title, content));
    }

    @Override
    protected void onNotificationMessageArrived(Context context, String title, String content) {
        PushRegistry.callback.onNotificationArrived(context, new PushMessage(title, content));
    }

    @Override
    protected void onNotificationMessageClicked(Context context, String title, String content) {
        PushRegistry.callback.onNotificationClicked(context, new PushMessage(title, content));
    }

    @Override
    protected void onCommandResult(Context context, String command, String argument) {
        // Results of any other command are dropped.
        if ("set-alias".equals(command)) {
            PushRegistry.callback.onAliasSet(context, argument);
        }
    }
}
