// Stands in for the AMap location SDK (handing on to Android): its option; the settings have no effect here.
package com.amap.api.location;

public class AMapLocationClientOption {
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

    public void a(boolean v) {
    }

    public void b(boolean v) {
    }

    public void c(boolean v) {
    }

    public void c(long v) {
    }

    public void d(boolean v) {
    }

    public void d(long v) {
    }

    public void e(boolean v) {
    }

    public void f(boolean v) {
    }

    public void g(boolean v) {
    }
}
