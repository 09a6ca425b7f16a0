/*
 * Draws a single-color line after every item of a linear list except the last one, in the fixed
 * orientation given to the constructor. getItemOffsets reserves dividerSize pixels below or to the
 * right of each item, and onDraw fills that same strip across the padded width or height of the
 * list. The orientation is never read from the layout manager, so it must match the list.
 */
package com.dranerio.common.widget.rlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description : 线性列表的分割线，画在每项（最后一项除外）之后：纵向列表为横线，横向列表为竖线
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param orientation  LinearLayoutManager.VERTICAL 或 HORIZONTAL
     * @param dividerSize  分割线粗细，像素
     * @param dividerColor 分割线颜色
     */
    public RecyclerViewDivider(@Nullable Context context, int orientation, int dividerSize, @ColorInt int dividerColor) {
        // Only the two LinearLayoutManager constants are accepted; any other value fails at
        // construction, not later during layout.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be VERTICAL or HORIZONTAL");
        }
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last item has no divider, so nothing follows the end of the list.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.bottom = dividerSize;
        } else {
            outRect.right = dividerSize;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // It always draws, whatever the color. The same skip rule as getItemOffsets keeps the bars
        // where space was reserved.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The translation keeps the line under an item that is animating. The line spans
                // the full padded width.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + dividerSize, paint);
            } else {
                int left = child.getRight() + Math.round(child.getTranslationX());
                canvas.drawRect(left, parent.getPaddingTop(), left + dividerSize,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
