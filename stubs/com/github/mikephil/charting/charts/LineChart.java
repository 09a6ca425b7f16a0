// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project because the library is not served.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * A line chart drawn on a Canvas: y axes left and right, an x axis, grid lines, the lines of
 * every data set with their point circles and values, a legend, and a marker over the entry the
 * user taps (tap it again to clear). When zoomed in it can be dragged; pinch zooms when scaling
 * is enabled. All sizes set on it and on its components are in dp.
 */
public class LineChart extends View {

    private static final float MIN_OFFSET_DP = 10f;
    private static final float LABEL_GAP_DP = 5f;
    private static final float LEGEND_FORM_DP = 8f;
    private static final String NO_DATA_TEXT = "No chart data available.";

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    private LineData data;
    private IMarker marker;
    private Highlight highlight;

    private boolean drawBorders;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;

    /** Zoom factors (1 = everything visible) and the visible window's start as a fraction of the full range. */
    private float zoomX = 1f;
    private float zoomY = 1f;
    private float panX;
    private float panY;

    /** Drawing state of the last frame. */
    private final RectF content = new RectF();
    private float visXMin;
    private float visXRange = 1f;
    private float visYMin;
    private float visYRange = 1f;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        // Only single taps and scroll drags are handled here. MPAndroidChart also zooms in on a
        // double tap and lets a drag fling on with deceleration, both on by default, and this stub
        // does neither.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                selectNearest(e.getX(), e.getY());
                performClick();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return drag(distanceX, distanceY);
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!scaleEnabled) return false;
                float f = detector.getScaleFactor();
                zoom(f, f, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    // ------------------------------------------------------------------ setup

    public void setData(LineData data) {
        this.data = data;
        this.highlight = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Removes the data (and the selection); the chart shows its no-data text. */
    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
        invalidate();
    }

    /** Draws a frame around the plot area. */
    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
        invalidate();
    }

    /** Lets a zoomed chart be moved with a finger. */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /** Lets the chart be zoomed with two fingers. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    /** Space in dp added around the plot area, on top of the room the labels take. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    /**
     * Multiplies the zoom by scaleX / scaleY, keeping the data under pixel (x, y) in place.
     * Before the first layout the pivot is the plot's bottom-left corner.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        float fx = content.width() > 0 ? clamp((x - content.left) / content.width(), 0f, 1f) : 0f;
        float fy = content.height() > 0 ? clamp((content.bottom - y) / content.height(), 0f, 1f) : 0f;
        float dataX = panX + fx / zoomX;
        float dataY = panY + fy / zoomY;
        zoomX = Math.max(1f, zoomX * scaleX);
        zoomY = Math.max(1f, zoomY * scaleY);
        panX = dataX - fx / zoomX;
        panY = dataY - fy / zoomY;
        clampPan();
        invalidate();
    }

    /** Back to the whole data range. */
    public void resetZoom() {
        zoomX = 1f;
        zoomY = 1f;
        panX = 0f;
        panY = 0f;
        invalidate();
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (scaleEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ViewParent parent = getParent();
            if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private boolean drag(float dx, float dy) {
        if (!dragEnabled || scaleDetector.isInProgress() || (zoomX <= 1f && zoomY <= 1f)
                || content.width() <= 0 || content.height() <= 0) {
            return false;
        }
        panX += dx / content.width() / zoomX;
        panY -= dy / content.height() / zoomY;
        clampPan();
        ViewParent parent = getParent();
        if (parent != null && Math.abs(dx) > Math.abs(dy)) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        invalidate();
        return true;
    }

    private void selectNearest(float touchX, float touchY) {
        if (data == null || content.width() <= 0) return;
        Highlight nearest = null;
        float best = Float.MAX_VALUE;
        List<LineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            LineDataSet set = sets.get(s);
            if (set == null) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = pixelX(e.getX());
                if (px < content.left - 1f || px > content.right + 1f) continue;
                float dist = (float) Math.hypot(px - touchX, pixelY(e.getY()) - touchY);
                if (dist < best) {
                    best = dist;
                    nearest = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        highlight = nearest != null && nearest.equalTo(highlight) ? null : nearest;
        invalidate();
    }

    // ------------------------------------------------------------------ drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = getResources().getDisplayMetrics().density;
        if (data == null || data.getEntryCount() == 0) {
            drawNoData(canvas, d);
            return;
        }

        float xMin = data.getXMin();
        float xMax = data.getXMax();
        if (xMax - xMin == 0f) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
        // Every data set is placed against the left axis range, so the right axis only gets labels
        // for that same range. MPAndroidChart plots a data set whose axis dependency is RIGHT
        // against the right axis's own range.
        float yMin = axisLeft.getAxisMinimum();
        float yRange = axisLeft.getAxisMaximum() - yMin;

        visXRange = (xMax - xMin) / zoomX;
        visXMin = xMin + panX * (xMax - xMin);
        visYRange = yRange / zoomY;
        visYMin = yMin + panY * yRange;
        axisLeft.computeLabels(visYMin, visYMin + visYRange);
        axisRight.computeLabels(visYMin, visYMin + visYRange);
        xAxis.computeLabels(visXMin, visXMin + visXRange);

        if (!computeContent(d)) return;

        drawGrid(canvas, d);
        drawAxisLines(canvas, d);
        drawLines(canvas, d);
        drawHighlightLines(canvas, d);
        drawPointsAndValues(canvas, d);
        drawYLabels(canvas, d);
        drawXLabels(canvas, d);
        // The Description is kept but never drawn here. MPAndroidChart draws its text in the lower
        // right corner while it is enabled.
        drawLegend(canvas, d);
        if (drawBorders) {
            linePaint.setColor(Color.BLACK);
            linePaint.setStrokeWidth(d);
            canvas.drawRect(content, linePaint);
        }
        drawMarker(canvas);
    }

    private boolean computeContent(float d) {
        float offLeft = MIN_OFFSET_DP * d;
        float offRight = MIN_OFFSET_DP * d;
        float offTop = MIN_OFFSET_DP * d;
        float offBottom = MIN_OFFSET_DP * d;
        if (legend.isEnabled() && hasLegendEntries()) {
            offBottom += textHeight(legend.getTextSize() * d) + LABEL_GAP_DP * d;
        }
        if (axisLeft.isEnabled()) {
            offLeft += maxLabelWidth(axisLeft, d) + LABEL_GAP_DP * d;
        }
        if (axisRight.isEnabled()) {
            offRight += maxLabelWidth(axisRight, d) + LABEL_GAP_DP * d;
        }
        if (xAxis.isEnabled()) {
            float h = textHeight(xAxis.getTextSize() * d) + xAxis.getYOffset() * d;
            // Any position other than BOTTOM is treated as TOP here, so BOTH_SIDED, TOP_INSIDE and
            // BOTTOM_INSIDE all put the labels above the plot. MPAndroidChart draws them on both
            // sides or inside the plot area.
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) offBottom += h;
            else offTop += h;
        }
        content.set(getPaddingLeft() + extraLeft * d + offLeft,
                getPaddingTop() + extraTop * d + offTop,
                getWidth() - getPaddingRight() - extraRight * d - offRight,
                getHeight() - getPaddingBottom() - extraBottom * d - offBottom);
        return content.width() > 0 && content.height() > 0;
    }

    private void drawNoData(Canvas canvas, float d) {
        textPaint.setColor(Color.rgb(247, 189, 51));
        textPaint.setTextSize(12f * d);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
    }

    private void drawGrid(Canvas canvas, float d) {
        linePaint.setStyle(Paint.Style.STROKE);
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            drawHorizontalGrid(canvas, axisLeft, d);
        }
        if (axisRight.isEnabled() && axisRight.isDrawGridLinesEnabled()) {
            drawHorizontalGrid(canvas, axisRight, d);
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            linePaint.setColor(xAxis.getGridColor());
            linePaint.setStrokeWidth(xAxis.getGridLineWidth() * d);
            for (float v : xAxis.getLabelValues()) {
                float px = pixelX(v);
                if (px >= content.left && px <= content.right) {
                    canvas.drawLine(px, content.top, px, content.bottom, linePaint);
                }
            }
        }
    }

    private void drawHorizontalGrid(Canvas canvas, YAxis axis, float d) {
        linePaint.setColor(axis.getGridColor());
        linePaint.setStrokeWidth(axis.getGridLineWidth() * d);
        for (float v : axis.getLabelValues()) {
            float py = pixelY(v);
            if (py >= content.top && py <= content.bottom) {
                canvas.drawLine(content.left, py, content.right, py, linePaint);
            }
        }
    }

    private void drawAxisLines(Canvas canvas, float d) {
        if (axisLeft.isEnabled()) {
            axisLinePaint(axisLeft, d);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        }
        if (axisRight.isEnabled()) {
            axisLinePaint(axisRight, d);
            canvas.drawLine(content.right, content.top, content.right, content.bottom, linePaint);
        }
        if (xAxis.isEnabled()) {
            axisLinePaint(xAxis, d);
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
    }

    private void axisLinePaint(AxisBase axis, float d) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(axis.getAxisLineColor());
        linePaint.setStrokeWidth(axis.getAxisLineWidth() * d);
    }

    private void drawLines(Canvas canvas, float d) {
        int save = canvas.save();
        canvas.clipRect(content);
        linePaint.setStyle(Paint.Style.STROKE);
        for (LineDataSet set : data.getDataSets()) {
            if (set == null || set.getEntryCount() == 0) continue;
            path.reset();
            Entry first = set.getEntryForIndex(0);
            float prevX = pixelX(first.getX());
            float prevY = pixelY(first.getY());
            path.moveTo(prevX, prevY);
            float k = set.getCubicIntensity() / 2f;
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = pixelX(e.getX());
                float y = pixelY(e.getY());
                // Only HORIZONTAL_BEZIER is curved; LINEAR, STEPPED and CUBIC_BEZIER all come out
                // as straight segments here. MPAndroidChart draws steps for STEPPED and its own
                // cubic curve for CUBIC_BEZIER.
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float dx = x - prevX;
                    path.cubicTo(prevX + dx * k, prevY, x - dx * k, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * d);
            // No area under a line is ever filled here. MPAndroidChart fills it for a data set
            // that has drawFilled enabled.
            canvas.drawPath(path, linePaint);
        }
        canvas.restoreToCount(save);
    }

    private void drawHighlightLines(Canvas canvas, float d) {
        Entry e = highlightedEntry();
        if (e == null) return;
        LineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
        float px = pixelX(e.getX());
        float py = pixelY(e.getY());
        if (!content.contains(px, py)) return;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getHighlightColor());
        linePaint.setStrokeWidth(0.5f * d);
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(px, content.top, px, content.bottom, linePaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(content.left, py, content.right, py, linePaint);
        }
    }

    private void drawPointsAndValues(Canvas canvas, float d) {
        for (LineDataSet set : data.getDataSets()) {
            if (set == null) continue;
            float radius = set.getCircleRadius() * d;
            float holeRadius = set.getCircleHoleRadius() * d;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = pixelX(e.getX());
                float py = pixelY(e.getY());
                if (px < content.left - 1f || px > content.right + 1f
                        || py < content.top - 1f || py > content.bottom + 1f) continue;
                if (radius > 0f) {
                    fillPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(px, py, radius, fillPaint);
                    if (set.isDrawCircleHoleEnabled() && holeRadius > 0f && holeRadius < radius) {
                        fillPaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(px, py, holeRadius, fillPaint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    textPaint.setColor(Color.BLACK);
                    textPaint.setTextSize(9f * d);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(Utils.formatNumber(e.getY(), 1, true, ','), px,
                            py - radius - LABEL_GAP_DP * d / 2f, textPaint);
                }
            }
        }
    }

    private void drawYLabels(Canvas canvas, float d) {
        drawYLabels(canvas, axisLeft, true, d);
        drawYLabels(canvas, axisRight, false, d);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, boolean left, float d) {
        if (!axis.isEnabled()) return;
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(axis.getTextSize() * d);
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float centerShift = -(fm.ascent + fm.descent) / 2f;
        float x = left ? content.left - LABEL_GAP_DP * d : content.right + LABEL_GAP_DP * d;
        for (float v : axis.getLabelValues()) {
            float py = pixelY(v);
            if (py < content.top - 1f || py > content.bottom + 1f) continue;
            canvas.drawText(axis.getFormattedLabel(v), x, py + centerShift, textPaint);
        }
    }

    private void drawXLabels(Canvas canvas, float d) {
        if (!xAxis.isEnabled()) return;
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(xAxis.getTextSize() * d);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? content.bottom + xAxis.getYOffset() * d - fm.ascent
                : content.top - xAxis.getYOffset() * d - fm.descent;

        float[] values = xAxis.getLabelValues();
        // Labels that would overlap are thinned out: only every step-th one is drawn.
        float widest = 0f;
        for (float v : values) widest = Math.max(widest, textPaint.measureText(xAxis.getFormattedLabel(v)));
        int step = 1;
        if (values.length > 1) {
            float spacing = Math.abs(pixelX(values[1]) - pixelX(values[0]));
            while (spacing * step < widest + LABEL_GAP_DP * d && step < values.length) step++;
        }
        for (int i = 0; i < values.length; i += step) {
            float px = pixelX(values[i]);
            if (px < content.left - 1f || px > content.right + 1f) continue;
            canvas.drawText(xAxis.getFormattedLabel(values[i]), px, baseline, textPaint);
        }
    }

    private void drawLegend(Canvas canvas, float d) {
        if (!legend.isEnabled() || !hasLegendEntries()) return;
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextSize(legend.getTextSize() * d);
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = getHeight() - getPaddingBottom() - MIN_OFFSET_DP * d / 2f - fm.descent;
        float form = LEGEND_FORM_DP * d;
        float x = getPaddingLeft() + MIN_OFFSET_DP * d;
        for (LineDataSet set : data.getDataSets()) {
            if (set == null || set.getLabel() == null || set.getLabel().isEmpty()) continue;
            float formTop = baseline + (fm.ascent + fm.descent) / 2f - form / 2f;
            fillPaint.setColor(set.getColor());
            canvas.drawRect(x, formTop, x + form, formTop + form, fillPaint);
            x += form + LABEL_GAP_DP * d;
            canvas.drawText(set.getLabel(), x, baseline, textPaint);
            x += textPaint.measureText(set.getLabel()) + 2 * LABEL_GAP_DP * d;
        }
    }

    private void drawMarker(Canvas canvas) {
        if (marker == null) return;
        Entry e = highlightedEntry();
        if (e == null) return;
        float px = pixelX(e.getX());
        float py = pixelY(e.getY());
        if (px < content.left - 1f || px > content.right + 1f
                || py < content.top - 1f || py > content.bottom + 1f) return;
        marker.refreshContent(e, highlight);
        marker.draw(canvas, px, py);
    }

    // ------------------------------------------------------------------ helpers

    private Entry highlightedEntry() {
        if (highlight == null || data == null) return null;
        List<LineDataSet> sets = data.getDataSets();
        int index = highlight.getDataSetIndex();
        if (index < 0 || index >= sets.size() || sets.get(index) == null) return null;
        LineDataSet set = sets.get(index);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) return e;
        }
        return null;
    }

    private boolean hasLegendEntries() {
        if (data == null) return false;
        for (LineDataSet set : data.getDataSets()) {
            if (set != null && set.getLabel() != null && !set.getLabel().isEmpty()) return true;
        }
        return false;
    }

    private float maxLabelWidth(AxisBase axis, float d) {
        textPaint.setTextSize(axis.getTextSize() * d);
        float widest = 0f;
        for (float v : axis.getLabelValues()) {
            widest = Math.max(widest, textPaint.measureText(axis.getFormattedLabel(v)));
        }
        return widest;
    }

    private float textHeight(float textSizePx) {
        textPaint.setTextSize(textSizePx);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float pixelX(float x) {
        return content.left + (x - visXMin) / visXRange * content.width();
    }

    private float pixelY(float y) {
        return content.bottom - (y - visYMin) / visYRange * content.height();
    }

    private void clampPan() {
        panX = clamp(panX, 0f, 1f - 1f / zoomX);
        panY = clamp(panY, 0f, 1f - 1f / zoomY);
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
