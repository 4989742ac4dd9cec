package com.amap.api.maps.model;

// Stand-in: the map SDK's multi-point item (not in 3dmap 8.0.0; nothing calls its members).
public class x {
}
