/*
 * Builds a salary-range picker whose first column holds minimum salaries, whose second column
 * holds the maximum choices for each minimum, and which can add a third column of "12薪" to "25薪".
 * The init block fills lists that are indexed by the first-column position and passes them to
 * ZKPickerViewUtils.create. Its listener turns the chosen labels into the six callback strings.
 * show() displays the picker that init built.
 */
package com.dranerio.common.widget

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dranerio.common.utils.ZKPickerViewUtils

/**
 * 期望薪资选择器
 */
class ZKSalaryRangePicker(
        private val context: Context
        , private val title: String? = "期望薪资"
        , private val needThirdColumn: Boolean = false
        , private val showNoLimit: Boolean = false
        , private val callback: (String, String, String, String, String, String) -> Unit) {

    companion object {
        //面议
        const val DISCUSS = "面议"
        //不限
        const val NO_LIMIT = "不限"
    }

    private val minSalary: MutableList<String> = mutableListOf()
    /**
     * maxSalary[i] holds the maximum choices offered when minSalary[i] is selected, so both lists
     * must grow together.
     */
    private val maxSalary: MutableList<List<String>> = mutableListOf()
    private val thirdColumn: MutableList<List<List<String>>> = mutableListOf()

    //选择器
    private val picker: OptionsPickerView<Any>

    init {
        //如果显示不限
        if (showNoLimit) {
            minSalary.add(NO_LIMIT)
            // A single empty entry keeps the 不限 row aligned with the other lists, so options1
            // reaches the same row in each.
            maxSalary.add(listOf(""))
            thirdColumn.add(listOf(listOf("")))
        }
        //面议
        minSalary.add(DISCUSS)
        maxSalary.add(listOf(""))
        thirdColumn.add(listOf(listOf("")))
        //1-29K
        for (i in 1..29) {
            minSalary.add("${i}K")
            val items = mutableListOf<String>()
            for (j in 1..5) {
                if (i + j > 30) {
                    // Past 30K the steps become tens, so for i=28 the choices are 29K, 30K, 40K,
                    // 50K and 60K.
                    items.add("${(i + j - 30) * 10 + 30}K")
                } else {
                    items.add("${i + j}K")
                }
            }
            maxSalary.add(items)
        }
        //30-260K
        for (i in 3..25) {
            minSalary.add("${i}0K")
            val items = mutableListOf<String>()
            for (j in 1..5) {
                //最大260K
                val value = (i * 10) + j * 10
                // Choices above 260K are dropped, so i=25 offers only 260K and i=24 offers 250K
                // and 260K.
                if (value <= 260) {
                    items.add("${value}K")
                }
            }
            maxSalary.add(items)
        }
        if (needThirdColumn) {
            //第三列
            minSalary.indices.forEach { i ->
                val thirdItem: MutableList<MutableList<String>> = mutableListOf()
                maxSalary.indices.forEach { _ ->
                    val items = mutableListOf<String>()
                    // Each third-level list holds the 14 labels from "12薪" to "25薪".
                    for (j in 12..25) {
                        items.add("${j}薪")
                    }
                    thirdItem.add(items)
                }
                thirdColumn.add(thirdItem)
            }
        }
        picker = ZKPickerViewUtils.create(context, title, minSalary, maxSalary, if (needThirdColumn) thirdColumn else null) { options1: Int, options2: Int, options3: Int, _: View? ->
            if (minSalary[options1] == DISCUSS) {
                // The 面议 and 不限 rows put their own label in the first four arguments and leave the
                // last two empty.
                callback(DISCUSS, DISCUSS, DISCUSS, DISCUSS, "", "")
            } else if (minSalary[options1] == NO_LIMIT) {
                callback(NO_LIMIT, NO_LIMIT, NO_LIMIT, NO_LIMIT, "", "")
            } else {
                val min = minSalary[options1]
                val max = maxSalary[options1][options2]
                val thirdValue = if (needThirdColumn) {
                    thirdColumn[options1][options2][options3]
                } else {
                    ""
                }
                // Drops the trailing 薪, so "13薪" becomes "13".
                val salary = if (needThirdColumn) thirdValue.substring(0, thirdValue.length - 1) else ""
                // The K is removed and the number is multiplied by 1000, so "5K" gives "5000" and
                // "60K" gives "60000".
                callback(min, (StringBuilder(min).deleteCharAt(min.length - 1).toString().toInt() * 1000).toString(), max, (StringBuilder(max).deleteCharAt(max.length - 1).toString().toInt() * 1000).toString(), thirdValue, salary)
            }
        }
    }

    fun show() {
        picker.show()
    }
}
