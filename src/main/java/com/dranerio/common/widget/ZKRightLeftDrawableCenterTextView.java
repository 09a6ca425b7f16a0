/*
 * Centers a text view's text together with its left or right compound drawable as one block. The
 * constructor reads the compound drawables once, takes the right one if present and otherwise the
 * left, and aligns the text to that side. onDraw then shifts the canvas sideways so the
 * drawable-plus-text block sits in the middle of the view.
 */
package com.dranerio.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class ZKRightLeftDrawableCenterTextView extends AppCompatTextView {
    private Drawable[] drawables;
    private boolean isRight;
    private Drawable drawable;

    public ZKRightLeftDrawableCenterTextView(Context context) {
        this(context, null);
    }

    public ZKRightLeftDrawableCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZKRightLeftDrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        drawables = getCompoundDrawables();
        // Drawable[1] 顶部 ， Drawable[2]  右边 ，Drawable[3]  底部， Drawable[0] 左边
        isRight = (drawables[2] != null) ? true : false;
        // Index 2 is the right slot and 0 the left; if neither is set, drawable is null and onDraw
        // draws with no shift.
        int i = isRight ? 2 : 0;
        drawable = drawables[i];

        int gravity = Gravity.CENTER | (isRight ? Gravity.RIGHT : Gravity.LEFT);

        setGravity(gravity);
    }


    @Override
    protected void onDraw(Canvas canvas) {

        if (drawable != null) {
            Paint paint = getPaint();

            String str = getText().toString();
            float textLength = paint.measureText(str);

            float drawablePadding = getCompoundDrawablePadding();
            float drawableWidth = drawable.getMinimumWidth();
            float bodyWidth = textLength + drawableWidth + drawablePadding + getPaddingLeft() + getPaddingRight();

            // Example: width 300, text 100, drawable 24, padding 8 and no side padding give a body
            // of 132; the left case shifts by +84, the right case by -84, moving the block from
            // its side to the center.
            float translateX = isRight ? (bodyWidth - (float) getWidth()) / 2 : ((float) getWidth() - bodyWidth) / 2;

            canvas.translate(translateX, 0);
        }

        super.onDraw(canvas);
    }
}
