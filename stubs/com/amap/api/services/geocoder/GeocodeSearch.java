// Stands in for the AMap search SDK (handing on to Android): the search, over Android's Geocoder.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import java.util.List;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);
        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener searchListener) {
        listener = searchListener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Thread(() -> {
            RegeocodeAddress address = new RegeocodeAddress();
            int code = 1000;
            try {
                List<Address> found = new Geocoder(context).getFromLocation(query.point.lat, query.point.lon, 1);
                if (found != null && !found.isEmpty()) {
                    address.text = found.get(0).getAddressLine(0);
                }
            } catch (Exception e) {
                // Any failure, whatever its cause, answers 1804 here, while AMap's search reports
                // different codes for different failures.
                code = 1804;
            }
            int answer = code;
            // As the SDK does, a failed search answers with its error code and no result.
            RegeocodeResult result = code == 1000 ? new RegeocodeResult(address) : null;
            new Handler(Looper.getMainLooper()).post(() -> listener.onRegeocodeSearched(result, answer));
        }).start();
    }
}
