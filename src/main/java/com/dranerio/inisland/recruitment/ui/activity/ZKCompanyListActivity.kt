/*
 * Shows two CompanyHotListFragment pages, built with arguments 0 and 1, in a swipeable pager with
 * a tab strip, and a back button that closes the screen. initData wires the back button, styles
 * the status bar, then builds the pages, so the pager is set up only after the base activity has
 * produced the binding.
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.ActivityCompanyListBinding
import com.dranerio.inisland.recruitment.ui.adapter.ViewpagerFragmentAdapter
import com.dranerio.inisland.recruitment.ui.fragment.CompanyHotListFragment
import com.dranerio.inisland.recruitment.ui.viemodel.ZKRecruitmentViewModel

import androidx.fragment.app.Fragment

class ZKCompanyListActivity:ZKBaseActivity<ActivityCompanyListBinding, ZKRecruitmentViewModel>() {

    private val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Titles are paired with mFragments by index, so both lists must keep the same order and
     * length: the first title labels mDiscoverFragment, the second mMyFollowFragment.
     */
    private val mTabTitles: MutableList<String> =  mutableListOf("热度榜","关注榜")
    private val mDiscoverFragment=CompanyHotListFragment(0)
    private val mMyFollowFragment=CompanyHotListFragment(1)


    companion object {
        // Starts the screen with a plain intent, since this activity reads no extras.
        fun startCompanyListActivity(context: Context) {
            val intent = Intent(context, ZKCompanyListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun isSupportSwipeBack(): Boolean = false

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_company_list

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        binding?.btnBack?.setOnClickListener {
            finish()
        }

        initTitleBar();
        initFragment();
    }


    private fun initTitleBar() {
        ZKStatusBarUtil.setLightMode(this)
        ZKStatusBarUtil.setTransparentForWindow(this)
    }

    private fun initFragment() {
        mFragments.add(mDiscoverFragment)
        mFragments.add(mMyFollowFragment)
        // With two pages, a limit equal to the page count (2) keeps both fragments retained while
        // the user swipes between them.
        binding?.squareVp?.offscreenPageLimit = mFragments.size
        binding?.squareVp?.adapter = ViewpagerFragmentAdapter(
            supportFragmentManager,
            mFragments,
            mTabTitles
        )
        // The tab strip is bound to the pager only after the adapter holding the pages and titles
        // is set.
        binding?.topicTalayout?.setViewPager(binding?.squareVp)
    }
}
