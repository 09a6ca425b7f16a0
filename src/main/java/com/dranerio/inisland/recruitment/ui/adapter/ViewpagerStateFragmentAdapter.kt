/*
 * Serves ViewPager pages from a replaceable fragment list. Pages are saved and restored by state,
 * and any refresh rebuilds every page.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * description : 页面可整体替换的ViewPager适配器，setData后刷新时旧页面全部重建
 */
class ViewpagerStateFragmentAdapter @JvmOverloads constructor(
    fm: FragmentManager,
    fragments: List<Fragment>,
    private val titles: List<String> = emptyList()
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * This is a private copy, so the constructor argument can change without affecting the pager.
     * It is changed only through setData.
     */
    private val fragments = ArrayList(fragments)

    /**
     * This does not notify the pager. The caller calls notifyDataSetChanged afterwards for the new
     * pages to appear.
     */
    fun setData(data: List<Fragment>) {
        fragments.clear()
        fragments.addAll(data)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)

    /**
     * Every page is reported as gone, so notifyDataSetChanged destroys all current pages and asks
     * getItem for new ones.
     */
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE
}
