// Stand-in for Xiaomi's push SDK client (the real SDK isn't served): keeps this app's reg id and
// delivers the register result to the app's PushMessageReceiver by broadcast.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class MiPushClient {
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
    }

    /** The reg id, null before registration. */
    public static String getRegId(Context context) {
        return prefs(context).getString("regId", null);
    }

    /**
     * appId and appKey are ignored here, while the Xiaomi SDK sends them to its servers to obtain
     * the reg id.
     */
    public static void registerPush(Context context, String appId, String appKey) {
        String regId = getRegId(context);
        if (regId == null) {
            regId = UUID.randomUUID().toString();
            prefs(context).edit().putString("regId", regId).apply();
        }
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra("type", "register").putExtra("regId", regId));
    }

    public static void unregisterPush(Context context) {
        prefs(context).edit().remove("regId").apply();
    }
}
