/*
 * Shows two lists of position interactions, unviewed and viewed, as two pages of a ViewPager with
 * a custom tab above each. Tab clicks move the pager, and onPageSelected moves the tab highlight,
 * so swipes and clicks stay in sync. The page list is built once in initView and read by the
 * adapter.
 */
package com.dranerio.inisland.mine.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.widget.TitleView
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.ActivityZkPostInteractionBinding
import com.dranerio.inisland.mine.ui.fragment.ZKPostInteractionFragment
import com.dranerio.inisland.mine.ui.viewmodel.ZKApplyViewModel
import kotlinx.android.synthetic.main.activity_zk_post_interaction.*

/** * Description: 职位互动 */
class ZKPostInteractionActivity : ZKBaseTitleActivity<ActivityZkPostInteractionBinding, ZKApplyViewModel>(), ViewPager.OnPageChangeListener {
    // Page order matters: index 0 is the unviewed list and index 1 the viewed list. The tab click
    // handlers and onPageSelected depend on these indexes.
    private val fragment = ArrayList<Fragment>()

    override val layoutId: Int
        get() = R.layout.activity_zk_post_interaction

    override fun initVariableId(): Int {
        return BR.viewModel
    }
    override fun customTitleView(titleView: TitleView) {
        titleView.setTitle("职位互动")
    }
    override fun onInit() {

        initView()
    }

    private fun initView() {
        // The initial highlight matches the pager's default first page, 0.
        tvUnCheck.initData("未查看", true)
        tvCheck.initData("已查看", false)
        // Each page is the same fragment type, told apart only by the argument passed to
        // newFragment.
        fragment.add(ZKPostInteractionFragment.newFragment(1000))
        fragment.add(ZKPostInteractionFragment.newFragment(1001))

        vp.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {

                return fragment.size
            }

            override fun getItem(position: Int): Fragment {
                return fragment[position]
            }

        }
        vp.offscreenPageLimit = 0

        tvUnCheck.setOnClickListener {
            // Clicking the tab that is already active does nothing.
            if (vp.currentItem == 0) return@setOnClickListener
            vp.currentItem = 0

        }

        tvCheck.setOnClickListener {
            if (vp.currentItem == 1) return@setOnClickListener
            vp.currentItem = 1
        }

        vp.addOnPageChangeListener(this)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    // Runs for both tab clicks and swipes, so the highlight is only updated here, never in the
    // click handlers. Any position other than 0 highlights the second tab.
    override fun onPageSelected(position: Int) {

        if (position==0){
            tvUnCheck.setSelect(true)
            tvCheck.setSelect(false)
        }else{
            tvUnCheck.setSelect(false)
            tvCheck.setSelect(true)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
