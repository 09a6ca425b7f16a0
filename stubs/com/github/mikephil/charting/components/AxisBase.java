// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project because the library is not served.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Style and label positions shared by the x and y axes. Widths are in dp.
 */
public abstract class AxisBase extends ComponentBase {

    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private boolean drawGridLines = true;
    private int labelCount = 6;
    private float granularity = 0f;
    private ValueFormatter valueFormatter;
    private DefaultAxisValueFormatter defaultFormatter = new DefaultAxisValueFormatter(0);

    private float[] labelValues = new float[0];

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridLineWidth(float width) {
        // The width is kept in dp here, while the library converts grid and axis line widths to
        // pixels when they are set.
        this.gridLineWidth = width;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    /** Axis line width in dp; 0 draws a hairline. */
    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        this.axisLineWidth = width;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** About how many labels the axis shows; kept between 2 and 25. */
    public void setLabelCount(int count) {
        this.labelCount = Math.max(2, Math.min(25, count));
    }

    public float getGranularity() {
        return granularity;
    }

    /** Smallest step between two labels (e.g. 1 for index axes, so no label falls between two indexes). */
    public void setGranularity(float granularity) {
        // Any value above 0 takes effect, with no separate on/off flag; the library defaults to 1
        // and applies granularity only once a setGranularity call has enabled it.
        this.granularity = Math.max(0f, granularity);
    }

    /** The formatter set, or a plain number formatter when none is set (or null was set). */
    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : defaultFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** Label text for a value, through the formatter; never null. */
    public String getFormattedLabel(float value) {
        // This takes the value itself, while the library's getFormattedLabel takes an index into
        // its computed label entries.
        String text = getValueFormatter().getAxisLabel(value, this);
        return text == null ? "" : text;
    }

    /** Values that get a label, as computed by the last {@link #computeLabels}. */
    public float[] getLabelValues() {
        return labelValues;
    }

    /**
     * Picks round label values between min and max: a step of 1, 2 or 5 times a power of ten
     * that gives about labelCount labels, never below the granularity.
     */
    public void computeLabels(float min, float max) {
        double range = Math.abs((double) max - min);
        if (range == 0 || Double.isNaN(range) || Double.isInfinite(range)) {
            labelValues = new float[]{min};
            defaultFormatter = new DefaultAxisValueFormatter(0);
            return;
        }
        double step = niceStep(range / labelCount);
        if (granularity > 0 && step < granularity) {
            step = granularity;
        }
        double first = Math.ceil(min / step) * step;
        double last = Math.floor(max / step + 1e-6) * step;
        int count = last < first ? 0 : (int) Math.round((last - first) / step) + 1;
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            double v = first + i * step;
            values[i] = Math.abs(v) < step * 1e-6 ? 0f : (float) v;
        }
        labelValues = values;
        int decimals = step < 1 ? (int) Math.ceil(-Math.log10(step)) : 0;
        defaultFormatter = new DefaultAxisValueFormatter(decimals);
    }

    private static double niceStep(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double nice = normalized <= 1 ? 1 : normalized <= 2 ? 2 : normalized <= 5 ? 5 : 10;
        return nice * magnitude;
    }
}
