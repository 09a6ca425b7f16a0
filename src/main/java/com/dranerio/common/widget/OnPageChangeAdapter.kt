/*
 * Implements every OnPageChangeListener callback as a no-op, so subclasses override only the ones
 * they need.
 */
package com.dranerio.common.widget

import androidx.viewpager.widget.ViewPager

/**
 * @description: ViewPager.OnPageChangeListener 的空实现，只重写需要的回调
 */
abstract class OnPageChangeAdapter : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
