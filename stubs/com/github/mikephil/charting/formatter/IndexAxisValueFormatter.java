// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project because the library is not served.
package com.github.mikephil.charting.formatter;

/**
 * Labels an axis whose values are list indexes: value i shows values[i]; values between two
 * indexes or outside the array show nothing.
 */
public class IndexAxisValueFormatter extends ValueFormatter {

    private final String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values == null ? new String[0] : values.clone();
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        // The library shows values[2] for 2.3; this stub's 0.01 tolerance shows nothing.
        if (index < 0 || index >= values.length || Math.abs(value - index) > 0.01f) {
            return "";
        }
        return values[index] == null ? "" : values[index];
    }
}
