/*
 * Keeps the camera values last sent to the eight-argument a; each state call builds a new b_2 from
 * them, ignoring engineId.
 */
package b.c.b.a.a;

import com.amap.api.maps.AMap.CancelableCallback;

// Stand-in for the map renderer's engine: hands out a state of its view and keeps the values sent to it.
public class a_2 {
    public int width, height, duration, bearing, tilt, centerX, centerY;
    public float zoom;
    public CancelableCallback callback;

    public a_2(int width, int height, int centerX, int centerY, float zoom, int tilt, int bearing) {
        this.width = width;
        this.height = height;
        this.centerX = centerX;
        this.centerY = centerY;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public b_2 a(int engineId) {
        return new b_2(width, height, centerX, centerY, zoom, tilt, bearing);
    }

    public void a(int engineId, int duration, float zoom, int bearing, int tilt, int centerX, int centerY, CancelableCallback callback) {
        this.duration = duration;
        this.zoom = zoom;
        this.bearing = bearing;
        this.tilt = tilt;
        this.centerX = centerX;
        this.centerY = centerY;
        this.callback = callback;
    }
}
