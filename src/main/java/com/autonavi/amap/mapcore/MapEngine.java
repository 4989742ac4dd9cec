/*
 * Lifecycle contract for a map engine: start, stop and destroy, plus setters for info-window and
 * fragment handles.
 */
package com.autonavi.amap.mapcore;

public interface MapEngine {
    void destroy();

    void setInfoWindow(InfoWindowHandle infoWindow);

    void setMapFragment(MapFragmentHandle mapFragment);

    void start();

    void stop();
}
