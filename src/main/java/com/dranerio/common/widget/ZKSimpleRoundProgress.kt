/*
 * Draws a ring track and, over it, a round-capped arc whose sweep is the progress as a percentage
 * of a full circle, starting at the top and running clockwise. setProgress clamps and stores the
 * value and redraws only when the value changes.
 */
package com.dranerio.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * @description: 圆环进度条（0-100），从 12 点方向顺时针绘制进度
 */
class ZKSimpleRoundProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0
    /**
     * 3dp in pixels, used as the stroke width by both paints.
     */
    private val ringWidth = RING_WIDTH_DP * resources.displayMetrics.density
    private val ringRect = RectF()

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.parseColor("#E5E8F0")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#4D6BC2")
    }

    /**
     * @param progress 进度，超出 0-100 时取边界值
     */
    fun setProgress(progress: Int) {
        val value = progress.coerceIn(0, MAX)
        if (value != this.progress) {
            this.progress = value
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The ring rect is inset by half the stroke, because a stroke is centered on its path;
        // this keeps the whole stroke inside the padded area.
        val half = ringWidth / 2
        ringRect.set(
            paddingLeft + half, paddingTop + half,
            width - paddingRight - half, height - paddingBottom - half
        )
        canvas.drawOval(ringRect, backgroundPaint)
        // Nothing is drawn at 0. Progress 25 sweeps 90 degrees, from -90 (12 o'clock) to 0 (3
        // o'clock).
        if (progress > 0) {
            canvas.drawArc(ringRect, -90f, 360f * progress / MAX, false, progressPaint)
        }
    }

    companion object {
        private const val MAX = 100
        private const val RING_WIDTH_DP = 3f
    }
}
