// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project because the library is not served.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * What a chart draws over the selected entry.
 */
public interface IMarker {

    /** Called before drawing, with the selected entry. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for the entry at chart pixel position (posX, posY). */
    void draw(Canvas canvas, float posX, float posY);
}
