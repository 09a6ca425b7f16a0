/*
 * A custom view that draws one dashed line through its centre, either horizontal or vertical. It
 * reads dash sizes, a gradient flag and the orientation from the DashedLineView attributes. init
 * configures the single Paint once. onDraw fills in any unset size from the view's current size,
 * sets the stroke width and dash pattern, and draws the path.
 */
package com.dranerio.inisland.recruitment.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.dranerio.inisland.recruitment.R

class ZKVerticalDashedLineView  constructor(context: Context, attrs: AttributeSet): View(context, attrs) {
    /**
     * Fixed in init and not read from the attributes.
     */
    private var dashLineColor = 0
    private var dashLineHeight = 0f
    private var dashLineWidth = 0f
    private var isGradual: Boolean = false
    private var orientation = Orientation.HORIZONTAL.value
    private var paint: Paint = Paint()

    init{
        val array = context.obtainStyledAttributes(attrs, R.styleable.DashedLineView)
        dashLineColor = Color.parseColor("#4D6BC2")
        // -1f marks a size as not set; onDraw replaces it with a default.
        dashLineHeight = array.getDimension(R.styleable.DashedLineView_dashLineHeight, -1f)
        dashLineWidth = array.getDimension(R.styleable.DashedLineView_dashLineWidth, -1f)
        isGradual = array.getBoolean(R.styleable.DashedLineView_isGradual, false)
        orientation = array.getInt(R.styleable.DashedLineView_orientation, Orientation.HORIZONTAL.value)
        array.recycle()
        paint.style = Paint.Style.STROKE
        paint.color = dashLineColor
        paint.isAntiAlias = true
        if (isGradual) {
            paint.color = Color.BLUE
            paint.isAntiAlias = true
            paint.strokeWidth = dashLineWidth
            paint.style = Paint.Style.STROKE
            // At construction the view is not laid out yet, so width is 0 and the gradient runs
            // from y=400 to y=0 at x=0, with CLAMP holding the end colours beyond that range.
            paint.shader = LinearGradient(this.width.toFloat(), 400f, 0f, 0f,
                Color.parseColor("#0089A0E5"), Color.parseColor("#89A0E5"), Shader.TileMode.CLAMP)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val path = Path()
        if (orientation == Orientation.HORIZONTAL.value) {
            // Once the -1 markers are replaced, the fields keep those values. Later draws reuse
            // the sizes from the first draw even if the view is resized.
            if (dashLineWidth == -1f) dashLineWidth = 40f
            if (dashLineHeight == -1f) dashLineHeight = this.height.toFloat()
            paint.strokeWidth = dashLineHeight
            // The line runs along the vertical middle, so a stroke as thick as the height covers
            // the whole view.
            path.moveTo(0f, this.height / 2f)
            path.lineTo(this.width.toFloat(), this.height / 2f)
            // Dashes and gaps are as long as the configured dash width
            paint.pathEffect = DashPathEffect(
                floatArrayOf(
                    dashLineWidth,
                    dashLineWidth,
                    dashLineWidth,
                    dashLineWidth
                ), 0f
            )
        } else {
            // In vertical mode the defaults swap: the thickness is the view width and dashes are
            // 40 px long.
            if (dashLineWidth == -1f) dashLineWidth = this.width.toFloat()
            if (dashLineHeight == -1f) dashLineHeight = 40f
            paint.strokeWidth = dashLineWidth
            path.moveTo(this.width / 2f, 0f)
            path.lineTo(this.width / 2f, this.height.toFloat())
            // Four equal intervals repeat as dash, gap, dash, gap; a height of 40 gives 40 px
            // dashes with 40 px gaps.
            paint.pathEffect = DashPathEffect(
                floatArrayOf(
                    dashLineHeight,
                    dashLineHeight,
                    dashLineHeight,
                    dashLineHeight
                ), 0f
            )
        }
        canvas.drawPath(path, paint)
        path.reset()
        path.close()
    }

    /**
     * The values match the integer read from the orientation attribute; any value other than 1
     * draws vertically.
     */
    enum class Orientation(var value: Int) {
        HORIZONTAL(1),
        VERTICAL(2);
    }
}
