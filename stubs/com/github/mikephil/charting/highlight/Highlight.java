// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project because the library is not served.
package com.github.mikephil.charting.highlight;

/**
 * The entry the user selected on a chart: its values and the index of its data set.
 */
public class Highlight {

    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    /** True when both point at the same entry of the same data set. */
    public boolean equalTo(Highlight other) {
        // The library compares x, data set, stack and data index, not y; here y counts.
        return other != null && other.x == x && other.y == y && other.dataSetIndex == dataSetIndex;
    }
}
