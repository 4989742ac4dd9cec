package com.amap.api.maps.model;

// Stand-in: the map SDK's circle, returned by IMapDelegate.addCircle (not in 3dmap 8.0.0; nothing calls its members).
public class l {
}
