/*
 * Read-only view of map size, screen density, pixel format, scale, tilt and bearing, with no
 * setters.
 */
package com.autonavi.amap.mapcore.delegate;

public interface IMapConfig {
    float getBearingAngle();

    float getDensity();

    int getDensityDpi();

    int getHeight();

    int getPixelFormat();

    float getScale();

    float getTiltAngle();

    int getWidth();
}
