package com.dranerio.common.utils;

import android.graphics.Paint;

/**
 * 计算字符串在画笔里面的宽度
 */
public class PaintUtils {

    //计算字符串在画笔里面的宽度
    public static int getTheTextNeedWidth(Paint thePaint, String content) {
        // Throws if content is null.
        int strLength = content.length();//内容的长度
        float[] widths = new float[strLength];//长度的宽度数组
        thePaint.getTextWidths(content, widths);//根据内容长度，测量每个字在画笔的宽度
        int padding = 0;
        for (int i = 0; i < strLength; i++) {
            // The running total is cast to int at each step, so fractions are dropped one by one.
            // For example, widths 3.6, 3.6 give (int)3.6 = 3, then (int)(3+3.6) = 6, not 7.
            padding = (int) (padding + widths[i]);//计算字符串在画笔里面的宽度
        }
        // The result never exceeds the float sum of the widths; for empty content it is 0.
        return padding;
    }

}
