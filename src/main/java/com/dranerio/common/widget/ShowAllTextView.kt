/*
 * Shows text cut to a set number of lines, ending in an ellipsis and a clickable label whose taps
 * go to a listener. setMyText stores the text, and render measures it with a StaticLayout that
 * uses the view's own paint, width and line spacing. If the text fits, all of it is shown;
 * otherwise the last allowed line is shortened until the ellipsis and label fit after it. Until
 * the view has a width, render shows the full text and tries again after the next layout.
 */
package com.dranerio.common.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnNextLayout

/**
 * @description: 超过最大行数时截断，并在末尾显示可点击的"全文"；点击"全文"交给 OnAllSpanClickListener 处理
 */
class ShowAllTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var maxShowLines = Int.MAX_VALUE
    /**
     * The full text is kept so render can measure it again after layout.
     */
    private var myText: CharSequence = ""
    private var onAllSpanClickListener: OnAllSpanClickListener? = null

    private val allSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onAllSpanClickListener?.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ALL_COLOR
            ds.isUnderlineText = false
        }
    }

    init {
        // LinkMovementMethod is what lets the ClickableSpan receive taps, and a transparent
        // highlight hides the pressed background.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    /**
     * 最多显示的行数，在 setMyText 时生效
     */
    fun setMaxShowLines(maxShowLines: Int) {
        // At least 1, since render reads line maxShowLines - 1.
        this.maxShowLines = maxShowLines.coerceAtLeast(1)
    }

    fun setMyText(text: CharSequence?) {
        myText = text ?: ""
        render()
    }

    fun setOnAllSpanClickListener(listener: OnAllSpanClickListener?) {
        onAllSpanClickListener = listener
    }

    private fun render() {
        val available = width - paddingLeft - paddingRight
        if (available <= 0) {
            // 还没测量出宽度时先显示全文，布局完成后再截断
            text = myText
            // doOnNextLayout runs once, so each call made without a width schedules a single
            // retry.
            doOnNextLayout { render() }
            return
        }
        val layout = StaticLayout.Builder.obtain(myText, 0, myText.length, paint, available)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .build()
        if (layout.lineCount <= maxShowLines) {
            text = myText
            return
        }
        val lastLineStart = layout.getLineStart(maxShowLines - 1)
        var lastLineEnd = layout.getLineEnd(maxShowLines - 1)
        // Drops characters from the end of the last kept line until it no longer ends with a line
        // break and its width plus the ellipsis and label fits. For example, with 300px available
        // and a 40px suffix, a 290px line is cut until it is at most 260px. If nothing fits, the
        // loop stops at the start of the line.
        while (lastLineEnd > lastLineStart &&
            (myText[lastLineEnd - 1] == '\n' ||
                    paint.measureText(myText, lastLineStart, lastLineEnd) + paint.measureText(ELLIPSIS + ALL) > available)
        ) {
            lastLineEnd--
        }
        val builder = SpannableStringBuilder(myText, 0, lastLineEnd).append(ELLIPSIS)
        val start = builder.length
        builder.append(ALL)
        // Only the label carries the span; the ellipsis stays plain text.
        builder.setSpan(allSpan, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = builder
    }

    fun interface OnAllSpanClickListener {
        fun onClick(widget: View)
    }

    companion object {
        private const val ELLIPSIS = "…"
        private const val ALL = "全文"
        private val ALL_COLOR = Color.parseColor("#4D6BC2")
    }
}
