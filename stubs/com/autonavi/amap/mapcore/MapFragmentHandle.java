package com.autonavi.amap.mapcore;

// Stand-in: the map SDK's map fragment handle given to MapEngine (not in 3dmap 8.0.0; nothing calls its members).
public class MapFragmentHandle {
}
