// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project because the library is not served.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.utils.Utils;

/**
 * Axis labels as grouped numbers with a fixed number of decimals (used when no formatter is set).
 */
public class DefaultAxisValueFormatter extends ValueFormatter {

    private final int decimals;

    public DefaultAxisValueFormatter(int decimals) {
        this.decimals = decimals;
    }

    @Override
    public String getFormattedValue(float value) {
        // Fixed ',' and '.' here; the library's DecimalFormat follows the default locale.
        return Utils.formatNumber(value, decimals, true, ',');
    }
}
