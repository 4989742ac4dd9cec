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

    public int o() {
        return code;
    }

    public String p() {
        return info;
    }

    public String t() {
        return addr.getPremises() != null ? addr.getPremises() : addr.getFeatureName();
    }

    public String w() {
        return addr.getThoroughfare();
    }

    public String u() {
        return addr.getLocality();
    }

    public String i() {
        return addr.getAdminArea();
    }

    public String n() {
        return addr.getSubLocality();
    }

    public String l() {
        return addr.getCountryName();
    }

    public String b() {
        return addr.getAddressLine(0);
    }
}
