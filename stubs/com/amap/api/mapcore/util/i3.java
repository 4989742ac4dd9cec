package com.amap.api.mapcore.util;

import com.autonavi.amap.mapcore.delegate.IMapConfig;

// Stand-in for the map SDK's camera limits: zoom 3 to 20, tilt 0 to 40 below zoom 10 and 0 to 60 from there.
public class i3 {
    public static float a(IMapConfig config, float zoom) {
        return Math.max(3f, Math.min(20f, zoom));
    }

    public static float a(float tilt, float zoom) {
        return Math.max(0f, Math.min(zoom < 10f ? 40f : 60f, tilt));
    }
}
