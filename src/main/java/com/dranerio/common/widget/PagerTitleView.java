/*
 * Indicator title that lets callers change the typeface style of the paint inherited from
 * ClipPagerTitleView.
 */
package com.dranerio.common.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * description : 指示器标题，文字颜色随翻页从 textColor 渐变裁剪为 clipColor，可设置字体样式
 */
public class PagerTitleView extends ClipPagerTitleView {

    public PagerTitleView(Context context) {
        super(context);
    }

    /**
     * 设置字体样式
     *
     * @param style Typeface.NORMAL / BOLD / ITALIC / BOLD_ITALIC
     */
    public void setTextFromStyle(int style) {
        // A new style can change the text's size, so requestLayout measures it again and
        // invalidate redraws it.
        mPaint.setTypeface(Typeface.defaultFromStyle(style));
        requestLayout();
        invalidate();
    }
}
