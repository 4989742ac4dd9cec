package b.c.b.a.a;

import android.graphics.Point;

import com.autonavi.amap.mapcore.DoublePoint;

// Stand-in for the map renderer's state: center in level-20 map pixels, zoom, tilt, bearing, and a
// flat projection (one screen pixel is 2^(20 - zoom) map pixels around the view's middle).
public class b_2 {
    public final int width;
    public final int height;
    private final DoublePoint center;
    private float zoom;
    private float tilt;
    private float bearing;
    public boolean recycled;

    public b_2(int width, int height, double centerX, double centerY, float zoom, float tilt, float bearing) {
        this.width = width;
        this.height = height;
        this.center = new DoublePoint(centerX, centerY);
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public DoublePoint a() {
        return center;
    }

    public void a(double x, double y) {
        center.x = x;
        center.y = y;
    }

    // Screen point (x, y) to the map point under it.
    public void a(int x, int y, Point out) {
        double scale = Math.pow(2, 20 - zoom);
        out.x = (int) (center.x + (x - width / 2.0) * scale);
        out.y = (int) (center.y + (y - height / 2.0) * scale);
    }

    public float e() {
        return zoom;
    }

    public void a(float zoom) {
        this.zoom = zoom;
    }

    public float b() {
        return tilt;
    }

    public void b(float tilt) {
        this.tilt = tilt;
    }

    public float c() {
        return bearing;
    }

    public void c(float bearing) {
        this.bearing = bearing;
    }

    // Brings derived values up to date; the flat projection keeps none.
    public void d() {
    }

    public void recycle() {
        recycled = true;
    }
}
