/*
 * Supplies a tab container with two pages, each a ZKMyApplyPositionFragment built with argument 0
 * or 1; titles and fragments are paired by list position, so both lists must keep the same order
 * and length.
 */
package com.dranerio.inisland.mine.ui.activity

import com.dranerio.common.base.fragment.ZKBaseTabFragment
import com.dranerio.inisland.mine.ui.fragment.ZKMyApplyPositionFragment

class MyApplyPositionFragment : ZKBaseTabFragment() {

    private val fragments = listOf(
        ZKMyApplyPositionFragment(0),
        ZKMyApplyPositionFragment(1)
    )

    override fun getTitles(): List<String> {
        return listOf("申请职位", "职位互动")
    }

    override fun getFragments(): List<ZKMyApplyPositionFragment> {
        return fragments
    }
}
