/*
 * Draws a solid divider between adjacent items of a linear RecyclerView list, and never after the
 * last adapter item. getItemOffsets reserves dividerSize pixels after each qualifying item: below
 * it in vertical lists, to its right otherwise. onDraw paints a rectangle into exactly that
 * reserved gap with the shared paint, so both methods must apply the same skip rule to stay
 * aligned.
 */
package com.dranerio.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @description: 列表分割线，只画在相邻两项之间（最后一项后面不画）
 * @param orientation 列表方向，LinearLayoutManager.VERTICAL(1) 时画横线，HORIZONTAL(0) 时画竖线
 * @param dividerSize 分割线粗细(px)
 * @param colorRes 分割线颜色资源
 * @param marginStart 竖直列表为左边距、水平列表为上边距(px)
 * @param marginEnd 竖直列表为右边距、水平列表为下边距(px)
 */
class ItemDivider(
    context: Context,
    private val orientation: Int,
    private val dividerSize: Int,
    @ColorRes colorRes: Int,
    private val marginStart: Int,
    private val marginEnd: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The color is resolved once, when the decoration is built; a different color needs a new
     * decoration.
     */
    private val paint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, colorRes)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Items without an adapter position, and the last item, get no gap. With 5 items,
        // positions 0 to 3 get a gap and position 4 (count - 1) does not. With an empty or missing
        // adapter, count - 1 is -1 or less, so every position is skipped.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.setEmpty()
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize)
        } else {
            // Any orientation value other than VERTICAL is treated as horizontal.
            outRect.set(0, 0, dividerSize, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Same skip rule as getItemOffsets, so a rectangle is drawn only where a gap was
            // reserved.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The gap starts past the child's bottom margin, and adding translationY keeps the
                // line with the item while it is animated.
                val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                c.drawRect(
                    (parent.paddingLeft + marginStart).toFloat(), top.toFloat(),
                    (parent.width - parent.paddingRight - marginEnd).toFloat(), (top + dividerSize).toFloat(),
                    paint
                )
            } else {
                val left = child.right + params.rightMargin + child.translationX.toInt()
                c.drawRect(
                    left.toFloat(), (parent.paddingTop + marginStart).toFloat(),
                    (left + dividerSize).toFloat(), (parent.height - parent.paddingBottom - marginEnd).toFloat(),
                    paint
                )
            }
        }
    }
}
