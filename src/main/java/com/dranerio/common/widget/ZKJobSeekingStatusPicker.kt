/*
 * A single-column picker over the texts from WorkStatus.getAllStatus that opens at
 * currentStatusText. Each time the picker reports a selection, even an unchanged one, the chosen
 * text is mapped to its status value through WorkStatus.getValueByText and both are passed to the
 * callback.
 */
package com.dranerio.common.widget

import android.content.Context
import android.view.View

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dranerio.common.bean.WorkStatus
import com.dranerio.common.utils.ZKPickerViewUtils

/**
 * 职业组建状态
 */
class ZKJobSeekingStatusPicker(
    private val context: Context,
    private val currentStatusText: String,
    private val callback: (text: String, status: String) -> Unit
) : OnOptionsSelectListener {

    private val status = WorkStatus.getAllStatus()
    private val picker: OptionsPickerView<Any>

    init {
        picker = ZKPickerViewUtils.create(
            context,
            "选择职业状态",
            status,
            this
        )
        // indexOf compares with equals; a text that is not in the list gives -1.
        picker.setSelectOptions(status.indexOf(currentStatusText))
    }

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        val selectedText = status[options1]
        val selectedStatus = WorkStatus.getValueByText(selectedText)
        callback(selectedText, selectedStatus)
    }

    /**
     * Lets a caller move the selection after construction.
     */
    fun setSelectOptions(options1: Int) {
        picker.setSelectOptions(options1)
    }

    fun show() {
        picker.show()
    }

}
