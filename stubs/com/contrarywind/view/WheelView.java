// Stand-in for Android-PickerView (com.bigkoo.pickerview + com.contrarywind wheelview), written for this project because the library is not served.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A wheel of text items on top of the platform NumberPicker: three rows, the middle one selected.
 * Row height is the text size times the line spacing multiplier (unless the layout fixes the
 * height); the middle row is framed by two divider lines and drawn in the centre colour. An
 * optional unit label follows every item, or is drawn once beside the middle row.
 */
public class WheelView extends NumberPicker {

    /** How far the divider lines reach: FILL spans the whole wheel width. */
    public enum DividerType {
        /**
         * Only FILL here; the library's DividerType also has WRAP, whose lines reach only across
         * the text.
         */
        FILL
    }

    private static final int ROWS = 3;

    private List<String> mItems = Collections.emptyList();
    private String mLabel = "";
    private boolean mCenterLabel;
    private float mTextSizePx;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mDividerColor = 0xFFD5D5D5;
    private DividerType mDividerType = DividerType.FILL;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Items are chosen by scrolling only: the middle row never opens the keyboard.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWillNotDraw(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The dividers are drawn in onDraw, in the divider colour.
            setSelectionDividerHeight(0);
        }
        EditText input = input();
        mTextSizePx = input != null ? input.getTextSize()
                : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        mPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        setItems(Collections.<String>emptyList());
    }

    /** Shows these items; the selection keeps its index where it can. Unchanged items are left as they are. */
    public void setItems(List<String> items) {
        List<String> copy = new ArrayList<>(items);
        if (copy.equals(mItems) && getDisplayedValues() != null) {
            return;
        }
        mItems = copy;
        showItems();
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    /** Unit shown after every item (centerLabel false) or once beside the middle row (true). */
    public void setLabel(String label, boolean centerLabel) {
        mLabel = label == null ? "" : label;
        mCenterLabel = centerLabel;
        showItems();
        invalidate();
    }

    private void showItems() {
        int keep = getValue();
        String[] shown = new String[Math.max(1, mItems.size())];
        for (int i = 0; i < shown.length; i++) {
            String item = i < mItems.size() ? mItems.get(i) : "";
            shown[i] = mCenterLabel || item.isEmpty() ? item : item + mLabel;
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(shown.length - 1);
        setDisplayedValues(shown);
        setValue(Math.min(keep, shown.length - 1));
        setWrapSelectorWheel(false);
    }

    /** Text size in pixels. */
    public void setContentTextSize(float px) {
        mTextSizePx = px;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextSize(px);
        } else {
            EditText input = input();
            if (input != null) {
                input.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
            }
        }
        requestLayout();
        invalidate();
    }

    /** Colour of the rows above and below the middle one. */
    public void setTextColorOut(int color) {
        // Below Android 10 this leaves the outer rows' colour unchanged, unlike the library's
        // WheelView, which always draws them in this colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // setTextColor colours every row, the middle one included: put the centre colour back.
            setTextColor(color);
            setTextColorCenter(mTextColorCenter);
        }
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        EditText input = input();
        if (input != null) {
            input.setTextColor(color);
        }
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        mDividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = multiplier;
        requestLayout();
    }

    private EditText input() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int wanted = Math.round(ROWS * mTextSizePx * mLineSpacingMultiplier);
            if (mode == MeasureSpec.AT_MOST) {
                wanted = Math.min(wanted, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(wanted, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = getHeight() / (float) ROWS;
        float top = (getHeight() - row) / 2f;
        float bottom = top + row;
        if (mDividerType == DividerType.FILL) {
            mPaint.setColor(mDividerColor);
            canvas.drawLine(0, top, getWidth(), top, mPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, mPaint);
        }
        if (mCenterLabel && !mLabel.isEmpty()) {
            mPaint.setTextSize(mTextSizePx);
            mPaint.setColor(mTextColorCenter);
            float widest = 0;
            for (String item : mItems) {
                widest = Math.max(widest, mPaint.measureText(item));
            }
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            float x = getWidth() / 2f + widest / 2f + mPaint.getStrokeWidth() * 2;
            float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(mLabel, x, baseline, mPaint);
        }
    }
}
