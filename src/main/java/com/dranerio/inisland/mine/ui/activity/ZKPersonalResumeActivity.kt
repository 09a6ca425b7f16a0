/*
 * Shows the signed-in user's resume and lets them open editors for their details and for the
 * personal strengths text. onInit wires the click handlers, asks the view model for the resume and
 * subscribes to refresh events from the event bus. The resume result arrives through
 * onCreateObserver, and setData then fills the header and the four list sections. The strengths
 * text goes round trip through ZKTextSubActivity. Its result comes back in onActivityResult, which
 * sends it to the view model and updates the view at once, before the save reply arrives.
 */
package com.dranerio.inisland.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.base.activity.ZKTextSubActivity
import com.dranerio.common.bean.ZKRefreshResumeAndCardEvent
import com.dranerio.common.constant.ZKRequestCode
import com.dranerio.common.ext.parseState
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.KeyWordUtil
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.getCombination
import com.dranerio.common.widget.TitleView
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.Educate
import com.dranerio.inisland.mine.bean.Experience
import com.dranerio.inisland.mine.bean.JobExpectation
import com.dranerio.inisland.mine.bean.MyWorkplaceCardBean
import com.dranerio.inisland.mine.bean.Project
import com.dranerio.inisland.mine.databinding.ActivityPersonalResumeBinding
import com.dranerio.inisland.mine.ui.viewmodel.ZKPersonalResumeViewModel
import kotlinx.android.synthetic.main.activity_personal_resume.*

/** * Description: 个人简历pager */
class ZKPersonalResumeActivity : ZKBaseTitleActivity<ActivityPersonalResumeBinding, ZKPersonalResumeViewModel>() {

    // Key under which ZKTextSubActivity is asked to return its text (passed as "resultName").
    // onActivityResult reads the result with this same key, so the two must stay equal.
    private val RESULT_CONTEXT = "resultContext"
    override val layoutId: Int
        get() = R.layout.activity_personal_resume

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onInit() {
        // Listeners are set first, so the buttons already work while the loading view covers the
        // first request.
        initListener()
        getResume()
        addObserve()
    }

    override fun customTitleView(titleView: TitleView) {
        titleView.setTitle("个人简历")

    }

    // Shows the loading view, then triggers the request. The result is handled by the resumeData
    // observer, which replaces the loading view with content or with the error view.
    fun getResume() {
        showLoadingView()
        viewModel?.getResumeInfo()
    }

    private fun initListener() {
        tvEditInfo.setOnClickListener {
            startActivity(Intent(this@ZKPersonalResumeActivity, ZKEditPersonalInfoActivity::class.java))
        }
        tvMerit.setOnClickListener {
            // Opens the editor with empty text. tvMerit is only shown when no strengths text
            // exists yet.
            toEditMeritActivity("")
        }
    }

    // Fills the shared text editor's extras (title, hint, 999-character limit, height, current
    // text, result key). It starts the editor for a result under EDIT_MERIT, which
    // onActivityResult matches.
    private fun toEditMeritActivity(content: String?) {
        var intent = Intent(this@ZKPersonalResumeActivity, ZKTextSubActivity::class.java)
        intent.putExtra("topTitle", "编辑个人优势")
        intent.putExtra("hintText", "请输入个人优势")
        intent.putExtra("textNumMax", 999)
        intent.putExtra("editHeight", 320)
        intent.putExtra("enteredContext", content)
        intent.putExtra("resultName", RESULT_CONTEXT)
        startActivityForResult(intent, ZKRequestCode.EDIT_MERIT)
    }

    override fun onRightTextClick() {
        // Previews this resume by routing with the current user id. The right-side "预览" text that
        // triggers this is only set after a successful load.
        ARouter.getInstance().build("/Recruitment/resumePreview").withString("uid", ZKCommInfoUtil.userId).navigation(this@ZKPersonalResumeActivity)
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.resumeData?.observe(this) {
            parseState(it, {
                // The preview action only appears once a resume has loaded.
                setRightText("预览")
                setData(it)
            }, {
                // On failure the retry action reruns getResume, which shows the loading view
                // again.
                showErrorView { getResume() }
                ZKToastUtils.showShort(this, it.errorMsg)
            })
        }
        viewModel?.editMeritData?.observe(this) {
            // The success branch is empty because onActivityResult has already put the new text on
            // screen. Only failures reach the user, as a toast.
            parseState(it, {

            }, {
                ZKToastUtils.showShort(this,it.errorMsg)
            })
        }
    }

    fun setData(detail: MyWorkplaceCardBean) {
        showContentView()
        // Header fields are filled only when baseInfo is present. The sections below are always
        // passed on, even when they are null.
        if (detail.baseInfo != null) {
            //用户信息
            var baseBean = detail.baseInfo
            ZKImageLoaderUtil.getInstance().loadRound(baseBean?.avater, this, ivAvater)
            //名字
            var name = baseBean?.name
            if (name != null) {
                // Shortens long names, e.g. a seven-character name becomes its first four
                // characters plus "...". Names of up to four characters are shown whole.
                if (name.length > 4) {
                    name = name.substring(0, 4) + "..."
                }
            }
            tvName.text = name
            //性别
            if (baseBean?.sex == "1") {
                ivSex.setImageResource(R.drawable.icon_nan_no)
            } else {
                ivSex.setImageResource(R.drawable.ic_vector_female)
            }
            //状态 工作学习
            when (baseBean?.workStatus) {
                "1"->{
                    tvPosition.text="在职"
                }
                "2"-> {
                    tvPosition.text="离职"
                }
                "3"-> {
                    tvPosition.text="自由职业"
                }
                "4"-> {
                    tvPosition.text="学生"
                }
            }

            // Students ("4") show school and major. Every other status, null included, shows
            // company and post. Each part is appended with " · " only when it is non-empty.
            if (baseBean?.workStatus != "4") {
                //公司
                if (!TextUtils.isEmpty(baseBean?.firm)) {
                    tvPosition.append(" · " + baseBean?.firm)

                }
                //职位
                if (!TextUtils.isEmpty(baseBean?.post)) {
                    tvPosition.append(" · " + baseBean?.post)

                }

            } else {
                //学校
                if (!TextUtils.isEmpty(baseBean?.college)) {

                    tvPosition.append(" · " + baseBean?.college)
                }
                //专业
                if (!TextUtils.isEmpty(baseBean?.major)) {
                    tvPosition.append(" · " + baseBean?.major)


                }

            }
            //所在行业
            tvTrade.text = "所在行业：" + baseBean?.industry
            //工作地区
            tvAddress.text = "工作地区：" + getCombination(baseBean?.province, baseBean?.city)
            //个人简介
            tvSelfIntroduction.text = KeyWordUtil.matcherSearchTitle(resources.getColor(R.color.base_color_333333), "自我介绍：" + baseBean?.note, "自我介绍：")

        }

        //个人优势
        initPersonalSuperiority(detail.resumeInfo)

        //工作经历
        initWorkData(detail.experience)

        //项目经历
        initPMData(detail.project)

        //教育经历
        initEducationData(detail.educate)

        //职位期望
        initExpectationData(detail.expectation)
    }

    // An empty or null text shows only the tvMerit add prompt. Otherwise it shows the text, the
    // divider and the edit button. The edit listener is reset on each call, so it always opens the
    // editor with the latest text.
    private fun initPersonalSuperiority(resumeInfo: String?) {
        //个人优势
        tvSuperiority.text = resumeInfo
        tvMerit.visibility = if (TextUtils.isEmpty(resumeInfo)) View.VISIBLE else View.GONE
        line.visibility = if (TextUtils.isEmpty(resumeInfo)) View.GONE else View.VISIBLE
        tvSuperiority.visibility = if (TextUtils.isEmpty(resumeInfo)) View.GONE else View.VISIBLE
        tvEditSuperiority.visibility = if (TextUtils.isEmpty(resumeInfo)) View.GONE else View.VISIBLE
        tvEditSuperiority.setOnClickListener {
            toEditMeritActivity(resumeInfo)

        }
    }

    //职位期望
    private fun initExpectationData(expectation: List<JobExpectation>?) {
        ctlJobExpectations.setList(expectation)
    }

    //工作经历
    private fun initWorkData(list: List<Experience>?) {
        ctlWorkExperiences.setList(list)
    }

    //项目经历
    private fun initPMData(list: List<Project>?) {
        ctlPMExperience.setList(list)
    }

    //教育经历
    private fun initEducationData(list: List<Educate>?) {
        ctlEducationExperience.setList(list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            //编辑个人优势
            Activity.RESULT_OK -> {
                when (requestCode) {
                    ZKRequestCode.EDIT_MERIT -> {
                        // A missing extra means nothing is saved and the view stays unchanged.
                        data?.getStringExtra(RESULT_CONTEXT)?.let {
                            viewModel?.editMerit(it)
                            // Updates the section right away, before the editMerit request
                            // finishes.
                            initPersonalSuperiority(it)
                        }
                    }

                }
            }

        }
    }

    /***
     * 收到简历/名片刷新事件时重新加载简历
     */

    private fun addObserve() {
        // Bound to this activity's lifecycle. Each refresh event reloads the whole resume through
        // getResume.
        LiveEventBus.get(ZKRefreshResumeAndCardEvent::class.java).observe(this) {
            getResume()
        }
    }
}
