/*
 * Creates or edits one project-experience entry. onInit reads an optional serialized Project from
 * the intent, and its presence switches the screen into edit mode with loaded values and a delete
 * action. The name and description come back from a text-entry activity through
 * requestDataLauncher, and the start and end months come from two pickers. Each of these paths
 * stores a display string ("year.month") and a request string ("year-month"), copies the value
 * into mProject, and reruns checkCanSave, which gates the save button. Saving and deleting go
 * through the view model, and the observers in onCreateObserver toast, post a refresh event and
 * close the screen on success.
 */
package com.dranerio.inisland.mine.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.base.activity.ZKTextSubActivity
import com.dranerio.common.bean.ZKRefreshResumeAndCardEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKPickerViewUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.Project
import com.dranerio.inisland.mine.databinding.ActivityAddProjectExperienceBinding
import com.dranerio.inisland.mine.ui.viewmodel.ZKAddProjectExperienceModel
import kotlinx.android.synthetic.main.activity_add_project_experience.*
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 添加或编辑项目经验
 */
@Route(path = "/Mine/addProjectExperience")
class ZKAddProjectExperienceActivity : ZKBaseTitleActivity<ActivityAddProjectExperienceBinding, ZKAddProjectExperienceModel>() {

    /**
     * Entry being edited; null means add mode. The pickers and text results write their new values
     * back into it, and the edit-mode save reads only from it.
     */
    private var mProject: Project? = null

    /**
     * Start month as shown on screen and as parsed by checkCanSave.
     */
    private var startTime = ""

    /**
     * End month as shown; may be "至今", which checkCanSave treats as the current time.
     */
    private var endTime = ""

    /**
     * Start month in the dash form that the add-mode save sends.
     */
    private var editStartTime = ""

    /**
     * End month in the dash form that the add-mode save sends; endTime also reads its first four
     * characters to preselect a year.
     */
    private var editEndTime = ""

    private var projectName = ""

    private var contentDesc = ""

    override val layoutId: Int
        get() = R.layout.activity_add_project_experience

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onInit() {
        // The cast is nullable, so a missing extra leaves mProject null and the screen in add
        // mode.
        mProject = intent.getSerializableExtra("pmExperienceBean") as Project?
        if (mProject != null) {
            startTime = "${mProject!!.startDate}"
            editStartTime = "${mProject!!.editStartDate}"
            endTime = "${mProject!!.endDate}"
            editEndTime = "${mProject!!.editEndDate}"
            projectName = "${mProject!!.name}"
            contentDesc = "${mProject!!.desc}"
        }
        initView()
        onClick()
    }

    private fun initView() {
        // Save starts disabled. checkCanSave changes the button only once both dates are set, so
        // in add mode it stays disabled until then.
        tvSave.isEnabled = false
        checkCanSave()
        if (mProject != null) {
            setTitle("编辑项目经历")
            setRightText("删除")
            // In edit mode, loaded values get the same dark bold style that user-entered values
            // receive later.
            tvInductionTime.setTextColor(ContextCompat.getColor(this, R.color.base_color_333333))
            tvResignationTime.setTextColor(ContextCompat.getColor(this, R.color.base_color_333333))
            tvInputProject.setTextColor(ContextCompat.getColor(this, R.color.base_color_333333))
            tvDescribe.setTextColor(ContextCompat.getColor(this, R.color.base_color_333333))
            tvInductionTime.typeface = Typeface.DEFAULT_BOLD
            tvResignationTime.typeface = Typeface.DEFAULT_BOLD
            tvInputProject.typeface = Typeface.DEFAULT_BOLD
            tvDescribe.typeface = Typeface.DEFAULT_BOLD

            tvInductionTime.text = startTime
            tvResignationTime.text = endTime
            tvInputProject.text = projectName
            tvDescribe.text = contentDesc
            // Runs again after the text views are filled. The call above saw empty name and
            // description text, so it could not enable save.
            checkCanSave()
        } else {
            setTitle("添加项目经历")
        }
    }

    private fun onClick() {
        // Opens the shared text editor for the name with a 20-character limit. "resultName" names
        // the result extra that requestDataLauncher reads back.
        rlPositionState.setOnClickListener {
            val intent = Intent(this, ZKTextSubActivity::class.java)
            intent.putExtra("topTitle", "项目名称")
            intent.putExtra("textNumMax", 20)
            intent.putExtra("editHeight", 56)
            intent.putExtra("textNumMaxPosition", 1)
            intent.putExtra("submitBtPosition", 1)
            intent.putExtra("resultName", "tvInputProject")
            intent.putExtra("hintText", "请输入项目名称")
            // The current text is passed for prefilling only when there is some.
            if (projectName.isNotEmpty()) {
                intent.putExtra("enteredContext", projectName)
            }
            requestDataLauncher.launch(intent)
        }

        // Same editor reused for the description, with a 999-character limit and its own result
        // key.
        rlExperienceDesc.setOnClickListener {
            val intent = Intent(this, ZKTextSubActivity::class.java)
            intent.putExtra("topTitle", "内容描述")
            intent.putExtra("textNumMax", 999)
            intent.putExtra("editHeight", 320)
            intent.putExtra("resultName", "tvDescribe")
            intent.putExtra("hintText", "请输入项目内容")
            if (contentDesc.isNotEmpty()) {
                intent.putExtra("enteredContext", contentDesc)
            }
            requestDataLauncher.launch(intent)
        }

        rlInductionTime.setOnClickListener {
            starTime()
        }

        rlResignationTime.setOnClickListener {
            endTime()
        }

        tvSave.setOnClickListener {
            // Add or edit is chosen from the title text that initView sets, not from mProject
            // directly.
            if (titleText.toString().contains("添加")) {
                // The add request carries no id, only the name, the dash-form dates and the
                // description.
                viewModel.setProjectExperience(ZKCommInfoUtil.token,
                    projectName,
                    editStartTime,
                    editEndTime,
                    contentDesc)
            } else {
                // The edit request sends the id first, then mProject's fields, which the pickers
                // and launcher keep in step with the user's changes.
                viewModel.setProjectExperience(ZKCommInfoUtil.token,
                    mProject?.id ?: "",
                    mProject?.name ?: "",
                    mProject?.editStartDate ?: "",
                    mProject?.editEndDate ?: "",
                    mProject?.desc ?: "")
            }
        }
    }

    override fun onRightTextClick() {
        ZKDialogUtils.twoBtnDialog(this, "您确认删除该项目经历吗？", object : ZKDialogUtils.SimpleCallback3Adapter() {
            override fun onConfirmClick(dialog: Dialog?, content: String?) {
                // The delete text is set only in edit mode, so this path runs when mProject was
                // loaded.
                viewModel.delProjectExperience(ZKCommInfoUtil.token, mProject?.id!!, "1")
            }
        })
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.apply {
            // Save and delete results are handled alike. Success toasts, posts
            // ZKRefreshResumeAndCardEvent so listeners can reload, and finishes; failure only
            // toasts and keeps the screen open.
            projectExperienceBean.observe(this@ZKAddProjectExperienceActivity) {
                parseState(it, {
                    ZKToastUtils.showShort(this@ZKAddProjectExperienceActivity, "操作成功")
                    LiveEventBus.get(ZKRefreshResumeAndCardEvent::class.java).post(ZKRefreshResumeAndCardEvent())
                    finish()
                }, {
                    ZKToastUtils.showShort(this@ZKAddProjectExperienceActivity, "操作失败")
                })
            }

            delProjectExperience.observe(this@ZKAddProjectExperienceActivity) {
                parseState(it, {
                    ZKToastUtils.showShort(this@ZKAddProjectExperienceActivity, "操作成功")
                    LiveEventBus.get(ZKRefreshResumeAndCardEvent::class.java).post(ZKRefreshResumeAndCardEvent())
                    finish()
                }, {
                    ZKToastUtils.showShort(this@ZKAddProjectExperienceActivity, "操作失败")
                })
            }
        }
    }

    /**
     * Does nothing until both dates are set. A start later than the end disables save with a
     * toast. Otherwise save is enabled only when both texts are non-empty; if one is empty, the
     * button keeps its current state. Example: start "<year>.5" with end "至今" compares against now
     * and passes.
     */
    private fun checkCanSave() {
        if (endTime.isNotEmpty() && startTime.isNotEmpty()) {

            // The parse pattern follows the separator found in the start string, and the end
            // string is parsed with the same pattern.
            val sdf = if (startTime.contains("-")) {
                SimpleDateFormat("yyyy-MM")
            } else {
                SimpleDateFormat("yyyy.MM")
            }

            val endTimeLong = if (endTime == "至今") {
                Calendar.getInstance().time.time
            } else {
                // The ParsePosition overload returns null on unparseable text instead of throwing,
                // and that null becomes 0 here.
                sdf.parse(endTime, ParsePosition(0))?.time ?: 0
            }

            val startTimeLong = sdf.parse(startTime, ParsePosition(0))?.time ?: 0

            // Equal months count as valid.
            if (startTimeLong > endTimeLong) {
                tvSave.setTextColor(ContextCompat.getColor(this, R.color.base_color_ABAFB3))
                tvSave.background = ContextCompat.getDrawable(this, R.drawable.bg_eaecf2_radius_50)
                ZKToastUtils.showShort(this, "开始时间不能大于结束时间")
                tvSave.isEnabled = false
            } else {
                if (tvInputProject.text.isNotEmpty() && tvDescribe.text.isNotEmpty()) {
                    tvSave.setTextColor(ContextCompat.getColor(this, R.color.base_color_ffffff))
                    tvSave.background = ContextCompat.getDrawable(this, R.drawable.bg_4d6bc2_radius_50)
                    tvSave.isEnabled = true
                }
            }
        }
    }
    /**
     * 选择开始时间
     */
    private fun starTime() {
        //时间选择器
        ZKPickerViewUtils.showTimePicker(this, "开始时间", true, true, false, false, false, false, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH)) { date, v ->
            val c = Calendar.getInstance()
            // Only the year and month of the picked date are used.
            c.time = date
            // Calendar months are zero-based, hence +1, with no zero padding. Picking month index
            // 2 gives "<year>.3" for display and "<year>-3" for the request.
            startTime = "%s.%s".format(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1)
            editStartTime = "%s-%s".format(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1)
            // Copied into mProject so an edit-mode save sends the new start.
            mProject?.editStartDate = editStartTime
            tvInductionTime.setTextColor(ContextCompat.getColor(this, R.color.base_color_333333))
            tvInductionTime.text = startTime
            checkCanSave()
        }
    }

    /**
     * 选择结束时间
     */
    private fun endTime() {
        // Builds a two-level picker with years from 1970 to the current year, each holding twelve
        // month labels, plus a final "至今" entry whose only child is "至今".
        val options1Items = mutableListOf<String>()
        val options2Items = mutableListOf<ArrayList<String>>()

        val calendar = Calendar.getInstance()
        val yeaerList = arrayListOf("01月", "02月", "03月", "04月", "05月", "06月", "07月", "08月", "09月", "10月", "11月", "12月")

        var selected = -1
        for (year in 1970..calendar.get(Calendar.YEAR)) {
            options1Items.add("%s年".format(year))
            // Every year shares the same month list instance.
            options2Items.add(yeaerList)
            // Preselects the year that matches the first four characters of the stored end date.
            if (editEndTime.isNotEmpty() && editEndTime != "至今" && year.toString() == editEndTime.subSequence(0, 4)) {
                selected = options1Items.size - 1
            }
        }
        options1Items.add("至今")
        options2Items.add(arrayListOf("至今"))

        // With no stored year match, "至今" (the last entry) is preselected.
        if (selected == -1) {
            selected = options1Items.size - 1
        }

        val pvOptions: OptionsPickerView<Any> = ZKPickerViewUtils.create(this, "结束时间", options1Items, options2Items) { options1, option2, options3, v ->
            tvResignationTime.setTextColor(ContextCompat.getColor(this, R.color.base_color_333333))
            // Choosing "至今" stores that literal in both the display and request forms.
            if (options1Items[options1] == "至今") {
                endTime = options1Items[options1]
                editEndTime = options1Items[options1]
                mProject?.editEndDate = editEndTime
                tvResignationTime.text = endTime
                checkCanSave()
            } else {
                // The first four characters drop the "年" suffix to leave the year. option2 is a
                // zero-based month index, so +1.
                endTime = "%s.%s".format(options1Items[options1].subSequence(0, 4), option2 + 1)
                editEndTime = "%s-%s".format(options1Items[options1].subSequence(0, 4), option2 + 1)
                mProject?.editEndDate = editEndTime
                tvResignationTime.text = endTime
                checkCanSave()
            }
        }
        // Only the year is restored; the month column always starts at its first entry.
        pvOptions.setSelectOptions(selected, 0)
        pvOptions.show()
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the result API requires.
     */
    private val requestDataLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // Each key is checked separately, so one launcher serves both editors; only the key
            // that was sent as "resultName" comes back.
            data?.getStringExtra("tvInputProject")?.let {
                projectName = it
                tvInputProject.setTextColor(ContextCompat.getColor(this, R.color.base_color_333333))
                tvInputProject.text = projectName
                mProject?.name = projectName
                checkCanSave()
            }

            data?.getStringExtra("tvDescribe")?.let {
                contentDesc = it
                tvDescribe.setTextColor(ContextCompat.getColor(this, R.color.base_color_333333))
                tvDescribe.text = contentDesc
                mProject?.desc = contentDesc
                checkCanSave()
            }
        }
    }
}
