/*
 * A tab label: a vertical LinearLayout with a 15sp centred TextView above a 16×3 dp accent bar,
 * set 4 dp below the text. setSelect controls the whole selected look and also sets the view's own
 * isSelected flag; initData sets the text first and then the state.
 */
package com.dranerio.inisland.mine.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dranerio.common.utils.ZKDpUtil

/**
 * description : 页签：文字下面一条短线，选中时文字加粗变深、短线显示
 */
class TextViewWithLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val textView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        gravity = Gravity.CENTER
    }

    private val line = View(context).apply {
        setBackgroundColor(Color.parseColor("#4D6BC2"))
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(line, LayoutParams(ZKDpUtil.dp2px(16), ZKDpUtil.dp2px(3)).apply {
            topMargin = ZKDpUtil.dp2px(4)
        })
        // The tab starts unselected, so a newly built tab shows grey regular text and no bar until
        // initData or setSelect changes it.
        setSelect(false)
    }

    /**
     * 设置文字和是否选中
     */
    fun initData(text: String, select: Boolean) {
        textView.text = text
        setSelect(select)
    }

    fun setSelect(select: Boolean) {
        isSelected = select
        textView.setTextColor(Color.parseColor(if (select) "#333333" else "#999999"))
        textView.typeface = if (select) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // INVISIBLE, not GONE, keeps the bar's 3 dp and its margin in the layout, so selecting a
        // tab never changes its height or moves the text.
        line.visibility = if (select) View.VISIBLE else View.INVISIBLE
    }
}
