/*
 * Builds the recent-browse tab page from four titles and four child fragments: posts, news, firms
 * and activities.
 */
package com.dranerio.inisland.mine.ui.fragment

import androidx.fragment.app.Fragment
import com.dranerio.common.base.fragment.ZKBaseTabFragment

class ZKRecentBrowseFragment: ZKBaseTabFragment() {

    override fun getTitles(): List<String> {
        return listOf("动态", "资讯", "企业", "活动")
    }

    override fun getFragments(): List<Fragment> {
        // Each fragment is at the same index as its title in getTitles.
        return listOf(
                ZKDynamaicFragment.newFragment(102),
                ZKRecentBrowseInformationFragment.newInstance(),
                ZKRecentBrowseCorporationFragment.newInstance(),
                ZKRecentBrowseActivitiesFragment.newInstance())
    }

}
