// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project because the library is not served.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.lang.ref.WeakReference;

/**
 * A marker made from a layout. It is drawn centred above the selected point, moved sideways to
 * stay inside the chart, and below the point when there is no room above. Subclasses fill their
 * views in {@link #refreshContent} and then call super so the view is measured again.
 */
public class MarkerView extends RelativeLayout implements IMarker {

    private static final float GAP_DP = 6f;

    private WeakReference<LineChart> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    public void setChartView(LineChart chart) {
        chartView = chart == null ? null : new WeakReference<>(chart);
    }

    public LineChart getChartView() {
        return chartView == null ? null : chartView.get();
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        float gap = GAP_DP * getResources().getDisplayMetrics().density;
        float w = getWidth();
        float h = getHeight();
        // The library puts the marker's top-left corner at the point plus an offset, zero by
        // default, and shifts it back inside the chart. It does not centre the marker above the
        // point with a gap or flip it below.
        float left = posX - w / 2f;
        float top = posY - h - gap;
        LineChart chart = getChartView();
        if (chart != null) {
            left = Math.max(0f, Math.min(left, chart.getWidth() - w));
            if (top < 0f) {
                top = posY + gap;
            }
        }
        int save = canvas.save();
        canvas.translate(left, top);
        draw(canvas);
        canvas.restoreToCount(save);
    }

    private void measureAndLayout() {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
