// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project because the library is not served.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * What every chart component shares: whether it is drawn, and its text colour and size (dp).
 */
public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    /** Text size in dp. */
    public float getTextSize() {
        // This returns dp, while the library stores and returns the text size in pixels.
        return textSize;
    }

    /** Text size in dp, kept between 6 and 24. */
    public void setTextSize(float size) {
        this.textSize = Math.max(6f, Math.min(24f, size));
    }
}
