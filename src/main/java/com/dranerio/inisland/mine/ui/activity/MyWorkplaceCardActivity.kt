/*
 * Loads the user's workplace card through ZKMineViewModel.getTalentUserInfo on every onResume and
 * again whenever a ZKRefreshResumeAndCardEvent arrives. A successful result fills the header from
 * baseInfo and hands the experience, education and moment lists to their views. A failure shows an
 * error view whose retry reloads the card. The last baseInfo is kept, so the background picker,
 * the share dialog and the background-change event can use it without another request.
 */
package com.dranerio.inisland.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.imageview.ShapeableImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.ZKRefreshResumeAndCardEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.getCombination
import com.dranerio.common.utils.showShareDialog
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.MyWorkplaceCardBean
import com.dranerio.inisland.mine.bean.UserBaseInfo
import com.dranerio.inisland.mine.bean.ZKRefreshCardBgImageEvent
import com.dranerio.inisland.mine.databinding.ActivityMyWorkplaceCardBinding
import com.dranerio.inisland.mine.ui.viewmodel.ZKMineViewModel

/**
 * description : 我的职场名片：基本信息、工作经历、教育经历、发布的动态；可换背景、编辑资料、打开名片夹、分享名片
 */
@Route(path = "/Mine/myWorkplaceCard")
class MyWorkplaceCardActivity : ZKBaseActivity<ActivityMyWorkplaceCardBinding, ZKMineViewModel>() {

    /**
     * Stays null until the first successful load. While it is null, shareCard does nothing and the
     * background picker gets an empty string.
     */
    private var baseInfo: UserBaseInfo? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_workplace_card
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        findViewById<View>(R.id.ivCardBack).setOnClickListener { finish() }
        // 背景图：换成当前的背景
        findViewById<ImageView>(R.id.ivBg).setOnClickListener {
            // Passing the current cover lets the picker start from it; before any card has loaded
            // it gets an empty string.
            MyWorkplaceCardBgActivity.forward(this, baseInfo?.cover ?: "")
        }
        findViewById<TextView>(R.id.tvEdit).setOnClickListener {
            startActivity(Intent(this, ZKEditPersonalInfoActivity::class.java))
        }
        binding.tvNameCard.setOnClickListener {
            ARouter.getInstance().build("/Mine/cardFolder").navigation(this)
        }
        binding.tvShareNameCard.setOnClickListener { shareCard() }
        // Nested scrolling is turned off so the moment list scrolls together with the outer page.
        binding.MyDyNamingView.recyclerDy.isNestedScrollingEnabled = false
        binding.MyDyNamingView.ivArrow.setOnClickListener {
            // 自己发布的全部动态
            HomeSecondActivity.build()
                .setFragment("com.dranerio.inisland.mine.ui.fragment.ZKUserDynamicListFragment")
                .setTitle("发布的动态")
                .setBundle(Bundle().apply { putString("userId", ZKCommInfoUtil.userId) })
                .startActivity(this)
        }
    }

    override fun onCreateObserver() {
        viewModel.talentUserInfoData.observe(this) { resultState ->
            parseState(resultState, {
                showContentView()
                setData(it)
            }, {
                // The retry calls getCard, so its result comes back through this same observer.
                showErrorView(it.errorMsg) { getCard() }
            })
        }
        // 换背景成功后直接显示新背景
        LiveEventBus.get(ZKRefreshCardBgImageEvent::class.java).observe(this) {
            // Updating the kept cover means a later trip to the picker starts from the new image
            // without reloading the whole card.
            baseInfo?.cover = it.bgUrl
            ZKImageLoaderUtil.getInstance().loadNormal(it.bgUrl, this, findViewById(R.id.ivBg))
        }
        LiveEventBus.get(ZKRefreshResumeAndCardEvent::class.java).observe(this) {
            getCard()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made on the edit and background screens once
        // the user returns.
        getCard()
    }

    private fun getCard() {
        viewModel.getTalentUserInfo()
    }

    private fun setData(card: MyWorkplaceCardBean) {
        // A card without baseInfo leaves the header as it was, while the three lists are still
        // replaced.
        card.baseInfo?.let { showBaseInfo(it) }
        binding.ctlWorkExperience.setList(card.experience)
        binding.EducationExperience.setList(card.educate)
        binding.MyDyNamingView.setList(card.moment)
    }

    private fun showBaseInfo(info: UserBaseInfo) {
        baseInfo = info
        ZKImageLoaderUtil.getInstance().loadNormal(info.cover, this, findViewById(R.id.ivBg))
        ZKImageLoaderUtil.getInstance().loadRound(info.avater, this, findViewById<ShapeableImageView>(R.id.ivAvatar))
        findViewById<TextView>(R.id.tvName).text = info.name
        // Only sex "1" shows the male icon; "2", null or any other value shows the female one.
        findViewById<ImageView>(R.id.ivSex).setImageResource(
            if (info.sex == "1") R.drawable.icon_nan_no else R.drawable.ic_vector_female
        )
        // isCertify "1" both sets the text and shows the tag; any other value shows 未实名 and hides
        // the tag.
        findViewById<TextView>(R.id.tvRealName).text = if (info.isCertify == "1") "已实名" else "未实名"
        findViewById<ImageView>(R.id.ivRealNameTag).visibility =
            if (info.isCertify == "1") View.VISIBLE else View.GONE
        val firmCertified = info.firmCertify == "1"
        findViewById<ImageView>(R.id.ivCompanyAttestTag).visibility = if (firmCertified) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvCompanyAttest).visibility = if (firmCertified) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvCompanyAttest).text = "企业已认证"
        // 学生显示学校和专业，其余显示公司和职位
        findViewById<TextView>(R.id.tvPost).text = if (info.workStatus == "4") {
            getCombination(info.college, info.major)
        } else {
            getCombination(info.firm, info.post)
        }
        // A null industry leaves the label followed by nothing.
        findViewById<TextView>(R.id.tvTrade).text = "所在行业：" + (info.industry ?: "")
        findViewById<TextView>(R.id.tvAddress).text = "工作地区：" + getCombination(info.province, info.city)
        findViewById<TextView>(R.id.tvMaxim).text = info.note
    }

    private fun shareCard() {
        // 名片加载成功之前没有可分享的内容
        val info = baseInfo ?: return
        val text = "这是" + info.name + "的名片，请查收"
        showShareDialog(this, text, info.avater, info.shareUrl, text, info.uid)
    }

    companion object {
        /**
         * Starts the screen with no extras, because it loads its own data in onResume.
         */
        fun forward(activity: Activity) {
            activity.startActivity(Intent(activity, MyWorkplaceCardActivity::class.java))
        }
    }
}
