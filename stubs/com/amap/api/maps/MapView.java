// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written for this project because its native map engine can't run here.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * A map drawn in a plain form: no tiles, a light ground with a grid that moves with the camera,
 * the markers at their points (bottom centre of the image on the point; a red dot when a marker
 * has no image), the title of a tapped marker above it, and, as UiSettings asks, a scale bar and
 * zoom buttons. Fingers move and pinch-zoom the map, tap markers and the map, and drag a draggable
 * marker after a long press.
 *
 * The map is ready as soon as the view exists; the lifecycle calls have no engine to start or stop,
 * and onDestroy drops the markers and listeners.
 */
public class MapView extends FrameLayout {

    private static final int GROUND = Color.rgb(0xEE, 0xF1, 0xF4);
    private static final int GRID = Color.rgb(0xD5, 0xDB, 0xE3);
    private static final int DOT = Color.rgb(0xE5, 0x39, 0x35);
    private static final int INK = Color.rgb(0x33, 0x33, 0x33);
    private static final int[] SCALE_METRES = {5, 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000,
            50000, 100000, 200000, 500000, 1000000};

    private final AMap map;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private final ScaleGestureDetector scaleDetector;

    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private long downTime;
    private boolean moved;
    private boolean cameraMoved;
    private int pressedControl;
    private Marker pressedMarker;
    private Marker draggedMarker;
    /** The marker whose title shows, or null. */
    private Marker titledMarker;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        map = new AMap(this);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!map.getUiSettings().isZoomGesturesEnabled() || draggedMarker != null) {
                    return false;
                }
                map.zoomBy((float) (Math.log(detector.getScaleFactor()) / Math.log(2)));
                cameraMoved = true;
                return true;
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty here. AMap's MapView must have onCreate called before the map can show, and it
     * restores its saved state from the bundle.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Empty, whereas AMap resumes drawing the map.
     */
    public void onResume() {
    }

    /**
     * Empty, whereas AMap pauses drawing the map.
     */
    public void onPause() {
    }

    /**
     * Stores nothing in outState, unlike AMap, which saves the map's state there.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.destroy();
        titledMarker = null;
        invalidate();
    }

    float density() {
        return density;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // A flat ground and a grid stand in for map tiles, so no roads, places or labels are drawn
        // as AMap would draw them.
        canvas.drawColor(GROUND);
        double[] centre = map.toWorld(map.camera().target, map.camera().zoom);
        double left = centre[0] - width / 2.0;
        double top = centre[1] - height / 2.0;
        double spacing = 64 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(GRID);
        for (double x = Math.ceil(left / spacing) * spacing - left; x < width; x += spacing) {
            canvas.drawLine((float) x, 0, (float) x, height, paint);
        }
        for (double y = Math.ceil(top / spacing) * spacing - top; y < height; y += spacing) {
            canvas.drawLine(0, (float) y, width, (float) y, paint);
        }
        for (Marker marker : map.markers) {
            if (marker.isVisible() && marker.getPosition() != null) {
                drawMarker(canvas, marker);
            }
        }
        if (titledMarker != null && titledMarker.isVisible() && map.markers.contains(titledMarker)) {
            drawTitle(canvas, titledMarker);
        }
        UiSettings settings = map.getUiSettings();
        if (settings.isScaleControlsEnabled()) {
            drawScale(canvas);
        }
        if (settings.isZoomControlsEnabled()) {
            drawZoomControls(canvas);
        }
    }

    private void drawMarker(Canvas canvas, Marker marker) {
        RectF bounds = markerBounds(marker);
        Bitmap bitmap = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, bounds.left, bounds.top, null);
            return;
        }
        // A marker with no icon is a red dot here, whereas AMap draws its default pin image.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(DOT);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 6, paint);
    }

    private void drawTitle(Canvas canvas, Marker marker) {
        RectF bounds = markerBounds(marker);
        paint.setTextSize(14 * density);
        float textWidth = paint.measureText(marker.getTitle());
        float padding = 8 * density;
        RectF bubble = new RectF(bounds.centerX() - textWidth / 2 - padding, bounds.top - 40 * density,
                bounds.centerX() + textWidth / 2 + padding, bounds.top - 6 * density);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(bubble, 4 * density, 4 * density, paint);
        paint.setColor(INK);
        canvas.drawText(marker.getTitle(), bubble.left + padding, bubble.bottom - 11 * density, paint);
    }

    private void drawScale(Canvas canvas) {
        double latitude = Math.toRadians(map.camera().target.latitude);
        double metresPerPixel = 40075016.686 * Math.cos(latitude) / map.worldSize(map.camera().zoom);
        int metres = SCALE_METRES[0];
        for (int candidate : SCALE_METRES) {
            if (candidate / metresPerPixel <= 80 * density) {
                metres = candidate;
            }
        }
        float length = (float) (metres / metresPerPixel);
        float x = 12 * density;
        float y = getHeight() - 12 * density;
        paint.setColor(INK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        canvas.drawLine(x, y, x + length, y, paint);
        canvas.drawLine(x, y, x, y - 4 * density, paint);
        canvas.drawLine(x + length, y, x + length, y - 4 * density, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(11 * density);
        canvas.drawText(metres >= 1000 ? metres / 1000 + "公里" : metres + "米", x, y - 6 * density, paint);
    }

    private void drawZoomControls(Canvas canvas) {
        for (int step : new int[]{1, -1}) {
            RectF box = controlBounds(step);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawRect(box, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(GRID);
            canvas.drawRect(box, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(INK);
            paint.setTextSize(20 * density);
            String sign = step > 0 ? "+" : "−";
            canvas.drawText(sign, box.centerX() - paint.measureText(sign) / 2, box.centerY() + 7 * density, paint);
        }
    }

    /** Where the marker's image (or dot) is on the screen. */
    private RectF markerBounds(Marker marker) {
        float[] point = toScreen(marker.getPosition());
        Bitmap bitmap = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
        float width = bitmap != null ? bitmap.getWidth() : 16 * density;
        float height = bitmap != null ? bitmap.getHeight() : 16 * density;
        return new RectF(point[0] - width / 2, point[1] - height, point[0] + width / 2, point[1]);
    }

    /** The zoom-in (step 1) or zoom-out (step -1) button. */
    private RectF controlBounds(int step) {
        float size = 36 * density;
        float right = getWidth() - 12 * density;
        float bottom = getHeight() - 12 * density - (step > 0 ? size : 0);
        return new RectF(right - size, bottom - size, right, bottom);
    }

    private float[] toScreen(LatLng point) {
        double[] centre = map.toWorld(map.camera().target, map.camera().zoom);
        double[] world = map.toWorld(point, map.camera().zoom);
        return new float[]{(float) (world[0] - centre[0] + getWidth() / 2.0),
                (float) (world[1] - centre[1] + getHeight() / 2.0)};
    }

    private LatLng toLatLng(float x, float y) {
        double[] centre = map.toWorld(map.camera().target, map.camera().zoom);
        return map.fromWorld(centre[0] + x - getWidth() / 2.0, centre[1] + y - getHeight() / 2.0, map.camera().zoom);
    }

    // ---- touch ----

    private int controlAt(float x, float y) {
        if (!map.getUiSettings().isZoomControlsEnabled()) {
            return 0;
        }
        if (controlBounds(1).contains(x, y)) {
            return 1;
        }
        return controlBounds(-1).contains(x, y) ? -1 : 0;
    }

    /** The topmost visible marker under (x, y), or null. */
    private Marker markerAt(float x, float y) {
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            if (marker.isVisible() && marker.getPosition() != null && markerBounds(marker).contains(x, y)) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                downTime = event.getEventTime();
                moved = false;
                cameraMoved = false;
                draggedMarker = null;
                pressedControl = controlAt(x, y);
                pressedMarker = pressedControl == 0 ? markerAt(x, y) : null;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(x - downX, y - downY) > touchSlop) {
                    moved = true;
                    if (pressedMarker != null && pressedMarker.isDraggable()
                            && event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout()) {
                        draggedMarker = pressedMarker;
                    }
                }
                if (moved && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    if (draggedMarker != null) {
                        // The marker follows the finger, but no drag start, move or end is
                        // reported, as AMap's marker drag listener would be.
                        draggedMarker.setPosition(toLatLng(x, y));
                    } else if (map.getUiSettings().isScrollGesturesEnabled()) {
                        map.panBy(lastX - x, lastY - y);
                        cameraMoved = true;
                    }
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (cameraMoved) {
                    map.gestureFinished();
                } else if (!moved) {
                    // A second quick tap is just another tap: there is no double-tap zoom as there
                    // is in AMap.
                    tap(x, y);
                }
                draggedMarker = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (cameraMoved) {
                    map.gestureFinished();
                }
                draggedMarker = null;
                return true;
            default:
                return true;
        }
    }

    private void tap(float x, float y) {
        int control = controlAt(x, y);
        if (control != 0) {
            if (control == pressedControl) {
                map.animateCamera(new CameraUpdate(null, 0f, control));
            }
            return;
        }
        Marker marker = markerAt(x, y);
        if (marker != null) {
            if (!map.markerClicked(marker)) {
                titledMarker = TextUtils.isEmpty(marker.getTitle()) ? null : marker;
                invalidate();
            }
            return;
        }
        if (titledMarker != null) {
            titledMarker = null;
            invalidate();
        }
        map.mapClicked(toLatLng(x, y));
    }
}
