/*
 * Tests the location module over the AMap location and search classes, which here run on Android's
 * LocationManager and Geocoder under Robolectric. The Geo shadow answers every reverse lookup with
 * one fixed address, so a fix at 39.9,116.4 always yields the FIX row. fix() feeds that point to
 * the shadow LocationManager and idles the main looper so the update is delivered. start() and
 * formatAddress() reset got, call the module and return whatever its callback has given by then.
 */
package net.welsarex.android.rn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.facebook.react.ReactApplication;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.welsarex.android.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NativeAmapModuleTest.Geo.class)
public class NativeAmapModuleTest {
    // The device's geocoder: every point is in the same building, named by the point.
    @Implements(Geocoder.class)
    public static class Geo {
        /**
         * It is static, so it lasts across tests; the test that sets it puts false back in
         * finally.
         */
        static boolean offline;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) throws IOException {
            if (offline) {
                throw new IOException("offline");
            }
            // No premises is set, so AMapLocation's building id falls back to the feature name B1.
            Address a = new Address(Locale.CHINA);
            a.setFeatureName("B1");
            a.setThoroughfare("Street");
            a.setLocality("City");
            a.setAdminArea("Province");
            a.setSubLocality("District");
            a.setCountryName("China");
            a.setAddressLine(0, "at " + lat + "," + lon);
            return Collections.singletonList(a);
        }
    }

    private final NativeAmapModule module = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
            .getReactInstanceManager().getCurrentReactContext().getNativeModule(NativeAmapModule.class);
    private final LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    private Object[] got;

    // Like React Native's callbacks, this one may be invoked once.
    private Object[] start() {
        got = null;
        module.startLocation(args -> {
            assertNull(got);
            got = args;
        });
        // Runs work the client posted to the main looper, such as its failure answer when no
        // provider is enabled. While a provider is on, nothing answers until a fix arrives, so got
        // stays null.
        shadowOf(Looper.getMainLooper()).idle();
        return got;
    }

    private void fix() {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(39.9);
        l.setLongitude(116.4);
        shadowOf(manager).simulateLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Error code 0 and no error info come first, then longitude before latitude as strings.
     * Building, street, city, province, district and country follow, then the address line that
     * Geo builds from 39.9,116.4.
     */
    private static final Object[] FIX = {"0", null, "116.4", "39.9", "B1", "Street", "City", "Province", "District", "China", "at 39.9,116.4"};

    @Test
    public void startLocationAnswersWithTheFirstFix() {
        // null shows that the module waits for a fix rather than answering at once.
        assertNull(start());
        fix();
        assertArrayEquals(FIX, got);
    }

    @Test
    public void failedFixKeepsCoordinatesAndAddress() {
        start();
        fix();
        // With both providers off, the client posts error 12 instead of registering for updates.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Object[] failed = FIX.clone();
        // Only code and info change. The coordinates and address still come from the earlier fix,
        // because the failure's own Location is empty.
        failed[0] = "12";
        failed[1] = "location provider disabled";
        assertArrayEquals(failed, start());
    }

    @Test
    public void stopLocationStopsAndDoesNothingTwiceOrBeforeStart() {
        // Stopping before any start must not throw, and stopping twice must be harmless.
        module.stopLocation();
        start();
        module.stopLocation();
        module.stopLocation();
        fix();
        // After stopLocation the simulated fix reaches no callback.
        assertNull(got);
    }

    @Test
    public void getFormatAddressAnswersWithThePointsAddressOrNullWhenItFails() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertArrayEquals(new Object[] {"at 31.2,121.5"}, formatAddress());
        Geo.offline = true;
        try {
            // With the geocoder offline the search fails, and the module answers with a single
            // null.
            assertArrayEquals(new Object[] {null}, formatAddress());
        } finally {
            Geo.offline = false;
        }
    }

    private Object[] formatAddress() throws InterruptedException {
        got = null;
        module.getFormatAddress(31.2, 121.5, args -> got = args);
        // The search runs on its own thread and posts back. This loop sleeps and idles up to 500
        // times, about five seconds, until the callback fires. It also stops on [null], since that
        // array itself is not null.
        for (int i = 0; i < 500 && got == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return got;
    }
}
