// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project because the library is not served.
package com.github.mikephil.charting.components;

/**
 * The chart's description corner. The project only switches it off, so it carries no text
 * and the chart draws nothing for it.
 */
public class Description extends ComponentBase {
}
