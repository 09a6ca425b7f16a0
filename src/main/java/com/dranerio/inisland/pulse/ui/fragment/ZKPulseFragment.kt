/*
 * Hosts a three-tab pager (circle, interest groups, activities) under a radar header that the user
 * can expand and collapse. Tapping ivPulse calls showRadarView or hideRadarView, depending on
 * llContent's top margin. When the margin change ends with a positive margin, the radar starts
 * scanning. Each scan start calls getExploreData, and the result reaches pulseList through the
 * exploreData observer. Each scan finish stops the radar and shows images once pulseList has
 * items. pulseList and llContent's topMargin are the state these callbacks share, and every setup
 * step uses requireView(), so initData must run after the view exists.
 */
package com.dranerio.inisland.pulse.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.startPersonalActivity
import com.dranerio.common.widget.PagerTitleView
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.ZKPulseBean
import com.dranerio.inisland.pulse.databinding.FragmentPulseBinding
import com.dranerio.inisland.pulse.ui.view.ZKMarginWithScrollLinearLayout
import com.dranerio.inisland.pulse.ui.view.ZKPulseImagesView
import com.dranerio.inisland.pulse.ui.view.ZKRadarView
import com.dranerio.inisland.pulse.ui.view.ZKTouchAbleViewPager
import com.dranerio.inisland.pulse.ui.view.ZKTouchListenerLinearLayout
import com.dranerio.inisland.pulse.ui.viewmodel.ZKPulseViewModel
import com.dranerio.list.ui.fragment.ZKFilterActivitiesFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Registered with ARouter under this path, so other modules can open this fragment by route
 * string.
 */
@Route(path = "/Pulse/Circle")
class ZKPulseFragment : ZKBaseFragment<FragmentPulseBinding, ZKPulseViewModel>() {


    /**
     * Tab titles in page order. The navigator takes titles by the same index the pager uses for
     * mFragments, so this order must match initFragment. Its size also sets offscreenPageLimit.
     */
    private val TEBLE = arrayOf(
        "圈子",
        "兴趣群组",
        "活动"
    )

    /**
     * Pages in tab order, filled by initFragment. The pager adapter reads them by position and
     * reports their count as the page count.
     */
    private val mFragments: MutableList<ZKBaseFragment<*,* >> = ArrayList()

    /**
     * Latest explore result. It is null while a request is pending, because getExploreData clears
     * it, and null until one succeeds. The scan-finish and image-click handlers read it.
     */
    private var pulseList : MutableList<ZKPulseBean>? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_pulse


    override fun initVariableId(): Int = BR.viewModel

    /**
     * initFragment must fill mFragments before initViewPager attaches the adapter, so the pager
     * sees all three pages when the adapter is set.
     */
    override fun initData() {
        super.initData()
        initView()
        initFragment()
        initViewPager()
        // The search icon opens the search input route, with the search type set to
        // DYNAMIC_ACTIVITY.
        requireView().findViewById<ImageView>(R.id.ivSearch).setOnClickListener {
            ARouter.getInstance().build("/Search/input")
                .withInt("searchType", ZKConstant.SearchType.DYNAMIC_ACTIVITY)
                .navigation()
        }
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        // Uses this fragment as the lifecycle owner, and sends each emitted state through
        // parseExploreData.
        viewModel?.exploreData?.observe(this,{
            resultState -> parseExploreData(resultState)
        })
    }

    /**
     * On success, pulseList becomes a new mutable copy of the emitted list. On failure, it shows
     * errorMsg as a toast and leaves pulseList as it was, which is null after a fresh
     * getExploreData.
     */
    private fun parseExploreData(resultState: HttpResultState<List<ZKPulseBean>>) {
        parseState(resultState,{
            pulseList = it.toMutableList()
        },{
            ZKToastUtils.showShort(context,it.errorMsg)
        })
    }

    /**
     * Appends new page instances, so it must run only once per view. A second call would give six
     * pages against three titles.
     */
    private fun initFragment(){
        val circleFragment = ZKCircleFragment()
        val interestGroupFragment = ZKInterestGroupFragment()
        val activityFragment = ZKFilterActivitiesFragment.newInstance()
        mFragments.add(circleFragment)
        mFragments.add(interestGroupFragment)
        mFragments.add(activityFragment)
    }

    private fun initViewPager(){

        // The navigator is attached before binding, so ViewPagerHelper forwards the pager's scroll
        // and selection events to it.
        requireView().findViewById<MagicIndicator>(R.id.indicator).navigator = createNavigator()
        ViewPagerHelper.bind(
            requireView().findViewById<MagicIndicator>(R.id.indicator),
            requireView().findViewById<ViewPager>(R.id.viewpager)
        )

        // With three pages and a limit of three, every page stays attached while switching tabs,
        // because a limit of two already covers both neighbours of the middle page.
        requireView().findViewById<ZKTouchAbleViewPager>(R.id.viewpager).offscreenPageLimit = TEBLE.size
        // Uses childFragmentManager, so the pages are nested children of this fragment.
        requireView().findViewById<ZKTouchAbleViewPager>(R.id.viewpager).adapter = (object : FragmentPagerAdapter(childFragmentManager){
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }
            override fun getCount(): Int {
                return mFragments.size
            }
        })

    }

    private fun createNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(context)
        // adjustMode makes the titles share the navigator's width evenly instead of scrolling.
        commonNavigator.adjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return TEBLE.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val pagerTitleView = MyPagerTitleView(context)
                pagerTitleView.text = TEBLE[index]
                // Starts at the dp18 dimension in pixels. MyPagerTitleView later switches between
                // dp18 and dp16 on selection.
                pagerTitleView.textSize = resources.getDimension(R.dimen.dp18)
                pagerTitleView.setTextFromStyle(Typeface.BOLD)
                pagerTitleView.setTextColor(context.getColor(R.color.base_color_ABAFB3))
                pagerTitleView.setClipColor(context.getColor(R.color.base_color_333333))
                // No left padding, 10dp on the right as spacing between titles, and 2dp above and
                // below.
                pagerTitleView.setPadding(0,resources.getDimension(R.dimen.dp2).toInt(),resources.getDimension(R.dimen.dp10).toInt(),resources.getDimension(R.dimen.dp2).toInt())
                // Each title captures its own index, so a tap jumps the pager to that page.
                pagerTitleView.setOnClickListener { requireView().findViewById<ZKTouchAbleViewPager>(R.id.viewpager).currentItem = index }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the fixed 10dp lineWidth under the selected title instead of
                // matching the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 1.0).toFloat()
                indicator.setColors(context.getColor(R.color.home_color_1377FE))
                return indicator
            }
        }
        return commonNavigator
    }



    /**
     * Sets up the transparent status bar, sizes the image layers to the radar, and wires every
     * header listener.
     */
    private fun initView(){
        //设置使用透明状态栏
        ZKStatusBarUtil.setTransparentForWindow(requireActivity());
        //设置状态栏为深色模型
        ZKStatusBarUtil.setDarkMode(requireActivity());
        // The window is transparent, so the tab bar gets top padding to keep its content out from
        // under the status bar.
        ZKStatusBarUtil.setPaddingTop(requireActivity(), requireView().findViewById(R.id.llTab))
        (requireView().findViewById<ZKPulseImagesView>(R.id.pulseImagesView).layoutParams as RelativeLayout.LayoutParams).apply {
            height = requireView().findViewById<ZKRadarView>(R.id.radarView).centerPointY
            requireView().findViewById<ZKPulseImagesView>(R.id.pulseImagesView).layoutParams = this
        }
        (requireView().findViewById<ImageView>(R.id.ivScale).layoutParams as RelativeLayout.LayoutParams).apply {
            height = requireView().findViewById<ZKRadarView>(R.id.radarView).centerPointY
            requireView().findViewById<ImageView>(R.id.ivScale).layoutParams = this
        }
        // The toggle reads topMargin from these params. A value of 0 means collapsed, so a tap
        // shows the radar, and any other value hides it.
        val contentLayoutParams = requireView().findViewById<ZKMarginWithScrollLinearLayout>(R.id.llContent).layoutParams as RelativeLayout.LayoutParams
        requireView().findViewById<ImageView>(R.id.ivPulse).setOnClickListener {
            if (contentLayoutParams.topMargin == 0){
                showRadarView()
            }else{
                hideRadarView()
            }
        }
        requireView().findViewById<ZKMarginWithScrollLinearLayout>(R.id.llContent).setMarginTopListener(object : ZKMarginWithScrollLinearLayout.MarginTopListener {
            override fun onMarginTopFinish() {
                // Scanning starts only when the margin change ends open. Collapsing to 0 ends here
                // too, but does not scan.
                if(requireView().findViewById<ZKMarginWithScrollLinearLayout>(R.id.llContent).currentMarginTop > 0){
                    requireView().findViewById<ZKRadarView>(R.id.radarView).startScan()
                }
            }
        })
        requireView().findViewById<ZKRadarView>(R.id.radarView).setOnScanListener(object : ZKRadarView.OnScanListener {
            override fun onScanFinish() {
                // While pulseList is null or empty, a finished scan leaves the radar scanning. The
                // check repeats on every finish, so a response that arrives mid-scan is shown at
                // the next finish.
                if (pulseList != null){
                    if (pulseList!!.size > 0){
                        requireView().findViewById<ZKRadarView>(R.id.radarView).stopScan()
                        requireView().findViewById<ZKPulseImagesView>(R.id.pulseImagesView).showImage(pulseList)
                    }
                }
            }
            // Rotating the radar clears the shown images. That rotation comes from a horizontal
            // swipe on the images, handled below.
            override fun onImageRotate() {
                requireView().findViewById<ZKPulseImagesView>(R.id.pulseImagesView).dismissImage()
            }

            // Every scan start refetches, which drops the previous list.
            override fun onScanStart() {
                getExploreData()
            }
        })
        // Swiping up on the radar collapses the header.
        requireView().findViewById<ZKRadarView>(R.id.radarView).setOnScrollUpListener(object : ZKRadarView.OnScrollUpListener {
            override fun onScrollUp() {
                hideRadarView()
            }
        })
        requireView().findViewById<ZKPulseImagesView>(R.id.pulseImagesView).setOnImageItemClickListener(object : ZKPulseImagesView.OnImageItemClickListener {
            override fun onItemClick(position: Int) {
                pulseList?.let {
                    // Positions at or past the list size are ignored. For example, with three
                    // items, position 3 does nothing. An item with an empty id shows a toast
                    // saying the user id is empty instead of opening the personal page.
                    if(it.size > position) {
                        if(!TextUtils.isEmpty(it[position].id)) {
                            startPersonalActivity(it[position].id)
                        } else {
                            ZKToastUtils.showShort(context, "用户id为空")
                        }
                    }
                }
            }
        })
        requireView().findViewById<ZKPulseImagesView>(R.id.pulseImagesView).setOnImageItemScrollListener(object : ZKPulseImagesView.OnImageItemScrollListener {
            // A horizontal swipe on the images rotates the radar in the swipe direction, which
            // then fires onImageRotate.
            override fun onItemScrollHorizontal(position: Int, isSlideRight: Boolean) {
                requireView().findViewById<ZKRadarView>(R.id.radarView).startRotateImage(isSlideRight)
            }

            override fun onItemScrollUp() {
                hideRadarView()
            }
        })
        requireView().findViewById<ZKTouchListenerLinearLayout>(R.id.llTab).setInterceptTouchListener(object :
            ZKTouchListenerLinearLayout.InterceptTouchListener{
            override fun InterceptTouch() {
                // A touch on the tab bar collapses the header 100 ms later, and only while it is
                // expanded (non-zero margin).
                if(contentLayoutParams.topMargin != 0) {
                    Handler().postDelayed(
                        { hideRadarView() }, 100
                    )
                }
            }

        })
    }



    /**
     * Locks pager swiping, switches the status bar to light mode, makes the tab bar 74dp tall with
     * 15dp and 20dp vertical padding, and moves llContent down to centerPointY. Scanning is not
     * started here; it starts from onMarginTopFinish once the margin settles.
     */
    private fun showRadarView(){
        requireView().findViewById<ZKTouchAbleViewPager>(R.id.viewpager).setTouchAble(false)
        activity?.let { ZKStatusBarUtil.setLightMode(it) }
        requireView().findViewById<ZKTouchListenerLinearLayout>(R.id.llTab).background = resources.getDrawable(R.drawable.bg_white_radius_24)
        requireView().findViewById<ZKTouchListenerLinearLayout>(R.id.llTab).layoutParams.apply {
            height = ZKDpUtil.dp2px(74)
            requireView().findViewById<ZKTouchListenerLinearLayout>(R.id.llTab).layoutParams = this
        }
        requireView().findViewById<ZKTouchListenerLinearLayout>(R.id.llTab).apply {
            setPadding(paddingLeft,ZKDpUtil.dp2px(15),paddingRight, ZKDpUtil.dp2px(20))
        }
        requireView().findViewById<ZKMarginWithScrollLinearLayout>(R.id.llContent).apply {
            setBackgroundResource(R.drawable.bg_f4f5fa_top_radius_24)
            setMarginTop(requireView().findViewById<ZKRadarView>(R.id.radarView).centerPointY)
        }
    }

    /**
     * Reverses showRadarView. The tab bar height is 44dp plus the status bar height, with the
     * status bar height as top padding, so its content sits below the transparent bar. It stops
     * the scan and dismisses images before setting the margin to 0. It is called from several
     * places, including when the header is already collapsed, and each call sets the same end
     * state.
     */
    private fun hideRadarView(){
        requireView().findViewById<ZKTouchAbleViewPager>(R.id.viewpager).setTouchAble(true)
        activity?.let { ZKStatusBarUtil.setDarkMode(it) }
        requireView().findViewById<ZKTouchListenerLinearLayout>(R.id.llTab).background = resources.getDrawable(R.drawable.bg_white_bottom_radius_24)
        requireView().findViewById<ZKTouchListenerLinearLayout>(R.id.llTab).layoutParams.apply {
            height = ZKDpUtil.dp2px(44)+ZKStatusBarUtil.getStatusBarHeight(requireContext())
            requireView().findViewById<ZKTouchListenerLinearLayout>(R.id.llTab).layoutParams = this
        }
        requireView().findViewById<ZKTouchListenerLinearLayout>(R.id.llTab).apply {
            setPadding(paddingLeft,ZKStatusBarUtil.getStatusBarHeight(context),paddingRight, ZKDpUtil.dp2px(4))
        }
        requireView().findViewById<ZKRadarView>(R.id.radarView).stopScan()
        requireView().findViewById<ZKPulseImagesView>(R.id.pulseImagesView).dismissImage()
        requireView().findViewById<ZKMarginWithScrollLinearLayout>(R.id.llContent).apply {
            setBackgroundColor(requireContext().getColor(R.color.base_color_F4F5FA))
            setMarginTop(0)
        }
    }

    /**
     * 获取探索数据
     */
    private fun getExploreData(){
        // Clearing first means onScanFinish keeps scanning until a new response arrives. With no
        // user id, no request is made, pulseList stays null, and onScanFinish never stops the
        // scan.
        pulseList = null
        val userId = ZKCommInfoUtil.getUserId()
        if(!TextUtils.isEmpty(userId)){
            // TextUtils.isEmpty treats null as empty, so userId is non-null here.
            viewModel?.getExploreData(userId!!)
        }
    }

    /**
     * Collapses the header when the hosting pager hides this fragment. The isAdded check skips
     * this call before the fragment is attached, since setUserVisibleHint can come earlier.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(!isVisibleToUser && isAdded){
            hideRadarView()
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }


    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()

    }

    /**
     * The selected title grows to dp18 and deselected titles shrink to dp16, so the current tab
     * stands out.
     */
    private class MyPagerTitleView(context: Context) : PagerTitleView(context) {

        override fun onSelected(index:Int,totalCount:Int) {
            textSize = resources.getDimension(R.dimen.dp18)
        }

        override fun onDeselected(index:Int,totalCount:Int) {
            textSize = resources.getDimension(R.dimen.dp16)
        }

    }

}
