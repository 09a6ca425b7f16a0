/*
 * Formats feed text and builds a delete confirmation dialog. setContent keeps at most five lines
 * or about 115 characters. If it truncates, setFullText appends dots and a blue "全文" label as a
 * clickable span; if not, the text goes through MoonUtil's expression conversion unchanged.
 * cropText picks a cut point that avoids splitting a bracket-closed token or a surrogate pair. The
 * companion dialog reports the user's choice through DyDialogCallback.
 */
package com.dranerio.list.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.netease.nim.uikit.api.NimUIKit
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.emoji.utils.MoonUtil
import com.dranerio.list.R

class DyNameMingUtils {
    interface DyDialogCallback {
        fun onConfirmClick(isConfirm: Boolean?)
    }

    /**
     * Copies characters until the fifth newline, then picks a branch by line count and the length
     * of the space-padded string. Example: six short lines totalling 80 characters reach totalRow
     * 5, so the first five lines (without the fifth newline) get the label. A single 200-character
     * line goes to cropText instead.
     */
    fun setContent(str: String): SpannableStringBuilder {
        //截取到五行，全部一行
        var str = str
        var text = ""
        // The added space counts toward every length check below, so the 115 limits include it.
        str += " " // 截取特定字符串，便于判断字符串的总长度
        var totalRow = 0 // 获取行数
        val charArray = str.toCharArray()
        for (c in charArray) {
            if (c == '\n') {
                totalRow++
                if (totalRow == 5)
                    break
            }
            text += c
        }

        return if (totalRow == 5 && str.length < 115) {
            setFullText(text)
        } else if (totalRow == 5 && str.length > 115) {
            // cropText reads indices up to 114, so it is only called on strings longer than 115.
            if (text.length > 115) {
                setFullText(cropText(text))
            } else {
                setFullText(text)
            }
        } else if (str.length > 115) {
            setFullText(cropText(str))
        } else {
            MoonUtil.circleIdentifyFaceExpression(NimUIKit.getContext(), str, 0)
        }
    }

    /**
     * The span covers the last two characters of s, which are exactly the label, so only that
     * label is styled.
     */
    private fun setFullText(temp: String): SpannableStringBuilder {
        val s = "$temp....全文"
        val span = MoonUtil.circleIdentifyFaceExpression(NimUIKit.getContext(), s, 0)
        span.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#3F5EBB")
                }

                override fun onClick(widget: View) {

                }
            }, s.length - 2, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    /**
     * 裁剪字符串,防止切断{:happy: 被试别的异常
     */
    private fun cropText(content: String): String {
        var str: String
        // Extends the cut to just past the first ']' found at index 110 through 114, otherwise
        // cuts at 110. Example: ']' at index 112 keeps characters 0..112, which is 113 chars.
        // Input shorter than 115 characters makes substring throw.
        var lastStr = if (content.substring(110, 111) == "]") {
            content.substring(0, 111)
        } else if (content.substring(111, 112) == "]") {
            content.substring(0, 112)
        } else if (content.substring(112, 113) == "]") {
            content.substring(0, 113)
        } else if (content.substring(113, 114) == "]") {
            content.substring(0, 114)
        } else if (content.substring(114, 115) == "]") {
            content.substring(0, 115)
        } else {
            content.substring(0, 110)
        }
        //防止切断emoji表情使程序崩溃，介于MIN_HIGH_SURROGATE和MAX_HIGH_SURROGATE之间的是emoji表情的高位代理
        val ch = lastStr[lastStr.length - 1]
        // A high surrogate as the last kept character means its low half was cut off, so it is
        // dropped too.
        if (isHighSurrogate(ch)) {
            str = lastStr.substring(0, lastStr.length - 1)
        } else {
            str = lastStr
        }
        return str
    }

    /**
     * Bounds of the UTF-16 high surrogate range checked by isHighSurrogate.
     */
    private val MIN_HIGH_SURROGATE: Char = '\uD800'
    private val MAX_HIGH_SURROGATE = '\uDBFF'

    companion object {
        /**
         * The dialog is cancelable by back press or outside touch. Cancel reports false without
         * dismissing; confirm dismisses first, then reports true.
         */
        fun showDyDeleteDialog(
            content: Context,
            callback: DyDialogCallback
        ): Dialog {
            val view =
                LayoutInflater.from(content).inflate(R.layout.item_dialog_delete_dynamaic_layout, null)
            var dialog = Dialog(content, R.style.dialog)
            dialog.setContentView(view)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            val window = dialog.window
            var lp: WindowManager.LayoutParams? = null
            // lp stays null when the dialog has no window, and then no size or gravity is applied.
            if (window != null) {
                lp = window.attributes
            }
            if (lp != null) {
                // Width is 85% of the screen. Example: 1080 px gives 918 px.
                lp.width = (ZKDpUtil.getScreenWidth(content) * 0.85).toInt()
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.gravity = Gravity.CENTER
            }
            window?.attributes = lp
            val tv_cancel = dialog.findViewById<TextView>(R.id.tv_cancel)
            val tv_confirm = dialog.findViewById<TextView>(R.id.tv_confirm)
            tv_cancel.setOnClickListener {
                callback.onConfirmClick(false)
            }
            tv_confirm.setOnClickListener {
                dialog.dismiss()
                callback.onConfirmClick(true)
            }
            return dialog
        }
    }

    fun isHighSurrogate(ch: Char): Boolean {
        return ch <= MAX_HIGH_SURROGATE && MIN_HIGH_SURROGATE <= ch
    }
}
