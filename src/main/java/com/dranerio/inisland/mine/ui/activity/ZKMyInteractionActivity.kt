/*
 * Shows a two-page pager with the dynamic fragment first and the information fragment second. It
 * has two tab labels and a pair of comment/like filter buttons. Tapping a tab only moves the
 * pager, and onPageSelected then updates the tab highlight and calls setViewStatus to restyle the
 * buttons from that page's saved choice. Tapping comment or like restyles the buttons and posts
 * "1" or "2" on the event channel of the current page. The choice is stored in dynamaicType or
 * infoType, so each page keeps its own filter.
 */
package com.dranerio.inisland.mine.ui.activity

import android.content.pm.ActivityInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.widget.TitleView
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.ActivityZkMyInteractionBinding
import com.dranerio.inisland.mine.ui.fragment.ZKDynamaicFragment
import com.dranerio.inisland.mine.ui.fragment.ZKInfomationFragment
import com.dranerio.inisland.mine.ui.view.TextViewWithLine
import com.dranerio.inisland.mine.ui.viewmodel.ZKApplyViewModel
import kotlinx.android.synthetic.main.activity_zk_my_interaction.*

// 我的互动
class ZKMyInteractionActivity :
    ZKBaseTitleActivity<ActivityZkMyInteractionBinding, ZKApplyViewModel>(),
    ViewPager.OnPageChangeListener {
    // Backs the pager adapter: index 0 is the dynamic page and index 1 the information page,
    // matching the indexes used by the tab clicks and onPageSelected.
    private val fragment = ArrayList<Fragment>()
    // Filter chosen while on page 0: 100 at start or after a comment tap, 101 after a like tap;
    // read by setViewStatus.
    private var dynamaicType=100
    // Filter chosen while on page 1: 200 at start or after a comment tap, 201 after a like tap.
    private var  infoType=200
    override fun setOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onInit() {
        initView()
    }

    override val layoutId: Int
        get() = R.layout.activity_zk_my_interaction

    override fun initVariableId(): Int {
        // Returned to the base class as the data-binding variable id for the view model.
        return BR.viewModel
    }

    override fun customTitleView(titleView: TitleView) {
        titleView.setTitle("我的互动")
    }

    private fun initView() {
        // The dynamic tab starts selected because the pager first shows page 0.
        tvDynamic.initData("动态", true)
        tvNews.initData("资讯", false)
        fragment.add(ZKDynamaicFragment.newFragment(101))
        fragment.add(ZKInfomationFragment())
        // Both fragments are added above before the adapter is set, so getCount is 2 on first
        // layout and getItem hands back the stored instances.
        vp.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragment.size
            }

            override fun getItem(position: Int): Fragment {
                return fragment[position]
            }


        }
        tvDynamic.setOnClickListener {
            // A tap on the tab that is already current does nothing.
            if (vp.currentItem == 0) return@setOnClickListener
            vp.currentItem = 0
        }

        tvNews.setOnClickListener {
            if (vp.currentItem == 1) return@setOnClickListener
            vp.currentItem = 1
        }

        // Registered after the adapter is set, so tab taps and swipes both reach onPageSelected.
        vp.addOnPageChangeListener(this)
        tvComment.setOnClickListener {
            tvComment.setTextColor(resources.getColor(R.color.white))
            tvComment.setBackgroundResource(R.drawable.bg_4d6bc2_radius_20)
            tvLike.setTextColor(resources.getColor(R.color.base_color_666666))
            tvLike.setBackgroundColor(resources.getColor(R.color.transparent))
            // The current page decides the channel and which field is written. On page 1, a
            // comment tap posts "1" on select_news and sets infoType to 200, leaving dynamaicType
            // as it was.
            if (vp.currentItem == 0) {
                LiveEventBus.get("select_dynamic", String::class.java).post("1")
                dynamaicType = 100
            } else {
                LiveEventBus.get("select_news", String::class.java).post("1")
                infoType = 200
            }
        }

        tvLike.setOnClickListener {
            tvComment.setTextColor(resources.getColor(R.color.base_color_666666))
            tvComment.setBackgroundColor(resources.getColor(R.color.transparent))
            tvLike.setTextColor(resources.getColor(R.color.white))
            tvLike.setBackgroundResource(R.drawable.bg_4d6bc2_radius_20)
            if (vp.currentItem == 0) {
                LiveEventBus.get("select_dynamic", String::class.java).post("2")
                dynamaicType = 101
            } else {
                LiveEventBus.get("select_news", String::class.java).post("2")
                infoType = 201
            }
        }
    }

    // Only restyles the buttons and posts no event. Any value other than 100 on page 0, or 200 on
    // page 1, styles like as active. For example, after a like tap on page 0 dynamaicType is 101;
    // swiping to page 1 with infoType still 200 shows comment as active.
    private fun setViewStatus() {
        if (vp.currentItem == 0) {
            when (dynamaicType) {
                100 -> {
                    tvComment.setTextColor(resources.getColor(R.color.white))
                    tvComment.setBackgroundResource(R.drawable.bg_4d6bc2_radius_20)
                    tvLike.setTextColor(resources.getColor(R.color.base_color_666666))
                    tvLike.setBackgroundColor(resources.getColor(R.color.transparent))
                }
                else -> {
                    tvComment.setTextColor(resources.getColor(R.color.base_color_666666))
                    tvComment.setBackgroundColor(resources.getColor(R.color.transparent))
                    tvLike.setTextColor(resources.getColor(R.color.white))
                    tvLike.setBackgroundResource(R.drawable.bg_4d6bc2_radius_20)
                }
            }
        } else {
            when (infoType) {
                200 -> {
                    tvComment.setTextColor(resources.getColor(R.color.white))
                    tvComment.setBackgroundResource(R.drawable.bg_4d6bc2_radius_20)
                    tvLike.setTextColor(resources.getColor(R.color.base_color_666666))
                    tvLike.setBackgroundColor(resources.getColor(R.color.transparent))
                }
                else -> {
                    tvComment.setTextColor(resources.getColor(R.color.base_color_666666))
                    tvComment.setBackgroundColor(resources.getColor(R.color.transparent))
                    tvLike.setTextColor(resources.getColor(R.color.white))
                    tvLike.setBackgroundResource(R.drawable.bg_4d6bc2_radius_20)
                }
            }
        }
    }
    // Required by the listener interface; scroll state and offsets trigger nothing here.
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    // The one place where the tab highlight and filter buttons follow the page, whether it was
    // reached by a tab tap or a swipe.
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            tvDynamic.setSelect(true)
            tvNews.setSelect(false)
        } else {
            tvDynamic.setSelect(false)
            tvNews.setSelect(true)
        }
        setViewStatus()
    }
}
