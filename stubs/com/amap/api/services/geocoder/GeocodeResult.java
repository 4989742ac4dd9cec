// Stands in for the AMap search SDK (handing on to Android): the geocode result.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
