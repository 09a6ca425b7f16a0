/*
 * Sets the spacing between RecyclerView items and can fill that spacing with one color.
 * getItemOffsets reserves the space and onDraw paints it, and both pick the same branch from the
 * layout manager type: grid first, then horizontal linear, then vertical for everything else. The
 * public constructors convert dp arguments to pixels and all lead to one private constructor, so
 * the fields always hold pixels. Painting is skipped when the color is 0 or after
 * setOnlySetItemOffsetsButNoDraw(true), and the reserved space still stays.
 */
package com.dranerio.common.widget.rlv;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description : 列表项间距，并可用颜色画出间隔。
 * 网格列表：列间距为 dividerWidth，行间距为 dividerHeight；
 * 纵向列表：每项（最后一项除外）下方留 dividerHeight，画出的分隔条宽 dividerWidth（不超过列表宽度）；
 * 横向列表：每项（最后一项除外）右侧留 dividerWidth。
 * float 参数的单位为 dp，int 参数的单位为像素。color 为 0 或调用 setOnlySetItemOffsetsButNoDraw(true) 时只留间距不画。
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel sizes. In a grid this is the total horizontal gap per row, shared across the columns;
     * in a linear list it is the gap size or bar size.
     */
    private final int dividerWidth;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * onDraw reads this on every frame, so changing it takes effect the next time the list is
     * redrawn.
     */
    private boolean onlySetItemOffsetsButNoDraw;

    /**
     * @param dividerWidth  dp
     * @param dividerHeight dp
     */
    public ItemDecoration(@Nullable Context context, @ColorInt int color, float dividerWidth, float dividerHeight) {
        // Both sizes are dp here; each is rounded to the nearest whole pixel on its own.
        this(color, dpToPx(context, dividerWidth), dpToPx(context, dividerHeight));
    }

    /**
     * @param dividerWidth  像素
     * @param dividerHeight dp
     */
    public ItemDecoration(@Nullable Context context, @ColorInt int color, int dividerWidth, float dividerHeight) {
        this(color, dividerWidth, dpToPx(context, dividerHeight));
    }

    /**
     * @param dividerWidth  像素
     * @param dividerHeight 像素
     */
    public ItemDecoration(@Nullable Context context, @ColorInt int color, int dividerWidth, int dividerHeight) {
        this(color, dividerWidth, dividerHeight);
    }

    /**
     * The paint is set up once and reused by every draw call.
     */
    private ItemDecoration(@ColorInt int color, int dividerWidthPx, int dividerHeightPx) {
        this.dividerWidth = dividerWidthPx;
        this.dividerHeight = dividerHeightPx;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private static int dpToPx(@Nullable Context context, float dp) {
        // With no Context the system display metrics are used, which can differ from the metrics
        // of the screen the list is on.
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    /**
     * 为 true 时只留间距，不画颜色
     */
    public void setOnlySetItemOffsetsButNoDraw(boolean onlySetItemOffsetsButNoDraw) {
        this.onlySetItemOffsetsButNoDraw = onlySetItemOffsetsButNoDraw;
    }

    /**
     * Rows that have no adapter position, such as ones being removed, get no spacing.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            int spanCount = gridManager.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = gridManager.getSpanSizeLookup();
            int spanIndex = lookup.getSpanIndex(position, spanCount);
            int spanSize = lookup.getSpanSize(position);
            int groupIndex = lookup.getSpanGroupIndex(position, spanCount);
            // 每列分摊的左右间距之和相同，各列宽度一致
            outRect.left = spanIndex * dividerWidth / spanCount;
            outRect.right = dividerWidth - (spanIndex + spanSize) * dividerWidth / spanCount;
            // Only rows after the first group get a top gap, so there is no space above the first
            // row.
            outRect.top = groupIndex > 0 ? dividerHeight : 0;
            return;
        }
        // The last item is checked against the State's item count, so it gets no trailing gap.
        boolean isLast = position == state.getItemCount() - 1;
        if (isLast) {
            return;
        }
        if (isHorizontal(manager)) {
            outRect.right = dividerWidth;
        } else {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A color of 0 is fully transparent, so drawing would change nothing.
        if (onlySetItemOffsetsButNoDraw || paint.getColor() == 0) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            drawGrid(canvas, parent);
        } else if (isHorizontal(manager)) {
            drawHorizontal(canvas, parent, state);
        } else {
            drawVertical(canvas, parent, state);
        }
    }

    private static boolean isHorizontal(@Nullable RecyclerView.LayoutManager manager) {
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
    }

    private void drawVertical(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The bar starts at the left padding and is dividerWidth long, clipped to the right
        // padding edge.
        int right = Math.min(left + dividerWidth, parent.getWidth() - parent.getPaddingRight());
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            // Adding the translation keeps the bar attached to an item while it moves during item
            // animations.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            canvas.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            int left = child.getRight() + Math.round(child.getTranslationX());
            canvas.drawRect(left, top, left + dividerWidth, bottom, paint);
        }
    }

    /**
     * Fills the left, right and top parts of each item's decorated bounds that lie outside the
     * child view, so these match what getItemOffsets reserved. It draws every visible child,
     * including ones without an adapter position.
     */
    private void drawGrid(Canvas canvas, RecyclerView parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            // The decorated bounds include the insets from getItemOffsets.
            int left = manager.getDecoratedLeft(child);
            int right = manager.getDecoratedRight(child);
            int top = manager.getDecoratedTop(child);
            int bottom = manager.getDecoratedBottom(child);
            // 画出该项四周留出的间隔
            canvas.drawRect(left, top, child.getLeft(), bottom, paint);
            canvas.drawRect(child.getRight(), top, right, bottom, paint);
            canvas.drawRect(child.getLeft(), top, child.getRight(), child.getTop(), paint);
        }
    }
}
