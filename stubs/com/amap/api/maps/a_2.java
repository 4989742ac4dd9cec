package com.amap.api.maps;

// Stand-in: the map SDK's map, with the one listener type that 3dmap 8.0.0 doesn't serve (nothing calls its members).
public class a_2 {
    public interface c_2 {}
}
