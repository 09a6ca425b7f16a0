// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project because the library is not served.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The data sets a {@link com.github.mikephil.charting.charts.LineChart} shows, with their bounds.
 */
public class LineData {

    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<LineDataSet> getDataSets() {
        // This list is read-only here, while the library hands back its own list, which callers
        // can change.
        return Collections.unmodifiableList(dataSets);
    }

    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : dataSets) {
            if (set != null) count += set.getEntryCount();
        }
        return count;
    }

    public float getXMin() {
        return bound(true, true);
    }

    public float getXMax() {
        return bound(true, false);
    }

    public float getYMin() {
        return bound(false, true);
    }

    public float getYMax() {
        return bound(false, false);
    }

    private float bound(boolean onX, boolean lowest) {
        float result = lowest ? Float.MAX_VALUE : -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) {
            if (set == null || set.getEntries() == null) continue;
            for (Entry e : set.getEntries()) {
                float v = onX ? e.getX() : e.getY();
                result = lowest ? Math.min(result, v) : Math.max(result, v);
            }
        }
        return result;
    }
}
