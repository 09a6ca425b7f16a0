/*
 * Converts dp to pixels by screen density, rounding half up: 10dp at density 1.5 gives 15.
 */
package com.dranerio.videoplayer.ui.utils

import android.content.Context

/**
 * description : dp与px换算
 */
object DkDpUtil {

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
