// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written for this project because its native map engine can't run here.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapView: its camera (centre and zoom, in Web Mercator as the SDK uses), its markers
 * and its listeners. Camera moves from code tell the camera listener on the main thread after the
 * call; moves with the fingers tell it while they go and when the finger lifts. The map starts
 * centred where the SDK starts, at zoom 10, until the code moves it. It draws no location layer:
 * my-location is kept as set.
 */
public final class AMap {

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;
    private static final double TILE_SIZE = 256.0;
    private static final double MAX_LATITUDE = 85.05112878;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        /** True when the click was handled; otherwise the map shows the marker's title. */
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings;
    private final Handler main = new Handler(Looper.getMainLooper());
    final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.92421106207774, 116.39786327434547), 10f);
    private boolean myLocationEnabled;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;

    AMap(MapView view) {
        this.view = view;
        this.uiSettings = new UiSettings(view);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only the flag is kept: nothing is drawn and no location is asked for, whereas AMap shows the
     * user's position on the map when this is on.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Moves the camera; the camera listener hears of it on the main thread after this call. */
    public void animateCamera(CameraUpdate update) {
        if (update == null) {
            return;
        }
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = update.zoomBy != 0f ? camera.zoom + update.zoomBy : update.zoom;
        setCamera(target, zoom);
        CameraPosition moved = camera;
        // The camera has already jumped to its end, and the listener hears one change and one
        // finish. AMap instead animates the move and calls onCameraChange while it runs.
        main.post(() -> {
            OnCameraChangeListener listener = cameraChangeListener;
            if (listener != null) {
                listener.onCameraChange(moved);
                listener.onCameraChangeFinish(moved);
            }
        });
    }

    CameraPosition camera() {
        return camera;
    }

    private void setCamera(LatLng target, float zoom) {
        camera = new CameraPosition(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
        view.invalidate();
    }

    /** A finger moved the map by (dx, dy) pixels of the screen. */
    void panBy(float dx, float dy) {
        double[] centre = toWorld(camera.target, camera.zoom);
        setCamera(fromWorld(centre[0] + dx, centre[1] + dy, camera.zoom), camera.zoom);
        changing();
    }

    /** Fingers zoomed the map by delta levels. */
    void zoomBy(float delta) {
        setCamera(camera.target, camera.zoom + delta);
        changing();
    }

    /** The finger lifted after moving or zooming the map. */
    void gestureFinished() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /** True when the marker click listener handled the click. */
    boolean markerClicked(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    void mapClicked(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    void destroy() {
        markers.clear();
        cameraChangeListener = null;
        mapClickListener = null;
        markerClickListener = null;
    }

    private void changing() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    // ---- Web Mercator: the world is a square of worldSize(zoom) pixels ----

    double worldSize(float zoom) {
        return TILE_SIZE * view.density() * Math.pow(2, zoom);
    }

    double[] toWorld(LatLng point, float zoom) {
        double size = worldSize(zoom);
        double latitude = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, point.latitude));
        double sin = Math.sin(Math.toRadians(latitude));
        double x = (point.longitude + 180.0) / 360.0 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    LatLng fromWorld(double x, double y, float zoom) {
        double size = worldSize(zoom);
        double longitude = x / size * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * y / size;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)), longitude);
    }
}
