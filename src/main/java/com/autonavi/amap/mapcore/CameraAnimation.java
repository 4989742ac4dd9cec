/*
 * Holds one camera change as public fields, with NaN zoom, tilt and bearing meaning unset.
 * submitTo borrows a map state from the engine, lets the subclass write into it through applyTo,
 * then sends the resulting values, duration and callback to the engine and recycles the state.
 * applyValues is the shared helper: it resolves the NaN fields against a state, writes them back
 * and, when a pivot is given, corrects the center through keepPivotFixed.
 */
package com.autonavi.amap.mapcore;

import android.graphics.Point;

import com.amap.api.mapcore.util.i3;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLngBounds;
import com.autonavi.amap.mapcore.delegate.IMapConfig;

public abstract class CameraAnimation {
    public AMap.CancelableCallback callback;
    public DoublePoint anchorPoint = null;
    public int flags = 0;
    public CameraAnimationType type;
    public IMapConfig mapConfig = null;
    /**
     * NaN marks zoom, tilt and bearing as unset; applyValues replaces each NaN with the value read
     * from the map state.
     */
    public float zoom = Float.NaN;
    public float tilt = Float.NaN;
    public float bearing = Float.NaN;
    public float zoomDelta = 0.0f;
    public LatLngBounds bounds = null;
    public int viewWidth = 0;
    public int viewHeight = 0;
    public boolean stopped = false;
    public boolean animating = false;
    public int paddingLeft = 0;
    public int paddingRight = 0;
    public int paddingTop = 0;
    public int paddingBottom = 0;
    public int mode = 0;
    public Point pivot = null;
    /**
     * submitTo casts this to int before passing it on, so a value above Integer.MAX_VALUE wraps.
     */
    public long duration = 250;

    public enum CameraAnimationType {
        none,
        zoomIn,
        changeCenter,
        changeTilt,
        changeBearing,
        changeBearingGeoCenter,
        changeGeoCenterZoom,
        zoomOut,
        zoomTo,
        zoomBy,
        scrollBy,
        newCameraPosition,
        newLatLngBounds,
        newLatLngBoundsWithSize,
        changeGeoCenterZoomTiltBearing
    }

    // Moves the center so that the point under the pivot stays at the anchor.
    protected void keepPivotFixed(b.c.b.a.a.b_2 mapState, DoublePoint anchor, int x, int y) {
        mapState.d();
        Point screenPoint = toScreenPoint(mapState, x, y);
        DoublePoint center = mapState.a();
        // The center moves by the anchor minus the pivot's current screen point; for example,
        // center (100, 200), anchor (50, 60) and pivot now at (40, 70) give a new center of (110,
        // 190).
        mapState.a(center.x + anchor.x - screenPoint.x, center.y + anchor.y - screenPoint.y);
    }

    public abstract void applyState(CameraAnimation other);

    protected Point toScreenPoint(b.c.b.a.a.b_2 mapState, int x, int y) {
        // A new Point is allocated on each call and filled in place, so the caller owns it.
        Point point = new Point();
        mapState.a(x, y, point);
        return point;
    }

    public void submitTo(b.c.b.a.a.a_2 engine) {
        b.c.b.a.a.b_2 state = engine.a(1);
        // The values are read only after applyTo, so the subclass's changes are what reach the
        // engine.
        applyTo(state);
        DoublePoint center = state.a();
        // The c() and b() results and both center coordinates are truncated to int, so 45.7 is
        // sent as 45; e() keeps its fraction.
        engine.a(1, (int) this.duration, state.e(), (int) state.c(), (int) state.b(), (int) center.x, (int) center.y, this.callback);
        // Recycling has to come last, because every value above is read from this state.
        state.recycle();
    }

    // Fills unset values from the current state, clamps them and writes them back.
    protected void applyValues(b.c.b.a.a.b_2 mapState) {
        // Unset fields are resolved before i3.a runs, so it receives the state's values rather
        // than the NaN marker.
        this.zoom = Float.isNaN(this.zoom) ? mapState.e() : this.zoom;
        this.bearing = Float.isNaN(this.bearing) ? mapState.c() : this.bearing;
        this.tilt = Float.isNaN(this.tilt) ? mapState.b() : this.tilt;
        this.zoom = i3.a(this.mapConfig, this.zoom);
        this.tilt = i3.a(this.tilt, this.zoom);
        // Normalize the bearing into [0, 360).
        this.bearing = (float) (((this.bearing % 360.0d) + 360.0d) % 360.0d);
        // The anchor is taken before the new zoom, bearing and tilt are written, so it records
        // where the pivot sat under the old camera; once set, later calls reuse it.
        if (this.pivot != null && this.anchorPoint == null) {
            Point screenPoint = toScreenPoint(mapState, this.pivot.x, this.pivot.y);
            this.anchorPoint = new DoublePoint(screenPoint.x, screenPoint.y);
        }
        if (!Float.isNaN(this.zoom)) {
            mapState.a(this.zoom);
        }
        if (!Float.isNaN(this.bearing)) {
            mapState.c(this.bearing);
        }
        if (!Float.isNaN(this.tilt)) {
            mapState.b(this.tilt);
        }
        // With a pivot, keepPivotFixed corrects the center and the anchor branch below is skipped.
        if (this.pivot != null) {
            keepPivotFixed(mapState, this.anchorPoint, this.pivot.x, this.pivot.y);
            return;
        }
        // An anchor at (0, 0) counts as no anchor, and the state is then left unchanged.
        if (this.anchorPoint == null || (this.anchorPoint.x == 0.0d && this.anchorPoint.y == 0.0d)) {
            return;
        }
        mapState.a(this.anchorPoint.x, this.anchorPoint.y);
    }

    public abstract void applyTo(b.c.b.a.a.b_2 mapState);
}
