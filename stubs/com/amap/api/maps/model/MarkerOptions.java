// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written for this project because its native map engine can't run here.
package com.amap.api.maps.model;

/** What a new marker is: its point, image (a red dot when none), title and whether it can be dragged. */
public final class MarkerOptions {

    LatLng position;
    BitmapDescriptor icon;
    String title;
    /**
     * There is no anchor here, while the public class's anchor(u, v) defaults to the same bottom
     * centre.
     */
    boolean draggable;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }
}
