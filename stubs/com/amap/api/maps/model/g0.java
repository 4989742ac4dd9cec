package com.amap.api.maps.model;

// Stand-in: the map SDK's polyline, returned by IMapDelegate.addPolyline (not in 3dmap 8.0.0; nothing calls its members).
public class g0 {
}
