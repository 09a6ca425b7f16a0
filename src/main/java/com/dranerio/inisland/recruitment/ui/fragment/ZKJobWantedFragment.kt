/*
 * Job-seeking home screen: it wires the header buttons to other screens and shows the user's
 * job-expectation tags as tabs over a pager of hot-position lists. It also decides whether the
 * user may switch into recruitment. The view model's post-list result goes to initFragment, which
 * either shows an add-expectation prompt or rebuilds the tabs. The user-info result is saved and
 * then checked by clickFindFob. The list loads on first visibility, and again on resume after a
 * JobExpectationChangeEvent has set a flag.
 */
package com.dranerio.inisland.recruitment.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.event.EvenSwitchoverBean
import com.dranerio.common.event.JobExpectationChangeEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.PostTagBean
import com.dranerio.inisland.recruitment.databinding.FragmentJobWantedBinding
import com.dranerio.inisland.recruitment.ui.activity.ZKAverageSalaryActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKCompanyListActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKMapDistributionActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKWorkAroundActivity
import com.dranerio.inisland.recruitment.ui.adapter.ViewpagerStateFragmentAdapter
import com.dranerio.inisland.recruitment.ui.viemodel.ZKJobWantedViewModel
import com.dranerio.list.ui.activity.MyAttentionCompanyActivity
import com.dranerio.list.ui.fragment.ZKHotPositionFragment

/**
 * @description 求职首页
 */
class ZKJobWantedFragment : ZKBaseFragment<FragmentJobWantedBinding, ZKJobWantedViewModel>() {

    /**
     * Titles and fragments are filled side by side in initFragment, so entry i of each belongs to
     * the same tag; both lists are cleared on every rebuild.
     */
    private val mTabTitles: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_job_wanted
    }

    /**
     * Binds the view model to the layout's viewModel data-binding variable.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onCreateObserver() {
        viewModel?.apply {
            // Each successful post-list result rebuilds the tab strip and pager through
            // initFragment.
            onGetPostListData.observe(this@ZKJobWantedFragment) {
                parseState(it, {
                    val postList = ArrayList<PostTagBean>()
                    postList.addAll(it)
                    initFragment(it)
                })
            }
            // On success the fresh user info is saved before clickFindFob reads it back from
            // ZKCommInfoUtil; on failure clickFindFob still runs, against whatever user info was
            // saved earlier.
            userInfo.observe(this@ZKJobWantedFragment) {
                parseState(it, {
                    ZKCommInfoUtil.saveUserInfo(it)
                    clickFindFob()

                }, {
                    clickFindFob()
                })
            }
        }
    }

    override fun initData() {
        super.initData()
        /**设置view的高度为状态栏的高度*/
        binding.mFLStatus.minimumHeight = ZKStatusBarUtil.getStatusBarHeight(activity)
        requireView().findViewById<ImageView>(R.id.ivAttention).setOnClickListener {
            val mIntent = Intent(activity, MyAttentionCompanyActivity::class.java)
            startActivity(mIntent)
        }
        requireView().findViewById<ImageView>(R.id.ivCompanyList).setOnClickListener {
            // The null check matters because requireActivity throws when the fragment is not
            // attached.
            if (activity != null)
                ZKCompanyListActivity.startCompanyListActivity(requireActivity())
        }
        /**点击搜索框跳转*/
        requireView().findViewById<TextView>(R.id.tvSearchPosition).setOnClickListener {
            ARouter.getInstance()
                .build("/Search/input")
                .withInt("searchType", ZKConstant.SearchType.COMPANY_POSITION)
                .navigation()
        }
        /**点击搜索跳转我的求职页面*/
        binding?.includeJob?.ivJobSearch?.setOnClickListener {
            navigateToMyJobWantedPage()
        }
        /**点击空缺获取用户信息后开通招聘*/
        binding?.includeJob?.ivJobVacancy?.setOnClickListener {
            // The click only starts the request; the userInfo observer runs clickFindFob once the
            // result arrives.
            viewModel?.getUserInfo_2()
        }
        /**点击分布跳转地图分布页面*/
        requireView().findViewById<ImageView>(R.id.tvDistribution).setOnClickListener {
            startActivity(Intent(activity, ZKMapDistributionActivity::class.java))
        }
        /**点击周边跳转周边页面*/
        requireView().findViewById<ImageView>(R.id.imageWork).setOnClickListener {
            startActivity(Intent(activity, ZKWorkAroundActivity::class.java))
        }
        /**点击薪资跳转薪资页面*/
        requireView().findViewById<ImageView>(R.id.ivSalary).setOnClickListener {
            startActivity(Intent(activity, ZKAverageSalaryActivity::class.java))
        }
        /**点击添加录入求职期望信息*/
        binding?.jobTab?.ivAdd?.setOnClickListener { navigateToMyJobWantedPage() }
        requireView().findViewById<ConstraintLayout>(R.id.layoutAdd)
            .setOnClickListener { navigateToMyJobWantedPage() }

        // The observer is tied to this fragment's view lifecycle, so it is removed when the
        // view is gone.
        LiveEventBus.get(JobExpectationChangeEvent::class.java).observe(viewLifecycleOwner) {
            // Only sets a flag; the reload is deferred to onFragmentResume so it happens when this
            // screen is shown again.
            jobExpectationChange = true
        }
    }

    /**
     * Set by the JobExpectationChangeEvent observer and consumed once in onFragmentResume.
     */
    private var jobExpectationChange = false
    override fun onFragmentResume() {
        if (jobExpectationChange) {
            // Reset before reloading so that one change event causes exactly one reload.
            jobExpectationChange = false
            viewModel.getPostList()
        }
    }

    private fun navigateToMyJobWantedPage() {
        ARouter.getInstance().build("/Mine/myJobWanted").navigation()
    }

    /**
     * 第一次可见
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Initial load of the expectation tags, which triggers the first initFragment call.
        viewModel.getPostList()
    }

    /**
     * 企业招聘-点击开通招聘
     */
    fun clickFindFob() {
        // Checks run in order: workStatus must be "1". Then resumeStatus "1" blocks, and "0" opens
        // the claim page. Any other resumeStatus, including null, goes on to the blacklist check
        // and then the role switch. A null userInfo fails the first check and only shows the
        // toast. Example: workStatus "1", resumeStatus "2" and isFirmDisabled "0" save the
        // recruiter role and post the switch event.
        val userInfo: ZKUserInfo? = ZKCommInfoUtil.getUserInfo()

        if (!TextUtils.equals(userInfo?.workStatus, "1")) {//不在职不能开通企业招聘
            ZKToastUtils.showShort(mActivity, "仅职业状态为在职时才可以进行企业认证")
            return
        }

        if (TextUtils.equals(userInfo?.resumeStatus, "1")) {
            ZKToastUtils.showShort(mActivity, "您还未成为企业招聘团队成员，暂不能开通招聘权限")
            return
        }

        if (TextUtils.equals(userInfo?.resumeStatus, "0")) { //跳转认领
            ARouter.getInstance().build("/Recruitment/companyClaim").navigation()
        } else {
            if (TextUtils.equals(userInfo?.isFirmDisabled, "1")) {
                ZKToastUtils.showShort(mActivity, "企业出现违规，已拉入黑名单")
                return
            }
            ZKCommInfoUtil.saveUserRole(true)
            val bean = EvenSwitchoverBean()
            bean.name = "recruitment"
            // The switch itself is left to whoever observes EvenSwitchoverBean; this method only
            // posts the event named "recruitment".
            LiveEventBus.get(EvenSwitchoverBean::class.java).post(bean)
        }
    }

    /**
     * 最热职位
     */
    fun initFragment(postList: List<PostTagBean>) {
        // An empty list hides the tabs and pager and shows the add-expectation prompt instead.
        if (postList.isEmpty()) {
            binding?.jobTab?.llTab?.visibility = View.GONE
            binding?.layoutAddExpectation?.visibility = View.VISIBLE
            binding?.squareVp?.visibility = View.GONE
            return
        }

        binding?.jobTab?.llTab?.visibility = View.VISIBLE
        binding?.layoutAddExpectation?.visibility = View.GONE
        binding?.squareVp?.visibility = View.VISIBLE

        mTabTitles.clear()
        mFragments.clear()

        // Tags with a null name are skipped, so there can be fewer tabs than tags: with three tags
        // and one null name, two tabs are built.
        for (i in 0..postList.size - 1) {
            val postTagBean = postList[i]
            postTagBean.name?.let {
                mTabTitles.add(it)
                val fragment = ZKHotPositionFragment()
                fragment.typeName(it)
                mFragments.add(fragment)
            }
        }

        // Clearing the adapter first makes the ViewPager drop its current pages before the new
        // adapter is attached.
        requireView().findViewById<ViewPager>(R.id.squareVp).adapter = null
        val adapter =
            ViewpagerStateFragmentAdapter(childFragmentManager, mFragments, mTabTitles)

        requireView().findViewById<ViewPager>(R.id.squareVp).adapter = adapter
        // The tab layout is bound after the new adapter is set so that it picks up the new pages
        // and titles.
        binding?.jobTab?.topicTalayout?.setViewPager(binding?.squareVp)
        adapter.setData(mFragments)
        adapter.notifyDataSetChanged()

        // A limit equal to the tag count keeps every page alive. With four tags the limit is 4, so
        // switching tabs never recreates a list.
        binding?.squareVp?.offscreenPageLimit = postList.size
        // Every rebuild starts on the first tab.
        binding?.jobTab?.topicTalayout?.currentTab = 0

    }
}
