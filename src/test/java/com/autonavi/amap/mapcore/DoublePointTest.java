/*
 * Checks DoublePoint's static pool. recycle stores a point, obtain and obtainEmpty reuse the most
 * recently stored one with new values, and at most 32 points are kept.
 */
package com.autonavi.amap.mapcore;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DoublePointTest {
    @Test
    public void obtainHandsOutRecycledPoints() {
        DoublePoint a = DoublePoint.obtain(1, 2);
        a.recycle();
        DoublePoint b = DoublePoint.obtain(3, 4);
        assertSame(a, b);
        assertEquals(3, b.x, 0);
        b.recycle();
        DoublePoint c = DoublePoint.obtainEmpty();
        assertSame(a, c);
        assertEquals(0, c.x, 0);
    }

    @Test
    public void poolKeepsAtMost32Points() {
        List<DoublePoint> points = new ArrayList<>();
        // The test expects the shared pool to start empty, so the 33rd recycled point finds it
        // full and is dropped.
        for (int i = 0; i < 33; i++) {
            points.add(new DoublePoint());
            points.get(i).recycle();
        }
        // Reuse is last-in, first-out, so index 31 comes back first.
        for (int i = 31; i >= 0; i--) {
            assertSame(points.get(i), DoublePoint.obtainEmpty());
        }
        // With the 32 pooled points taken, the next obtainEmpty must return a fresh point.
        assertFalse(points.contains(DoublePoint.obtainEmpty()));
    }
}
