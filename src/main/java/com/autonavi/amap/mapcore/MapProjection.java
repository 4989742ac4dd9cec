/*
 * Static spherical Mercator conversions that use a radius of 6378137 m and a half-circumference of
 * 2.0037508E7 m, then divide by a fixed pixel size. latLngToMercator and latLngToPixel run the
 * same formula, the second truncating to int. mercatorToLatLng and pixelToLatLng share one inverse
 * for double and long input and put longitude in x and latitude in y.
 */
package com.autonavi.amap.mapcore;

import android.graphics.Point;

// Web Mercator conversions between latitude/longitude and pixels of 0.14929106831550598 meters.
public class MapProjection {
    public static double clamp(double value, double min, double max) {
        return Math.min(Math.max(value, min), max);
    }

    public static DoublePoint latLngToMercator(double latitude, double longitude, int level) {
        DoublePoint doublePoint = new DoublePoint();
        // The latitude is clamped to about ±85.05 degrees, the Web Mercator limit, which keeps sin
        // below 1 so the log stays finite.
        double clampedLatitude = clamp(latitude, -85.0511287798d, 85.0511287798d);
        double meterX = toRadians(clamp(longitude, -360.0d, 360.0d)) * 6378137.0d;
        double sin = Math.sin(toRadians(clampedLatitude));
        // This is R times atanh(sin φ), the Mercator northing; y is the half-circumference minus
        // it, so y grows southward.
        double meterY = Math.log((sin + 1.0d) / (1.0d - sin)) * 6378137.0d / 2.0d;
        // At (0, 0) both meter values are 0, so x and y both equal 2.0037508E7 divided by the
        // pixel size.
        doublePoint.x = (meterX + 2.0037508E7d) / 0.14929106831550598d;
        doublePoint.y = (2.0037508E7d - meterY) / 0.14929106831550598d;
        return doublePoint;
    }

    public static DoublePoint mercatorToLatLng(double x, double y, int level) {
        // The result comes from the DoublePoint pool, unlike latLngToMercator's new instance, so
        // the caller may recycle it.
        DoublePoint result = DoublePoint.obtainEmpty();
        result.x = toDegrees(((x * 0.14929106831550598d) - 2.0037508E7d) / 6378137.0d);
        // exp is e^(2·meterY/R), and (exp − 1)/(exp + 1) equals tanh(meterY/R), which is sin φ, so
        // asin gives back the latitude.
        double exp = Math.exp((2.0037508E7d - (y * 0.14929106831550598d)) / 6378137.0d * 2.0d);
        result.y = toDegrees(Math.asin((exp - 1.0d) / (exp + 1.0d)));
        return result;
    }

    public static Point latLngToPixel(double latitude, double longitude, int level) {
        Point point = new Point();
        double clampedLatitude = clamp(latitude, -85.0511287798d, 85.0511287798d);
        double meterX = toRadians(clamp(longitude, -360.0d, 360.0d)) * 6378137.0d;
        double sin = Math.sin(toRadians(clampedLatitude));
        double meterY = Math.log((sin + 1.0d) / (1.0d - sin)) * 6378137.0d / 2.0d;
        // The cast truncates toward zero and drops the fraction of a pixel; even at longitude 360,
        // x stays well below Integer.MAX_VALUE.
        point.x = (int) ((meterX + 2.0037508E7d) / 0.14929106831550598d);
        point.y = (int) ((2.0037508E7d - meterY) / 0.14929106831550598d);
        return point;
    }

    public static DoublePoint pixelToLatLng(long x, long y, int level) {
        DoublePoint result = DoublePoint.obtainEmpty();
        result.x = toDegrees(((x * 0.14929106831550598d) - 2.0037508E7d) / 6378137.0d);
        double exp = Math.exp((2.0037508E7d - (y * 0.14929106831550598d)) / 6378137.0d * 2.0d);
        result.y = toDegrees(Math.asin((exp - 1.0d) / (exp + 1.0d)));
        return result;
    }

    private static double toRadians(double degrees) {
        // Multiplies by π/180; toDegrees multiplies by 180/π.
        return degrees * 0.017453292519943295d;
    }

    private static double toDegrees(double radians) {
        return radians * 57.29577951308232d;
    }
}
