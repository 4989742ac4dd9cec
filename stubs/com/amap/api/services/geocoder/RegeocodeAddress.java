// Stands in for the AMap search SDK (handing on to Android): the address.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    /**
     * Only the formatted address is kept; AMap's RegeocodeAddress also gives province, city,
     * district and more.
     */
    String text;

    public String getFormatAddress() {
        return text;
    }
}
