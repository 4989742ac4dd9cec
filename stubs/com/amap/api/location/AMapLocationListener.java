// Stands in for the AMap location SDK (handing on to Android): the listener.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
