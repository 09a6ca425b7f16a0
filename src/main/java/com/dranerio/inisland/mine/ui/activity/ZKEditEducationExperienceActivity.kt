/*
 * Lets the user add or edit one education-history entry, then save or delete it through the view
 * model. onInit reads an optional Educate from the intent, and its presence selects edit mode:
 * prefilled fields, a delete action and a visible hide row. Without it, a blank Educate with
 * isHidden "0" is created after the screen is set up. The pickers, the school and major screens
 * returned through onActivityResult, and the hide switch all write into that one shared Educate.
 * Save and delete results arrive through observed view-model data: success posts a resume refresh
 * event and closes the screen, and failure shows the error message.
 */
package com.dranerio.inisland.mine.ui.activity

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kyleduo.switchbutton.SwitchButton
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.bean.ZKRefreshResumeAndCardEvent
import com.dranerio.common.constant.ZKRequestCode
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKPickerViewUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.TitleView
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.Educate
import com.dranerio.inisland.mine.bean.ZKSchooling
import com.dranerio.inisland.mine.databinding.ActivityEditEducationExperienceBinding
import com.dranerio.inisland.mine.ui.viewmodel.ZKEditEducationExperienceViewModel

import java.util.Calendar

class ZKEditEducationExperienceActivity : ZKBaseTitleActivity<ActivityEditEducationExperienceBinding, ZKEditEducationExperienceViewModel>(){
    /**
     * Working copy of the entry. It is null only until onInit finishes; after that, the handlers
     * read and write this single object.
     */
    private var mEducationExperienceBean: Educate? = null
    override val layoutId: Int
        get() = R.layout.activity_edit_education_experience
    override fun initVariableId(): Int = BR.viewModel

    override fun onInit() {
        // A missing extra leaves this null, which marks add mode for the init calls below.
        mEducationExperienceBean = intent.getSerializableExtra("educationExperienceBean") as Educate?
        initListener()
        initEducateData()
        initTitleBar()
        // The blank entry is created only after initEducateData and initTitleBar have seen null.
        // Add mode therefore keeps empty fields and the add title, while later handlers still get
        // a non-null bean to write into.
        if (mEducationExperienceBean == null) {
            mEducationExperienceBean = Educate(null, null, null, null,
                    null, null, null,
                    null, null, null,
                    "0"
            )
        }
    }

    /**
     * 编辑数据填充
     */
    private fun initEducateData() {
        if (mEducationExperienceBean != null) {
            // Junior-high and high-school entries have no selectable school or major, so both rows
            // are locked. setSchoolAndMajorEnabled applies the same rule after a new schooling
            // pick.
            if (mEducationExperienceBean!!.editDegree == ZKSchooling.JUNIOR_HIGH.schoolingId
            ) {
                findViewById<RelativeLayout>(R.id.rlSchool).isEnabled = false
                findViewById<RelativeLayout>(R.id.rlMajor).isEnabled = false
            }
            if (mEducationExperienceBean!!.editDegree ==
                ZKSchooling.HIGH_SCHOOL.schoolingId) {
                findViewById<RelativeLayout>(R.id.rlSchool).isEnabled = false
                findViewById<RelativeLayout>(R.id.rlMajor).isEnabled = false
            }
            findViewById<TextView>(R.id.tvSchooling).text = mEducationExperienceBean!!.degree
            findViewById<TextView>(R.id.tvSchool).text = mEducationExperienceBean!!.college
            findViewById<TextView>(R.id.tvMajor).text = mEducationExperienceBean!!.major
            findViewById<TextView>(R.id.tvStartTime).text = mEducationExperienceBean!!.startYear.toString()
            findViewById<TextView>(R.id.tvEndTime).text = mEducationExperienceBean!!.endYear.toString()
            // The hide row is only made visible here, in edit mode.
            findViewById<RelativeLayout>(R.id.rlHide).visibility = View.VISIBLE
            // isHidden uses the string "1" for hidden and "0" for shown, matching what the switch
            // listener writes back.
            findViewById<SwitchButton>(R.id.switchHide).setChecked(mEducationExperienceBean!!.isHidden == "1")
        }
    }
    private fun initTitleBar() {
        // Runs before the blank bean exists, so null here means add mode; only edit mode gets the
        // delete text in the title bar.
        if (mEducationExperienceBean != null) {
            setRightText("删除")
            setTitle("编辑教育经历")
        } else {
            setTitle("添加教育经历")
        }
    }

    /**
     * Fired by the right title text, which initTitleBar only sets in edit mode.
     */
    override fun onRightTextClick() {
        showDeleteDialog()
    }

    /**
     * 删除对话框
     */
    private fun showDeleteDialog() {
        //弹出多自定义内容提示框
        ZKDialogUtils.twoBtnDialog(this,
                "您确认删除该教育经历吗？",
                object: ZKDialogUtils.SimpleCallback3Adapter() {
                    override fun onConfirmClick(dialog: Dialog, content: String) {
                        // The outcome comes back through deleteEducationExperienceData, observed
                        // in onCreateObserver.
                        viewModel.deleteEducationExperience(mEducationExperienceBean?.id)
                    }
                })
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.rlSchooling).setOnClickListener {
            showSelectSchoolingDialog()
        }
        // Opens the school picker for a result; the picked name and id return in onActivityResult
        // under ZKRequestCode.SELECT_SCHOOL.
        findViewById<RelativeLayout>(R.id.rlSchool).setOnClickListener {
            ARouter.getInstance()
                    .build("/home/SchoolSelect")
                    .navigation(this@ZKEditEducationExperienceActivity, ZKRequestCode.SELECT_SCHOOL)
        }
        // Same pattern as the school row, returning under ZKRequestCode.SELECT_MAJOR.
        findViewById<RelativeLayout>(R.id.rlMajor).setOnClickListener {
            ARouter.getInstance()
                    .build("/home/MajorSelect")
                    .navigation(this@ZKEditEducationExperienceActivity, ZKRequestCode.SELECT_MAJOR)
        }
        findViewById<TextView>(R.id.tvStartTime).setOnClickListener {
            showStartTimeDialog()
        }
        findViewById<TextView>(R.id.tvEndTime).setOnClickListener {
            showEndTimeDialog()
        }
        findViewById<TextView>(R.id.tvSave).setOnClickListener {
            // Sends the whole working bean; the outcome is observed through
            // editEducationExperienceData.
            viewModel.editEducationExperience(mEducationExperienceBean!!)
        }
        findViewById<SwitchButton>(R.id.switchHide).setOnCheckedChangeListener { view, isChecked ->
            checkParam()
            // Stores "1" when checked and "0" otherwise, the same encoding initEducateData reads.
            var status = if (isChecked) "1" else "0"
            mEducationExperienceBean?.isHidden = status
            // The switch background is swapped by hand to show the on and off states.
            findViewById<SwitchButton>(R.id.switchHide).setBackDrawableRes(
                    if (isChecked)
                        R.drawable.base_shape_setting_btn
                    else
                        R.drawable.base_switch_noraml
            )
        }
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.run {
            // Delete and save share the same handling. On success, the refresh event is posted and
            // the screen closes; on failure, the error message is shown and the form stays open.
            deleteEducationExperienceData.observe(this@ZKEditEducationExperienceActivity, Observer { result ->
                parseState(result, {
                    postRefreshResumeEvent()
                    finish()
                }, {
                    ZKToastUtils.showShort(this@ZKEditEducationExperienceActivity, it.errorMsg)
                })
            })
            editEducationExperienceData.observe(this@ZKEditEducationExperienceActivity, Observer { result ->
                parseState(result, {
                    postRefreshResumeEvent()
                    finish()
                }, {
                    ZKToastUtils.showShort(this@ZKEditEducationExperienceActivity, it.errorMsg)
                })
            })
        }
    }

    private fun postRefreshResumeEvent(){
        // Posts a new event on LiveEventBus so observers of ZKRefreshResumeAndCardEvent can
        // reload.
        LiveEventBus.get(ZKRefreshResumeAndCardEvent::class.java).post(ZKRefreshResumeAndCardEvent())
    }

    /**
     * 弹出时间选择器
     */
    private fun showStartTimeDialog() {
        // Only the year of the picked date is used.
        ZKPickerViewUtils.showTimePicker(
            this@ZKEditEducationExperienceActivity,
            "入学时间",
            true,
            false,
            false,
            false,
            false,
            false,
            Calendar.getInstance()[Calendar.YEAR]
        ) { date, view ->
            val dateTool = Calendar.getInstance()
            dateTool.time = date
            val y = dateTool[Calendar.YEAR]
            if (mEducationExperienceBean?.endYear != null) {
                // A start year after the end year is refused with a toast and the entry is left
                // unchanged; equal years pass. For example, with end year 2020, picking 2021 is
                // refused while 2020 is stored.
                if (y > mEducationExperienceBean?.endYear!!) {
                    ZKToastUtils.showShort(this@ZKEditEducationExperienceActivity, "入学时间不能晚于毕业时间")
                    return@showTimePicker
                }
            }
            mEducationExperienceBean?.startYear = y
            findViewById<TextView>(R.id.tvStartTime).text = mEducationExperienceBean?.startYear.toString()
            // Re-checks completeness only after a year was actually stored.
            checkParam()
        }
    }

    /**
     * 弹出时间选择器
     */
    private fun showEndTimeDialog() {
        // Mirrors the start picker for the end year, with the check reversed.
        ZKPickerViewUtils.showTimePicker(
            this@ZKEditEducationExperienceActivity,
            "毕业时间",
            true,
            false,
            false,
            false,
            false,
            false,
            2028
        ) { date, view ->
            val dateTool = Calendar.getInstance()
            dateTool.time = date
            val y = dateTool[Calendar.YEAR]
            if (mEducationExperienceBean?.startYear != null) {
                // An end year before the start year is refused. For example, with start year 2018,
                // picking 2017 is rejected and 2018 is accepted.
                if (y < mEducationExperienceBean?.startYear!!) {
                    ZKToastUtils.showShort(this@ZKEditEducationExperienceActivity, "毕业时间不能早于入学时间")
                    return@showTimePicker
                }
            }
            mEducationExperienceBean?.endYear = y
            findViewById<TextView>(R.id.tvEndTime).text = mEducationExperienceBean?.endYear.toString()
            checkParam()
        }
    }

    /**
     * 校验数据填充情况 决定保存按钮是否可用
     */
    private fun checkParam() {
        // Does nothing while the bean is null, leaving the button as it is.
        if (mEducationExperienceBean != null) {
            // Save needs both years and a degree. Junior high or high school is then enough, while
            // any other degree also needs non-empty collegeId and majorId (TextUtils.isEmpty
            // treats null as empty). For example, years 2016 and 2020 with collegeId set but
            // majorId empty give a disabled button.
            if (mEducationExperienceBean!!.startYear != null && mEducationExperienceBean!!.endYear != null && mEducationExperienceBean!!.editDegree != null) {
                if (mEducationExperienceBean!!.editDegree == ZKSchooling.JUNIOR_HIGH.schoolingId
                        || mEducationExperienceBean!!.editDegree == ZKSchooling.HIGH_SCHOOL.schoolingId) {
                    setSaveBtnIsEnable(true)
                } else {
                    if (!TextUtils.isEmpty(mEducationExperienceBean!!.collegeId) &&
                            !TextUtils.isEmpty(mEducationExperienceBean!!.majorId)
                    ) {
                        setSaveBtnIsEnable(true)
                    } else {
                        setSaveBtnIsEnable(false)
                    }
                }
            } else {
                setSaveBtnIsEnable(false)
            }
        }
    }

    /**
     * 设置保存按钮的样式
     */
    private fun setSaveBtnIsEnable(enable: Boolean) {
        // Each branch sets the enabled flag, background and text color together, so the look
        // always matches whether taps are accepted.
        if (enable) {
            findViewById<TextView>(R.id.tvSave).isEnabled = true
            findViewById<TextView>(R.id.tvSave).setBackgroundResource(R.drawable.bg_4d6bc2_radius_20)
            findViewById<TextView>(R.id.tvSave).setTextColor(getColor(R.color.white))
        } else {
            findViewById<TextView>(R.id.tvSave).isEnabled = false
            findViewById<TextView>(R.id.tvSave).setBackgroundResource(R.drawable.bg_eaecf2_radius_20)
            findViewById<TextView>(R.id.tvSave).setTextColor(getColor(R.color.base_color_ABAFB3))
        }
    }

    /**
     * 选择学历
     */
    private fun showSelectSchoolingDialog() {
        val dataList = arrayListOf<String>()
        // Names are listed in ZKSchooling declaration order, so the picker's first index maps
        // straight back through values().
        ZKSchooling.values().forEach {
            dataList.add(it.schoolingName)
        }
        //条件选择器
        ZKPickerViewUtils.show(this, "选择学历", dataList, null, null) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            findViewById<TextView>(R.id.tvSchooling).text = ZKSchooling.values()[options1].schoolingName
            // Must run before editDegree is overwritten, because setSchoolAndMajor compares the
            // new id against the previous degree.
            setSchoolAndMajor(ZKSchooling.values()[options1].schoolingId)
            mEducationExperienceBean?.editDegree = ZKSchooling.values()[options1].schoolingId
            mEducationExperienceBean?.degree = ZKSchooling.values()[options1].schoolingName
            // Runs after the new degree is stored, since it reads editDegree to decide whether to
            // lock and fill the school and major rows.
            setSchoolAndMajorEnabled()
            checkParam()
        }
    }

    /**
     * 原学历为初中或高中且所选学历不同时 清空学校和专业
     */
    private fun setSchoolAndMajor(schooling: String) {
        // Clears school and major only when the old degree was junior high or high school and the
        // new pick differs. Switching from high school to another degree empties both fields;
        // switching between two other degrees keeps the chosen school and major.
        if (mEducationExperienceBean?.editDegree == ZKSchooling.JUNIOR_HIGH.schoolingId
                || mEducationExperienceBean?.editDegree == ZKSchooling.HIGH_SCHOOL.schoolingId) {
            if (schooling != mEducationExperienceBean?.editDegree) {
                findViewById<TextView>(R.id.tvSchool).text = ""
                findViewById<TextView>(R.id.tvMajor).text = ""
                mEducationExperienceBean?.college = ""
                mEducationExperienceBean?.major = ""
                mEducationExperienceBean?.majorId = ""
                mEducationExperienceBean?.collegeId = ""
            }
        }
    }

    /**
     * 学校专业是否可以填
     */
    private fun setSchoolAndMajorEnabled() {
        // For junior high or high school, the rows are locked and filled with fixed placeholder
        // names and empty ids, which checkParam accepts for these degrees.
        if (mEducationExperienceBean?.editDegree == ZKSchooling.JUNIOR_HIGH.schoolingId
                || mEducationExperienceBean?.editDegree == ZKSchooling.HIGH_SCHOOL.schoolingId) {
            findViewById<RelativeLayout>(R.id.rlSchool).isEnabled = false
            findViewById<RelativeLayout>(R.id.rlMajor).isEnabled = false
            findViewById<TextView>(R.id.tvSchool).text = "其他"
            findViewById<TextView>(R.id.tvMajor).text = "其他专业"
            mEducationExperienceBean?.college = "其他"
            mEducationExperienceBean?.major = "其他专业"
            mEducationExperienceBean?.majorId = ""
            mEducationExperienceBean?.collegeId = ""
        } else {
            // Both rows are re-enabled for other degrees, with their contents left as
            // setSchoolAndMajor left them. If they were cleared, checkParam keeps save disabled
            // until school and major are picked again.
            findViewById<RelativeLayout>(R.id.rlSchool).isEnabled = true
            findViewById<RelativeLayout>(R.id.rlMajor).isEnabled = true
        }
    }

    override fun customTitleView(titleView: TitleView) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed returns leave the entry unchanged.
        if (resultCode==RESULT_OK){
            // School and major results are handled separately, each storing the display name and
            // id and re-running checkParam.
            if (requestCode == ZKRequestCode.SELECT_SCHOOL && data != null) {
                findViewById<TextView>(R.id.tvSchool).text = data?.getStringExtra("schoolName")
                mEducationExperienceBean?.collegeId = data?.getStringExtra("schoolId")
                mEducationExperienceBean?.college = data?.getStringExtra("schoolName")
                checkParam()
            }
            if (requestCode == ZKRequestCode.SELECT_MAJOR && data != null) {
                findViewById<TextView>(R.id.tvMajor).text = data?.getStringExtra("majorName")
                mEducationExperienceBean?.majorId = data?.getStringExtra("majorId")
                mEducationExperienceBean?.major = data?.getStringExtra("majorName")
                checkParam()
            }
        }
    }
}
