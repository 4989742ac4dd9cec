// Stands in for the AMap location SDK (handing on to Android): a fix as an Android Location with error and address.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {
    int code;
    String info;
    Address addr = new Address(null);

    AMapLocation(Location l) {
        super(l);
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorInfo() {
        return info;
    }

    public String getBuildingId() {
        // AMap's AMapLocation gives an indoor building ID here; this stub gives the premises, else
        // the feature name.
        return addr.getPremises() != null ? addr.getPremises() : addr.getFeatureName();
    }

    public String getStreet() {
        return addr.getThoroughfare();
    }

    public String getCity() {
        return addr.getLocality();
    }

    public String getProvince() {
        return addr.getAdminArea();
    }

    public String getDistrict() {
        return addr.getSubLocality();
    }

    public String getCountry() {
        return addr.getCountryName();
    }

    public String getAddress() {
        return addr.getAddressLine(0);
    }
}
