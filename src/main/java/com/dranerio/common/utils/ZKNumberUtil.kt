/*
 * Turns counts and distances into short display strings: small values stay plain digits, larger
 * counts are scaled to tens of thousands or thousands with a unit suffix, and meters above 1000
 * become kilometers. The functions share no state and differ in whether they truncate or round and
 * in how many decimals they keep.
 */
package com.dranerio.common.utils

import android.text.TextUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import kotlin.math.roundToInt

object ZKNumberUtil {
    /**
     * @param count    评论总数
     * @param unit     万后单位
     * @param maxCount 最大限制数（四位：9999,五位：99999...）
     */
    fun formatCommentCount(count: Int, unit: String = "万", maxCount: Int = 99999000): String {
        return if (count < 10000) {
            "$count"
        } else {
            // The dot goes four digits from the end, which divides by 10000 on the text, and the
            // cut one place after it truncates rather than rounds: 123456 gives "12.3456", then
            // "12.3" plus the unit. Above maxCount the text shows maxCount plus "+", by default
            // "9999.9万+"; a count equal to maxCount gets no "+".
            StringBuilder(if (count < maxCount) "$count" else "$maxCount").also {
                it.insert(it.length - 4, '.')
            }
            .let { it.substring(0, it.indexOf('.') + 2) } + unit + if (count > maxCount) "+" else ""
        }
    }

    /**
     * @param count    评论总数
     * @param unit     万后单位
     * @param maxCount 最大限制数（四位：9999,五位：99999...）
     */
    fun formatDyCount(count: Long, unit: String = "万", maxCount: Int = 99999000): String {
        return if (count < 10000) {
            "$count"
        } else {
            // Same text-based truncation as formatCommentCount, applied to a Long count.
            StringBuilder(if (count < maxCount) "$count" else "$maxCount").also {
                it.insert(it.length - 4, '.')
            }
            .let { it.substring(0, it.indexOf('.') + 2) } + unit + if (count > maxCount) "+" else ""
        }
    }

    @JvmOverloads
    fun calculate(popularity: Long, unit: String? = null): String {
        var popularityText = ""
        if (popularity < 10000) {
            popularityText = "" + popularity
        } else {
            val divideText = popularity / 10000.0
            // Rounds twice, half-up to two places and then to one place by the format: 1234567
            // gives 123.4567, then 123.46, then "123.5w". A null or empty unit falls back to "w".
            val bigDecimal = BigDecimal(divideText)
            val decimalFormat = DecimalFormat("0.0")
            popularityText = decimalFormat.format(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()) + if (TextUtils.isEmpty(unit)) "w" else unit
        }
        return popularityText
    }

    fun calculate1(popularity: Int): String {
        return if (popularity < 1000) {
            "" + popularity
        } else if (popularity in 1000..9999) {
            val divideText = popularity / 1000.0
            val bigDecimal = BigDecimal(divideText)
            val decimalFormat = DecimalFormat()
            decimalFormat.maximumFractionDigits = 2 //小数点后最多两位
            decimalFormat.minimumFractionDigits = 0
            decimalFormat.isGroupingUsed = false
            // ROUND_DOWN keeps one decimal without rounding, and the format drops a trailing zero:
            // 1250 gives "1.2千" and 2000 gives "2千". The 万 branch below works the same way, so
            // 35999 gives "3.5万".
            decimalFormat.format(bigDecimal.setScale(1, BigDecimal.ROUND_DOWN).toFloat()) + "千"
        }
        else if (popularity >= 10000) {
            val divideText = popularity / 10000.0
            val bigDecimal = BigDecimal(divideText)
            val decimalFormat = DecimalFormat()
            decimalFormat.maximumFractionDigits = 2 //小数点后最多两位
            decimalFormat.minimumFractionDigits = 0
            decimalFormat.isGroupingUsed = false
            decimalFormat.format(bigDecimal.setScale(1, BigDecimal.ROUND_DOWN).toFloat()) + "万"
        }
        else {
            ""
        }
    }

    fun calculateVote(popularity: Int): String {
        return if (popularity < 10000) {
            "" + popularity
        } else {
            val divideText = popularity / 10000.0
            val bigDecimal = BigDecimal(divideText)
            // Always shows two decimals: 10000 gives "1.00w" and 123456 gives "12.35w".
            val decimalFormat = DecimalFormat("0.00")
            decimalFormat.format(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()) + "w"
        }
    }

    fun formatDistance(distance: String?): String {
        val result = StringBuilder()
        if (TextUtils.isEmpty(distance)) {
            return result.toString()
        }
        try {
            // Empty, null or non-numeric input yields "". Up to 1000 the input text is echoed with
            // "m" ("850.5" gives "850.5m"). Up to 10000 it keeps one decimal of km in the default
            // locale ("2360" gives "2.4km"). Beyond that it rounds to whole km ("15600" gives
            // "16km").
            val temp = distance?.toDouble() ?: 0.0
            if (temp <= 1000) {
                return result.append(distance).append("m").toString()
            }
            if (temp <= 10_000) {
                //1km-10km时保留1位小数
                val df = "%.1f".format(temp / 1000)
                return result.append(df).append("km").toString()
            }
            //10km以上时不保留小数
            return result.append((temp / 1000).roundToInt()).append("km").toString()
        } catch (ex: NumberFormatException) {
            return ""
        }
    }

}
