package com.amap.api.maps;

// Stand-in: the map SDK's camera update (not in 3dmap 8.0.0; nothing calls its members).
public class d_2 {
}
