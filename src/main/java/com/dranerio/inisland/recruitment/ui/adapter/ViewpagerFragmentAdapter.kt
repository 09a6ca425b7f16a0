/*
 * Gives a ViewPager a fixed list of fragments, with page titles taken from a parallel list by the
 * same index. Only the page on screen is resumed.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * description : 页数固定的ViewPager页面适配器，标题与页面按下标一一对应
 */
class ViewpagerFragmentAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * A shorter titles list gives null titles instead of throwing. For example, 3 fragments and 2
     * titles leave page 2 untitled.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
