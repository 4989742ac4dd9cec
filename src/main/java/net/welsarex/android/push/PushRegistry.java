/*
 * Holds the one PushCallback that both receivers report to. It starts registration for the ROM
 * that RomUtil detects: Xiaomi's client on MIUI, an HMS token fetch on EMUI, and nothing on
 * others.
 */
package net.welsarex.android.push;

import android.content.Context;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.xiaomi.mipush.sdk.MiPushClient;

public class PushRegistry {
    /**
     * Package-private so the receivers read it directly; it is null until setPushInterface is
     * called.
     */
    static PushCallback callback;

    public static void setPushInterface(PushCallback pushCallback) {
        callback = pushCallback;
    }

    // A registration answers with onRegIdReceived, whose handler registers again; so MIUI asks
    // Xiaomi only while there is no reg id, and EMUI reports only a token it hasn't cached.
    public static void register(Context context, boolean debug) {
        if (RomUtil.getRomType() == RomType.MIUI && MiPushClient.getRegId(context) == null) {
            MiPushClient.registerPush(context, MiuiConfig.appId, MiuiConfig.appKey);
        }
        if (RomUtil.getRomType() == RomType.EMUI) {
            HuaWeiPushReceiver.fetchToken(context,
                    AGConnectServicesConfig.fromContext(context).getString("client/app_id"));
        }
    }

    public static void unregister(Context context) {
        // Calls Xiaomi's unregister on any ROM and leaves HuaWeiPushReceiver's cached token as it
        // is.
        MiPushClient.unregisterPush(context);
    }
}
