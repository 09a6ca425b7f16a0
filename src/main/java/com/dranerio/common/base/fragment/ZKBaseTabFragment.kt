/*
 * Builds a tab screen from the subclass's title and fragment lists, which are matched by index.
 * initData checks that both lists are the same size, installs a scrollable title navigator on the
 * indicator, binds it to the ViewPager, and gives the pager a FragmentPagerAdapter over the
 * fragments. Tab clicks and setIndex both move the pager, and ViewPagerHelper.bind keeps the
 * indicator following the pager. getTitles and getFragments are called again each time a count, a
 * title or a page is needed, instead of being read once.
 */
package com.dranerio.common.base.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.dranerio.common.R
import com.dranerio.common.base.viewmodel.ZKDoNothingViewModel
import com.dranerio.common.databinding.FragmentBaseTabBinding
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.widget.PagerTitleView
import com.dranerio.core.util.getDp
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

abstract class ZKBaseTabFragment :
    ZKBaseFragment<FragmentBaseTabBinding, ZKDoNothingViewModel>() {

    abstract fun getTitles(): List<String>
    abstract fun getFragments(): List<Fragment>

    /**
     * 设置选中项
     */
    fun setIndex(index: Int) {
        binding?.viewPager?.currentItem = index
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_base_tab
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
        // A size mismatch fails here with IllegalArgumentException rather than later as an
        // out-of-range lookup by index.
        if (getTitles().size != getFragments().size) {
            throw IllegalArgumentException("标题的数量必须跟 Fragment 的数量一致！")
        }
        binding.apply {
            indicator.navigator = createNavigator()
            ViewPagerHelper.bind(indicator, viewPager)
            viewPager.apply {
                // With an off-screen limit equal to the tab count, every page stays attached once
                // it has been created, whichever tab is shown.
                offscreenPageLimit = getTitles().size
                adapter = object : FragmentPagerAdapter(childFragmentManager) {
                    override fun getCount(): Int = getFragments().size
                    override fun getItem(position: Int): Fragment = getFragments()[position]
                }
            }
        }
    }

    private fun createNavigator(): CommonNavigator {
        return CommonNavigator(context).apply {
            // When adjust mode is off, titles keep their own widths and the bar scrolls instead of
            // splitting the width evenly.
            isAdjustMode = false
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = getTitles().size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return PagerTitleView(context).apply {
                        text = getTitles()[index]
                        setTextSize(this@ZKBaseTabFragment.resources.getDimension(R.dimen.dp14))
                        setTextColor(context.getColor(R.color.base_color_666666))
                        setClipColor(context.getColor(R.color.base_color_333333))
                        // Only left padding is set, so 24dp separates each title from the one
                        // before it.
                        setPadding(ZKDpUtil.dp2px(24), 0, 0, 0)
                        setOnClickListener {
                            binding.viewPager.currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the line at the fixed 10dp lineWidth instead of
                        // matching the title's width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = getDp(2).toFloat()
                        lineWidth = getDp(10).toFloat()
                        roundRadius = getDp(2).toFloat()
                        setColors(Color.parseColor("#1377FE"))
                    }

                }
            }
        }
    }
}
