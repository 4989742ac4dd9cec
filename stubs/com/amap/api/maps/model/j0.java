package com.amap.api.maps.model;

// Stand-in: the map SDK's tile overlay, returned by IMapDelegate.addTileOverlay (not in 3dmap 8.0.0; nothing calls its members).
public class j0 {
}
