package com.amap.api.maps;

// Stand-in: the map SDK's projection (not in 3dmap 8.0.0; nothing calls its members).
public class l {
}
