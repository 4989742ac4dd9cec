package com.amap.api.maps.model;

// Stand-in: the map SDK's ground overlay (not in 3dmap 8.0.0; nothing calls its members).
public class y {
}
