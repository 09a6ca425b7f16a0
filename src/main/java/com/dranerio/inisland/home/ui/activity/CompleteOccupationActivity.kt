/*
 * Lets the user fill in their work status, their company or school, and their job post or major,
 * then submits these through the view model. initData loads the cached ZKUserInfo into mUserBean
 * and the views. Click handlers open a picker or search screens, and onActivityResult writes each
 * result into both companyTypeId/companyTypeName and mUserBean. After each change,
 * resetJoinBtnState decides whether Next is enabled. Next calls useredit, and a successful
 * personalData result opens /home/CompleteIndustry. This screen closes on any
 * ZKModuleMainPageEvent, and pressing back saves mUserBean back to ZKCommInfoUtil.
 */
package com.dranerio.inisland.home.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.event.ZKModuleMainPageEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKPickerViewUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.home.BR
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.ActivityCompleteOccupationBinding
import com.dranerio.inisland.home.ui.viewmodel.CompleteOccupationViewModel

@Route(path = "/home/CompleteOccupation")
class CompleteOccupationActivity :
    ZKBaseActivity<ActivityCompleteOccupationBinding, CompleteOccupationViewModel>() {
    /**
     * Result codes for the search screens. The major search uses codeSearchDiscipline (103), which
     * is distinct from these three, so onActivityResult can tell all four results apart.
     */
    companion object {
        const val REQUEST_CODE_COMPANY = 100
        const val REQUEST_CODE_SCHOOL = 101
        const val REQUEST_CODE_POST = 102
    }

    /*学生*/
    private val workTypeStudent = "4"

    /*公司id*/
    var companyTypeId: String? = null
    /**
     * Holds the chosen company or school, whichever mode is active. resetJoinBtnState checks this
     * name, not firm or college.
     */
    var companyTypeName: String? = null

    /*用户信息*/
    var mUserBean: ZKUserInfo? = null

    /*用户名称*/
    var mUserName: String? = null

    /**
     * Indexed by the numeric workStatus code: "1" in service, "2" left, "3" freelance, "4"
     * student. Index 0 is the unset label, which initData never shows because it skips "0".
     */
    private val workStatusList = mutableListOf("未设置", "在职", "离职", "自由职业", "学生")

    /*搜索专业请求码*/
    private val codeSearchDiscipline = 103

    /**
     * Layout inflated for the data-binding class, with BR.viewModel as the variable the layout
     * binds to.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_complete_occupation
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        clickListener()
        observeEvent()
        mUserBean = ZKCommInfoUtil.getUserInfo()
        mUserName = intent.getStringExtra("userName")
        binding.tvName.text = String.format("你好，%s", mUserName)
        mUserBean?.let {
            // 当前工作状态
            if (!TextUtils.isEmpty(it.workStatus) && !TextUtils.equals(
                    it.workStatus,
                    "0"
                )
            ) {
                // Converts the code to an index, so workStatus "2" displays workStatusList[2], the
                // "离职" label.
                binding.jobTatus.text = workStatusList[it.workStatus!!.toInt()]
            }
            // 公司名称、学校名称
            if (!TextUtils.isEmpty(it.firm)) {
                // 公司名称
                companyTypeName = it.firm
                // College is checked after firm, so when a bean has both, the college name and id
                // are the ones kept.
                companyTypeId = it.firmId
                binding.company.text = it.firm
            }
            if (!TextUtils.isEmpty(it.college)) {
                // 学校名称
                companyTypeName = it.college
                companyTypeId = it.collegeId
                binding.company.text = it.college
            }
            // 所属专业
            if (!TextUtils.isEmpty(it.major)) {
                binding.jobAddress.text = it.major
            }
            // 职位职能
            if (!TextUtils.isEmpty(it.jobPost)) {
                // Shares the same TextView as major, so a non-empty jobPost overrides the major
                // shown.
                binding.jobAddress.text = it.jobPost
            }
            resetJoinBtnState()
        }
    }

    /**
     * Observed with this activity as lifecycle owner, so an event of this type from any sender
     * closes the screen.
     */
    private fun observeEvent() {
        LiveEventBus.get(ZKModuleMainPageEvent::class.java)
            .observe(this) {
                finish()
            }
    }

    override fun onCreateObserver() {
        // personalData carries the outcome of useredit. Success moves on to the industry step, and
        // failure shows the error message as a toast.
        viewModel?.personalData?.observe(this) { resultState ->
            parseState(resultState, {
                goCompleteIndustryActivity()
            }, {
                ZKToastUtils.showShort(mContext, it.errorMsg)
            })
        }
    }

    private fun clickListener() {
        binding.run {
            layoutJobTatus.setOnClickListener { getPick() }
            layoutCompany.setOnClickListener {
                // Student mode follows the current mUserBean.workStatus, which the picker updates.
                // A null bean compares unequal to "4" and opens the company search.
                if (TextUtils.equals(
                        mUserBean?.workStatus,
                        workTypeStudent
                    )
                ) {
                    startActivityForResult(
                        Intent(
                            this@CompleteOccupationActivity,
                            ZKSearchSchoolActivity::class.java
                        ),
                        REQUEST_CODE_SCHOOL
                    )
                } else {
                    startActivityForResult(
                        Intent(
                            this@CompleteOccupationActivity,
                            ZKSearchCompanyActivity::class.java
                        ),
                        REQUEST_CODE_COMPANY
                    )
                }
            }
            layoutJob.setOnClickListener {
                if (TextUtils.equals(
                        mUserBean?.workStatus,
                        workTypeStudent
                    )
                ) {
                    startActivityForResult(
                        Intent(this@CompleteOccupationActivity, ZKSearchMajorActivity::class.java),
                        codeSearchDiscipline
                    )
                } else {
                    startActivityForResult(Intent(
                        this@CompleteOccupationActivity,
                        ZKSelectPostActivity::class.java
                    ).apply {
                        // Passes the currently saved job post id under the extra key "postId".
                        putExtra("postId", mUserBean?.jobPostId)
                    }, REQUEST_CODE_POST)

                }
            }
            tvNext.setOnClickListener {
                // 专业、职位名称
                val jobPost = if (TextUtils.isEmpty(mUserBean?.college)) {
                    mUserBean?.jobPost
                } else {
                    mUserBean?.major
                }
                // 专业、职位id
                val jobPostId = if (TextUtils.isEmpty(mUserBean?.college)) {
                    mUserBean?.jobPostId
                } else {
                    mUserBean?.majorId
                }
                // 职能类型、专业类型
                val parentJobPostId = if (TextUtils.isEmpty(mUserBean?.college)) {
                    mUserBean?.parentJobPostId
                } else {
                    "0"
                }
                // 职能类型、专业名称
                val parentJobPost = if (TextUtils.isEmpty(mUserBean?.college)) {
                    mUserBean?.parentJobPost
                } else {
                    ""
                }
                // Sends the workStatus code and the company or school id and name taken from the
                // activity fields, not from firm or college.
                viewModel?.useredit(
                    mUserBean?.workStatus,
                    companyTypeId,
                    companyTypeName,
                    parentJobPostId,
                    parentJobPost,
                    jobPostId,
                    jobPost,
                    ZKCommInfoUtil.getToken()
                )
            }
        }
    }

    internal fun goCompleteIndustryActivity() {
        // Navigates without finishing this activity, which stays until a main page event arrives.
        ARouter.getInstance().build("/home/CompleteIndustry").navigation()
    }

    private fun getPick() {
        // The order differs from workStatusList, so the code is assigned by matching label text
        // below, not by position.
        val jobTatus = ArrayList<String>()
        jobTatus.add("在职")
        jobTatus.add("学生")
        jobTatus.add("自由职业")
        jobTatus.add("离职")
        ZKPickerViewUtils.show(
            this,
            "选择当前工作状态",
            jobTatus
        ) { options1, _, _, _ ->
            binding.run {
                binding.jobTatus.setTextColor(Color.parseColor("#333333"))
                binding.jobTatus.text = jobTatus[options1]
                // The mode-switch check compares against the old workStatus, so it must run before
                // the when block below overwrites it. Switching from "1" to 学生 clears all
                // selections and sets the school/major hints. Switching from "1" to 离职 keeps the
                // selections and only changes the company hint.
                jobTatus.let { jobStatusName ->
                    val isStudent = jobStatusName[options1] == "学生"
                    // 选择「学生」和原有信息非学生时，清空所有输入并将其更改为「学生」
                    if (isStudent && !TextUtils.equals(
                            mUserBean?.workStatus,
                            workTypeStudent
                        )
                    ) {
                        clearSelectedData()
                        findViewById<TextView>(R.id.company).hint = "学校"
                        findViewById<TextView>(R.id.job_address).hint = "专业"
                    } else if (!isStudent && TextUtils.equals(
                            mUserBean?.workStatus,
                            workTypeStudent
                        )
                    ) {
                        clearSelectedData()
                        findViewById<TextView>(R.id.company).hint = "公司/单位"
                        findViewById<TextView>(R.id.job_address).hint = "职位名称"
                    }
                    jobTatus.let { jobStatusName ->
                        when {
                            jobStatusName[options1] == "在职" -> {
                                // These codes match the workStatusList indexes, so initData shows
                                // the same label on the next visit.
                                mUserBean?.workStatus = "1"
                                findViewById<TextView>(R.id.company).hint = "公司/单位"
                            }
                            jobStatusName[options1] == "学生" -> {
                                mUserBean?.workStatus = workTypeStudent
                            }
                            jobStatusName[options1] == "自由职业" -> {
                                findViewById<TextView>(R.id.company).hint = "公司/单位"
                                mUserBean?.workStatus = "3"
                            }
                            jobStatusName[options1] == "离职" -> {
                                findViewById<TextView>(R.id.company).hint = "前公司/单位"
                                mUserBean?.workStatus = "2"
                            }
                        }
                    }
                    // After a mode switch, companyTypeName is null, so Next stays disabled until a
                    // new company or school is picked.
                    resetJoinBtnState()
                }
            }
        }
    }

    /**
     * major and majorId are cleared here as well, so resetJoinBtnState cannot be satisfied by a
     * major left over from the other mode.
     */
    private fun clearSelectedData() {
        // 清空已选择的学校 ID 和 名称
        companyTypeId = null
        companyTypeName = null
        // 清空学校 ID 和 名称
        mUserBean?.college = null
        mUserBean?.collegeId = null
        // 清空所属企业 ID 和 名称
        mUserBean?.firm = null
        mUserBean?.firmId = null
        // 清空职位类型 ID 和 名称
        mUserBean?.parentJobPostId = null
        mUserBean?.parentJobPost = null
        // 清空岗位 ID 和 名称
        mUserBean?.jobPostId = null
        mUserBean?.jobPost = null
        // 清空专业 ID 和 名称
        mUserBean?.majorId = null
        mUserBean?.major = null
        // Empties the texts so the hints that the caller set afterwards become visible.
        binding.company.text = ""
        binding.jobAddress.text = ""
        binding.tvNext.isEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Each branch acts only on RESULT_OK, so a cancelled search leaves the previous
            // selection untouched.
            REQUEST_CODE_COMPANY -> if (resultCode == Activity.RESULT_OK) {
                companyTypeId = data?.getStringExtra("companyTypeId")
                companyTypeName = data?.getStringExtra("companyTypeName")
                binding.company.text = companyTypeName
                // 用于更新改变的数据到请求接口
                mUserBean?.firm = companyTypeName
                mUserBean?.firmId = companyTypeId
                resetJoinBtnState()
            }
            REQUEST_CODE_SCHOOL -> if (resultCode == Activity.RESULT_OK) {
                companyTypeId = data?.getStringExtra("schoolId")
                companyTypeName = data?.getStringExtra("schoolName")
                // 用于更新改变的数据到请求接口
                mUserBean?.college = companyTypeName
                mUserBean?.collegeId = companyTypeId

                binding.company.text = companyTypeName
                resetJoinBtnState()
            }
            REQUEST_CODE_POST -> if (resultCode == Activity.RESULT_OK) {
                // 用于更新改变的数据到请求接口
                mUserBean?.parentJobPost = data?.getStringExtra("parentPostType")
                mUserBean?.parentJobPostId = data?.getStringExtra("parentPostId")
                setPostNameAndId(
                    data?.getStringExtra("postName"),
                    data?.getStringExtra("postId"),
                    false
                )
                resetJoinBtnState()
            }
            codeSearchDiscipline -> if (resultCode == Activity.RESULT_OK) {

                setPostNameAndId(
                    data?.getStringExtra("majorName"),
                    data?.getStringExtra("majorId"),
                    true
                )
                resetJoinBtnState()
            }
        }
    }

    /**
     * 动态设置确定按钮的可用性
     */
    private fun resetJoinBtnState() {
        // Enabled only when a company or school name exists, either jobPost or major is non-empty,
        // and workStatus is not "0". For example, name "A", major "B" and workStatus "4" give
        // true, and a null workStatus does not block the button.
        binding.tvNext.isEnabled = (!TextUtils.isEmpty(companyTypeName) &&
                (!TextUtils.isEmpty(mUserBean?.jobPost) || !TextUtils.isEmpty(mUserBean?.major))) &&
                !TextUtils.equals(
                    mUserBean?.workStatus,
                    "0"
                )
    }

    /**
     * 设置职位名称和职位id
     */
    private fun setPostNameAndId(postName: String?, postId: String?, major: Boolean) {
        // Major and job post share the jobAddress view. The flag only chooses which pair of bean
        // fields is written.
        if (major) {
            mUserBean?.major = postName
            mUserBean?.majorId = postId
        } else {
            mUserBean?.jobPost = postName
            mUserBean?.jobPostId = postId
        }
        binding.jobAddress.text = postName
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Saves the edited bean even when Next was never pressed, so local choices persist without
        // a successful submit.
        if (mUserBean != null) {
            ZKCommInfoUtil.saveUserInfo(mUserBean)
        }
    }
}
