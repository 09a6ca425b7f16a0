/*
 * Hosts three favorite tabs. Titles and fragments are paired by position, so both lists must keep
 * the same order and length.
 */
package com.dranerio.inisland.mine.ui.fragment

import androidx.fragment.app.Fragment
import com.dranerio.common.base.fragment.ZKBaseTabFragment

class ZKMyFavoriteFragment : ZKBaseTabFragment() {
    override fun getTitles(): List<String> = listOf("资讯", "职位", "活动")
    override fun getFragments(): List<Fragment> {
            return listOf(
                ZKMyFavoriteInformationFragment.newInstance(),
                ZKMyFavoritePositionFragment.newInstance(),
                ZKMyFavoriteActivitiesFragment.newInstance()
            )
        }
}
