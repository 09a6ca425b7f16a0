/*
 * ViewPager that never intercepts or consumes touches, so swipes cannot change pages and events
 * stay with its children; pages change only through currentItem, with the default scroll
 * animation.
 */
package com.dranerio.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * @description: 不能左右滑动切换的 ViewPager，只能通过 currentItem 切换页面；触摸事件交给子 View
 */
class NonSwipeableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
