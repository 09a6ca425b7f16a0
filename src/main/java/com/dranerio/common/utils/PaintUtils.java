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
        float padding = 0;
        for (int i = 0; i < strLength; i++) {
            // The running total is kept as a float, so fractions are carried to the end.
            // For example, widths 3.6, 3.6 give 7.2, which rounds up to 8.
            padding = padding + widths[i];//计算字符串在画笔里面的宽度
        }
        // The result is the float sum of the widths rounded up; for empty content it is 0.
        return (int) Math.ceil(padding);
    }

}
