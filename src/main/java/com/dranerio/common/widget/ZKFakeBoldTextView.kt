/*
 * Thickens text by drawing it both filled and stroked with a thin outline, which gives a weight
 * between regular and bold.
 */
package com.dranerio.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * @description: 伪粗体 TextView，用描边加粗文字（介于常规和粗体之间，不依赖字体的 medium 字重）
 */
class ZKFakeBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 0.35dp converted to pixels once, using the display density at construction.
     */
    private val strokeWidth = STROKE_WIDTH_DP * resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        // Set right before every super.onDraw, so each frame is drawn with the stroked style.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = strokeWidth
        super.onDraw(canvas)
    }

    companion object {
        private const val STROKE_WIDTH_DP = 0.35f
    }
}
