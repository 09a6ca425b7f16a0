/*
 * Shows the user's activities on two pager pages and keeps a radio group in step with them.
 * Checking R.id.create moves the pager to page 0 and any other button to page 1; selecting a page
 * checks the matching button. Each page is a container fragment created with argument 1 or 2.
 */
package com.dranerio.inisland.mine.ui.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.base.viewmodel.ZKDoNothingViewModel
import com.dranerio.common.widget.OnPageChangeAdapter
import com.dranerio.common.widget.TitleView
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.MineFragmentMyActivitiesBinding
import com.dranerio.inisland.mine.ui.fragment.ZKMyActivitiesContainerFragment

/**
 * 我的活动列表
 */
class ZKMyActivitiesRootActivity : ZKBaseTitleActivity<MineFragmentMyActivitiesBinding,ZKDoNothingViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ZKMyActivitiesRootActivity::class.java))
        }
    }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    override val layoutId = R.layout.mine_fragment_my_activities

    override fun initVariableId() = BR.viewModel

    override fun customTitleView(titleView: TitleView) {
        titleView.setTitle("我的活动")
    }

    override fun onInit() {
        initTab()
    }

    /**
     * Pressing a button changes the page, and a page change checks the button again, so the two
     * listeners drive each other.
     */
    private fun initTab() {
        binding2.group.setOnCheckedChangeListener { _, checkedId ->
            binding2.viewPager.currentItem = if (checkedId == R.id.create) 0 else 1
        }
        binding2.viewPager.setOnPageChangeListener(object : OnPageChangeAdapter() {
            override fun onPageSelected(position: Int) {
                binding2.group.check(if (position == 0) R.id.create else R.id.join)
            }
        })
        binding2.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            // fragments is a property initialized when the activity object is constructed, so the
            // pager can index it by position.
            override fun getItem(position: Int) = fragments[position]

            override fun getCount() = fragments.size
        }
    }

    private val fragments = listOf(
        ZKMyActivitiesContainerFragment.newInstance(1),
        ZKMyActivitiesContainerFragment.newInstance(2)
    )
}
