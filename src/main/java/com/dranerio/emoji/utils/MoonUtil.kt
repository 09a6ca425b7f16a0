/*
 * Finds emoji words with Emoji.PATTERN and covers each known one with an ImageSpan drawn by
 * EmojiDrawable. replaceEmoticons edits an Editable in place, while the other entry points build a
 * new SpannableStringBuilder and differ only in how the square's size is chosen. Each entry point
 * first loads Emoji's table, because without it no word maps to an emoji.
 */
package com.dranerio.emoji.utils

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import com.dranerio.emoji.Emoji

/**
 * description : 把文本中的表情文字（如"[微笑]"）显示成表情图；文字本身不变，只加 ImageSpan，
 * 所以文本长度和下标与原文一致
 */
object MoonUtil {

    /**
     * 输入框中表情的边长（dp）
     */
    private const val EDIT_EMOJI_SIZE_DP = 20

    /**
     * 动态正文中表情的边长（dp）
     */
    private const val CIRCLE_EMOJI_SIZE_DP = 20

    /**
     * 评论回复行中表情的边长（dp）
     */
    private const val CIRCLE_EMOJI_SIZE_DP_2 = 18

    /**
     * 表情边长相对 TextView 字号的倍数
     */
    private const val SMALL_EMOJI_SCALE = 1.2f

    /**
     * 输入后调用：只替换 editable 中刚输入的 [start, start + count) 范围里的表情文字
     */
    @JvmStatic
    fun replaceEmoticons(context: Context?, editable: Editable, start: Int, count: Int) {
        // When nothing was typed or there is no context, there is no range to scan and no table to
        // load.
        if (context == null || count <= 0) return
        Emoji.init(context)
        val from = start.coerceIn(0, editable.length)
        // The range is clamped to the text: for example, start 5 with count 10 on a length-8 text
        // scans 5 to 8, and to never falls below from.
        val to = (start + count).coerceIn(from, editable.length)
        setEmojiSpans(editable, from, to, dp2px(context, EDIT_EMOJI_SIZE_DP), ImageSpan.ALIGN_BOTTOM)
    }

    /**
     * 按 TextView 的字号把 value 中的表情文字显示成表情图，并设为 textView 的文本
     */
    @JvmStatic
    fun identifySmallFaceExpression(context: Context?, textView: TextView, value: String?, align: Int) {
        // textSize is in pixels, so 14 px text gives 16.8, truncated to 16 px emojis.
        val size = (textView.textSize * SMALL_EMOJI_SCALE).toInt()
        textView.text = makeSpannable(context, value, size, align)
    }

    /**
     * 动态正文：返回表情文字已换成表情图的文本
     */
    @JvmStatic
    fun circleIdentifyFaceExpression(context: Context?, value: String?, align: Int): SpannableStringBuilder {
        return makeSpannable(context, value, dp2px(context, CIRCLE_EMOJI_SIZE_DP), align)
    }

    /**
     * 评论回复行：同 circleIdentifyFaceExpression，表情稍小
     */
    @JvmStatic
    fun circleIdentifyFaceExpression2(context: Context?, value: String?, align: Int): SpannableStringBuilder {
        return makeSpannable(context, value, dp2px(context, CIRCLE_EMOJI_SIZE_DP_2), align)
    }

    private fun makeSpannable(context: Context?, value: String?, size: Int, align: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(value ?: "")
        // With a null context no table is loaded here, so spans appear only if an earlier call
        // loaded it.
        if (context != null) {
            Emoji.init(context)
        }
        setEmojiSpans(builder, 0, builder.length, size, align)
        return builder
    }

    private fun setEmojiSpans(text: Spannable, start: Int, end: Int, size: Int, align: Int) {
        // An empty range, or a size that rounded to 0 or less, adds nothing.
        if (start >= end || size <= 0) return
        // region limits find to [start, end), but match offsets stay relative to the whole text,
        // so spans land at the correct positions.
        val matcher = Emoji.PATTERN.matcher(text).region(start, end)
        while (matcher.find()) {
            // Bracketed words missing from the table stay as plain text.
            val emoji = Emoji.getText(matcher.group()) ?: continue
            // 已有的表情图先去掉，避免同一段文字叠两层
            text.getSpans(matcher.start(), matcher.end(), ImageSpan::class.java).forEach {
                text.removeSpan(it)
            }
            text.setSpan(
                ImageSpan(EmojiDrawable(emoji, size), align),
                matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun dp2px(context: Context?, dp: Int): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        // Rounds to the nearest pixel: 18 dp at density 2.625 gives 47.25 + 0.5, so 47 px. Without
        // a context, the system density is used.
        return (dp * density + 0.5f).toInt()
    }
}
