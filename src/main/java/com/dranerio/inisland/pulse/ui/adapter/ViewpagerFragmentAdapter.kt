/*
 * Serves a fixed list of fragments to a ViewPager by position, with optional page titles.
 */
package com.dranerio.inisland.pulse.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * description : ViewPager的Fragment适配器，可带标签标题
 *
 * Only the shown page is resumed, so ZKBaseFragment's first-visible callback runs when a page is
 * first shown.
 */
class ViewpagerFragmentAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>? = null
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * getOrNull returns no title when titles is absent or shorter than fragments, instead of
     * throwing.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles?.getOrNull(position)
}
