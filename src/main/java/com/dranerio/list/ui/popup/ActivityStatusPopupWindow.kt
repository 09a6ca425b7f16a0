/*
 * Popup offering four mutually exclusive activity-status options, with checkedId remembering which
 * option view is checked. A tap goes through onClick to the private updateCheckedState. That
 * method moves the check mark, maps the view id to a status code "0" to "3", and passes the code,
 * the label and whether the same option was picked again to callback. It then closes the popup.
 * The public overload restores a choice from a code without firing callback.
 */
package com.dranerio.list.ui.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import com.dranerio.list.R
import razerdp.basepopup.BasePopupWindow

/**
 * 活动状态选择窗口
 * [callback] 选择改变后的回调，参数为：当前选择的类型/显示文字/是否和菜单打开前选择的值相同
 */
class ActivityStatusPopupWindow(context: Context, private val callback: (String, String, Boolean) -> Unit) :
    BasePopupWindow(context), View.OnClickListener {

    private val all: CheckedTextView
    private val ready: CheckedTextView
    private val ongoing: CheckedTextView
    private val finished: CheckedTextView
    /**
     * Holds a view id, not a status code, and starts as the id of the all option.
     */
    private var checkedId = 0

    init {
        setContentView(R.layout.list_pop_activity_status)
        setBackgroundColor(Color.TRANSPARENT)

        // 加载视图
        all = findViewById(R.id.all)
        ready = findViewById(R.id.ready)
        ongoing = findViewById(R.id.ongoing)
        finished = findViewById(R.id.finished)

        // 初始化
        all.isChecked = true
        checkedId = all.id

        // 设置监听
        all.setOnClickListener(this)
        ready.setOnClickListener(this)
        ongoing.setOnClickListener(this)
        finished.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        v?.let {
            updateCheckedState(it.id)
        }
    }

    /**
     * 更新选中状态
     * [state] 选中的类型，类型：0综合，1未开始，2进行中，3已结束
     */
    fun updateCheckedState(state: String): String {
        // Unknown codes fall back to the all option; callback is not fired, but the popup is still
        // dismissed and the label is returned.
        return updateCheckedState(when(state) {
            "0" -> R.id.all
            "1" -> R.id.ready
            "2" -> R.id.ongoing
            "3" -> R.id.finished
            else -> R.id.all
        }, false)
    }

    /**
     * 更新选中状态
     * [id]界面按钮的id
     * [invokeCallback] 选中后调用回调通知界面更新
     */
    private fun updateCheckedState(id: Int, invokeCallback: Boolean = true): String {
        // 把以前的选中状态取消
        findViewById<CheckedTextView>(checkedId).isChecked = false
        // 更新选中状态
        findViewById<CheckedTextView>(id).isChecked = true
        // 选中的活动状态
        val activityStatus =
            if (id == R.id.all) "0"
            else if (id == R.id.ready) "1"
            else if (id == R.id.ongoing) "2"
            else if (id == R.id.finished) "3"
            else null
        // 选中后显示的文字
        val text = (findViewById<TextView>(id)).text.toString()
        // 选中的回调
        if (invokeCallback) {
            activityStatus?.let {
                // checkedId still holds the previous id here, so the third argument is true when
                // the already checked option is tapped again.
                callback.invoke(it, text, checkedId == id)
            }
        }
        // 保存选中的视图id
        checkedId = id
        // 关闭窗口
        dismiss()

        return text
    }

}
