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
 * @description: 可折叠文本，超过 COLLAPSED_LINES 行时折叠并在末尾显示"展开"，展开后末尾显示"收起"
 */
class CollapsibleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var fullString: String = ""
    private var isExpanded = false

    private val toggleSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            isExpanded = !isExpanded
            render()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = TOGGLE_COLOR
            ds.isUnderlineText = false
        }
    }

    init {
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    /**
     * 设置完整文本，每次设置都回到折叠状态
     */
    fun setFullString(fullString: String?) {
        this.fullString = fullString ?: ""
        isExpanded = false
        render()
    }

    private fun render() {
        val available = width - paddingLeft - paddingRight
        if (available <= 0) {
            // 还没测量出宽度时先显示全文，布局完成后再折叠
            text = fullString
            doOnNextLayout { render() }
            return
        }
        val layout = StaticLayout.Builder.obtain(fullString, 0, fullString.length, paint, available)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .build()
        if (layout.lineCount <= COLLAPSED_LINES) {
            text = fullString
            return
        }
        val builder = SpannableStringBuilder()
        if (isExpanded) {
            builder.append(fullString).append(" ")
            appendToggle(builder, COLLAPSE)
        } else {
            val lastLineStart = layout.getLineStart(COLLAPSED_LINES - 1)
            var lastLine = fullString.substring(lastLineStart, layout.getLineEnd(COLLAPSED_LINES - 1)).trimEnd('\n')
            while (lastLine.isNotEmpty() && paint.measureText(lastLine + ELLIPSIS + EXPAND) > available) {
                lastLine = lastLine.dropLast(1)
            }
            builder.append(fullString, 0, lastLineStart).append(lastLine).append(ELLIPSIS)
            appendToggle(builder, EXPAND)
        }
        text = builder
    }

    private fun appendToggle(builder: SpannableStringBuilder, label: String) {
        val start = builder.length
        builder.append(label)
        builder.setSpan(toggleSpan, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {
        private const val COLLAPSED_LINES = 3
        private const val ELLIPSIS = "…"
        private const val EXPAND = "展开"
        private const val COLLAPSE = "收起"
        private val TOGGLE_COLOR = Color.parseColor("#4D6BC2")
    }
}
