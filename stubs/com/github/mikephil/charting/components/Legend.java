// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project because the library is not served.
package com.github.mikephil.charting.components;

/**
 * The legend under the chart: a colour square and the label of every data set that has one.
 */
public class Legend extends ComponentBase {
}
