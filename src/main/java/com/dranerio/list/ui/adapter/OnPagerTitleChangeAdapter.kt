/*
 * Open class, so callers can subclass it anonymously and override only what they use. For example,
 * onSelected and onDeselected can restyle a title while onEnter and onLeave stay empty.
 */
package com.dranerio.list.ui.adapter

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * description : 标题变化监听的空实现，只需重写关心的回调
 */
open class OnPagerTitleChangeAdapter : CommonPagerTitleView.OnPagerTitleChangeListener {

    override fun onSelected(index: Int, totalCount: Int) {}

    override fun onDeselected(index: Int, totalCount: Int) {}

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
}
