/*
 * Maps Build.MANUFACTURER case-insensitively: Xiaomi to MIUI, HUAWEI or HONOR to EMUI, and
 * anything else, null included, to OTHER.
 */
package net.welsarex.android.push;

import android.os.Build;

public class RomUtil {
    /** Tells the ROM by the device's maker. */
    public static RomType getRomType() {
        String maker = Build.MANUFACTURER;
        if ("Xiaomi".equalsIgnoreCase(maker)) {
            return RomType.MIUI;
        }
        if ("HUAWEI".equalsIgnoreCase(maker) || "HONOR".equalsIgnoreCase(maker)) {
            return RomType.EMUI;
        }
        return RomType.OTHER;
    }
}
