// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written for this project because its native map engine can't run here.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** Makes camera moves. */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Centre the map on latLng at zoom level zoom (3 to 20). */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom, 0f);
    }
}
