/*
 * Converts date-time text to epoch milliseconds and back, and names the weekday of a timestamp.
 * Parsing uses java.time on API 26 and up and SimpleDateFormat below that. Formatting and the
 * weekday lookup both use the device's default time zone.
 */
package com.dranerio.inisland.pulse.utils

import android.os.Build
import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

object StringUtils {
    /**
     * 字符串时间转换为时间戳
     * @param format yyyy-MM-dd HH:mm:ss
     */
    fun conversionTime(time: String, format: String = "yyyy-MM-dd HH:mm:ss"): Long? {
        // On API 26+ the text is read at a fixed UTC+8 offset, and a parse failure throws. Below
        // that, the device default zone applies and a ParseException returns 0L.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern(format)
            // 按东八区解析
            LocalDateTime.parse(time, formatter).toInstant(ZoneOffset.ofHours(8)).toEpochMilli()
        } else {
            val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
            try {
                simpleDateFormat.parse(time)?.time
            } catch (e: ParseException) {
                e.printStackTrace()
                0L
            }
        }
    }

    /**
     * 时间戳转换为字符串时间
     * @param format yyyy-MM-dd HH:mm:ss
     */
    fun conversionTime(time: Long, format: String = "yyyy-MM-dd HH:mm:ss"): String {
        return DateFormat.format(format, time).toString()
    }

    /**
     * 获取星期几
     */
    fun getWeek(time: Long): String {
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so every real timestamp hits
        // a numbered branch.
        val week = when (
            Calendar.getInstance().also {
                it.timeInMillis = time
            }[Calendar.DAY_OF_WEEK]
        ) {
            1 -> "周日"
            2 -> "周一"
            3 -> "周二"
            4 -> "周三"
            5 -> "周四"
            6 -> "周五"
            7 -> "周六"
            else -> ""
        }
        return week
    }
}
