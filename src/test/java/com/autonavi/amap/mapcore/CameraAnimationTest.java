/*
 * Checks how CameraAnimation.submitTo sends its values to a_2. It covers which values are capped
 * or wrapped, which fall back to the values a_2 was built with, and how a pivot point or a preset
 * anchor sets the new center. The subclass records the b_2 it receives, so a test can check that
 * the state was recycled after submitTo.
 */
package com.autonavi.amap.mapcore;

import static org.junit.Assert.*;

import android.graphics.Point;

import b.c.b.a.a.a_2;
import com.amap.api.maps.AMap;
import b.c.b.a.a.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CameraAnimationTest {
    // An animation as a caller writes one: applyTo applies its values to the state.
    static class Animation extends CameraAnimation {
        /**
         * Set by applyTo, so a test can inspect the state object after submitTo has returned.
         */
        b_2 state;

        @Override
        public void applyState(CameraAnimation other) {
        }

        @Override
        public void applyTo(b_2 mapState) {
            state = mapState;
            applyValues(mapState);
        }
    }

    @Test
    public void submitToSendsClampedValuesThenRecyclesTheState() {
        a_2 engine = new a_2(200, 100, 1000, 2000, 12, 30, 45);
        Animation animation = new Animation();
        animation.zoom = 25;
        animation.tilt = 80;
        animation.bearing = -90;
        animation.duration = 400;
        animation.callback = new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onCancel() {
            }
        };
        animation.submitTo(engine);
        // Zoom 25 comes back as 20, tilt 80 as 60, and bearing −90 wraps to 270 (−90 + 360).
        assertEquals(20, engine.zoom, 0);
        assertEquals(60, engine.tilt);
        assertEquals(270, engine.bearing);
        // No pivot or anchor is set, so the center stays at the constructor's 1000, 2000.
        assertEquals(1000, engine.centerX);
        assertEquals(2000, engine.centerY);
        assertEquals(400, engine.duration);
        assertSame(animation.callback, engine.callback);
        // submitTo recycles the state it gave to applyTo after the values are sent.
        assertTrue(animation.state.recycled);
    }

    @Test
    public void unsetValuesComeFromTheStateAndTiltFollowsZoom() {
        // Nothing is set on the animation, so zoom, tilt and bearing come from the constructor's
        // 8, 50 and 400.
        a_2 engine = new a_2(200, 100, 1000, 2000, 8, 50, 400);
        new Animation().submitTo(engine);
        assertEquals(8, engine.zoom, 0);
        // Tilt 50 comes back as 40; at zoom 20 the first test allowed up to 60.
        assertEquals(40, engine.tilt);
        // Bearing 400 wraps to 40 (400 − 360).
        assertEquals(40, engine.bearing);
    }

    @Test
    public void pivotAndAnchorPlaceTheCenter() {
        // Zooming in about (150, 75) keeps the map point under it.
        a_2 engine = new a_2(200, 100, 1000000, 2000000, 10, 0, 0);
        Animation zoomIn = new Animation();
        zoomIn.zoom = 11;
        zoomIn.pivot = new Point(150, 75);
        zoomIn.submitTo(engine);
        // The numbers fit 1024 map units per pixel at zoom 10. The pivot sits 50, 25 px from the
        // view center (100, 50), so the anchor is 1000000 + 50·1024 = 1051200 and 2000000 +
        // 25·1024 = 2025600.
        assertEquals(1051200, zoomIn.anchorPoint.x, 0);
        assertEquals(2025600, zoomIn.anchorPoint.y, 0);
        // At zoom 11 a pixel spans 512 units, so the center lies 50·512 and 25·512 back from the
        // anchor: 1051200 − 25600 = 1025600 and 2025600 − 12800 = 2012800.
        assertEquals(1025600, engine.centerX);
        assertEquals(2012800, engine.centerY);
        // A preset anchor is kept: the pivot (the view's middle) lands on it.
        Animation preset = new Animation();
        preset.pivot = new Point(100, 50);
        preset.anchorPoint = new DoublePoint(7000, 8000);
        preset.submitTo(engine);
        assertEquals(7000, engine.centerX);
        assertEquals(8000, engine.centerY);
        // Without a pivot the anchor becomes the center, unless it is (0, 0).
        Animation anchored = new Animation();
        anchored.anchorPoint = new DoublePoint(5000, 6000);
        anchored.submitTo(engine);
        assertEquals(5000, engine.centerX);
        // engine keeps the center from the previous submit, so the (0, 0) anchor has to leave
        // 5000, 6000 in place.
        Animation zero = new Animation();
        zero.anchorPoint = new DoublePoint();
        zero.submitTo(engine);
        assertEquals(5000, engine.centerX);
        assertEquals(6000, engine.centerY);
    }
}
