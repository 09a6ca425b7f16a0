// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project because the library is not served.
package com.github.mikephil.charting.components;

/**
 * A vertical axis. Its range is the data range plus free space above (spaceTop, percent of the
 * range) and 10% below.
 */
public class YAxis extends AxisBase {

    /**
     * This is fixed here, while the library's bottom space also defaults to 10 percent but can be
     * changed with setSpaceBottom.
     */
    private static final float SPACE_BOTTOM_PERCENT = 10f;

    private float spaceTop = 10f;
    private float axisMinimum;
    private float axisMaximum;

    public float getSpaceTop() {
        return spaceTop;
    }

    /** Free space above the highest value, in percent of the data range. */
    public void setSpaceTop(float percent) {
        this.spaceTop = Math.max(0f, percent);
    }

    /** Sets the axis range from the data bounds; a flat series still gets a span of 2. */
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        if (max - min == 0f) {
            max += 1f;
            min -= 1f;
        }
        float range = max - min;
        axisMinimum = min - range * SPACE_BOTTOM_PERCENT / 100f;
        axisMaximum = max + range * spaceTop / 100f;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }
}
