/*
 * Hosts a two-page ViewPager2 that switches between the follow list at page 0 and the follower
 * list at page 1, opened inside HomeSecondActivity by the two companion starters. Each starter
 * puts a boolean under TAG_BOOLEAN in the bundle, and isFirstShowFollow reads it back from the
 * host activity's intent to pick the opening page. initData first wires the two tab labels to set
 * the current page, then builds the adapter and a page callback that restyles both tabs whenever
 * the selection changes.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.base.viewmodel.ZKDoNothingViewModel
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.FragmentFollowAndFollowerBinding

class ZKFollowAndFollowerFragment : ZKBaseFragment<FragmentFollowAndFollowerBinding, ZKDoNothingViewModel>() {

    companion object {
        /**
         * true opens the follow page and false the follower page.
         */
        private const val TAG_BOOLEAN = "tag_boolean"

        /**
         * 显示“关注”列表.
         */
        @JvmStatic
        fun startForFollow(context: Context) {
            // The title is the current user's name, or empty when no user info is held.
            HomeSecondActivity.build()
                .setFragment(ZKFollowAndFollowerFragment::class.java.canonicalName)
                .setTitle(ZKCommInfoUtil.userInfo?.name ?: "")
                .setWhiteBar(false, false)
                .setBundle(Bundle().apply { putBoolean(TAG_BOOLEAN, true) })
                .startActivity(context)
        }

        /**
         * 显示“粉丝”列表.
         */
        @JvmStatic
        fun startForFollower(context: Context) {
            HomeSecondActivity.build()
                .setFragment(ZKFollowAndFollowerFragment::class.java.canonicalName)
                .setTitle(ZKCommInfoUtil.userInfo?.name ?: "")
                .setWhiteBar(false, false)
                .setBundle(Bundle().apply { putBoolean(TAG_BOOLEAN, false) })
                .startActivity(context)
        }
    }

    /**
     * 选择是否显示“关注”列表.
     */
    private val isFirstShowFollow by lazy {
        // Evaluated once, on first access; a missing intent, bundle or key all give false, which
        // opens the follower page.
        HomeSecondActivity.getBundle(activity?.intent)?.getBoolean(TAG_BOOLEAN, false) ?: false
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_follow_and_follower
    }

    override fun initVariableId(): Int = 0

    override fun initData() {
        // The click listeners only set currentItem, so styling is left to the page callback
        // registered in initViewPager.
        initTabs()
        initViewPager()
    }

    private fun initTabs() {
        binding.apply {
            follow.setOnClickListener { viewPager.currentItem = 0 }
            follower.setOnClickListener { viewPager.currentItem = 1 }
        }
    }

    private fun initViewPager() {
        // Without an attached activity the pager gets no adapter and no callback.
        val activity: FragmentActivity = activity ?: return
        val selectedColor = Color.parseColor("#333333")
        val unselectedColor = Color.parseColor("#666666")
        binding.viewPager.apply {
            // Built from the activity rather than this fragment, so the activity's fragment
            // manager and lifecycle own the page fragments.
            adapter = object : FragmentStateAdapter(activity) {
                override fun createFragment(position: Int): Fragment {
                    // Any position other than 0 yields the follower list, and with getItemCount
                    // fixed at 2 that is only position 1.
                    return if (position == 0) {
                        ZKFollowOrFollowerListFragment.newInstanceForFollow()
                    } else {
                        ZKFollowOrFollowerListFragment.newInstanceForFollower()
                    }
                }

                override fun getItemCount(): Int {
                    return 2
                }
            }
            // Registered before currentItem is assigned, so a page change made by that assignment
            // also restyles the tabs.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.apply {
                        // Both tabs follow the same position test. For example, position 1 makes
                        // follower bold in #333333 with its indicator shown, while follow becomes
                        // plain #666666 with its indicator hidden.
                        follow.paint.isFakeBoldText = position == 0
                        follow.setTextColor(if (position == 0) selectedColor else unselectedColor)
                        indicatorFollow.isVisible = position == 0

                        follower.paint.isFakeBoldText = position != 0
                        follower.setTextColor(if (position == 0) unselectedColor else selectedColor)
                        indicatorFollower.isVisible = position != 0
                    }
                }
            })
            // Assigned after the adapter exists; true from startForFollow opens page 0, and
            // otherwise page 1 is opened.
            currentItem = if (isFirstShowFollow) 0 else 1
        }
    }
}
