// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written for this project because its native map engine can't run here.
package com.amap.api.maps.model;

/** What the map shows: the point at its centre and the zoom level (3 to 20). */
public final class CameraPosition {

    /**
     * The public class also carries tilt and bearing.
     */
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "target=" + target + ",zoom=" + zoom;
    }
}
