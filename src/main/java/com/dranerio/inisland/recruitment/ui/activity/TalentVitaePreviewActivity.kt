/*
 * Shows a talent's résumé in read-only form. onInit reads the "uid" intent extra, creates the
 * three list adapters and asks the view model for the detail. onCreateObserver watches
 * talentDetailData: a success goes to setData, and a failure shows the error view. setData fills
 * the header from baseInfo, shows or hides each section depending on whether its data is empty,
 * and passes the lists to the adapters. It also keeps baseInfo so that the More button can share
 * it later.
 */
package com.dranerio.inisland.recruitment.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.KeyWordUtil
import com.dranerio.common.utils.getCombination
import com.dranerio.common.utils.showShareDialog
import com.dranerio.common.widget.TitleView
import com.dranerio.common.widget.ZKFakeBoldTextView
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.BaseInfo
import com.dranerio.inisland.recruitment.bean.Educate
import com.dranerio.inisland.recruitment.bean.Experience
import com.dranerio.inisland.recruitment.bean.Project
import com.dranerio.inisland.recruitment.bean.TalentDetailBean
import com.dranerio.inisland.recruitment.databinding.ActivityTalentVitaePreviewBinding
import com.dranerio.inisland.recruitment.ui.adapter.TalentEducationAdapter
import com.dranerio.inisland.recruitment.ui.adapter.TalentProjectExperienceAdapter
import com.dranerio.inisland.recruitment.ui.adapter.TalentWorkExperienceAdapter
import com.dranerio.inisland.recruitment.ui.viemodel.TalentInfoViewModel

@Route(path = "/Recruitment/resumePreview")
class TalentVitaePreviewActivity :
        ZKBaseTitleActivity<ActivityTalentVitaePreviewBinding, TalentInfoViewModel>() {
    /**
     * These adapters are created in initView and stay null until onInit runs, which is why setData
     * checks each one before using it.
     */
    private var experienceAdapter: TalentWorkExperienceAdapter? = null
    private var projectAdapter: TalentProjectExperienceAdapter? = null
    private var educationAdapter: TalentEducationAdapter? = null
    /**
     * If the extra is absent, getTalentDetail sends no request and shows no loading view.
     */
    private var uid: String? = null // 传进来的 uid
    /**
     * Holds the value from the last setData so onMoreClick can share it; while it is null,
     * onMoreClick does nothing.
     */
    private var baseInfo: BaseInfo? = null

    override val layoutId get() = R.layout.activity_talent_vitae_preview

    override fun initVariableId() = BR.viewModel

    override fun customTitleView(titleView: TitleView) {
        titleView.setTitle("预览")
    }

    /**
     * The adapters are built before the request is sent, so they already exist when a result
     * reaches setData.
     */
    override fun onInit() {
        uid = intent.getStringExtra("uid")
        initView()
        getTalentDetail()
    }

    /**
     * Also used as the retry action of the error view; each call shows the loading view again
     * before asking the view model.
     */
    fun getTalentDetail() {
        uid?.let {
            showLoadingView()
            viewModel.getTalentDetail(it)
        }
    }

    private fun initView() {
        initWorkData()
        initProjectData()
        initEducationData()
    }

    /**
     * 初始化工作经历
     */
    private fun initWorkData() {
        // Each of the three init methods gives one adapter a vertical LinearLayoutManager on its
        // RecyclerView, found by id instead of through the binding.
        experienceAdapter = TalentWorkExperienceAdapter(this)
        val mRlvWorkExperience = findViewById<RecyclerView>(R.id.rlvWorkExperience)
        mRlvWorkExperience.layoutManager = LinearLayoutManager(this)
        mRlvWorkExperience.adapter = experienceAdapter
    }

    /**
     * 初始化项目经历
     */
    private fun initProjectData() {
        projectAdapter = TalentProjectExperienceAdapter(this)
        val mRlvProjectExperience = findViewById<RecyclerView>(R.id.rlvProjectExperience)
        mRlvProjectExperience.layoutManager = LinearLayoutManager(this)
        mRlvProjectExperience.adapter = projectAdapter
    }

    /**
     *  教育经历
     */
    private fun initEducationData() {
        educationAdapter = TalentEducationAdapter(this)
        val mRlvEducation = findViewById<RecyclerView>(R.id.rlvEducation)
        mRlvEducation.layoutManager = LinearLayoutManager(this)
        mRlvEducation.adapter = educationAdapter
    }

    /**
     * The observer is tied to this activity's lifecycle. parseState sends a successful result to
     * setData and a failure to the error view, whose retry calls getTalentDetail again.
     */
    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.talentDetailData?.observe(this, Observer { resultData ->
            parseState(resultData, {
                setData(it)
            }, {
                showErrorView { getTalentDetail() }
            })
        })
    }

    /**
     * 设置人才详情页数据
     * @param talentInfo
     */
    fun setData(talentInfo: TalentDetailBean) {
        // The content view is shown first, so if baseInfo is null the header block below is
        // skipped but the sections after it still update.
        showContentView()
        baseInfo = talentInfo.baseInfo
        baseInfo?.let {
            ZKImageLoaderUtil.getInstance().loadRound(it.avater, this, findViewById(R.id.ivAvatar))
            findViewById<TextView>(R.id.tvName).text = it.name
            // Only the exact string "1" counts as certified; any other value, including null, gets
            // the uncertified label and hides the tag icon.
            if (it.isCertify == "1") {
                findViewById<TextView>(R.id.tvRealName).text = "已实名"
                findViewById<ImageView>(R.id.ivRealNameTag).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.ivRealNameTag).visibility = View.GONE
                findViewById<TextView>(R.id.tvRealName).text = "未实名"
            }
            // The same exact "1" test picks icon_nan_no; every other value, null included, gets
            // ic_vector_female.
            if (it.sex == "1") {
                findViewById<ImageView>(R.id.ivSex).setImageResource(R.drawable.icon_nan_no)
            } else {
                findViewById<ImageView>(R.id.ivSex).setImageResource(R.drawable.ic_vector_female)
            }
            // A code outside "1" to "4" sets no text here, so the appends below add to whatever
            // tvPost already shows.
            when (it.workStatus) {
                "1" -> findViewById<ZKFakeBoldTextView>(R.id.tvPost).text = "在职"
                "2" -> findViewById<ZKFakeBoldTextView>(R.id.tvPost).text = "离职"
                "3" -> findViewById<ZKFakeBoldTextView>(R.id.tvPost).text = "自由职业"
                "4" -> findViewById<ZKFakeBoldTextView>(R.id.tvPost).text = "学生"
            }
            // Builds "status · firm · post", or for status "4" "status · college · major",
            // skipping empty parts; for example, status "1" with firm "A" and an empty post gives
            // "在职 · A".
            if (it.workStatus != "4") {
                if (!TextUtils.isEmpty(it.firm)) {
                    findViewById<ZKFakeBoldTextView>(R.id.tvPost).append(" · " + it.firm)
                }
                if (!TextUtils.isEmpty(it.post)) {
                    findViewById<ZKFakeBoldTextView>(R.id.tvPost).append(" · " + it.post)
                }
            } else {  //学生状态
                if (!TextUtils.isEmpty(it.college)) {
                    findViewById<ZKFakeBoldTextView>(R.id.tvPost).append(" · " + it.college)
                }
                if (!TextUtils.isEmpty(it.major)) {
                    findViewById<ZKFakeBoldTextView>(R.id.tvPost).append(" · " + it.major)
                }
            }
            findViewById<TextView>(R.id.tvTrade).text = "所在行业：" + it.industry
            findViewById<TextView>(R.id.tvAddress).text =
                    "工作地区：" + it.province.getCombination(it.city)
            // The full text and the "自我介绍：" prefix as keyword are passed with base_color_333333 to
            // KeyWordUtil.matcherSearchTitle, and its result becomes the text.
            findViewById<TextView>(R.id.tvMaxim).text = KeyWordUtil.matcherSearchTitle(
                this.resources.getColor(R.color.base_color_333333),
                "自我介绍：" + it.note,
                "自我介绍："
            )
            // resumeInfo is read from the top-level bean, yet this branch only runs when baseInfo
            // is non-null. The view2 divider and the text are shown or hidden together.
            if (TextUtils.isEmpty(talentInfo.resumeInfo)) {
                findViewById<View>(R.id.view2).visibility = View.GONE
                findViewById<TextView>(R.id.tvAdvantageDesc).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvAdvantageDesc).text = talentInfo.resumeInfo
                findViewById<View>(R.id.view2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvAdvantageDesc).visibility = View.VISIBLE
            }
            // A non-null share link turns on the More button, whose click shares the stored
            // baseInfo.
            if (it.shareUrl != null) {
                showMoreButton(true)
            }
        }
        // This runs outside the baseInfo block, so the expectations and the three lists update
        // even when baseInfo is null.
        setJobExpectations(talentInfo)
        // A list section hides its RecyclerView and divider line when the list is null or empty,
        // and shows both otherwise.
        if (talentInfo.educate.isNullOrEmpty()) {
            findViewById<RecyclerView>(R.id.rlvEducation).visibility = View.GONE
            findViewById<View>(R.id.viewEducationLine).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.rlvEducation).visibility = View.VISIBLE
            findViewById<View>(R.id.viewEducationLine).visibility = View.VISIBLE
        }
        if (educationAdapter != null) {
            // The cast runs even when the section was just hidden; a missing list is replaced
            // by an empty one first.
            educationAdapter!!.setData((talentInfo.educate ?: arrayListOf<Educate>()) as ArrayList<Educate>)
        }
        // Work experience follows the same steps as education: set visibility, then give the
        // adapter the list, or an empty one if it is missing.
        if (talentInfo.experience.isNullOrEmpty()) {
            findViewById<RecyclerView>(R.id.rlvWorkExperience).visibility = View.GONE
            findViewById<View>(R.id.viewWorkLine).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.rlvWorkExperience).visibility = View.VISIBLE
            findViewById<View>(R.id.viewWorkLine).visibility = View.VISIBLE
        }
        if (experienceAdapter != null) {
            experienceAdapter!!.setData((talentInfo.experience ?: arrayListOf<Experience>()) as ArrayList<Experience>)
        }
        // Projects follow the same steps, using viewProjectLine as their divider.
        if (talentInfo.project.isNullOrEmpty()) {
            findViewById<RecyclerView>(R.id.rlvProjectExperience).visibility = View.GONE
            findViewById<View>(R.id.viewProjectLine).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.rlvProjectExperience).visibility = View.VISIBLE
            findViewById<View>(R.id.viewProjectLine).visibility = View.VISIBLE
        }
        if (projectAdapter != null) {
            projectAdapter!!.setData((talentInfo.project ?: arrayListOf<Project>()) as ArrayList<Project>)
        }
    }

    /**
     * Does nothing until setData has stored a baseInfo.
     */
    override fun onMoreClick() {
        baseInfo?.let {
            shareShow(it)
        }
    }

    //分享
    private fun shareShow(baseInfo: BaseInfo) {
        // The title puts the person's name into a fixed sentence. The avatar, shareUrl and uid are
        // passed with a fixed button label and the constant "6".
        showShareDialog(
            this,
            "这是" + baseInfo.name + "的简历，请查收",
            baseInfo.avater,
            baseInfo.shareUrl,
            "查看详情",
            baseInfo.uid,
            "6"
        )
    }

    /**
     * 职业期望
     */
    private fun setJobExpectations(talentInfo: TalentDetailBean) {
        // Only the first expectation entry is shown and any others are ignored. City and industry
        // are joined with two spaces, so city "X" and industry "Y" give "X  Y".
        val expectation = talentInfo.expectation
        if (!expectation.isNullOrEmpty()) {
            findViewById<View>(R.id.view3).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvPostName).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvPostSalary).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvWorkCity).visibility = View.VISIBLE
            val expectationBean = expectation[0]
            findViewById<TextView>(R.id.tvPostName).text = expectationBean.post
            findViewById<TextView>(R.id.tvPostSalary).text = expectationBean.salary
            findViewById<TextView>(R.id.tvWorkCity).text =
                "${expectationBean.city}  ${expectationBean.industry}"
        } else {
            // The divider and all three text views hide together when the list is null or empty,
            // matching the visible branch above.
            findViewById<View>(R.id.view3).visibility = View.GONE
            findViewById<TextView>(R.id.tvPostName).visibility = View.GONE
            findViewById<TextView>(R.id.tvPostSalary).visibility = View.GONE
            findViewById<TextView>(R.id.tvWorkCity).visibility = View.GONE
        }
    }

}
