// Stand-in for the AMap search SDK (com.amap.api.services), written for this project because AMap's servers can't be reached here.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/** One point found for an address. */
public class GeocodeAddress {

    /**
     * Only the point is kept, while the public class also gives the matched address, its area and
     * level.
     */
    private final LatLonPoint latLonPoint;

    GeocodeAddress(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
