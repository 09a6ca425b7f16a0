package com.dranerio.common.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * description : 屏幕宽高与 dp 换算（像素）
 *
 * A null context falls back to the system display metrics.
 */
object ZKScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context?): Int {
        return metrics(context).widthPixels
    }

    @JvmStatic
    fun getScreenHeight(context: Context?): Int {
        return metrics(context).heightPixels
    }

    /**
     * Rounded to the nearest pixel, e.g. 34 dp at density 3 gives 102.
     */
    @JvmStatic
    fun dp2px(context: Context?, dpValue: Float): Int {
        return (dpValue * metrics(context).density + 0.5f).toInt()
    }

    private fun metrics(context: Context?): DisplayMetrics {
        return (context?.resources ?: Resources.getSystem()).displayMetrics
    }
}
