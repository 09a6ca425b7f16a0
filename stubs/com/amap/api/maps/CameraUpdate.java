// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written for this project because its native map engine can't run here.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** A camera move: a new centre (null keeps it) and a new zoom, or a zoom step. */
public final class CameraUpdate {

    final LatLng target;
    final float zoom;
    final float zoomBy;

    CameraUpdate(LatLng target, float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }
}
