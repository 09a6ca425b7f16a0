/*
 * Date helpers built on Calendar.
 */
package com.dranerio.common.utils

import java.util.Calendar

/**
 * description : 日期工具
 */
object ZKDateFormatUtil {

    /**
     * The last day of month (1-12) in year, as text: 2024, 2 gives "29".
     */
    fun getLastDayOfMonth(year: Int, month: Int): String {
        val calendar = Calendar.getInstance()
        // clear drops the current time, so only the year, the month shifted to Calendar's 0-based
        // months and day 1 are set.
        calendar.clear()
        calendar.set(year, month - 1, 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH).toString()
    }
}
