/*
 * Shows search results for the text passed in the "searchText" extra as two swipeable pages under
 * a tab strip. initData checks the text, builds the two fragments, attaches them to the ViewPager,
 * wires the back and search-box taps, then passes the text to the first fragment. Tab titles come
 * from CHANNELS and pages from mFragments, matched by index, so both lists must keep the same
 * order and size. Tapping the search box opens the input route tagged DYNAMIC_ACTIVITY and closes
 * this screen.
 */
package com.dranerio.inisland.search.ui.activity

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.PagerTitleView
import com.dranerio.inisland.search.BR
import com.dranerio.inisland.search.R
import com.dranerio.inisland.search.databinding.SearchActivityPositionCompanyBinding
import com.dranerio.inisland.search.ui.fragment.ZKSearchDynamicFragment
import com.dranerio.inisland.search.ui.viewmodel.ZKSearchPositionCompanyViewModel
import com.dranerio.list.ui.fragment.ZKFilterSearchActivitiesFragment

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * description ：动态和活动
 */
@Route(path = "/Search/searchDynamicActivity")
class ZKSearchDynamicActivityActivity :
    ZKBaseActivity<SearchActivityPositionCompanyBinding, ZKSearchPositionCompanyViewModel>() {

    /**
     * Tab titles in page order; the navigator draws one title per entry, so index 0 labels
     * mFragments[0] and index 1 labels mFragments[1].
     */
    private val CHANNELS: Array<String>? = arrayOf("动态", "活动")

    /**
     * Read-only list form of CHANNELS that the navigator adapter reads for its count and title
     * text.
     */
    private val mDataList = CHANNELS!!.toList()

    /**
     * Filled once by initFragment before the adapter is set; initData later casts entry 0 to
     * ZKSearchDynamicFragment, so that type must stay first.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.search_activity_dynamic_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Sets the screen up in a fixed order: fragments must exist before initViewPager, because the
     * pager adapter and the cast below both read mFragments by index.
     */
    override fun initData() {
        val searchText = intent.getStringExtra("searchText")
        // A null or empty extra shows a toast and closes the screen; the return stops all later
        // setup.
        if (searchText.isNullOrEmpty()){
            ZKToastUtils.showShort(this, getString(R.string.common_param_error))
            finish()
            return
        }

        initFragment(searchText)
        initViewPager()
        initListener()
        // Only page 0 gets the text through setSearchText below; page 1 already received it
        // through newInstance in initFragment.
        findViewById<TextView>(R.id.tvSearch).text = searchText

        (mFragments[0] as ZKSearchDynamicFragment).setSearchText(searchText)

        ZKStatusBarUtil.setPaddingTop(this, findViewById(R.id.root))
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        // Sends the user back to the input screen with this screen's search type, and finish
        // removes this result screen from the back stack so it does not remain behind the input
        // screen.
        findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            ARouter.getInstance().build("/Search/input")
                .withInt("searchType", ZKConstant.SearchType.DYNAMIC_ACTIVITY)
                .navigation()

            finish()
        }
    }

    private fun initFragment(searchText:String) {
        mFragments.add(ZKSearchDynamicFragment())
        // The activities page takes the query and an accent color as factory arguments instead of
        // through a setter.
        mFragments.add(ZKFilterSearchActivitiesFragment.newInstance(searchText, getColor(R.color.base_color_EC4C4C)))
    }

    private fun initViewPager() {

        findViewById<MagicIndicator>(R.id.indicator).setBackgroundColor(getColor(R.color.search_color_F4F5FA))

        findViewById<MagicIndicator>(R.id.indicator).navigator = createNavigator()
        // Links the indicator to the pager so swipes move the tab highlight; clicks go the other
        // way through the title listeners in createNavigator.
        ViewPagerHelper.bind(findViewById(R.id.indicator), findViewById(R.id.viewpager))
        // Each position returns the prebuilt fragment instance from mFragments, and the page count
        // equals its size, which is two here.
        findViewById<ViewPager>(R.id.viewpager).adapter =
            object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return mFragments[position]
                }

                override fun getCount(): Int {
                    return mFragments.size
                }

            }
    }

    private fun createNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            // Builds the title for a tab, using the grey color for the normal text and the darker
            // clip color for the selected text.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = PagerTitleView(context)
                pagerTitleView.text = mDataList[index]
                pagerTitleView.textSize = resources.getDimension(R.dimen.dp14)
                pagerTitleView.setTextColor(context.getColor(R.color.base_color_666666))
                pagerTitleView.clipColor = context.getColor(R.color.base_color_333333)
                // A tap selects the page with the same index as the title, which relies on the two
                // lists staying aligned.
                pagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.viewpager).currentItem = index
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed width set below (10 dp wide, 2 dp
                // high, 1 dp corner radius) instead of the title's width.
                indicator!!.mode = LinePagerIndicator.MODE_EXACTLY
                indicator!!.setLineHeight(UIUtil.dip2px(context, 2.0).toFloat())
                indicator!!.setLineWidth(UIUtil.dip2px(context, 10.0).toFloat())
                indicator!!.roundRadius = UIUtil.dip2px(context, 1.0).toFloat()
                indicator!!.setColors(getColor(R.color.search_color_1377FE))
                return indicator
            }
        }
        return commonNavigator
    }
}
