/*
 * Shows global search results for the "searchText" extra across seven category pages under an
 * evenly spaced tab strip. initData checks the text, builds all the fragments, attaches them to
 * the ViewPager, wires the taps, then passes the query to six pages by casting them by position;
 * the activities page gets it through newInstance instead. The first, summary page reports its
 * "more" taps through a callback, and moreItemClick turns them into a jump to the matching page.
 * Titles in CHANNELS, pages in mFragments and the type numbers in moreItemClick all rely on the
 * same index order.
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
import com.dranerio.common.bridge.CommonCallback
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.PagerTitleView
import com.dranerio.inisland.search.BR
import com.dranerio.inisland.search.R
import com.dranerio.inisland.search.bean.ZKSearchFooterBean
import com.dranerio.inisland.search.databinding.SearchActivityMainBinding
import com.dranerio.inisland.search.ui.fragment.ZKSearchComplexFragment
import com.dranerio.inisland.search.ui.fragment.ZKSearchDynamicFragment
import com.dranerio.inisland.search.ui.fragment.ZKSearchInformationFragment
import com.dranerio.inisland.search.ui.fragment.ZKSearchSomeoneFragment
import com.dranerio.inisland.search.ui.viewmodel.ZKSearchMainViewModel
import com.dranerio.list.ui.fragment.ZKCompanyFragment
import com.dranerio.list.ui.fragment.ZKFilterSearchActivitiesFragment
import com.dranerio.list.ui.fragment.ZKPositionFragment

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * description ：全局搜索面板
 */
@Route(path = "/Search/global")
class ZKSearchGlobalActivity : ZKBaseActivity<SearchActivityMainBinding, ZKSearchMainViewModel>() {

    /**
     * Seven titles in page order; entry i labels mFragments[i], and the count also sets
     * offscreenPageLimit.
     */
    private val CHANNELS: Array<String>? = arrayOf("综合", "动态", "找人", "职位", "活动", "企业", "资讯")

    private val mDataList = CHANNELS!!.toList()

    /**
     * Holds the pages in the order fixed by initFragment; the casts in initData and the page
     * numbers in moreItemClick both depend on that order.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.search_activity_main
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Fragments must be built before initViewPager and before the casts below, which all read
     * mFragments by index.
     */
    override fun initData() {
        val searchText = intent.getStringExtra("searchText")
        // A null or empty extra shows a toast and closes the screen, and the return skips all
        // later setup.
        if (searchText.isNullOrEmpty()){
            ZKToastUtils.showShort(this, getString(R.string.common_param_error))
            finish()
            return
        }
        initFragment(searchText)
        initViewPager()
        initListener()
        // The casts below use positions 0 to 3, 5 and 6; position 4 is left out because that page
        // got the text in its factory call.
        findViewById<TextView>(R.id.tvSearch).text = searchText

        (mFragments[0] as ZKSearchComplexFragment).setSearchText(
            searchText)
        (mFragments[1] as ZKSearchDynamicFragment).setSearchText(
            searchText)
        (mFragments[2] as ZKSearchSomeoneFragment).setSearchText(
            searchText)
        (mFragments[3] as ZKPositionFragment).setSearchText(searchText)
        (mFragments[5] as ZKCompanyFragment).setSearchText(searchText)
        (mFragments[6] as ZKSearchInformationFragment).setSearchText(
            searchText)

        ZKStatusBarUtil.setPaddingTop(this, findViewById(R.id.root))
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        // Reopens the input screen tagged GLOBAL and closes this result screen so it does not
        // remain behind the input screen.
        findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            ARouter.getInstance().build("/Search/input")
                .withInt("searchType", ZKConstant.SearchType.GLOBAL)
                .navigation()

            finish()
        }
    }

    private fun initFragment(searchText:String) {
        val complexFragment = ZKSearchComplexFragment()
        // The summary page's "more" taps come back here and are forwarded to moreItemClick, which
        // switches the pager.
        complexFragment.setMoreItemClickListener(object : CommonCallback<ZKSearchFooterBean>() {
            override fun callback(bean: ZKSearchFooterBean) {
                moreItemClick(bean)
            }

        })
        mFragments.add(complexFragment)
        mFragments.add(ZKSearchDynamicFragment())
        mFragments.add(ZKSearchSomeoneFragment())
        mFragments.add(ZKPositionFragment())
        // Position 4 takes the query and an accent color as factory arguments rather than through
        // a setter.
        mFragments.add(ZKFilterSearchActivitiesFragment.newInstance(searchText, getColor(R.color.base_color_EC4C4C)))
        mFragments.add(ZKCompanyFragment())
        mFragments.add(ZKSearchInformationFragment())
    }

    /**
     * 查看“更多”
     */
    private fun moreItemClick(bean: ZKSearchFooterBean) {
        // A type from 1 to 6 becomes the page index as it is, so a type of 3 selects page 3, the
        // fourth tab; any other value, including 0, changes nothing.
        when(bean.type){
            1 -> findViewById<ViewPager>(R.id.viewpager).currentItem = 1
            2 -> findViewById<ViewPager>(R.id.viewpager).currentItem = 2
            3 -> findViewById<ViewPager>(R.id.viewpager).currentItem = 3
            4 -> findViewById<ViewPager>(R.id.viewpager).currentItem = 4
            5 -> findViewById<ViewPager>(R.id.viewpager).currentItem = 5
            6 -> findViewById<ViewPager>(R.id.viewpager).currentItem = 6
        }
    }

    private fun initViewPager() {

        findViewById<MagicIndicator>(R.id.indicator).setBackgroundColor(getColor(R.color.search_color_F4F5FA))

        findViewById<MagicIndicator>(R.id.indicator).navigator = createNavigator()
        ViewPagerHelper.bind(findViewById(R.id.indicator), findViewById(R.id.viewpager))
        // A limit of 7 is at least the 6 pages on either side of any page, so the pager keeps all
        // seven fragments created while the user switches tabs.
        findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = CHANNELS!!.size
        // Returns the prebuilt instance for each position, and the page count is the size of
        // mFragments, which is seven.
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
        // Adjust mode shares the strip's width evenly among all seven titles instead of letting
        // them scroll.
        commonNavigator!!.isAdjustMode = true
        commonNavigator!!.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = PagerTitleView(context)
                pagerTitleView.text = mDataList[index]
                pagerTitleView.textSize = resources.getDimension(R.dimen.dp14)
                pagerTitleView.setTextColor(context.getColor(R.color.base_color_666666))
                pagerTitleView.clipColor = context.getColor(R.color.base_color_333333)
                // A tap selects the page with the title's index, so titles and fragments must stay
                // in the same order.
                pagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.viewpager).currentItem = index
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The underline uses the fixed 10 dp width set below instead of each title's
                // width, with a 2 dp height and 1 dp corner radius.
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
