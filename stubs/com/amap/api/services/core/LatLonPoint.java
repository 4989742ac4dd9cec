// Stands in for the AMap search SDK (handing on to Android): the point.
package com.amap.api.services.core;

public class LatLonPoint {
    /**
     * Public fields here; AMap's LatLonPoint is read through getLatitude and getLongitude.
     */
    public final double lat, lon;

    public LatLonPoint(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }
}
