/*
 * Shows a person's profile screen: avatar and cover, like, fan and follow counts, certification,
 * work or study status, posts, education and work history, with buttons to follow, save the card,
 * chat and share. The uid, job id and screen type come from the launch intent in initData. Button
 * clicks call view-model requests, and the LiveData observers in onCreateObserver apply each
 * result back onto the views. onResume reloads the profile each time the screen comes to the
 * front, and setData redraws it. The fields baseInfo, talentUserInfo and itemClickPosition are the
 * local state that click handlers and observers read and update.
 */
package com.dranerio.inisland.recruitment.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.ReportData
import com.dranerio.common.bridge.ZKBridgeManager
import com.dranerio.common.bridge.im.IIMBridge
import com.dranerio.common.ext.parseState
import com.dranerio.common.imageloader.ZKImageCornerType
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.showShareDialog
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.Educate
import com.dranerio.inisland.recruitment.bean.Experience
import com.dranerio.inisland.recruitment.bean.TalentUserInfo
import com.dranerio.inisland.recruitment.bean.UserBaseInfo
import com.dranerio.inisland.recruitment.databinding.ActivityTalentInfoBinding
import com.dranerio.inisland.recruitment.ui.adapter.TalentEducationAdapter
import com.dranerio.inisland.recruitment.ui.adapter.TalentWorkExperienceAdapter
import com.dranerio.inisland.recruitment.ui.viemodel.TalentInfoViewModel
import com.dranerio.inisland.recruitment.widgets.FansCountView
import com.dranerio.list.ui.view.MyDyNamingView

@Route(path = "/Recruitment/TalentInfo")
class TalentInfoActivity : ZKBaseActivity<ActivityTalentInfoBinding, TalentInfoViewModel>() {
    /**
     * Created in initWorkData and initEducationData and filled later by setData, so each stays
     * null until initData has run.
     */
    private var educationAdapter: TalentEducationAdapter? = null
    private var experienceAdapter: TalentWorkExperienceAdapter? = null
    private var dynamicId: String? = null

    /**
     * Profile block from the last response. The focus observer edits its followStatus in place, so
     * the next follow click picks its request from the status the screen shows now.
     */
    var baseInfo: UserBaseInfo? = null

    private var jobId: String? = null
    private var uid: String? = null
    /**
     * Picks the button layout in setUserInfoStatus: TYPE_TALENT_INFO shows the talent buttons and
     * CV link, and any other value, including this default, shows the user buttons.
     */
    private var type = TYPE_USER_INFO
    /**
     * Index of the last clicked post. The like, unlike and delete observers use it to find the row
     * to refresh or remove, so it must be set before those requests go out.
     */
    var itemClickPosition = 0


    /**
     * Whole response from the last load. Its isFavorite flag ("1" means saved) decides whether a
     * save click saves or cancels, and the save observer flips it on success.
     */
    var talentUserInfo: TalentUserInfo? = null

    override fun initContentView(savedInstanceState: Bundle?): Int  = R.layout.activity_talent_info


    override fun initVariableId(): Int  = BR.viewModel

    override fun initData() {
        super.initData()
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this, findViewById(R.id.flTitle))
        ZKStatusBarUtil.setDarkMode(this)

        // These extra keys must match the ones written by the companion start method.
        this.uid = intent.getStringExtra("uid")
        this.jobId = intent.getStringExtra("job_id")
        type = intent.getIntExtra("user_type", TYPE_USER_INFO)

        // The adapters must exist before the first response reaches setData, because setData only
        // calls setData on adapters that are non-null.
        initWorkData()
        initEducationData()

        findViewById<TextView>(R.id.tvViewVitae).setOnClickListener {
            val intent = Intent(this,TalentVitaePreviewActivity::class.java)
            intent.putExtra("uid",uid)
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.ivSetting).setOnClickListener {
            this.baseInfo?.let { it1 -> shareSHow(it1) }
        }

        // Two buttons, one in each layout, share this logic: "1" cancels the save, and any other
        // value, including null, saves. uid.toString() sends the text "null" if no uid was passed.
        findViewById<TextView>(R.id.tvSaveCard).setOnClickListener {
            if ("1".equals(talentUserInfo?.isFavorite)){
                viewModel.onCancleSaveCardCase(uid.toString())
            }else{
                viewModel.onSaveCardCase(uid.toString())
            }
        }

        findViewById<TextView>(R.id.tvSaveUserCard).setOnClickListener {
            if ("1".equals(talentUserInfo?.isFavorite)){
                viewModel.onCancleSaveCardCase(uid.toString())
            }else{
                viewModel.onSaveCardCase(uid.toString())
            }
        }

        // With no job id the chat opens right away through the IM bridge found in the bridge store
        // by its simple class name. With a job id the server is told first, and the
        // onCommunicateData observer opens the chat once that succeeds.
        findViewById<TextView>(R.id.tvTalkChat).setOnClickListener {
            if (jobId.isNullOrEmpty()){
                ZKBridgeManager.bridgesStore?.get(IIMBridge::class.java.simpleName)?.let {
                    it as? IIMBridge
                }?.startP2PSession(this@TalentInfoActivity,uid.orEmpty())
            }else{
                viewModel.onCommunicate("2", jobId.toString(),uid.toString())
            }
        }
        // Sets the first visibility of the send-message button from whether uid is the current
        // user. setData later sets it again from followStatus when the profile arrives.
        setUserInfoStatus()

        findViewById<TextView>(R.id.tvMyCard).setOnClickListener {
            ARouter.getInstance().build("/Mine/myWorkplaceCard").navigation()
        }
        findViewById<TextView>(R.id.tvSendMsg).setOnClickListener {
            ZKBridgeManager.bridgesStore?.get(IIMBridge::class.java.simpleName)?.let {
                it as? IIMBridge
            }?.startP2PSession(this@TalentInfoActivity,uid.orEmpty())
        }
        // Statuses "0" and "2" send a follow request ("1") and statuses "1" and "3" send an
        // unfollow ("0"). Any other value, including null before data loads, does nothing.
        findViewById<TextView>(R.id.tvFocusStatus).setOnClickListener {
            when (baseInfo?.followStatus) {
                "0","2"->{
                    viewModel.addFocus("1", ZKCommInfoUtil.getUserId().toString(), uid.toString(), "1")
                }
                "1","3"->{
                    viewModel.addFocus("0", ZKCommInfoUtil.getUserId().toString(), uid.toString(), "1")
                }
                else -> {

                }
            }
        }

        // The adapter click listener is set once here and lasts for every list that setData hands
        // to the view later.
        initDyNamingView()
        findViewById<MyDyNamingView>(R.id.MyDyNamingView)?.ivArrow?.setOnClickListener {
            startActivity()
        }

    }

    /**
     * Opens the generic host activity with the user's post-list fragment, named by class string,
     * and passes uid under the key "userId".
     */
    private fun startActivity() {
        val bundle = Bundle()
        bundle.putString("userId", uid)
        HomeSecondActivity
            .build()
            .setFragment("com.dranerio.inisland.mine.ui.fragment.ZKUserDynamicListFragment")
            .setTitle("发布的动态")
            .setBundle(bundle)
            .startActivity(mActivity)

    }

    /**
     * Loading here rather than once in initData refreshes the profile on every return to this
     * screen, for example after editing a post or the card. Nothing is requested when uid is
     * missing.
     */
    override fun onResume() {
        super.onResume()
        uid?.let { viewModel.getTalentUserInfo(it) }
    }

    private fun initWorkData() {
        experienceAdapter = TalentWorkExperienceAdapter(this)
        findViewById<RecyclerView>(R.id.rlvWork).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rlvWork).adapter = experienceAdapter
    }

    private fun initEducationData() {
        educationAdapter = TalentEducationAdapter(this)
        findViewById<RecyclerView>(R.id.rlvEducation).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rlvEducation).adapter = educationAdapter
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        // Success hides the loading dialog and redraws the whole screen through setData. Failure
        // only hides the dialog and prints the error, so the views keep what they showed before.
        viewModel?.talentUserInfoData?.observe(this, Observer { resultState ->
            parseState(resultState, {
                dismissDialog()
                setData(it)
            }, {
                this.dismissDialog()
                it.printStackTrace()
            })
        })

        // Only the success path is handled: the chat opens after the server accepts the contact
        // request sent from the chat button.
        viewModel?.onCommunicateData?.observe(this, Observer {
            parseState(it, {
                ZKBridgeManager.bridgesStore?.get(IIMBridge::class.java.simpleName)?.let { bridge ->
                    bridge as? IIMBridge
                }?.startP2PSession(this@TalentInfoActivity,uid.orEmpty())
            })
        })

        // The outcome is chosen from the local isFavorite value, not from the response. A current
        // "0" means a save just succeeded and anything else means a cancel did, and the flag and
        // both button labels are then flipped to match.
        viewModel?.onSaveCardCaseData?.observe(this, Observer {
            parseState(it, {
                if (talentUserInfo?.isFavorite.equals("0")){
                    ZKToastUtils.showLong(this,"保存成功")
                    talentUserInfo?.isFavorite = "1"
                    findViewById<TextView>(R.id.tvSaveCard).setText("已保存")
                    findViewById<TextView>(R.id.tvSaveUserCard).setText("已保存")
                }else{
                    ZKToastUtils.showLong(this,"取消保存成功")
                    talentUserInfo?.isFavorite = "0"
                    findViewById<TextView>(R.id.tvSaveCard).setText("保存名片")
                    findViewById<TextView>(R.id.tvSaveUserCard).setText("保存名片")
                }
            },{
                this.dismissDialog()
                ZKToastUtils.showLong(this,it.errorMsg)
            })
        })

        // Applies the change locally without a reload: 0→3 (followed), 1→2 (follow back), 2→1
        // (mutual) and 3→0 (not followed). For example, status "2" sends a follow, and on success
        // it becomes "1", shows "互相关注" and makes send-message visible. That is the only branch
        // that shows the button.
        viewModel.focusData.observe(this, Observer {
            parseState(it, {
                // When baseInfo is null nothing changes, and no success toast appears.
                if (baseInfo != null) {
                when (baseInfo?.followStatus) {
                    "0" -> {
                        baseInfo?.followStatus = "3"
                        findViewById<TextView>(R.id.tvFocusStatus).setText("已关注")
                        findViewById<TextView>(R.id.tvSendMsg).visibility = GONE
                        findViewById<TextView>(R.id.tvFocusStatus)
                            .background = resources.getDrawable(R.drawable.bg_89a0e5_radius_18)
                        findViewById<TextView>(R.id.tvFocusStatus)
                            .setTextColor(resources.getColor(R.color.base_color_89a0e5))
                    }
                    "1" -> {
                        baseInfo?.followStatus = "2"
                        findViewById<TextView>(R.id.tvFocusStatus).setText("回关")
                        findViewById<TextView>(R.id.tvSendMsg).visibility = GONE
                        findViewById<TextView>(R.id.tvFocusStatus)
                            .background = resources.getDrawable(R.drawable.bg_89a0e5_radius_18)
                        findViewById<TextView>(R.id.tvFocusStatus)
                            .setTextColor(resources.getColor(R.color.base_color_89a0e5))
                    }
                    "2" -> {
                        baseInfo?.followStatus = "1"
                        findViewById<TextView>(R.id.tvFocusStatus).setText("互相关注")
                        findViewById<TextView>(R.id.tvSendMsg).visibility = VISIBLE
                        findViewById<TextView>(R.id.tvFocusStatus)
                            .background = resources.getDrawable(R.drawable.bg_89a0e5_radius_18)
                        findViewById<TextView>(R.id.tvFocusStatus)
                            .setTextColor(resources.getColor(R.color.base_color_89a0e5))
                    }
                    "3" -> {
                        baseInfo?.followStatus = "0"
                        findViewById<TextView>(R.id.tvFocusStatus).setText("关注")
                        findViewById<TextView>(R.id.tvSendMsg).visibility = GONE
                        findViewById<TextView>(R.id.tvFocusStatus)
                            .background = resources.getDrawable(R.drawable.bg_4d6bc2_radius_20)
                        findViewById<TextView>(R.id.tvFocusStatus)
                            .setTextColor(resources.getColor(R.color.white))
                    }
                    else -> {

                    }
            }
                ZKToastUtils.showLong(this,"操作成功")
                }
        }, {
                Log.e("TAG","exception: "+it)
                ZKToastUtils.showLong(this,"操作失败，请重新操作")
            })
        })
        // Both like and unlike share one handler, which only refreshes the clicked row.
        viewModel.likeCircleData.observe(this, Observer {
            parseLikeCircleData(it, true)
        })
        viewModel.cancelLikeCircleData.observe(this, Observer {
            parseLikeCircleData(it, false)
        })
        // Removes the clicked post at itemClickPosition, lets the view show its empty state if the
        // list is now empty, and reloads the profile so the counts and the post list match the
        // server.
        viewModel.deleteDynamaic.observe(this, Observer {
            parseState(it, {
                findViewById<MyDyNamingView>(R.id.MyDyNamingView)?.mAdapter?.removeAt(itemClickPosition)
                findViewById<MyDyNamingView>(R.id.MyDyNamingView)?.setEmptyDynamicView()
                uid?.let { it1 -> viewModel.getTalentUserInfo(it1) }
            },{
                ZKToastUtils.showLong(this, it.errorMsg)
            })
        })
    }

    /**
     * Runs once from initData, before any data arrives, so it can only use the intent values uid
     * and type.
     */
    private fun setUserInfoStatus() {
        if (type == TYPE_TALENT_INFO){
            findViewById<LinearLayout>(R.id.llUserBtnInfo).visibility = GONE
            findViewById<LinearLayout>(R.id.llUserInfoBtn).visibility = GONE
            findViewById<LinearLayout>(R.id.llTalentBtn).visibility = VISIBLE
            findViewById<TextView>(R.id.tvViewVitae).visibility = VISIBLE
        }else{
            findViewById<LinearLayout>(R.id.llUserBtnInfo).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.llUserInfoBtn).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.llTalentBtn).visibility = GONE
            if (!uid.isNullOrEmpty()){
                // The send-message button is hidden on the current user's own profile.
                if (ZKCommInfoUtil.getUserId().equals(uid)){
                    findViewById<TextView>(R.id.tvSendMsg).visibility = GONE
                }else{
                    findViewById<TextView>(R.id.tvSendMsg).visibility = VISIBLE
                }
            }

            findViewById<TextView>(R.id.tvViewVitae).visibility = GONE
        }
    }

    /**
     * Called on every successful load. It stores the response, then sets every section: header
     * images, counts, certification, sex, work line, industry, address, intro, follow button and
     * save labels. Afterwards it sets the post list and the education and work lists, which are
     * shown only when not empty.
     */
    fun setData(talentDetail: TalentUserInfo) {
        this.talentUserInfo = talentDetail
        this.baseInfo = talentDetail.baseInfo
        this.baseInfo?.let {
            ZKImageLoaderUtil.getInstance().loadRound(
                it.avater, this,
                findViewById(R.id.ivAvatar)
            )
            // Cover image with its top corners rounded by 24dp, using the header mipmap in place
            // of a missing or failed image.
            ZKImageLoaderUtil.getInstance().loadCorners(
                it.cover, this,
                findViewById(R.id.view_header),
                ZKImageCornerType.TOP,
                ZKDpUtil.dp2px(24),
                R.mipmap.icon_talent_info_header
            )
            findViewById<FansCountView>(R.id.tvLike).init("获赞", it.likeCount!!)
            findViewById<FansCountView>(R.id.tvFans).init("粉丝", it.fansCount!!)
            findViewById<FansCountView>(R.id.tvFoucs).init("关注", it.followCount!!)

            findViewById<TextView>(R.id.tvName).setText(it.name)

            if (it.isCertify == "1") {
                findViewById<TextView>(R.id.tvRealName).setText("已实名")
                findViewById<ImageView>(R.id.ivRealNameTag).setImageResource(R.drawable.icon_real_name)
                findViewById<TextView>(R.id.tvRealName).setTextColor(resources.getColor(R.color.base_color_4d6bc2))
            } else {
                findViewById<TextView>(R.id.tvRealName).setText("未实名")
                findViewById<ImageView>(R.id.ivRealNameTag).setImageResource(R.drawable.icon_real_no_name)
                findViewById<TextView>(R.id.tvRealName).setTextColor(resources.getColor(R.color.base_color_999999))
            }

            // Only "0" counts as no company certification, so any other value, including null,
            // shows the certified text and badge.
            if (it.firmCertify == "0") {
                findViewById<ImageView>(R.id.ivCompanyAttestTag).visibility = GONE
                findViewById<TextView>(R.id.tvCompanyAttest).setText("公司未认证")
                findViewById<TextView>(R.id.tvCompanyAttest).setTextColor(resources.getColor(R.color.base_color_999999))
            } else {
                findViewById<TextView>(R.id.tvCompanyAttest).setText("公司认证")
                findViewById<ImageView>(R.id.ivCompanyAttestTag).visibility = VISIBLE
                findViewById<TextView>(R.id.tvCompanyAttest).setTextColor(resources.getColor(R.color.base_color_4d6bc2))
            }

            if (it.sex == "1") {
                findViewById<ImageView>(R.id.ivSex).setImageResource(R.drawable.ic_vector_male)
            } else {
                findViewById<ImageView>(R.id.ivSex).setImageResource(R.drawable.ic_vector_female)
            }
            //1:在职，2：离职，3：自由职业，4：学生
            when (it.workStatus) {
                "1" -> {
                    // getWorkStatus adds the firm and post after the status label, each after " ·
                    // ", when they are present.
                    findViewById<TextView>(R.id.tvPost).text = getWorkStatus("在职", it.firm, it.post)
                }
                "2" -> {
                    findViewById<TextView>(R.id.tvPost).text = getWorkStatus("离职", it.firm, it.post)
                }
                "3" -> {
                    findViewById<TextView>(R.id.tvPost).text =
                        getWorkStatus("自由职业", it.firm, it.post)
                }
                "4" -> {
                    // A student line is "学生" followed by college and major, each after " · ". For
                    // example, college "X" with an empty major gives "学生 · X".
                    val info = StringBuffer()
                    info.append("学生")
                    if (!it.college.isNullOrEmpty()) {
                        info.append(" · ")
                        info.append(it.college)
                    }
                    if (!it.major.isNullOrEmpty()) {
                        info.append(" · ")
                        info.append(it.major)
                    }
                    findViewById<TextView>(R.id.tvPost).text = info.toString()
                }
                else -> {

                }
            }

            // String concatenation writes "null" after the label if industry is null.
            findViewById<TextView>(R.id.tvTrade).setText("所在行业： "+it.industry)

            // With province "P" and city "C" this gives "工作地区：P · C".
            val address = StringBuffer()
            address.append("工作地区：")
            if (!it.province.isNullOrEmpty()) {
                address.append(it.province)
            }
            if (!it.city.isNullOrEmpty()) {
                address.append(" · ")
                address.append(it.city)
            }
            findViewById<TextView>(R.id.tvAddress).setText(address.toString())
            // The label "自我介绍：" is five characters, so the span 0..5 colours only the label, and
            // the rest of the intro keeps the view's own colour.
            val intro = "自我介绍：" + it.note
            val sp = SpannableString(intro)
            sp.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.base_color_333333)),
                0,
                5,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.tvMaxim).setText(sp)

            // The light style is set first as a default, and only the not-followed branch below
            // replaces it. This way a reload never leaves the filled style from an earlier state.
            findViewById<TextView>(R.id.tvFocusStatus)
                .background = resources.getDrawable(R.drawable.bg_89a0e5_radius_18)
            findViewById<TextView>(R.id.tvFocusStatus)
                .setTextColor(resources.getColor(R.color.base_color_89a0e5))
            when (it.followStatus) {
                "1" -> {
                    //互相关注
                    findViewById<TextView>(R.id.tvFocusStatus).setText("互相关注")
                    findViewById<TextView>(R.id.tvSendMsg).visibility = VISIBLE
                }
                "2" -> {
                    //回关
                    findViewById<TextView>(R.id.tvFocusStatus).setText("回关")
                    findViewById<TextView>(R.id.tvSendMsg).visibility = GONE
                }
                "3" -> {
                    //已关注
                    findViewById<TextView>(R.id.tvFocusStatus).setText("已关注")
                    findViewById<TextView>(R.id.tvSendMsg).visibility = GONE
                }
                else -> {
                    //未关注
                    findViewById<TextView>(R.id.tvFocusStatus).setText("关注")
                    findViewById<TextView>(R.id.tvSendMsg).visibility = GONE
                    findViewById<TextView>(R.id.tvFocusStatus)
                        .background = resources.getDrawable(R.drawable.bg_4d6bc2_radius_20)
                    findViewById<TextView>(R.id.tvFocusStatus)
                        .setTextColor(resources.getColor(R.color.white))
                }
            }

            if (talentDetail.isFavorite == "1"){
                findViewById<TextView>(R.id.tvSaveCard).setText("已保存")
                findViewById<TextView>(R.id.tvSaveUserCard).setText("已保存")
            }else{
                findViewById<TextView>(R.id.tvSaveCard).setText("保存名片")
                findViewById<TextView>(R.id.tvSaveUserCard).setText("保存名片")
            }
        }

        // The post list is set even when baseInfo is null.
        findViewById<MyDyNamingView>(R.id.MyDyNamingView).setList(talentDetail.moment)

        // The divider and the list are hidden together when there are no education entries, so no
        // empty section is left.
        if (talentDetail?.educate == null || talentDetail?.educate?.isEmpty()!!){
            findViewById<View>(R.id.view_education_line).visibility = GONE
            findViewById<RecyclerView>(R.id.rlvEducation).visibility = GONE
        }else {
            findViewById<RecyclerView>(R.id.rlvEducation).visibility = VISIBLE
            findViewById<View>(R.id.view_education_line).visibility = VISIBLE
        }
        // The adapter receives the list only when it is non-null. With null, the adapter keeps its
        // old rows, but they stay hidden by the check above.
        talentDetail.educate?.let { educationAdapter?.setData(it as ArrayList<Educate>) }

        if (talentDetail?.experience == null || talentDetail?.experience?.isEmpty()!!){
            findViewById<View>(R.id.view_work_line).visibility = GONE
            findViewById<RecyclerView>(R.id.rlvWork).visibility = GONE
        }else {
            findViewById<RecyclerView>(R.id.rlvWork).visibility = VISIBLE
            findViewById<View>(R.id.view_work_line).visibility = VISIBLE
        }
        talentDetail.experience?.let { experienceAdapter?.setData(it as ArrayList<Experience>) }

        // Nested scrolling is turned off on the three inner lists, so they do not handle nested
        // scroll gestures themselves.
        findViewById<MyDyNamingView>(R.id.MyDyNamingView).recyclerDy.isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rlvWork).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rlvEducation).isNestedScrollingEnabled = false
    }

    /**
     * Builds "label · firm · post", where each part is added only when its parameter is non-empty.
     * For example, "在职" with firm "F" and an empty post gives "在职 · F". The text added comes from
     * baseInfo, not from the parameters.
     */
    private fun getWorkStatus(info: String, firm: String?, post: String?): String {
        val info1 = StringBuffer()
        info1.append(info)
        if (!firm.isNullOrEmpty()) {
            info1.append(" · ")
            info1.append(baseInfo?.firm)
        }
        if (!post.isNullOrEmpty()) {
            info1.append(" · ")
            info1.append(baseInfo?.post)
        }
        return info1.toString()
    }

    /**
     * Shares the profile card. The share text and title both read "这是<name>的名片，请查收", the type is
     * "0", and the report option always shows with report type "5" and the user's uid.
     */
    private fun shareSHow(baseInfo: UserBaseInfo) {
        val visitCardContent = "这是" + baseInfo.name + "的名片，请查收"
        showShareDialog(
            this,
            visitCardContent,
            baseInfo.avater,
            baseInfo.shareUrl,
            "这是${baseInfo.name}的名片，请查收",
            baseInfo.uid,
            "0",
            showReport = true,
            reportData = ReportData(type = "5", id = baseInfo.uid)
        )
    }

    /**
     * Configures the post list for this screen, then listens for share, like and comment clicks.
     * Every click first records its position in itemClickPosition for the observers to use later.
     */
    private fun initDyNamingView() {
        findViewById<MyDyNamingView>(R.id.MyDyNamingView)?.isTalentInfo(true)
        findViewById<MyDyNamingView>(R.id.MyDyNamingView)?.mAdapter?.isGoneAttention = true
        findViewById<MyDyNamingView>(R.id.MyDyNamingView)?.mAdapter?.setOnItemCircleClickListener { view, _, pos ->
            itemClickPosition = pos
            var bean =
                findViewById<MyDyNamingView>(R.id.MyDyNamingView)?.mAdapter?.data?.get(pos)
            when (view?.id) {
                R.id.ll_share -> {
                    // The share count goes up locally before the dialog opens, whether or not the
                    // share then happens.
                    bean?.shareCount = bean?.shareCount!! + 1
                    shareSHow(pos, bean!!)
                }
                R.id.ll_like -> {
                    // isLike 1 means already liked, so the click sends an unlike. Otherwise it
                    // sends a like, and the matching observer refreshes the row.
                    if (bean!!.isLike == 1) {
                        viewModel?.cancelLikeCircle(
                            ZKCommInfoUtil.getUserId()!!,
                            bean.id,
                            "1"
                        )
                    } else {
                        viewModel?.likeCircle(
                            ZKCommInfoUtil.getUserId()!!,
                            bean.id,
                            "1"
                        )
                    }
                }
                R.id.ll_comment -> {
                    // A comment click opens the post detail page instead of commenting here.
                    bean?.id?.let { startDetailsActivity(it) }
                }
            }
        }
    }

    /**
     * Opens the post detail page by route, passing the post id and an empty comment id.
     */
    private fun startDetailsActivity(dynamicId: String) {
        ARouter.getInstance()
            .build("/topic/detail")
            .withString("dyNamingId", dynamicId)
            .withString("CommentId", "").navigation(this)
    }

    /**
     * Shares one post with type "2". Report shows only for other people's posts and delete only
     * for the current user's own, because the two flags are opposite tests of the same uid
     * comparison. Delete opens the confirm dialog in showDialog.
     */
    private fun shareSHow(position: Int, circleBean: CircleBean.DyBean) {
        var gomeInfo = ZKCommInfoUtil.getUserId() != circleBean.uid
        var isMine = ZKCommInfoUtil.getUserId().equals(circleBean.uid)
        showShareDialog(
            this@TalentInfoActivity,
            circleBean.shareTxt,
            circleBean.sharePic,
            circleBean.shareUrl,
            circleBean.shareTxt,
            circleBean.id,
            "2",
            showReport = gomeInfo,
            showDelete = isMine,
            onDeleteListener = {
                showDialog(position, circleBean)
            },
            reportData = ReportData(type = "6", id = circleBean.id)
        )


    }

    /**
     * Confirm dialog before deleting a post, sized to 85% of the screen width and centred. For
     * example, a 1080px-wide screen gives 918px. Confirm closes the dialog and sends the delete,
     * and the deleteDynamaic observer removes the row.
     */
    private fun showDialog(position: Int, bean: CircleBean.DyBean) {
        val view = LayoutInflater.from(this).inflate(com.dranerio.list.R.layout.item_dialog_delete_dynamaic_layout, null)
        var dialog = Dialog(this@TalentInfoActivity, R.style.dialog)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        var dialogWindow = dialog.window
        val lp = dialogWindow?.attributes
        if (lp != null) {
            lp.width = (ZKDpUtil.getScreenWidth(this) * 0.85).toInt() // 宽度
        }
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
        }
        if (lp != null) {
            lp.gravity = Gravity.CENTER
        }
        dialogWindow?.attributes = lp

        val tvCancel = dialog.findViewById<TextView>(com.dranerio.list.R.id.tv_cancel)
        val tvConfirm = dialog.findViewById<TextView>(com.dranerio.list.R.id.tv_confirm)
        tvCancel.setOnClickListener { dialog.dismiss() }
        tvConfirm.setOnClickListener {
            dialog.dismiss()
            viewModel?.onDeleteDynamaic(bean.id)
        }
        dialog.show()
    }

    /**
     * On success, the row at itemClickPosition is redrawn with a payload, so only that item
     * changes and not the whole list. The index is first checked against the current list size, so
     * a position past the end of the list is skipped. On failure, a toast shows the error.
     */
    private fun parseLikeCircleData(resultState: HttpResultState<Any?>, isLike: Boolean) {
        parseState(resultState, {
            var position = itemClickPosition
            if (position <
            findViewById<MyDyNamingView>(R.id.MyDyNamingView)?.mAdapter?.data?.size!!){
                findViewById<MyDyNamingView>(R.id.MyDyNamingView).mAdapter
                    ?.notifyItemChanged(itemClickPosition, "123")
            }
        }, {
            ZKToastUtils.showShort(this, it.errorMsg)
        })
    }

    /**
     * Screen-type codes for the "user_type" extra, plus a launcher that writes the same extra keys
     * initData reads.
     */
    companion object{
        const val TYPE_TALENT_INFO = 101
        const val TYPE_USER_INFO = 100

        /**
         * The extras are always written as given. An empty jobId still counts as "no job" for the
         * chat button, which checks isNullOrEmpty.
         */
        fun start(context: Context,uid:String,jobId:String,type:Int){
            val intent = Intent(context,TalentInfoActivity::class.java)
            intent.putExtra("uid",uid)
            intent.putExtra("job_id",jobId)
            intent.putExtra("user_type",type)
            context.startActivity(intent)
        }
    }
}
