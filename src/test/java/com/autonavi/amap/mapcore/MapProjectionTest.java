/*
 * Checks MapProjection's round trips between latitude/longitude, Mercator values and integer
 * pixels at level 20. It also checks clamping beyond the Mercator latitude limit and past
 * longitude 360.
 */
package com.autonavi.amap.mapcore;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapProjectionTest {
    @Test
    public void convertsLatLngToPixelsAndBack() {
        DoublePoint origin = MapProjection.latLngToMercator(0, 0, 20);
        // At level 20 the world spans 256·2^20 = 268435456 units, so (0, 0) lies at its middle,
        // 134217728.
        assertEquals(134217728, origin.x, 1);
        assertEquals(134217728, origin.y, 1);
        DoublePoint p = MapProjection.latLngToMercator(39.9, 116.4, 20);
        DoublePoint back = MapProjection.mercatorToLatLng(p.x, p.y, 20);
        // Results come back as x = longitude and y = latitude, the reverse of the argument order.
        assertEquals(116.4, back.x, 1e-9);
        assertEquals(39.9, back.y, 1e-9);
        Point px = MapProjection.latLngToPixel(39.9, 116.4, 20);
        // latLngToPixel equals the Mercator doubles truncated to int.
        assertEquals((int) p.x, px.x);
        assertEquals((int) p.y, px.y);
        DoublePoint ll = MapProjection.pixelToLatLng(px.x, px.y, 20);
        // The looser tolerance covers that truncation: one pixel here spans 360 / 268435456 ≈
        // 1.3e-6 degrees of longitude.
        assertEquals(116.4, ll.x, 1e-5);
        assertEquals(39.9, ll.y, 1e-5);
    }

    @Test
    public void clampsPastThePolesAndTheLongitudeLimit() {
        DoublePoint top = MapProjection.latLngToMercator(90, 0, 20);
        // Latitude 90 is clamped to the Mercator limit 85.0511287798°, which lies at the world's
        // top edge near y = 0.
        assertEquals(MapProjection.latLngToMercator(85.0511287798, 0, 20).y, top.y, 0);
        assertEquals(0, top.y, 3);
        assertEquals(MapProjection.latLngToPixel(-85.0511287798, 0, 20).y, MapProjection.latLngToPixel(-100, 0, 20).y);
        // Longitude 400 gives the same x as 360.
        assertEquals(MapProjection.latLngToPixel(0, 360, 20).x, MapProjection.latLngToPixel(0, 400, 20).x);
    }
}
