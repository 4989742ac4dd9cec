// Stand-in for SoLoader: the real one's init needs the device's native library folder, which
// Robolectric doesn't give, and no native library ships here, so there is nothing to load.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    public static void init(Context context, boolean nativeExopackage) {
    }
}
