// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project because the library is not served.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Turns chart values into label text. Subclasses override what they need.
 */
public abstract class ValueFormatter {

    /**
     * The library also offers getBarLabel, getPointLabel and similar hooks; absent here.
     */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** Text of an axis label; by default the same as {@link #getFormattedValue}. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
