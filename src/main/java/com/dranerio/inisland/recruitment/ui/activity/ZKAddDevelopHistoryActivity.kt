/*
 * Lets the user add, edit or delete one dated entry in a development history list that arrives in
 * the launching intent, then returns the changed list as the activity result. The list holds year
 * beans, each with a list of month entries, and yearPosition and monthPosition point at the entry
 * being edited. initData reads the extras and keeps a copy of the original values before onClick
 * and initView set up listeners and fill the screen. The time picker and the description screen
 * each write into the shared year, month and content fields, then call checkSubmitBtn, whose empty
 * check the submit handler repeats.
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.base.activity.ZKTextSubActivity
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKPickerViewUtils
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.core.util.dp
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.DevelopDetailedInfo
import com.dranerio.inisland.recruitment.bean.ZKDevelopHistoryBean
import com.dranerio.inisland.recruitment.databinding.ActivityAddDevelopHistoryBinding
import com.dranerio.inisland.recruitment.ui.viemodel.ZKDevelopHistoryViewModel
import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * @Description: 添加发展历程
 */
class ZKAddDevelopHistoryActivity :
    ZKBaseActivity<ActivityAddDevelopHistoryBinding, ZKDevelopHistoryViewModel>() {
    companion object {
        const val TOP_TITLE = "topTitle"
        /**
         * The int stored under this key is used directly as the delete button's visibility, so
         * callers pass View constants; when it is missing the button is GONE.
         */
        const val DELETE_VISIBLE = "deleteVisible"
    }

    /**
     * Edited in place and sent back under the same developList key; the insertion code treats it
     * as sorted by descending year.
     */
    internal var developList: ArrayList<ZKDevelopHistoryBean>? = null
    private var isEdit: Boolean = false
    /**
     * These stay -1 unless edit-mode extras supply them; they index developList and that year's
     * detailedInfo.
     */
    private var yearPosition: Int = -1
    private var monthPosition: Int = -1
    /**
     * Year and month are decimal strings, and the month is 1-based because the picker callback
     * adds 1 to Calendar.MONTH.
     */
    internal var developTimeYear: String? = ""
    internal var developTimeMonth: String? = ""
    private var developContent: String? = ""

    //编辑时信息
    private var lastYear: String? = ""
    /**
     * Together with lastYear, these keep the values loaded for editing, so submit can tell when
     * nothing was changed.
     */
    private var lastMonth: String? = ""
    private var lastContent: String? = ""


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_develop_history
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        val mTopTitle = intent.getStringExtra(TOP_TITLE)
        // Edit mode depends only on whether the title extra contains 编辑; a missing title means add
        // mode.
        isEdit = mTopTitle?.contains("编辑") == true
        if (intent.getParcelableArrayListExtra<ZKDevelopHistoryBean>("developList") != null) {
            developList = intent.getParcelableArrayListExtra<ZKDevelopHistoryBean>("developList")
        }
        //编辑状态赋值
        if (isEdit) {
            // Positions arrive as string extras and are parsed with toInt, then used to read the
            // year from the bean at yearPosition and the month and content from its detailedInfo
            // at monthPosition.
            intent.getStringExtra("yearPosition")?.let {
                yearPosition = it.toInt()
                developTimeYear = developList?.get(yearPosition)?.developYear
                lastYear = developTimeYear
            }
            intent.getStringExtra("monthPosition")?.let {
                monthPosition = it.toInt()
                developTimeMonth =
                    developList?.get(yearPosition)?.detailedInfo?.get(monthPosition)?.developMonth
                developContent =
                    developList?.get(yearPosition)?.detailedInfo?.get(monthPosition)?.developDetailed
                // 编辑时信息
                lastMonth = developTimeMonth
                lastContent = developContent
            }
        }
        // This runs after the edit values are loaded, so initView can show them.
        onClick()
        initView()
    }

    // 描述输入返回
    private val requestDataLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The launcher is registered as a property so it exists before the activity
                // starts. On RESULT_OK the returned content replaces developContent and is shown
                // on one line at a fixed 136dp width, then the button style is refreshed.
                developContent = result.data?.getStringExtra("content");
                binding.tvDetailContent.layoutParams.width = 136.dp //单行展示设定宽度
                binding.tvDetailContent.isSingleLine = true
                binding.tvDetailContent.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.base_color_666666
                    )
                )
                binding.tvDetailContent.text = developContent
                checkSubmitBtn()
            }

        }

    // 初始化View
    private fun initView() {
        // 底部虚拟按键随底部栏变色或沉浸式
        ZKStatusBarUtil.setTransparentForWindow(this)
        // 留出顶部空白
        ZKStatusBarUtil.setPaddingTop(this, binding.titleBar.flTitle)
        binding.titleBar.tvTitle.text = intent.getStringExtra(TOP_TITLE)
        binding.titleBar.textRight.text = "删除"
        binding.titleBar.textRight.visibility = intent.getIntExtra(DELETE_VISIBLE, View.GONE)
        // 编辑信息赋值
        if (isEdit) {
            // In add mode the time and content views keep their layout defaults until the user
            // picks values.
            binding.tvSelectTime.text = String.format("%s年 %s月", developTimeYear, developTimeMonth)
            binding.tvDetailContent.layoutParams.width = 136.dp //单行展示设定宽度
            binding.tvDetailContent.isSingleLine = true
            binding.tvDetailContent.text = developContent
        }
        //底部按钮的背景色
        checkSubmitBtn()
    }

    // 设置监听事件
    private fun onClick() {
        // 选择时间
        binding.llSelectTime.setOnClickListener {
            showPickerView()
        }
        // 输入描述
        binding.llDetailContent.setOnClickListener {
            val intent = Intent(this, ZKTextSubActivity::class.java)
            intent.putExtra("topTitle", "描述历程")
            intent.putExtra("hintText", "请输入描述历程")
            // Passing the current content as enteredContext lets the text screen open with it; the
            // reply comes back through requestDataLauncher.
            intent.putExtra("enteredContext", developContent)
            requestDataLauncher.launch(intent)

        }
        // 返回
        binding.titleBar.btnBack.setOnClickListener {
            finish()
        }
        //删除
        binding.titleBar.textRight.setOnClickListener {
            ZKDialogUtils.twoBtnDialog(this,
                "您确认删除该发展历程吗？",
                object : ZKDialogUtils.SimpleCallback3Adapter() {
                    override fun onConfirmClick(dialog: Dialog, content: String?) {
                        developList?.let {
                            if (it.size > 0) {
                                // The loop scans for yearPosition and then monthPosition instead
                                // of indexing directly, so out-of-range positions such as -1 leave
                                // the list untouched. A year with a single month entry is removed
                                // whole, otherwise only that month entry, and break@outer stops
                                // after the one removal.
                                outer@ for (i in it.indices) {
                                    if (i == yearPosition) {
                                        if (it[i].detailedInfo?.size!! > 0) {
                                            for (j in it[i].detailedInfo?.indices!!) {
                                                //找到对应的删除，删除之后数据列表还有内容正常返回，没有则是一整个年都删除了
                                                if (j == monthPosition) {
                                                    if (it[i].detailedInfo?.size == 1) {
                                                        it.remove(it[i])
                                                    } else {
                                                        it[i].detailedInfo?.remove( it[i].detailedInfo?.get(j)!!)
                                                    }
                                                    break@outer
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The list is returned with RESULT_OK even if nothing was removed.
                        val intent = Intent().putExtra("developList", developList as Serializable)
                        setResult(RESULT_OK, intent)
                        finish()
                    }

                })
        }

        //提交
        binding.btnSubmit.setOnClickListener {
            // This is the same condition checkSubmitBtn uses, so a greyed button does nothing; the
            // month is not checked here.
            if (developTimeYear.isNullOrEmpty() || developContent.isNullOrEmpty()) {
                return@setOnClickListener
            }
            if (isEdit) {
                if (developTimeYear == lastYear && developTimeMonth == lastMonth && developContent == lastContent) {
                    ZKToastUtils.showShort(this, "未做出修改")
                    return@setOnClickListener
                }
                //刪除原有唯一
                if (developList?.get(yearPosition)?.detailedInfo?.size == 1) {
                    developList?.removeAt(yearPosition)
                } else {
                    developList?.get(yearPosition)?.detailedInfo?.removeAt(monthPosition)
                }
            }
            //加入新的数据
            val listData = ArrayList<Int>()
            val listMonth = ArrayList<Int>()
            developList?.let { developListans ->
                var flag = false
                for (i in developListans.indices) {
                    if (developListans[i].developYear != null) {
                        listData.add(developListans[i].developYear!!.toInt())
                    }
                    if (developListans[i].developYear == developTimeYear) {
                        //存在即记录这一年下的月份信息
                        flag = true
                        if (developListans[i].detailedInfo?.size!! > 0) {
                            for (j in developListans[i].detailedInfo?.indices!!) {
                                developListans[i].detailedInfo?.get(j)?.developMonth?.let {
                                    listMonth.add(developListans[i].detailedInfo?.get(j)?.developMonth!!.toInt())
                                }
                            }
                        }
                        // The -1 sentinel is smaller than any real month, so the new month is
                        // appended when it is below all existing ones.
                        listMonth.add(-1)
                        if (listMonth.size > 0) {
                            for (k in listMonth.indices) {
                                // Months are kept in descending order, and the new entry goes
                                // before the first month it is greater than or equal to. With 10,
                                // 6, 3, -1, a new 7 lands at index 1, giving 10, 7, 6, 3. A new 2
                                // only beats the sentinel and goes to index 3. An equal month goes
                                // before the existing one.
                                if (developTimeMonth!!.toInt() >= listMonth[k]) {
                                    developTimeMonth?.let {
                                        developListans[i].detailedInfo?.add(
                                            k,
                                            DevelopDetailedInfo(developTimeMonth, developContent)
                                        )
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
                //不存在即需要新增数据，在对应年位置插入
                if (!flag) {
                    listData.add(-1)
                    if (listData.size > 0) {
                        for (z in listData.indices) {
                            // Years are kept in descending order, and the new bean goes before the
                            // first smaller year. With 2023, 2020, -1, a new 2021 is inserted at
                            // index 1, and a year below all the others reaches the sentinel and is
                            // appended.
                            if (developTimeYear!!.toInt() > listData[z]) {
                                developList?.add(
                                    z,
                                    ZKDevelopHistoryBean(
                                        developTimeYear,
                                        detailedInfo = arrayListOf(
                                            DevelopDetailedInfo(
                                                developTimeMonth, developContent
                                            )
                                        )
                                    )
                                )
                                break
                            }
                        }
                    }

                }
            }
            // The same result key is used by delete and submit, so the caller reads both outcomes
            // the same way.
            val intent = Intent().putExtra("developList", developList as Serializable)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    //弹出时间选择
    private fun showPickerView() {
        val startDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        if (!developTimeYear.isNullOrEmpty() || !developTimeMonth.isNullOrEmpty()) {
            if (developTimeYear != null && developTimeMonth != null) {
                // Calendar months are 0-based and day 0 rolls back to the last day of the previous
                // month, so the 1-based month works out. Year 2021 with month "3" gives set(2021,
                // 3, 0), which the lenient Calendar resolves to 31 March 2021.
                selectedDate.set(
                    developTimeYear!!.toInt(),
                    developTimeMonth!!.toInt(),
                    0
                )
            }
        }
        // The current year and month are read from startDate before the callback reuses it.
        val getCurrentYear = startDate[Calendar.YEAR]
        val getCurrentMonth = startDate[Calendar.MONTH]
        ZKPickerViewUtils.showTimePicker(
            this,
            "历程时间",
            true,
            true,
            false,
            false,
            false,
            false,
            getCurrentYear,
            getCurrentMonth,
            0,
            0,
            selectedDate
        ) { date: Date?, _: View? ->
            startDate.time = date
            // The picked date is read through startDate, and the +1 turns Calendar's 0-based month
            // into the stored 1-based form, so January becomes "1".
            developTimeYear = startDate[Calendar.YEAR].toString()
            developTimeMonth = (startDate[Calendar.MONTH] + 1).toString()
            binding.tvSelectTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.base_color_666666
                )
            )
            binding.tvSelectTime.text = String.format(
                "%s年%s 月",
                developTimeYear,
                developTimeMonth
            )
            checkSubmitBtn()
        }
    }

    /**
     * Only year and content decide the look: active colours when both are non-empty, greyed
     * otherwise. It is called after each change to those fields and once at start-up.
     */
    private fun checkSubmitBtn() {
        //底部按钮的背景色
        if (developTimeYear.isNullOrEmpty() || developContent.isNullOrEmpty()) {
            binding.btnSubmit.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.app_color_abafb3
                )
            )
            binding.btnSubmit.background = ContextCompat.getDrawable(this, R.drawable.bg_eaecf2_radius_20)
        } else {
            binding.btnSubmit.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.base_color_ffffff
                )
            )
            binding.btnSubmit.background = ContextCompat.getDrawable(this, R.drawable.bg_4d6bc2_radius_20)
        }
    }
}
