/*
 * Colours keyword matches with ForegroundColorSpan, either in a new SpannableString or in place on
 * an existing builder. Both public methods share colorKeyword.
 */
package com.dranerio.common.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * description : 搜索关键字高亮
 *
 * Every occurrence of the keyword is coloured. The keyword is matched as plain text, not as a
 * regular expression, and ignoring case, so the input "c++" matches "C++". A null or empty keyword
 * colours nothing.
 */
object KeyWordUtil {

    /**
     * Returns text with every occurrence of keyword in color; a null text gives an empty string.
     */
    fun matcherSearchTitle(color: Int, text: String?, keyword: String?): SpannableString {
        val spannable = SpannableString(text ?: "")
        colorKeyword(spannable, color, keyword)
        return spannable
    }

    /**
     * Colours every occurrence of key inside builder itself and returns the same builder, so spans
     * already on it (emoji images) are kept.
     */
    fun setKeyHighlight(builder: SpannableStringBuilder, color: Int, key: String?): SpannableStringBuilder {
        colorKeyword(builder, color, key)
        return builder
    }

    private fun colorKeyword(text: Spannable, color: Int, keyword: String?) {
        if (keyword.isNullOrEmpty()) return
        // Searched in a plain String copy. The span offsets still fit because the Spannable holds
        // the same characters.
        val source = text.toString()
        var start = source.indexOf(keyword, ignoreCase = true)
        while (start >= 0) {
            val end = start + keyword.length
            text.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The next search starts after the previous match, so matches never overlap. Keyword
            // "aa" in "aaaa" colours 0-2 and 2-4, and in "aaa" only 0-2.
            start = source.indexOf(keyword, end, ignoreCase = true)
        }
    }
}
