/*
 * Shows received applications on two swipeable pages, with one header tab per page. initView fills
 * the page list, attaches a pager adapter that serves those pages, and wires each tab to jump to
 * its page. The activity listens for page changes itself, so a tab tap and a swipe both end in
 * onPageSelected, which sets the tab highlights.
 */
package com.dranerio.inisland.mine.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.widget.TitleView
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.ActivityZkReceiveApplyBinding
import com.dranerio.inisland.mine.ui.fragment.ZKReceiveApplyFragment
import com.dranerio.inisland.mine.ui.view.TextViewWithLine
import com.dranerio.inisland.mine.ui.viewmodel.ZKApplyViewModel
import kotlinx.android.synthetic.main.activity_zk_receive_apply.*

class ZKReceiveApplyActivity : ZKBaseTitleActivity<ActivityZkReceiveApplyBinding, ZKApplyViewModel>(),
    ViewPager.OnPageChangeListener {

    // Filled only in initView; the adapter reads its size and indexes it directly, so insertion
    // order sets page order.
    private val fragmentList: ArrayList<Fragment> = ArrayList()

    override val layoutId: Int
        get() = R.layout.activity_zk_receive_apply

    override fun initVariableId(): Int = BR.viewModel

    override fun customTitleView(titleView: TitleView) {
        titleView.setTitle("收到申请")
    }

    override fun onInit() {
        initView()

    }

    private fun initView() {
        // The true flag marks the first tab selected up front, matching the pager's starting page
        // 0, because the starting page is not reported as a page change.
        tvUnCheck.initData("未查看", true)
        tvCheck.initData("已查看", false)
        // Page 0 lists unviewed applications (type 1000), page 1 viewed ones (type 1001)
        fragmentList.add(ZKReceiveApplyFragment.createFragment(1000))
        fragmentList.add(ZKReceiveApplyFragment.createFragment(1001))
        // getItem indexes fragmentList by position, so every position must fall within 0 until
        // fragmentList.size (0 or 1 here).
        vp.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        tvUnCheck.setOnClickListener {
            // Tapping the tab already shown returns early and leaves the pager untouched.
            if (vp.currentItem == 0) {
                return@setOnClickListener
            }
            vp.currentItem = 0
        }
        tvCheck.setOnClickListener {
            if (vp.currentItem == 1) {
                return@setOnClickListener
            }
            vp.currentItem = 1
        }
        // Because taps and swipes both trigger onPageSelected, tab highlights are updated only
        // there.
        vp.addOnPageChangeListener(this)
    }

    // Left empty; only page selection drives the UI.
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Any position other than 0 highlights the second tab; with two pages that means position
        // 1.
        if (position == 0) {
            tvUnCheck.setSelect(true)
            tvCheck.setSelect(false)
        } else {
            tvUnCheck.setSelect(false)
            tvCheck.setSelect(true)
        }
    }

}
