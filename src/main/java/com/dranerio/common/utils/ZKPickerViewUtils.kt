/*
 * Builds and shows wheel pickers from the pickerview library, using custom layouts that hold
 * title, finish and cancel views. The option picker offers one to three linked levels. Shorter
 * show and create overloads pass null for the missing levels and end in the three-list create,
 * which the show overloads then display. Both pickers capture the layout's views during build()
 * and wire the finish button to returnData(), so the selection reaches the caller's listener, then
 * dismiss the picker.
 */
package com.dranerio.common.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.view.WheelView
import com.dranerio.common.R
import java.util.Calendar
import java.util.Date

//三级联动或二级联动或一级都是可以的
object ZKPickerViewUtils {
    fun <T> show(context: Context, title: String?,
                              list1: List<T>?, listener: OnOptionsSelectListener?) {
        // The single-level and two-level forms fill the missing lists with null.
        show(context, title, list1, null, listener)

    }

    fun <T> show(context: Context, title: String?,
                              list1: List<T>?,
                              list2: List<List<T>>?, listener: OnOptionsSelectListener?) {
        show(context, title, list1, list2, null, listener)

    }

    fun <T> show(context: Context, title: String?,
                              list1: List<T>?,
                              list2: List<List<T>>?,
                              list3: List<List<List<T>>>?, listener: OnOptionsSelectListener?) {
        create(context, title, list1, list2, list3, listener).show()
    }

    fun <T> create(context: Context, title: String?,
                                list1: List<T>?, listener: OnOptionsSelectListener?): OptionsPickerView<Any> {
        return create(context, title, list1, null, null, listener)
    }

    fun <T> create(context: Context, title: String?,
                                list1: List<T>?,
                                list2: List<List<T>>?, listener: OnOptionsSelectListener?): OptionsPickerView<Any> {
        return create(context, title, list1, list2, null, listener)
    }

    fun <T> create(context: Context, title: String?,
                                list1: List<T>?,
                                list2: List<List<T>>?,
                                list3: List<List<List<T>>>?, listener: OnOptionsSelectListener?): OptionsPickerView<Any> {
        // The builder's callback writes the chosen indexes and view into these locals, and the
        // finish handler reads them. They stay 0 and null until that callback runs.
        var op1 = 0
        var op2 = 0
        var op3 = 0
        var view: View? = null
        // Filled by the setLayoutRes callback while build() inflates the custom layout; the code
        // after build() relies on that having happened.
        var tvSubmit: TextView? = null
        var tvTitle: TextView? = null
        var tvCancel: TextView? = null
        val pvCustomOptions = OptionsPickerBuilder(context) { options1: Int, options2: Int, options3: Int, v: View? ->
            op1 = options1
            op2 = options2
            op3 = options3
            view = v
        }
                .setLayoutRes(R.layout.pickerview_custom_options) { v: View ->
                    tvSubmit = v.findViewById<View>(R.id.tv_finish) as TextView
                    tvTitle = v.findViewById<View>(R.id.tv_title) as TextView
                    tvCancel = v.findViewById<View>(R.id.tv_cancel) as TextView
                }
                .setContentTextSize(18)
                .setTitleText(title)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.base_color_333333))
                .setDividerType(WheelView.DividerType.FILL)
                .setLineSpacingMultiplier(3.0f)
                .isRestoreItem(true)
                .build<Any>()

        // Each nested list holds, for every item of the level above, the options beneath it, so
        // list2 and list3 are indexed by the positions chosen above.
        pvCustomOptions?.setPicker(list1, list2, list3)
        tvTitle?.text = title
        tvSubmit?.setOnClickListener {
            // returnData() must come first: it fires the builder's callback with the wheels'
            // current indexes, refreshing op1 to op3 before they are passed to the listener.
            pvCustomOptions?.returnData()
            listener?.onOptionsSelect(op1, op2, op3, view)
            pvCustomOptions?.dismiss()
        }
        tvCancel?.setOnClickListener {
            pvCustomOptions?.dismiss()
        }
        return pvCustomOptions
    }

    //弹出时间选择器
    fun showTimePicker(context: Context, title: String?, showYear: Boolean = true, showMonth: Boolean = true, showDay: Boolean = true,
                                    showHours: Boolean = false, showMinutes: Boolean = false, showSeconds: Boolean = false,
                                    endYear: Int = 2200, endMonth: Int = 11,
                                    //月份取值为0~11
                                    startYear: Int = 1970, startMonth: Int = 0,
                                    selectedDate: Calendar? = Calendar.getInstance(), listener: OnTimeSelectListener? = null) {
        // Captured by the setLayoutRes callback during build(), as in create.
        var tvSubmit: TextView? = null
        var tvTitle: TextView? = null
        var tvCancel: TextView? = null

        //选择器的起始显示时间
        val startDate: Calendar = Calendar.getInstance()
        // Calendar.set(year, month, date): the range starts on day 1 of startMonth, 1970-01-01
        // with the defaults, and keeps the current time of day.
        startDate[startYear, startMonth] = 1

        //选择器的结束显示时间
        val endDate: Calendar = Calendar.getInstance()
        // The range ends on day 28 of endMonth, a day every month has; with the defaults that is
        // 2200-12-28.
        endDate[endYear, endMonth] = 28
        // The selected Date reaches the listener only through this callback, which runs when the
        // finish button calls returnData(). A null listener makes the selection do nothing.
        val pvTime = TimePickerBuilder(context) { date: Date?, v: View? -> listener?.onTimeSelect(date, v) }
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(3.0f)
                .setLayoutRes(R.layout.pickerview_custom_time) { v: View ->
                    tvSubmit = v.findViewById<View>(R.id.tv_finish) as TextView
                    tvTitle = v.findViewById<View>(R.id.tv_title) as TextView
                    tvCancel = v.findViewById<View>(R.id.tv_cancel) as TextView
                }
                //由控件决定显示的单位，如果都显示了，那时间格式就是"yyyy-MM-dd HH:mm:ss"
                .setType(booleanArrayOf(showYear, showMonth, showDay, showHours, showMinutes, showSeconds))
                .isCenterLabel(false) //false则是显示单位在数据的后面，true则是在数据的上面
                .setDividerColor(Color.RED)
                .build()
        tvTitle?.text = title
        tvSubmit?.setOnClickListener {
            pvTime?.returnData() //返回选中的日期
            pvTime?.dismiss()
        }
        tvCancel?.setOnClickListener {
            pvTime?.dismiss()
        }
        // Shown at once; unlike create, the time picker is never returned to the caller.
        pvTime.show()
    }
}
