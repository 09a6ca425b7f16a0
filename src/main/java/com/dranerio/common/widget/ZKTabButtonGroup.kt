/*
 * Horizontal bar in which each child is a tab. Adding a child attaches a click handler, and clicks
 * go through onTabClick, which updates currentTab and notifies the listener. Setting currentTab,
 * from code or from a click, runs updateSelection, which marks exactly one child as selected, and
 * also as checked if it is Checkable. A value out of range leaves every child unselected.
 */
package com.dranerio.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout

/**
 * @description: 首页底部 tab 栏。每个子 View 是一个 tab 按钮，点击切换选中（子 View 设为 selected，
 * Checkable 的同时设为 checked，图标和文字用 selector 显示选中态），选中变化回调 OnTabSelectedListener
 */
class ZKTabButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var onTabSelectedListener: OnTabSelectedListener? = null

    /**
     * 当前选中的 tab 下标；代码设置时不回调监听
     */
    var currentTab: Int = 0
        set(value) {
            field = value
            updateSelection()
        }

    init {
        orientation = HORIZONTAL
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // The index is looked up at click time, so it stays correct after children are inserted or
        // removed before this one.
        child.setOnClickListener { onTabClick(indexOfChild(it)) }
        updateSelection()
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        onTabSelectedListener = listener
    }

    private fun onTabClick(index: Int) {
        if (index < 0) return
        // Tapping the current tab again never notifies the listener.
        if (index == currentTab) {
            // Checkable 的子 View 点击时会自己切换状态，这里恢复成选中
            updateSelection()
            return
        }
        currentTab = index
        onTabSelectedListener?.onTabSelected(index)
    }

    private fun updateSelection() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Every child is reset on each pass, so the previously selected tab is cleared without
            // tracking it separately.
            val selected = i == currentTab
            child.isSelected = selected
            if (child is Checkable) child.isChecked = selected
        }
    }

    fun interface OnTabSelectedListener {
        fun onTabSelected(index: Int)
    }
}
