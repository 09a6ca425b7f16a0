/*
 * Pulse screen combining a radar area with a content panel below it that holds three tabbed
 * ZKCircleFragment pages and a MagicIndicator. The radar is "shown" by pushing llContent down to
 * the radar's center Y through setMarginTop and "hidden" by setting the margin back to 0 and
 * stopping the scan. The state these parts share is llContent's top margin: the ivPulse toggle,
 * the margin listener that starts scanning, the touch handler and onResume all act on it. initData
 * builds the views first, then the fragments, then the pager, so the adapter finds its fragments.
 * Each resume collapses the radar again.
 */
package com.dranerio.inisland.pulse.ui.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.FragmentPulseBinding
import com.dranerio.inisland.pulse.ui.fragment.ZKCircleFragment
import com.dranerio.inisland.pulse.ui.view.ZKMarginWithScrollLinearLayout
import com.dranerio.inisland.pulse.ui.view.ZKPulseImagesView
import com.dranerio.inisland.pulse.ui.view.ZKRadarView
import com.dranerio.inisland.pulse.ui.view.ZKTouchAbleViewPager
import com.dranerio.inisland.pulse.ui.viewmodel.ZKPulseViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class ZKPulseActivity : ZKBaseActivity<FragmentPulseBinding, ZKPulseViewModel>(),
    View.OnTouchListener {
    /**
     * Drives both the navigator's tab count and the number of fragments, so tabs and pages stay
     * the same size: three.
     */
    private val TEBLE = arrayOf("圈子", "兴趣群组", "活动")
    private val mFragments: MutableList<Fragment> = ArrayList()
    override fun setOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_pulse
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        initView()
        initFragment()
        initViewPager()
    }

    private fun initFragment() {
        // One fragment per title, all of the same class with no arguments; three titles give three
        // pages.
        for (i in TEBLE.indices) {
            mFragments.add(ZKCircleFragment())
        }
    }

    private fun initViewPager() {
        val magicIndicator = findViewById<MagicIndicator>(R.id.indicator)
        magicIndicator.setNavigator(createNavigator())
        // Links the indicator to the pager so that swipes move the indicator; taps on a title move
        // the pager through the click listener below.
        ViewPagerHelper.bind(findViewById(R.id.indicator), findViewById(R.id.viewpager))
        findViewById<ZKTouchAbleViewPager>(R.id.viewpager).adapter =
            object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    // Returns the instances already held in mFragments instead of creating new
                    // ones.
                    return mFragments[position]
                }

                override fun getCount(): Int {
                    return mFragments.size
                }
            }
    }

    private fun createNavigator() = CommonNavigator(this).apply {
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return TEBLE.size
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                return ClipPagerTitleView(context).apply {
                    text = TEBLE[i]
                    textSize = resources.getDimension(R.dimen.dp18)
                    setTextColor(context.getColor(R.color.base_color_666666))
                    clipColor = context.getColor(R.color.base_color_333333)
                    // No left padding, 10dp on the right and 2dp above and below, which sets the
                    // spacing between titles.
                    setPadding(
                        0, resources.getDimension(R.dimen.dp2).toInt(),
                        resources.getDimension(R.dimen.dp10).toInt(),
                        resources.getDimension(R.dimen.dp2).toInt()
                    )
                    setOnClickListener {
                        // i is captured per title view, so tapping the title at index i selects
                        // page i.
                        this@ZKPulseActivity.findViewById<ZKTouchAbleViewPager>(R.id.viewpager).currentItem = i
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = 2
                    // A negative offset of 1dp moves the line one dp away from its default
                    // position.
                    yOffset = UIUtil.dip2px(context, -1.0).toFloat()
                    setColors(context.getColor(R.color.home_color_1377FE))
                }
            }
        }
    }

    private fun initView() {
        findViewById<ZKMarginWithScrollLinearLayout>(R.id.llContent).setOnTouchListener(this)
        // The images view and ivScale both get a height equal to the radar's center Y, so each
        // spans from the top of the layout down to the radar center.
        var layoutParams =
            findViewById<ZKPulseImagesView>(R.id.pulseImagesView).layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = findViewById<ZKRadarView>(R.id.radarView).getCenterPointY()
        findViewById<ZKPulseImagesView>(R.id.pulseImagesView).layoutParams = layoutParams
        layoutParams =
            findViewById<ImageView>(R.id.ivScale).layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = findViewById<ZKRadarView>(R.id.radarView).getCenterPointY()
        findViewById<ImageView>(R.id.ivScale).layoutParams = layoutParams
        // Captured once here; the click handler later reads topMargin from this same object rather
        // than fetching the params again.
        val contentLayoutParams: RelativeLayout.LayoutParams? =
            findViewById<ZKMarginWithScrollLinearLayout>(R.id.llContent).layoutParams as RelativeLayout.LayoutParams
        findViewById<ImageView>(R.id.ivPulse).setOnClickListener {
            // A margin of 0 means the panel is at the top and the radar is hidden, so a tap shows
            // it; any other value hides it.
            if (contentLayoutParams != null && contentLayoutParams.topMargin == 0) {
                showRadarView()
            } else {
                hideRadarView()
            }
        }
        // Scanning starts only when the new margin is above 0, for example after showRadarView
        // sets it to the radar's center Y.
        findViewById<ZKMarginWithScrollLinearLayout>(R.id.llContent).setMarginTopListener {
            if (findViewById<ZKMarginWithScrollLinearLayout>(R.id.llContent).getCurrentMarginTop() > 0) {
                findViewById<ZKRadarView>(R.id.radarView).startScan()
            }
        }
        findViewById<ZKRadarView>(R.id.radarView).setOnScanListener(object :
            ZKRadarView.OnScanListener {
            override fun onScanStart() {
                // Images from any earlier scan are cleared as soon as a new scan begins.
                findViewById<ZKPulseImagesView>(R.id.pulseImagesView).dismissImage()
            }

            override fun onImageRotate() {}
            override fun onScanFinish() {}
        })
        findViewById<ZKPulseImagesView>(R.id.pulseImagesView).setOnImageItemClickListener {
            // The toast shows the value passed for the clicked item.
            ZKToastUtils.showShort(this, "点击$it")
        }

    }

    /**
     * Switches to the rounded background and lowers the panel to the radar's center Y; scanning is
     * not started here but by the margin listener.
     */
    private fun showRadarView() {
        findViewById<ZKMarginWithScrollLinearLayout>(R.id.llContent).setBackgroundResource(R.drawable.bg_f4f5fa_top_radius_24)
        findViewById<ZKMarginWithScrollLinearLayout>(R.id.llContent).setMarginTop(
            findViewById<ZKRadarView>(R.id.radarView).getCenterPointY()
        )
    }

    private fun hideRadarView() {
        // Stops the scan and clears the images before the panel returns to margin 0 with a flat
        // background.
        findViewById<ZKRadarView>(R.id.radarView).stopScan()
        findViewById<ZKPulseImagesView>(R.id.pulseImagesView).dismissImage()
        findViewById<ZKMarginWithScrollLinearLayout>(R.id.llContent).setBackgroundColor(
            getColor(R.color.base_color_F4F5FA))
        findViewById<ZKMarginWithScrollLinearLayout>(R.id.llContent).setMarginTop(0)
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Only touches on llContent are handled, and only on ACTION_DOWN; a press while the panel
        // is not at the top of the screen collapses the radar.
        if (v?.id != null && v?.id == R.id.llContent) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                //内容布局不在顶部时按下即收起雷达
                if (!findViewById<ZKMarginWithScrollLinearLayout>(R.id.llContent).isInScreenTop()) {
                    hideRadarView()
                }
            }
        }
        // Returning false leaves the event unconsumed, so llContent's own touch handling still
        // receives it.
        return false
    }

    override fun onResume() {
        super.onResume()
        // Every return to the page starts with the radar collapsed and not scanning.
        hideRadarView()
    }
}
