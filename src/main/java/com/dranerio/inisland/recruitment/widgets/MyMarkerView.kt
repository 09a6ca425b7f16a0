/*
 * Fills the marker shown over a tapped point of a line chart with that point's x label and its y
 * value. The label comes from the chart's own x axis formatter, so the marker and the axis always
 * show the same text.
 */
package com.dranerio.inisland.recruitment.widgets

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.Utils
import com.dranerio.inisland.recruitment.R

/**
 * 薪资折线图的选中提示：显示所选点的月份（取自X轴的格式化）和该月平均薪资。
 */
class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    /**
     * Looked up once, from the layout the caller passes as layoutResource, which must contain
     * tvContent.
     */
    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Same format as the salary header: no decimals, ',' grouping, e.g. 12345.6 -> 12,346.
        val salary = Utils.formatNumber(e.y, 0, true, ',')
        // This is null when the marker is not attached to a chart. It is also null or empty when
        // the axis formatter gives no label.
        val month = chartView?.xAxis?.getFormattedLabel(e.x)
        // Without a label only the salary shows, for example "12,346". With a label the two are
        // joined by two spaces.
        tvContent.text = if (month.isNullOrEmpty()) salary else "$month  $salary"
        // The text changed, so the marker is measured again before it is drawn.
        super.refreshContent(e, highlight)
    }
}
