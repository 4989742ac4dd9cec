// Stands in for the AMap location SDK (handing on to Android): its option; the settings have no effect here.
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * Each enum keeps one constant here; AMap's location modes also include Battery_Saving and
     * Device_Sensors.
     */
    public enum AMapLocationMode { Hight_Accuracy }
    public enum AMapLocationProtocol { HTTP }
    public enum GeoLanguage { DEFAULT }
    public enum AMapLocationPurpose { SignIn }

    public static void setLocationProtocol(AMapLocationProtocol p) {
    }

    public void setLocationMode(AMapLocationMode m) {
    }

    public void setGeoLanguage(GeoLanguage l) {
    }

    public void setLocationPurpose(AMapLocationPurpose p) {
    }

    public void setGpsFirst(boolean v) {
    }

    public void setLocationCacheEnable(boolean v) {
    }

    public void setNeedAddress(boolean v) {
    }

    public void setHttpTimeOut(long v) {
    }

    public void setOnceLocation(boolean v) {
    }

    public void setInterval(long v) {
    }

    public void setOnceLocationLatest(boolean v) {
    }

    public void setSensorEnable(boolean v) {
    }

    public void setWifiScan(boolean v) {
    }
}
