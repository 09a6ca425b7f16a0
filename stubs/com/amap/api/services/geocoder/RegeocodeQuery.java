// Stand-in for the AMap search SDK (com.amap.api.services), written for this project because AMap's servers can't be reached here.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * A point to find the address of and the radius in metres to look for a building. The coordinate
 * type (GeocodeSearch.AMAP) is accepted as given: the places are held in one coordinate system.
 */
public class RegeocodeQuery {

    private final LatLonPoint point;
    final float radius;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        // The latLonType is ignored, while the public class converts GeocodeSearch.GPS points.
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
