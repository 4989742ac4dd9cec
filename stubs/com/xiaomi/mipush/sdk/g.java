// Stand-in for the Xiaomi push SDK's (obfuscated) class g, which isn't served: q() is the reg id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class g {
    /** The reg id, null before registration. */
    public static String q(Context context) {
        return MiPushClient.prefs(context).getString("regId", null);
    }
}
