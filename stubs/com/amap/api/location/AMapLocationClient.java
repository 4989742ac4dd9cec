// Stands in for the AMap location SDK (handing on to Android): the client, over LocationManager and Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager manager;
    private final LocationListener updates = this::onFix;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
        manager = context.getSystemService(LocationManager.class);
    }

    /**
     * The option is ignored, unlike the AMap client, so interval, once-only and address settings
     * change nothing. Updates always come every 2000 ms, and the address is always looked up.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener locationListener) {
        listener = locationListener;
    }

    public void startLocation() {
        AMapLocation fail = new AMapLocation(new Location(""));
        fail.code = 12;
        fail.info = "location provider disabled";
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.isProviderEnabled(provider)) {
                    manager.requestLocationUpdates(provider, 2000, 0, updates, Looper.getMainLooper());
                    return;
                }
            }
        } catch (SecurityException e) {
            fail.info = e.getMessage();
        }
        new Handler(Looper.getMainLooper()).post(() -> hand(fail));
    }

    public void stopLocation() {
        manager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void hand(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    // A fix from Android, with its address from the Geocoder.
    private void onFix(Location location) {
        AMapLocation fix = new AMapLocation(location);
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                fix.addr = found.get(0);
            }
        } catch (IOException ignored) {
        }
        hand(fix);
    }
}
