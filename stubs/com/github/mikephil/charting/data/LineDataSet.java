// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project because the library is not served.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/**
 * A series of entries drawn as one line, with its style. Sizes are in dp.
 */
public class LineDataSet {

    /** How the points are joined. */
    public enum Mode {
        /** Straight segments. */
        LINEAR,
        /** Curves whose tangents are horizontal at every point, so they never overshoot in x. */
        HORIZONTAL_BEZIER
    }

    private final List<Entry> entries;
    private final String label;

    private int color = Color.rgb(140, 234, 255);
    private int circleColor = Color.rgb(140, 234, 255);
    private int circleHoleColor = Color.WHITE;
    private int highlightColor = Color.rgb(255, 187, 115);
    private float lineWidth = 2.5f;
    private float circleRadius = 8f;
    private float circleHoleRadius = 4f;
    private float cubicIntensity = 0.2f;
    private boolean drawCircleHole = true;
    private boolean drawValues = true;
    private boolean drawVerticalHighlightIndicator = true;
    private boolean drawHorizontalHighlightIndicator = true;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        // A null list stays null here, so getEntryForIndex throws; the library replaces a null
        // list with an empty one.
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entries == null ? 0 : entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    public void setCircleHoleColor(int color) {
        this.circleHoleColor = color;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        // The width is stored as given in dp, while the library clamps it to at most 10 and
        // converts it to pixels.
        this.lineWidth = lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public void setCircleHoleRadius(float radius) {
        this.circleHoleRadius = radius;
    }

    public float getCubicIntensity() {
        return cubicIntensity;
    }

    /** Curve tension for {@link Mode#HORIZONTAL_BEZIER}, 0..1 (1 = control points at mid-segment). */
    public void setCubicIntensity(float intensity) {
        // The library's lower bound is 0.05, not 0.
        this.cubicIntensity = Math.max(0f, Math.min(1f, intensity));
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public boolean isVerticalHighlightIndicatorEnabled() {
        return drawVerticalHighlightIndicator;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        this.drawVerticalHighlightIndicator = enabled;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return drawHorizontalHighlightIndicator;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        this.drawHorizontalHighlightIndicator = enabled;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        // Null falls back to LINEAR here, while the library just stores it; the library's Mode
        // also has STEPPED and CUBIC_BEZIER.
        this.mode = mode == null ? Mode.LINEAR : mode;
    }
}
