/*
 * Shows a topic square screen with two pages in a view pager, both CircleTopicSquareFragment,
 * built with arguments 0 and 1, under a tab layout. The fragments and titles are created as fields
 * when the activity is constructed; initData then sets the title and back button, pads the title
 * bar and attaches the pager. The route annotation registers the screen under an ARouter path, and
 * the companion function opens it directly by class.
 */
package com.dranerio.inisland.pulse.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.ActivityCircleTopicSquareBinding
import com.dranerio.inisland.pulse.ui.adapter.ViewpagerFragmentAdapter
import com.dranerio.inisland.pulse.ui.fragment.CircleTopicSquareFragment
import com.dranerio.inisland.pulse.ui.viewmodel.ZKCircleTopSquareViewModel

@Route(path = "/topic/circleSquare")
class ZKCircleTopicSquareActivity :
    ZKBaseActivity<ActivityCircleTopicSquareBinding, ZKCircleTopSquareViewModel>() {
    /**
     * Position in this list is the tab position; it has to match mTabTitles index for index.
     */
    private var mFragments: MutableList<Fragment> = ArrayList()
    private var mTabTitles = mutableListOf("发现话题", "我的关注")
    /**
     * Each page is its own instance, and the 0 and 1 arguments follow the same order as the
     * titles.
     */
    private var mDiscoverFragment = CircleTopicSquareFragment(0)
    private var mMyFollowFragment = CircleTopicSquareFragment(1)

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_circle_topic_square
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        binding?.titleBar?.tvTitle?.text = "话题广场"

        binding?.titleBar?.btnBack?.setOnClickListener {
            finish()
        }
        initTitleBar()
        initFragment()
    }

    private fun initTitleBar() {
        binding?.titleBar?.flTitle?.let { ZKStatusBarUtil.setPaddingTop(mContext, it) }
    }

    private fun initFragment() {
        // The order of these adds decides which title each page gets: the first add gets the first
        // title.
        mFragments.add(mDiscoverFragment)
        mFragments.add(mMyFollowFragment)

        binding?.squareVp?.adapter =
            ViewpagerFragmentAdapter(supportFragmentManager, mFragments, mTabTitles)
        // Bound after the adapter is set, so the tab layout can read the page count and titles
        // from it.
        binding?.topicTalayout?.setViewPager(binding?.squareVp)
    }

    companion object {
        fun startCircleTopicSquareActivity(context: Context) {
            val intent = Intent(context, ZKCircleTopicSquareActivity::class.java)
            context.startActivity(intent)
        }
    }
}
