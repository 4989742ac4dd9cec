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
    private final LocationListener updates = this::hand;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
        manager = context.getSystemService(LocationManager.class);
    }

    public void setLocationOption(AMapLocationClientOption option) {}

    public void a(AMapLocationListener l) { listener = l; }

    public void b() {
        AMapLocation fail = new AMapLocation(new Location(""));
        fail.code = 12;
        fail.info = "location provider disabled";
        try {
            for (String p : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.isProviderEnabled(p)) {
                    manager.requestLocationUpdates(p, 2000, 0, updates, Looper.getMainLooper());
                    return;
                }
            }
        } catch (SecurityException e) {
            fail.info = e.getMessage();
        }
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onLocationChanged(fail); });
    }

    public void c() { manager.removeUpdates(updates); }

    public void a() { c(); listener = null; }

    private void hand(Location l) {
        AMapLocation fix = new AMapLocation(l);
        try {
            List<Address> found = new Geocoder(context).getFromLocation(l.getLatitude(), l.getLongitude(), 1);
            if (found != null && !found.isEmpty()) fix.addr = found.get(0);
        } catch (IOException ignored) {
        }
        if (listener != null) listener.onLocationChanged(fix);
    }
}
