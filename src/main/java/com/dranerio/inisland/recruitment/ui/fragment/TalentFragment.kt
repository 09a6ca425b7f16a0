/*
 * Shows a horizontal strip of post tags above a ViewPager that holds one child page per tag, and
 * keeps the strip and the pager in step in both directions. initData pads the title bar, wires the
 * views, then asks the view model for the city list and the post list. The observers store the
 * returned province and rebuild the tag strip and pages. Page swipes move the strip's selection,
 * tag taps move the pager, and any event on the "post" bus channel reloads the list.
 */
package com.dranerio.inisland.recruitment.ui.fragment

import android.content.Intent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bean.Province
import com.dranerio.common.event.EvenSwitchoverBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.PostTagBean
import com.dranerio.inisland.recruitment.databinding.FragmentTalentBinding
import com.dranerio.inisland.recruitment.ui.activity.TalentSearchActivity
import com.dranerio.inisland.recruitment.ui.adapter.IndicatorAdapter
import com.dranerio.inisland.recruitment.ui.adapter.ViewpagerStateFragmentAdapter
import com.dranerio.inisland.recruitment.ui.viemodel.TalentViewModel

import java.io.Serializable
import java.util.ArrayList

class TalentFragment : ZKBaseFragment<FragmentTalentBinding, TalentViewModel>(),
    ViewPager.OnPageChangeListener {
    var indicatorAdapter: IndicatorAdapter? = null
    /**
     * Holds one child page per tag; it is cleared and refilled each time initFragment runs.
     */
    private var mFragments: MutableList<Fragment> = ArrayList()
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_talent
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * initView runs first because it needs the inflated view via requireView and creates the
     * indicator adapter that the post-list observer fills.
     */
    override fun initData() {
        super.initData()
        ZKStatusBarUtil.setPaddingTop(context, view?.findViewById<View>(R.id.flTitle))
        initView()
        viewModel!!.getCityList_2()
        viewModel!!.getPostList()
    }

    private fun initView() {
        initIndicator()
        /**
         * 搜索
         */
        requireView().findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            // Search opens only after the city-list observer has set a province; until then taps
            // do nothing.
            if (province != null) {
                val intent =
                    Intent(context, TalentSearchActivity::class.java).putExtra("province", province as Serializable)
                context?.run { startActivity(intent) }

            }
        }
        // The add icon and the release-post frame below open the same post-publishing screen
        // inside HomeSecondActivity.
        requireView().findViewById<ImageView>(R.id.ivAdd).setOnClickListener {
            HomeSecondActivity.build()
                .setFragment(ZKOpenPosttionsFragment::class.java.canonicalName)
                .setTitle("发布职位")
                .setRightText("预览")
                .setWhiteBackground(true)
                .setWhiteBar(false, false)
                .startActivity(activity)
        }
        requireView().findViewById<FrameLayout>(R.id.flReleasePost).setOnClickListener {
            HomeSecondActivity.build()
                .setFragment(ZKOpenPosttionsFragment::class.java.canonicalName)
                .setTitle("发布职位")
                .setRightText("预览")
                .setWhiteBackground(true)
                .setWhiteBar(false, false)
                .startActivity(activity)
        }
        // The fragment is its own page listener so that onPageSelected can move the indicator
        // selection.
        requireView().findViewById<ViewPager>(R.id.vpTalent).addOnPageChangeListener(this)

    }

    /**
     * Null until the city list succeeds; the observer also caches the value under "province_data".
     */
    var province: Province? = null

    private fun initIndicator() {
        // Stays null when the fragment has no context, which is why every later use goes through a
        // safe call.
        indicatorAdapter = context?.let { IndicatorAdapter(it) }
        val rlvIndicator = requireView().findViewById<RecyclerView>(R.id.rlvIndicator)
        rlvIndicator.layoutManager = LinearLayoutManager(rlvIndicator.context, RecyclerView.HORIZONTAL, false)
        rlvIndicator.adapter = indicatorAdapter
        indicatorAdapter?.setIndicatorClick(object : IndicatorAdapter.OnIndicatorClick {
            override fun onIndicatorClickListener(view: View?, position: Int) {
                val bean = indicatorAdapter?.getDataByPosition(position)
                // A tap on the tag whose id is already selected does nothing. If the selected id
                // is 5 and the tag at position 2 has id 5, it returns; otherwise id 5 is selected
                // and the pager moves to page 2.
                if (indicatorAdapter?.getSelectJobId() == bean?.id) return
                bean?.id?.run { indicatorAdapter?.setSelectId(this) }
                // Positions match because the strip and the pages are built from the same list.
                // Changing the page also fires onPageSelected.
                requireView().findViewById<ViewPager>(R.id.vpTalent).currentItem = position
            }
        })
        requireView().findViewById<TextView>(R.id.tvChangeRole).setOnClickListener {
            // Saves the role flag as false, then broadcasts a "jobSearch" switch event to bus
            // subscribers.
            ZKCommInfoUtil.saveUserRole(false)
            val bean = EvenSwitchoverBean()
            bean.name = "jobSearch"
            //发布切换角色事件
            LiveEventBus.get(EvenSwitchoverBean::class.java).post(bean)
        }

    }


    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.let {
            it.cityList.observe(this, { state ->
                parseState(state, {
                    // The success value replaces the province used by search and is persisted for
                    // other readers.
                    province = it
                    ZKSpUtil.getInstance().setBean("province_data", province)
                })
            })
            // This observer is tied to the fragment lifecycle, so it is removed when the fragment
            // is destroyed and stays inactive while the fragment is not started.
            it.onGetPostListData.observe(this, { state ->
                parseState(state, {
                    // A non-empty list fills the strip, hides the empty tip and rebuilds the
                    // pages. An empty list or an error only shows the tip, so the previous pages
                    // stay in place.
                    if (it.isNotEmpty()) {
                        // Unchecked cast: it relies on the delivered list being an ArrayList at
                        // runtime.
                        indicatorAdapter?.setData(it as ArrayList<PostTagBean>)
                        requireView().findViewById<FrameLayout>(R.id.flNoDataTips).visibility = android.view.View.GONE
                        initFragment(it)
                    } else {
                        requireView().findViewById<FrameLayout>(R.id.flNoDataTips).visibility = android.view.View.VISIBLE
                    }
                }, {
                    requireView().findViewById<FrameLayout>(R.id.flNoDataTips).visibility = android.view.View.VISIBLE
                })

            })
        }
        // Any string posted on "post" reloads the list, and the observer above then rebuilds every
        // page.
        LiveEventBus.get("post", String::class.java).observe(this, {
            viewModel!!.getPostList()
        })
    }

    /**
     * Builds a new adapter from scratch on each call, creating one ZKPostTalentFragment per tag in
     * list order.
     */
    fun initFragment(it: List<PostTagBean>){
        mFragments.clear()
        for (posBan in it) {
            val fragment = ZKPostTalentFragment.createFragment(posBan)
            mFragments.add(fragment)
        }
        val myPagerAdapter =
            ViewpagerStateFragmentAdapter(childFragmentManager, mFragments)
        val vpTalent = view?.findViewById<ViewPager>(R.id.vpTalent)
        vpTalent?.adapter = myPagerAdapter
        (myPagerAdapter as ViewpagerStateFragmentAdapter).setData(mFragments)
        // Setting the limit to the tag count keeps all pages alive. With 4 tags the limit is 4, so
        // swiping never destroys a page.
        vpTalent?.offscreenPageLimit = it.size
        (myPagerAdapter as PagerAdapter).notifyDataSetChanged()
    }

    /**
     * Left empty; only page selection matters here.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Highlights the tag with the same index as the page, and the scroll keeps that tag
        // visible in the strip.
        indicatorAdapter?.setSelected(position)
        requireView().findViewById<RecyclerView>(R.id.rlvIndicator).scrollToPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
