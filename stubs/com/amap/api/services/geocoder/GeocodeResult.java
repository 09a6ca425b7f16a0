// Stand-in for the AMap search SDK (com.amap.api.services), written for this project because AMap's servers can't be reached here.
package com.amap.api.services.geocoder;

import java.util.List;

/** The points found for an address, best match first (empty when none or the search failed). */
public class GeocodeResult {

    /**
     * There is no getGeocodeQuery here, unlike the public class.
     */
    private final List<GeocodeAddress> addresses;

    GeocodeResult(List<GeocodeAddress> addresses) {
        this.addresses = addresses;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
