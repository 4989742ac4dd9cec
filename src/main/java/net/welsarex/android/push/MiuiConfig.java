/*
 * Holds the Xiaomi app id and key that PushRegistry.register passes to MiPushClient.
 */
package net.welsarex.android.push;

public class MiuiConfig {
    static String appId;
    static String appKey;

    public static void setConfig(String appId, String appKey) {
        MiuiConfig.appId = appId;
        MiuiConfig.appKey = appKey;
    }
}
