// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written for this project because its native map engine can't run here.
package com.amap.api.maps.model;

import android.view.View;

/**
 * A marker on the map, drawn with the bottom centre of its image at its point. A draggable marker
 * follows the finger after a long press.
 */
public final class Marker {

    private final View map;
    private LatLng position;
    private final BitmapDescriptor icon;
    private final String title;
    private final boolean draggable;
    /**
     * Hiding is the only way to take a marker off here, while the public class also has remove()
     * and lets the title and icon change.
     */
    private boolean visible = true;

    /** Made by the map's addMarker; [map] is the view that draws it. */
    public Marker(MarkerOptions options, View map) {
        this.map = map;
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
        this.draggable = options.draggable;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        map.invalidate();
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        map.invalidate();
    }

    /** The image, or null for the default dot. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isDraggable() {
        return draggable;
    }
}
