/*
 * Shows the results for one search text in two swipeable tabs, a position list and a company list.
 * initData reads the "searchText" extra and closes the screen with a toast if it is null or empty.
 * Otherwise it builds the two fragments, binds a MagicIndicator tab strip to the ViewPager and
 * hands the text to both fragments. initFragment must run before initViewPager and before the
 * casts on indices 0 and 1, because the pager adapter and those casts read mFragments. Tapping the
 * search bar reopens the search input screen and closes this one.
 */
package com.dranerio.inisland.search.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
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
import com.dranerio.inisland.search.ui.viewmodel.ZKSearchPositionCompanyViewModel
import com.dranerio.list.ui.fragment.ZKCompanyFragment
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
 * ARouter opens this activity by this path, so callers must use the same string.
 */
@Route(path = "/Search/searchPositionCompany")
class ZKSearchPositionCompanyActivity :
    ZKBaseActivity<SearchActivityPositionCompanyBinding, ZKSearchPositionCompanyViewModel>() {

    /**
     * Tab titles, in the same order as the fragments that initFragment adds: index 0 is the
     * position tab and index 1 is the company tab.
     */
    private final val CHANNELS = arrayOf("职位","企业")
    private val mDataList = CHANNELS.toList()

    /**
     * Filled once by initFragment. Both the pager adapter and the setSearchText casts in initData
     * index into it.
     */
    private val mFragments = ArrayList<Fragment>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.search_activity_position_company
    }

    /**
     * Binding variable id under which the base class sets the view model on the layout binding.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        val searchText = intent.getStringExtra("searchText")
        // TextUtils.isEmpty is true for both null and "". Returning after finish() keeps the setup
        // below from running, so the later searchText!! cannot throw.
        if(TextUtils.isEmpty(searchText)){
            ZKToastUtils.showShort(this,getString(R.string.common_param_error))
            finish()
            return
        }
        // The fragments must exist before the pager adapter is attached and before they are cast
        // to set the search text.
        initFragment()
        initViewPager()
        initListener()
        findViewById<TextView>(R.id.tvSearch).text = searchText
        (mFragments[0] as ZKPositionFragment).setSearchText(searchText!!)
        (mFragments[1] as ZKCompanyFragment).setSearchText(searchText!!)
        ZKStatusBarUtil.setPaddingTop(this,findViewById<ConstraintLayout>(R.id.root))
    }

    private fun initListener(){
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            // Opens the input screen in combined company and position mode. Finishing here means
            // this results screen is not left on the back stack under the new search.
            ARouter.getInstance().build("/Search/input").withInt("searchType",ZKConstant.SearchType.COMPANY_POSITION).navigation()
            finish()
        }
    }

    private fun initFragment(){
        mFragments.add(ZKPositionFragment())
        mFragments.add(ZKCompanyFragment())
    }


    private fun initViewPager(){
        findViewById<MagicIndicator>(R.id.indicator).setBackgroundColor(getColor(R.color.search_color_F4F5FA))
        findViewById<MagicIndicator>(R.id.indicator).navigator = createNavigator()
        // Keeps the indicator line and title colours in step with the pager's scroll and page
        // selection.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.indicator),findViewById<ViewPager>(R.id.viewpager))
        // Returns the prebuilt fragments from mFragments, so the page count is whatever
        // initFragment added.
        findViewById<ViewPager>(R.id.viewpager).adapter = object : FragmentPagerAdapter(supportFragmentManager){

            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }

        }
    }

    private fun createNavigator(): CommonNavigator{
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter(){

            // Title count comes from mDataList, which must match mFragments.size, or a tab would
            // point at a missing page.
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = PagerTitleView(context)
                pagerTitleView.text = mDataList[index]
                pagerTitleView.textSize = resources.getDimension(R.dimen.dp14)
                pagerTitleView.textColor = context.getColor(R.color.base_color_666666)
                pagerTitleView.clipColor = context.getColor(R.color.base_color_333333)
                pagerTitleView.setOnClickListener {
                    // Tapping a title jumps the pager to that index. ViewPagerHelper then moves
                    // the indicator.
                    findViewById<ViewPager>(R.id.viewpager).currentItem = index
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a fixed 10dp line under each title instead of one that spans
                // the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context,2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context,10.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context,1.0).toFloat()
                indicator.setColors(getColor(R.color.search_color_1377FE))
                return indicator
            }

        }
        return commonNavigator
    }

}
