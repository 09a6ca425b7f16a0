/*
 * Draws one emoji string centred in a square, fixed as the bounds at construction. The intrinsic
 * size reports those bounds, which ImageSpan uses to measure the span. Alpha and the colour filter
 * go straight to the paint.
 */
package com.dranerio.emoji.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * description : 把一个 Unicode 表情画成 size×size 的图，供 ImageSpan 替换表情文字
 */
internal class EmojiDrawable(private val text: String, size: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        // 字形略小于方框，四周留白
        textSize = size * 0.85f
    }

    init {
        setBounds(0, 0, size, size)
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val fm = paint.fontMetrics
        // 基线取在使字形上下居中的位置
        val baseline = b.exactCenterY() - (fm.ascent + fm.descent) / 2
        canvas.drawText(text, b.exactCenterX(), baseline, paint)
    }

    override fun getIntrinsicWidth(): Int = bounds.width()

    override fun getIntrinsicHeight(): Int = bounds.height()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
