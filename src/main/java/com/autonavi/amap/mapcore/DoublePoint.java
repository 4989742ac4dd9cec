/*
 * Mutable pair of doubles with a shared, thread-safe pool of up to 32 instances: obtain and
 * obtainEmpty reuse a pooled instance or allocate one, and recycle hands it back.
 */
package com.autonavi.amap.mapcore;

import androidx.core.util.Pools;

public class DoublePoint {
    // Reusable instances handed out by obtain and returned by recycle.
    private static final Pools.SynchronizedPool<DoublePoint> pool = new Pools.SynchronizedPool<>(32);
    public double x;
    public double y;

    public static DoublePoint obtain(double x, double y) {
        DoublePoint point = pool.acquire();
        // When the pool is empty a fresh instance is allocated, so neither factory returns null.
        if (point == null) {
            return new DoublePoint(x, y);
        }
        point.set(x, y);
        return point;
    }

    public static DoublePoint obtainEmpty() {
        DoublePoint point = pool.acquire();
        if (point == null) {
            return new DoublePoint();
        }
        point.set(0.0d, 0.0d);
        return point;
    }

    public DoublePoint() {
    }

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    private void set(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * After recycle the instance may be handed to another caller and overwritten; releasing one
     * already in the pool throws IllegalStateException, and a full pool drops it.
     */
    public void recycle() {
        pool.release(this);
    }
}
