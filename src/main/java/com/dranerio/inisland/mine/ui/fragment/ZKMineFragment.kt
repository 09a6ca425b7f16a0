/*
 * Drives the profile page: a card with the user's name, title, counters and avatar, plus many rows
 * that open other screens. initData attaches the click listeners and picks the recruiter or
 * job-seeker layout from the role flag in ZKCommInfoUtil. It then subscribes to bus events. Every
 * resume asks the view model for base info, and the baseInfoData observer fills the card and
 * stores baseInfo for the share button. Switching to recruiter first refetches user info; the
 * userInfo observer saves it and lets canRecruit decide. isReplaceManager ties the
 * "settingManager" bus event to that refetch so the switch button is clicked again afterwards.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.imageview.ShapeableImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.event.EvenSwitchoverBean
import com.dranerio.common.event.ZKVerifyFinishEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.showShareDialog
import com.dranerio.common.widget.ZKFakeBoldTextView
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.BaseInfoBean
import com.dranerio.inisland.mine.databinding.FragmentMineBinding
import com.dranerio.inisland.mine.ui.activity.MyWorkplaceCardActivity
import com.dranerio.inisland.mine.ui.activity.ZKFeedbackActivity
import com.dranerio.inisland.mine.ui.activity.ZKMineJobWantedActivity
import com.dranerio.inisland.mine.ui.activity.ZKMyActivitiesRootActivity
import com.dranerio.inisland.mine.ui.activity.ZKMyFavoriteActivity
import com.dranerio.inisland.mine.ui.activity.ZKMyInteractionActivity
import com.dranerio.inisland.mine.ui.activity.ZKMyRecentBrowseActivity
import com.dranerio.inisland.mine.ui.activity.ZKPersonalResumeActivity
import com.dranerio.inisland.mine.ui.activity.ZKPostInteractionActivity
import com.dranerio.inisland.mine.ui.activity.ZKReceiveApplyActivity
import com.dranerio.inisland.mine.ui.activity.ZKSettingActivity
import com.dranerio.inisland.mine.ui.viewmodel.ZKMineViewModel
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registered under an ARouter path so the fragment can be looked up by that string.
 */
@Route(path = "/user/Mine")
class ZKMineFragment : ZKBaseFragment<FragmentMineBinding, ZKMineViewModel>() {

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_mine
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Every lookup uses requireView(), so this must run after the view exists. Listeners are
     * attached first, then the role layout is applied, and bus subscriptions come last.
     */
    override fun initData() {
        //设置状态栏
        ZKStatusBarUtil.setTransparentForWindow(requireActivity())
        ZKStatusBarUtil.setDarkMode(requireActivity())
        // Pads the title bar by the status bar height, because the window was just made
        // transparent and content would otherwise sit under it.
        ZKStatusBarUtil.setPaddingTop(requireActivity(), view?.findViewById(R.id.ctlTitle))

        requireView().findViewById<LinearLayout>(R.id.llMyJobExpect).setOnClickListener {
            ZKMineJobWantedActivity.start(requireActivity())
        }

        requireView().findViewById<LinearLayout>(R.id.myFavorite).setOnClickListener {
            context?.run { ZKMyFavoriteActivity.start(this) }
        }

        requireView().findViewById<LinearLayout>(R.id.recentBrowse).setOnClickListener {
            context?.run { ZKMyRecentBrowseActivity.start(this) }
        }

        // The resume text and the resume row below both route through toMyResumeActivity, so they
        // always open the same screen.
        requireView().findViewById<TextView>(R.id.tvResume).setOnClickListener {
            toMyResumeActivity()
        }

        requireView().findViewById<LinearLayout>(R.id.llMyResume).setOnClickListener {
            toMyResumeActivity()
        }

        requireView().findViewById<LinearLayout>(R.id.follow).setOnClickListener {
            context?.run { ZKFollowAndFollowerFragment.startForFollow(this) }
        }

        requireView().findViewById<LinearLayout>(R.id.follower).setOnClickListener {
            context?.run { ZKFollowAndFollowerFragment.startForFollower(this) }
        }

        requireView().findViewById<LinearLayout>(R.id.myActivities).setOnClickListener {
            setMyActivityRoot()
        }

        requireView().findViewById<LinearLayout>(R.id.myActivities2).setOnClickListener {
            setMyActivityRoot()
        }

        // Initial layout follows the stored role flag. recruiterDeal and jobSeekerDeal also write
        // that flag back, so it stays consistent with what is shown.
        if (ZKCommInfoUtil.isRecruiter) {
            recruiterDeal()
        } else {
            jobSeekerDeal()
        }

        // The switch is asymmetric. A recruiter drops to job seeker at once and announces it. A
        // job seeker only triggers a user-info fetch; the userInfo observer then runs
        // clickJobWanted, and canRecruit decides whether the switch happens.
        requireView().findViewById<TextView>(R.id.tvSwitchRole).setOnClickListener {
            if (ZKCommInfoUtil.isRecruiter) {
                jobSeekerDeal()
                postSwitchRoleEvent("jobSearch")
            } else {
                viewModel?.getUserInfo_2()
            }
        }

        requireView().findViewById<LinearLayout>(R.id.llSetting).setOnClickListener {
            startActivity(Intent(mActivity, ZKSettingActivity::class.java))
        }

        requireView().findViewById<LinearLayout>(R.id.layoutCircle).setOnClickListener {
            HomeSecondActivity.build()
                .setFragment(ZKMineCircleFragment::class.java.canonicalName)
                .setWhiteBar(false, false)
                .setTitle("我的圈子")
                .startActivity(context)
        }

        requireView().findViewById<ShapeableImageView>(R.id.ivHead).setOnClickListener {
            MyWorkplaceCardActivity.forward(requireActivity())
        }

        // Builds the dialog text from whatever the card TextViews currently show, not from
        // baseInfo. Before the first base-info result this is the layout's default text.
        requireView().findViewById<LinearLayout>(R.id.llLike).setOnClickListener {
            showLikeCountDialog("\"" + binding?.cardView?.findViewById<TextView>(R.id.tvName)?.text + "\"" + "共获得" + binding?.cardView?.findViewById<TextView>(
                R.id.tvZanCount
            )?.text + "个赞")
        }

        requireView().findViewById<LinearLayout>(R.id.llFeedback).setOnClickListener {
            val intent = Intent(context, ZKFeedbackActivity::class.java)
            context?.run { startActivity(intent) }
        }

        requireView().findViewById<LinearLayout>(R.id.llOnlineService).setOnClickListener {
            HomeSecondActivity.build()
                .setFragment("com.dranerio.inisland.im.ui.fragment.CustomeWebFragment")
                .setTitle("在线客服")
                .startActivity(context)
        }

        requireView().findViewById<ImageView>(R.id.ivReceive).setOnClickListener {
            val intent = Intent(context, ZKReceiveApplyActivity::class.java)
            context?.run { startActivity(intent) }
        }
        requireView().findViewById<ImageView>(R.id.ivInteractive).setOnClickListener {
            val intent = Intent(context, ZKPostInteractionActivity::class.java)
            context?.run { startActivity(intent) }
        }

        requireView().findViewById<LinearLayout>(R.id.llServerAgreement).setOnClickListener {
            ZKBaseWebViewActivity.forward(
                mActivity,
                ZKConstant.WebViewHost.AGREEMENT,
                "服务协议",
                true
            )

        }

        requireView().findViewById<LinearLayout>(R.id.llInteraction).setOnClickListener {
            val intent = Intent(context, ZKMyInteractionActivity::class.java)
            context?.run { startActivity(intent) }
        }

        requireView().findViewById<LinearLayout>(R.id.llPrivicyAgreement).setOnClickListener {
            ZKBaseWebViewActivity.forward(mActivity, ZKConstant.WebViewHost.POLICY, "隐私政策", true)
        }

        requireView().findViewById<LinearLayout>(R.id.layoutCompanyManage).setOnClickListener {
            HomeSecondActivity.build()
                .setFragment(ZKCompanyManageFragment::class.java.canonicalName)
                .setWhiteBar(false, false)
                .setTitle("企业管理")
                .startActivity(context)
        }

        requireView().findViewById<LinearLayout>(R.id.llMyApplyPosition).setOnClickListener {
            ARouter.getInstance().build("/Mine/myApplyPosition").navigation()
        }

        requireView().findViewById<LinearLayout>(R.id.llDynamic).setOnClickListener {
            HomeSecondActivity.build()
                .setFragment(ZKDynamaicFragment().javaClass.canonicalName)
                .setWhiteBar(false, false)
                .setRightImg(R.drawable.icon_create_dynamic)
                .setTitle("发布的动态")
                .startActivity(context)
        }

        requireView().findViewById<TextView>(R.id.tvShareCard).setOnClickListener {
            // Until the first base-info result arrives, baseInfo is null and tapping share does
            // nothing.
            baseInfo?: return@setOnClickListener

            // Content and title are the same sentence built around the user's name. The share id
            // comes from the stored user id, not from baseInfo.
            showShareDialog(
                context,
                content = "这是"+baseInfo?.name+"的名片，请查收",
                img = baseInfo?.avater,
                url = baseInfo?.shareUrl,
                title = "这是"+baseInfo?.name+"的名片，请查收",
                id = ZKCommInfoUtil.userId
            )
        }

        requireView().findViewById<ConstraintLayout>(R.id.layoutPost).setOnClickListener {
            HomeSecondActivity.build()
                .setFragment("com.dranerio.inisland.recruitment.ui.fragment.ZKOpenPosttionsFragment")
                .setTitle("发布职位")
                .setRightText("预览")
                .setWhiteBackground(true)
                .setWhiteBar(false, false)
                .startActivity(activity)
        }

        requireView().findViewById<LinearLayout>(R.id.llCommunity).setOnClickListener {
            ZKBaseWebViewActivity.forward(mActivity, ZKConstant.WebViewHost.COMMUNITY_MANAGE, "社区管理规范", true)
        }

        observeEvent()
    }

    /**
     * Written only by the baseInfoData observer and read by the share-card listener.
     */
    var baseInfo:BaseInfoBean? = null
    /**
     * Set to true by the "settingManager" bus event and reset to false by the next successful
     * userInfo result. It tells that result to replay the role switch instead of calling
     * clickJobWanted.
     */
    var isReplaceManager:Boolean? = false

    private fun setMyActivityRoot() {
        ZKMyActivitiesRootActivity.start(requireContext())
    }

    private fun toMyResumeActivity() {
        startActivity(Intent(context, ZKPersonalResumeActivity::class.java))
    }

    /**
     * Inflates the custom like-count layout into an AlertDialog and wires its confirm button to
     * dismiss it.
     */
    private fun showLikeCountDialog(title: String) {
        val builder = AlertDialog.Builder(activity)
        var dialog: AlertDialog?
        var lp: WindowManager.LayoutParams?
        val view: View = View.inflate(context, R.layout.dialog_like_count, null)
        builder.setView(view)
        dialog = builder.create()
        view.findViewById<TextView>(R.id.tv_dialog_title).text = title
        view.findViewById<View>(R.id.btn_dialog_confirm).setOnClickListener {
            dialog.dismiss()
        }
        // The window attributes are changed after show(), once the window exists. This makes the
        // dialog full width with wrapped height. The transparent background and the 27/26 dp side
        // padding leave only the layout's own background visible, inset from the screen edges.
        dialog.show()
        lp = dialog.window?.getAttributes()
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.setAttributes(lp)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.decorView?.setPadding(
            ZKDpUtil.dp2px(27),
            0,
            ZKDpUtil.dp2px(26),
            0
        )

    }

    private fun observeEvent() {
        // After a verification finishes elsewhere, the verify badge and handlers are rebuilt from
        // the stored user info.
        LiveEventBus.get(ZKVerifyFinishEvent::class.java).observe(this, {
            initVerifyView()
        })
        // The role is re-read on every switch event, including the ones this fragment posts
        // itself. In that case the same layout method runs again and just rewrites the same labels
        // and visibilities.
        LiveEventBus.get(EvenSwitchoverBean::class.java).observe(this) {
            if (ZKCommInfoUtil.isRecruiter) {
                recruiterDeal()
            } else {
                jobSeekerDeal()
            }
        }

        // String-keyed channel; only a payload equal to "settingManager" starts the
        // refetch-and-replay sequence.
        LiveEventBus.get("settingManager", String::class.java).observe(this) {
            if(it == "settingManager"){
                isReplaceManager = true
                viewModel?.getUserInfo_2()
            }
        }
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        // parseState passes only successful results to this block, which both caches the bean and
        // fills the card.
        viewModel?.baseInfoData?.run {
            observe(this@ZKMineFragment) {
                parseState(it, {

                    baseInfo = it

                    binding?.cardView?.findViewById<ZKFakeBoldTextView>(R.id.tvName)?.run {
                        text = it.name
                    }

                    val firm: String
                    val job: String
                    // A workStatus of "4" shows college and major; any other value shows firm and
                    // post. Each part is shortened by interceptString.
                    if (it.workStatus == "4") {
                        firm = interceptString(it.college)
                        job = interceptString(it.major)
                    } else {
                        firm = interceptString(it.firm)
                        job = interceptString(it.post)
                    }
                    binding?.cardView?.findViewById<TextView>(R.id.tvTitle)?.run {
                        // The job is shown only alongside a firm. For example, firm "ABCDEFG" with
                        // job "HR" gives "ABCD... · HR". An empty firm blanks the title even when
                        // a job exists.
                        if (firm.isNotEmpty()) {
                            if (job.isNotEmpty()) {
                                text = "$firm · $job"
                            } else {
                                text = firm
                            }
                        } else {
                            text = ""
                        }
                    }

                    binding?.cardView?.findViewById<TextView>(R.id.tvZanCount)?.run {
                        text = ZKNumberUtil.formatCommentCount(it.likeCount!!)
                    }
                    binding?.cardView?.findViewById<TextView>(R.id.tvFansCount)?.run {
                        text = ZKNumberUtil.formatCommentCount(it.fansCount!!)
                    }
                    binding?.cardView?.findViewById<TextView>(R.id.tvFollowCount)?.run {
                        text = ZKNumberUtil.formatCommentCount(it.followCount!!)
                    }
                    binding?.cardView?.findViewById<TextView>(R.id.tvPublishCount)?.run {
                        text = ZKNumberUtil.formatCommentCount(it.momentCount!!)
                    }
                    // The red dot is hidden only when the unread count is exactly the string "0".
                    // Any other value, null included, shows it.
                    binding?.llFun?.findViewById<ImageView>(R.id.ivRedPoint)?.visibility =
                        if (it.applyUnreadNum == "0") View.GONE else View.VISIBLE



                    ZKImageLoaderUtil.getInstance().loadRound(
                        it.avater,
                        context,
                        binding?.cardView?.findViewById(R.id.ivHead)
                    )

                })
            }
        }

        // Both outcomes lead to clickJobWanted when no replay is pending. On failure it runs with
        // whatever user info was stored earlier, since nothing is saved in that case.
        viewModel?.userInfo?.run {
            observe(this@ZKMineFragment){
                parseState(it, {
                    ZKCommInfoUtil.saveUserInfo(it)
                    // During a replay the flag is cleared before the click. The click's own
                    // refetch then takes the normal clickJobWanted path instead of looping.
                    if(!isReplaceManager!!) {
                        clickJobWanted()
                    }else{
                        isReplaceManager = false
                        requireView().findViewById<TextView>(R.id.tvSwitchRole).performClick()
                    }
                },{
                    clickJobWanted()
                })
            }
        }
    }

    /**
     * Keeps at most four UTF-16 chars and adds "..." when longer. So "abcdef" becomes "abcd...",
     * "abcd" is unchanged, and null or empty gives "".
     */
    fun interceptString(str: String?): String {
        if (str.isNullOrEmpty()) {
            return ""
        }

        if (str.length > 4) {
            return str.substring(0, 4) + "..."
        } else {
            return str
        }
    }

    /**
     * Switches the layout to recruiter and broadcasts it only when canRecruit passes. Otherwise
     * canRecruit has already shown a toast or navigated.
     */
    fun clickJobWanted() {
        if (canRecruit()) {
            recruiterDeal()
            postSwitchRoleEvent("recruitment")
        }
    }

    /**
     * Base info is refreshed every time the page becomes visible. The verify section is rebuilt
     * from cached info, and the status bar goes to light mode here and back to dark on pause.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()

        viewModel?.getBaseInfo()

        initVerifyView()

        activity?.run { ZKStatusBarUtil.setLightMode(this) }
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        activity?.run { ZKStatusBarUtil.setDarkMode(this) }
    }


    /**
     * Persists the job-seeker role, relabels the two buttons, and shows only the job-seeker column
     * of the three role-dependent containers.
     */
    private fun jobSeekerDeal() {
        ZKCommInfoUtil.saveUserRole(false)
        requireView().findViewById<TextView>(R.id.tvSwitchRole).text = "我要招人"
        requireView().findViewById<TextView>(R.id.tvShareCard).text = "分享名片"
        requireView().findViewById<LinearLayout>(R.id.llJobTab).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llJobSeekerColumn).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llManageColumn).visibility = View.GONE
    }

    /**
     * Mirror of jobSeekerDeal: persists the recruiter role and shows the job tab and manage column
     * instead.
     */
    private fun recruiterDeal() {
        ZKCommInfoUtil.saveUserRole(true)
        requireView().findViewById<TextView>(R.id.tvSwitchRole).text = "我要求职"
        requireView().findViewById<TextView>(R.id.tvShareCard).text = "职场名片"
        requireView().findViewById<LinearLayout>(R.id.llJobTab).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llJobSeekerColumn).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llManageColumn).visibility = View.VISIBLE
    }

    /**
     * Posted names are "jobSearch" and "recruitment". Observers, this fragment included, receive
     * the bean by type.
     */
    private fun postSwitchRoleEvent(role: String) {
        val bean = EvenSwitchoverBean()
        bean.name = role
        LiveEventBus.get(EvenSwitchoverBean::class.java).post(bean)
    }

    /**
     * Checks run in a fixed order and the first failure wins. workStatus must be "1". A
     * resumeStatus of "1" is refused, and "0" opens the company-claim route. A disabled firm is
     * refused. Null user info fails the first check, because TextUtils.equals(null, "1") is false.
     * Any other resumeStatus passes.
     */
    private fun canRecruit(): Boolean {
        val userInfo = ZKCommInfoUtil.getUserInfo()
        if (!TextUtils.equals(userInfo?.workStatus, "1")) {
            ZKToastUtils.showShort(mActivity, "仅职业状态为在职时才可以进行企业认证")
            return false
        }
        if (TextUtils.equals(userInfo?.resumeStatus, "1")) {
            ZKToastUtils.showShort(mActivity, "您还未成为企业招聘团队成员，暂不能开通招聘权限")
            return false
        }
        if (TextUtils.equals(userInfo?.resumeStatus, "0")) {
            ARouter.getInstance()
                .build("/Recruitment/companyClaim")
                .navigation()
            return false
        }

        if(TextUtils.equals(userInfo?.isFirmDisabled,"1")){
            ZKToastUtils.showShort(mActivity,"企业出现违规，已拉入黑名单")
            return false
        }

        return true
    }

    private fun initVerifyView() {
        val userInfo = ZKCommInfoUtil.getUserInfo()
        // Only an isCertify of exactly "0" shows the verify prompt icon. Every other value, null
        // included, shows the verified label instead.
        if (userInfo?.isCertify == "0") {
            requireView().findViewById<ImageView>(R.id.ivRealNameVerify).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvVerified).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.ivRealNameVerify).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvVerified).visibility = View.VISIBLE
        }

        // Re-attached on every call. The handler re-reads the stored info at click time and
        // ignores the click only when isCertify is "1".
        requireView().findViewById<LinearLayout>(R.id.llRealName).setOnClickListener {
            val userInfo = ZKCommInfoUtil.getUserInfo()
            if (userInfo?.isCertify == "1") return@setOnClickListener
            ARouter.getInstance()
                .build("/Recruitment/companyVerifyRealName")
                .withBoolean("fromMine", true)
                .navigation()
        }

        // Attached here rather than in initData, so position management becomes clickable after
        // the first resume or verify event. It passes CLEAR_TOP and SINGLE_TOP flags to the launch
        // builder.
        requireView().findViewById<ConstraintLayout>(R.id.layoutPositionManage).setOnClickListener {
            HomeSecondActivity.build()
                .setFragment(ZKPositionManageFragment::class.java.canonicalName)
                .setWhiteBar(false, false)
                .setTitle("职位管理")
                .setLaunchMode(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startActivity(context)
        }
    }


}
