// Stand-in for ShadowLayout (com.lihang), written for this project because the library is not served.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame drawn as a white card with rounded corners (8dp) and a soft grey shadow (6dp, a little
 * lower than the card). The shadow's width is added to the padding, so the children sit on the card.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint mCardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCardRect = new RectF();
    private float mCornerRadius;
    private float mShadowRadius;

    public ShadowLayout(Context context) {
        super(context);
        init();
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Sizes and colours are fixed here and the layout XML's attributes are never read, unlike
        // the library's ShadowLayout, which takes its corner radius and shadow size and colour
        // from them.
        float density = getResources().getDisplayMetrics().density;
        mCornerRadius = 8 * density;
        mShadowRadius = 6 * density;
        mCardPaint.setColor(Color.WHITE);
        mCardPaint.setShadowLayer(mShadowRadius, 0, mShadowRadius / 3f, 0x26000000);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Shadow layers on shapes need software drawing before API 28.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        setWillNotDraw(false);
        int inset = Math.round(mShadowRadius);
        setPadding(getPaddingLeft() + inset, getPaddingTop() + inset,
                getPaddingRight() + inset, getPaddingBottom() + inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mCardRect.set(mShadowRadius, mShadowRadius, getWidth() - mShadowRadius, getHeight() - mShadowRadius);
        canvas.drawRoundRect(mCardRect, mCornerRadius, mCornerRadius, mCardPaint);
    }
}
