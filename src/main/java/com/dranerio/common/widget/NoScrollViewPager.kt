/*
 * ViewPager that ignores swipes by refusing to intercept or handle touches, and that jumps to the
 * target page without the scroll animation when setCurrentItem(item) is called.
 */
package com.dranerio.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * @description: 不能滑动的 ViewPager：手势不翻页，setCurrentItem(item) 直接跳到目标页不做滚动动画
 */
class NoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    override fun setCurrentItem(item: Int) {
        // Only the one-argument form is forced to jump; the two-argument overload still uses its
        // own flag.
        super.setCurrentItem(item, false)
    }
}
