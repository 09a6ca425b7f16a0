// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project because the library is not served.
package com.github.mikephil.charting.data;

/**
 * One point of a series: x (for index-labelled axes, the label index) and y.
 */
public class Entry {

    /**
     * These are final here; the library's Entry has setters.
     */
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
