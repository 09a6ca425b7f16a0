/*
 * Text view that draws up to four drawables around its centred text itself, keeping the text and
 * drawables centred as one group. Sizes come from XML attributes or the drawables' intrinsic
 * sizes, and are held in three parallel arrays indexed by LEFT, TOP, RIGHT and BOTTOM. At draw
 * time translateText first shifts the canvas to make room, then super.onDraw paints the text, then
 * each drawable is placed beside the text's measured bounds in the same shifted coordinates. The
 * setters replace entries and post a redraw.
 */
package com.dranerio.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatTextView;

import com.dranerio.common.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ZKDrawableCenterTextView extends AppCompatTextView {

    /**
     * These values are also the indices into the three arrays below, so they must stay 0 to 3.
     */
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    @IntDef({LEFT, TOP, RIGHT, BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DrawGravity {
    }

    /**
     * Entry i of each array describes the drawable on side i. A null drawable means nothing is
     * drawn on that side and its sizes are ignored.
     */
    private Drawable[] drawables = new Drawable[4];
    private int[] drawableWidths = new int[4];
    private int[] drawableHeights = new int[4];

    public ZKDrawableCenterTextView(Context context) {
        this(context, null);
    }

    public ZKDrawableCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    @SuppressLint("CustomViewStyleable")
    public ZKDrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Gravity is forced to CENTER because onDraw places the drawables around the view's centre
        // and assumes the text is centred too.
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableCenterTextView);
        drawables[LEFT] = a.getDrawable(R.styleable.DrawableCenterTextView_leftDrawable);
        drawables[TOP] = a.getDrawable(R.styleable.DrawableCenterTextView_topDrawable);
        drawables[RIGHT] = a.getDrawable(R.styleable.DrawableCenterTextView_rightDrawable);
        drawables[BOTTOM] = a.getDrawable(R.styleable.DrawableCenterTextView_bottomDrawable);
        drawableWidths[LEFT] = a.getDimensionPixelSize(R.styleable.DrawableCenterTextView_leftDrawableWidth, 0);
        drawableWidths[TOP] = a.getDimensionPixelSize(R.styleable.DrawableCenterTextView_topDrawableWidth, 0);
        drawableWidths[RIGHT] = a.getDimensionPixelSize(R.styleable.DrawableCenterTextView_rightDrawableWidth, 0);
        drawableWidths[BOTTOM] = a.getDimensionPixelSize(R.styleable.DrawableCenterTextView_bottomDrawableWidth, 0);
        drawableHeights[LEFT] = a.getDimensionPixelSize(R.styleable.DrawableCenterTextView_leftDrawableHeight, 0);
        drawableHeights[TOP] = a.getDimensionPixelSize(R.styleable.DrawableCenterTextView_topDrawableHeight, 0);
        drawableHeights[RIGHT] = a.getDimensionPixelSize(R.styleable.DrawableCenterTextView_rightDrawableHeight, 0);
        drawableHeights[BOTTOM] = a.getDimensionPixelSize(R.styleable.DrawableCenterTextView_bottomDrawableHeight, 0);
        // A size of zero or less, which includes an unset attribute, falls back to the intrinsic
        // size. For example, a 24px icon with no width attribute gets width 24.
        if (drawables[LEFT] != null && drawableWidths[LEFT] <= 0) {
            drawableWidths[LEFT] = drawables[LEFT].getIntrinsicWidth();
        }
        if (drawables[TOP] != null && drawableWidths[TOP] <= 0) {
            drawableWidths[TOP] = drawables[TOP].getIntrinsicWidth();
        }
        if (drawables[RIGHT] != null && drawableWidths[RIGHT] <= 0) {
            drawableWidths[RIGHT] = drawables[RIGHT].getIntrinsicWidth();
        }
        if (drawables[BOTTOM] != null && drawableWidths[BOTTOM] <= 0) {
            drawableWidths[BOTTOM] = drawables[BOTTOM].getIntrinsicWidth();
        }

        if (drawables[LEFT] != null && drawableHeights[LEFT] <= 0) {
            drawableHeights[LEFT] = drawables[LEFT].getIntrinsicHeight();
        }
        if (drawables[TOP] != null && drawableHeights[TOP] <= 0) {
            drawableHeights[TOP] = drawables[TOP].getIntrinsicHeight();
        }
        if (drawables[RIGHT] != null && drawableHeights[RIGHT] <= 0) {
            drawableHeights[RIGHT] = drawables[RIGHT].getIntrinsicHeight();
        }
        if (drawables[BOTTOM] != null && drawableHeights[BOTTOM] <= 0) {
            drawableHeights[BOTTOM] = drawables[BOTTOM].getIntrinsicHeight();
        }
        a.recycle();
    }

    public void setDrawable(@DrawGravity int gravity, Drawable drawable) {
        // With a null drawable the old sizes stay in place; that side is skipped when drawing
        // anyway.
        drawables[gravity] = drawable;
        if (drawable != null) {
            drawableWidths[gravity] = drawable.getIntrinsicWidth();
            drawableHeights[gravity] = drawable.getIntrinsicHeight();
        }
        postInvalidate();
    }

    /**
     * Explicit sizes are stored as given, with no fallback to the intrinsic size for zero.
     */
    public void setDrawable(@DrawGravity int gravity, Drawable drawable, int width, int height) {
        drawables[gravity] = drawable;
        drawableWidths[gravity] = width;
        drawableHeights[gravity] = height;
        postInvalidate();
    }

    public void setDrawables(Drawable[] drawables, int[] drawableWidths, int[] drawableHeights) {
        // Arrays shorter than four are ignored silently. Accepted arrays are kept by reference, so
        // later changes by the caller show up on the next redraw.
        if (drawables == null || drawables.length < 4
                || drawableWidths == null || drawableWidths.length < 4
                || drawableHeights == null || drawableHeights.length < 4) {
            return;
        }
        this.drawables = drawables;
        this.drawableWidths = drawableWidths;
        this.drawableHeights = drawableHeights;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int drawablePadding = getCompoundDrawablePadding();
        // The translation comes before super.onDraw and is never undone, so the text and the
        // drawables drawn after it are all shifted by it.
        translateText(canvas, drawablePadding);
        super.onDraw(canvas);

        // Content centre, using integer division before widening to float. Width 200 with left
        // padding 10 and right padding 20 gives a centreX of 95.
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2;
        // When the text is empty the hint width is measured; a null hint counts as empty.
        float textWidth = getPaint().measureText(getText().toString().isEmpty() ? (getHint() == null ? "" : getHint().toString()) : getText().toString());
        // Text height comes from the font metrics (descent minus ascent) rather than the actual
        // glyphs, so top and bottom drawables clear the full line height.
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float halfTextWidth = textWidth / 2;
        float halfTextHeight = textHeight / 2;

        if (drawables[LEFT] != null) {
            // The left drawable ends drawablePadding before the text's left edge. Example: width
            // 200, no padding, text 60 wide, a 40-wide icon and padding 8. translateText gives dx
            // 24, and left = 100-8-30-40 = 22, which is shifted to 46..86. The text then spans
            // 94..154, so the group 46..154 is centred on 100.
            int left = (int) (centerX - drawablePadding - halfTextWidth - drawableWidths[LEFT]);
            int top = (int) (centerY - drawableHeights[LEFT] / 2);
            drawables[LEFT].setBounds(left, top, left + drawableWidths[LEFT], top + drawableHeights[LEFT]);
            canvas.save();
            drawables[LEFT].draw(canvas);
            canvas.restore();
        }

        if (drawables[RIGHT] != null) {
            // The right drawable starts drawablePadding after the text's right edge.
            int left = (int) (centerX + halfTextWidth + drawablePadding);
            int top = (int) (centerY - drawableHeights[RIGHT] / 2);
            drawables[RIGHT].setBounds(left, top, left + drawableWidths[RIGHT], top + drawableHeights[RIGHT]);
            canvas.save();
            drawables[RIGHT].draw(canvas);
            canvas.restore();
        }

        if (drawables[TOP] != null) {
            // Centred horizontally, with its bottom edge drawablePadding above the top of the
            // text.
            int left = (int) (centerX - drawableWidths[TOP] / 2);
            int bottom = (int) (centerY - halfTextHeight - drawablePadding);
            drawables[TOP].setBounds(left, bottom - drawableHeights[TOP], left + drawableWidths[TOP], bottom);
            canvas.save();
            drawables[TOP].draw(canvas);
            canvas.restore();
        }

        if (drawables[BOTTOM] != null) {
            int left = (int) (centerX - drawableWidths[BOTTOM] / 2);
            // Its top edge sits drawablePadding below the bottom of the text.
            int top = (int) (centerY + halfTextHeight + drawablePadding);
            drawables[BOTTOM].setBounds(left, top, left + drawableWidths[BOTTOM], top + drawableHeights[BOTTOM]);
            canvas.save();
            drawables[BOTTOM].draw(canvas);
            canvas.restore();
        }
    }

    private void translateText(Canvas canvas, int drawablePadding) {
        int dx = 0;
        int dy = 0;

        // With drawables on both sides, the text moves by half their width difference. With one
        // side only, it moves away from that drawable by half of its width plus padding. Example:
        // left 40 and right 20 give dx 10, which puts the group's midpoint back on the centre.
        if (drawables[LEFT] != null && drawables[RIGHT] != null) {
            dx = (drawableWidths[LEFT] - drawableWidths[RIGHT]) / 2;
        } else if (drawables[LEFT] != null) {
            dx = (drawableWidths[LEFT] + drawablePadding) / 2;
        } else if (drawables[RIGHT] != null) {
            dx = -(drawableWidths[RIGHT] + drawablePadding) / 2;
        }

        // Same rule vertically: a top icon 30 high with padding 6 and no bottom icon moves the
        // text down by 18.
        if (drawables[TOP] != null && drawables[BOTTOM] != null) {
            dy = (drawableHeights[TOP] - drawableHeights[BOTTOM]) / 2;
        } else if (drawables[TOP] != null) {
            dy = (drawableHeights[TOP] + drawablePadding) / 2;
        } else if (drawables[BOTTOM] != null) {
            dy = -(drawableHeights[BOTTOM] + drawablePadding) / 2;
        }
        canvas.translate(dx, dy);
    }
}
