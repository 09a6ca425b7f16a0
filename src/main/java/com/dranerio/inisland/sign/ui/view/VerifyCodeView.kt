/*
 * Shows a fixed row of CODE_LENGTH boxes, each holding one typed character, with the real input
 * taking place in an EditText laid over the row. The EditText text is the only state. Every change
 * to it goes through afterTextChanged to showCode, which rewrites all boxes. editContent reads the
 * same text, and clearText empties it, which also empties the boxes through the same watcher.
 */
package com.dranerio.inisland.sign.ui.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.inisland.sign.R

/**
 * description : 图形验证码输入框：一排格子各显示一个已输入的字符，输入由盖在格子上的透明输入框接收
 */
class VerifyCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The boxes are kept in left-to-right order, so box i shows character i of the input.
     */
    private val boxes = ArrayList<TextView>()

    private val editText = EditText(context)

    /**
     * 已输入的验证码，最多 CODE_LENGTH 个字符
     */
    val editContent: String?
        get() = editText.text?.toString()

    init {
        val row = LinearLayout(context)
        // The row needs an id so the EditText can be aligned to its top and bottom with
        // RelativeLayout rules.
        row.id = generateViewId()
        row.orientation = LinearLayout.HORIZONTAL
        for (i in 0 until CODE_LENGTH) {
            val box = TextView(context)
            box.gravity = Gravity.CENTER
            box.setTextColor(ContextCompat.getColor(context, R.color.base_color_333333))
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            box.setBackgroundResource(R.drawable.sign_bg_verify_code_box)
            // Width 0 with weight 1 splits the row's width equally among the boxes, while the
            // height is fixed.
            val params = LinearLayout.LayoutParams(0, ZKDpUtil.dp2px(BOX_SIZE_DP), 1f)
            // The margin goes only before the second box and later ones, so there is no gap at
            // either end. With 4 boxes that is 3 gaps of 12dp.
            if (i > 0) params.marginStart = ZKDpUtil.dp2px(BOX_SPACE_DP)
            row.addView(box, params)
            boxes.add(box)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // The input sits over the boxes with invisible text, so a tap on any box opens the keyboard.
        editText.background = null
        editText.isCursorVisible = false
        editText.setTextColor(Color.TRANSPARENT)
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // The input is capped at CODE_LENGTH, so extra typed or pasted characters are cut off and
        // showCode never gets more characters than there are boxes.
        editText.filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is treated as empty, which clears every box.
                showCode(s?.toString() ?: "")
            }
        })
        // Height 0 plus the two align rules stretches the EditText to exactly the row's height.
        val editParams = LayoutParams(LayoutParams.MATCH_PARENT, 0)
        editParams.addRule(ALIGN_TOP, row.id)
        editParams.addRule(ALIGN_BOTTOM, row.id)
        // The EditText is added after the row, so it is drawn on top and receives the touches.
        addView(editText, editParams)
    }

    /**
     * 清空输入的内容
     */
    fun clearText() {
        // This goes through afterTextChanged, so the boxes are emptied as well.
        editText.setText("")
    }

    private fun showCode(code: String) {
        for (i in boxes.indices) {
            // For example, "ab" fills boxes 0 and 1 and blanks boxes 2 and 3, which also clears
            // characters left over from a longer earlier input.
            boxes[i].text = if (i < code.length) code[i].toString() else ""
        }
    }

    companion object {
        /** 图形验证码的位数，确认时少于这个数视为未输完 */
        const val CODE_LENGTH = 4
        private const val BOX_SIZE_DP = 44
        private const val BOX_SPACE_DP = 12
    }
}
