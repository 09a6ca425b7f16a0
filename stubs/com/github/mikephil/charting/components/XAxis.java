// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project because the library is not served.
package com.github.mikephil.charting.components;

/**
 * The horizontal axis: where its labels go and their distance from the axis line (dp).
 */
public class XAxis extends AxisBase {

    /** Side of the chart the labels are drawn on. */
    public enum XAxisPosition {
        TOP,
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private float yOffset = 4f;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        // Null becomes TOP here; the library's enum also has BOTH_SIDED, TOP_INSIDE and
        // BOTTOM_INSIDE.
        this.position = position == null ? XAxisPosition.TOP : position;
    }

    /** Gap in dp between the axis line and the labels. */
    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float offset) {
        this.yOffset = offset;
    }
}
