/*
 * Hosts four pages of activities, either created or joined, with one page per status "0" to "3",
 * in a ViewPager2 kept in step with a radio group. newInstance stores the type in arguments.
 * initData reads that type, builds one child fragment per status, and then wires the tabs and
 * pager. initFragments must run first because the pager adapter and the offscreen limit both read
 * the fragments list.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.base.viewmodel.ZKDoNothingViewModel
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.MineFragmentMyActivitiesContainerBinding

class ZKMyActivitiesContainerFragment :
    ZKBaseFragment<MineFragmentMyActivitiesContainerBinding, ZKDoNothingViewModel>() {

    companion object {
        const val TYPE_CREATE = 1
        const val TYPE_JOIN = 2
        /**
         * Only TYPE_CREATE is tested later, so any other value, including TYPE_JOIN, gives the
         * joined-activities pages.
         */
        fun newInstance(type: Int) = ZKMyActivitiesContainerFragment().apply {
            arguments = Bundle().apply {
                putInt("tag_activity_type", type)
            }
        }
    }

    /**
     * Status codes in page order: index i is pager page i and the i-th radio button.
     */
    private val status = listOf(
        "0", "1", "2", "3"
    )
    private var type = TYPE_CREATE

    private val fragments: MutableList<Fragment> = arrayListOf()

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.mine_fragment_my_activities_container

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        // getInt returns 0 for a missing key, so the fallback applies only when arguments is null.
        // A missing key gives 0, which is not TYPE_CREATE and so shows joined activities.
        type = arguments?.getInt("tag_activity_type") ?: TYPE_CREATE
        initFragments()
        initTab()
    }

    private fun initFragments() {
        status.forEach { fragments.add(if (type == TYPE_CREATE) ZKMyCreatedActivitiesFragment.newInstance(it) else ZKMyJoinActivitiesFragment.newInstance(it)) }
    }

    private fun initTab() {
        // Without an activity no tabs are set up.
        activity ?: return
        binding.run {
            // Maps radio buttons to pages in the same order as status: all, ready, ongoing,
            // finished.
            radioGroup.setOnCheckedChangeListener { _, i ->
                when (i) {
                    R.id.all -> viewPager.currentItem = 0
                    R.id.ready -> viewPager.currentItem = 1
                    R.id.ongoing -> viewPager.currentItem = 2
                    R.id.finished -> viewPager.currentItem = 3
                }
            }
            // Keeps every page alive, so switching tabs does not recreate the child fragments.
            viewPager.offscreenPageLimit = fragments.size
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Reverse mapping, so swiping also updates the checked radio button.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> radioGroup.check(R.id.all)
                        1 -> radioGroup.check(R.id.ready)
                        2 -> radioGroup.check(R.id.ongoing)
                        3 -> radioGroup.check(R.id.finished)
                    }
                }
            })
            // The adapter hands out the instances built in initFragments instead of creating new
            // ones for each position.
            viewPager.adapter = object : FragmentStateAdapter(this@ZKMyActivitiesContainerFragment) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

            }
        }
    }
}
