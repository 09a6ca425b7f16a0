/*
 * Shows search results in the shared filtered activity pager: each page is a
 * ZKSearchActivitiesFragment given the keyword and highlight colour taken from this fragment's
 * arguments. newInstance() writes those arguments under the same keys that initData() reads, and
 * the add button is hidden once activities have loaded.
 */
package com.dranerio.list.ui.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dranerio.core.util.gone
import com.dranerio.list.ui.viewmodel.ZKActivityViewModel

class ZKFilterSearchActivitiesFragment :
    ZKBaseFilterActivitiesFragment<ZKActivityViewModel>(showPlusBtn = false) {

    private var keyword: String = ""
    private var highlightColor: Int = 0

    override fun initData() {
        // Arguments are read before super.initData(), so both fields already hold their values
        // during that call; a missing keyword becomes the empty string.
        keyword = arguments?.getString("tag_keyword") ?: ""
        highlightColor =
            arguments?.getInt("tag_highlight_color") ?: Color.parseColor(DEFAULT_COLOR)
        super.initData()
    }

    override fun onCreateActivitiesFragments(activityTypes: List<String>): List<Fragment> {
        return activityTypes.map { ZKSearchActivitiesFragment.newInstance(it, keyword, highlightColor) }
    }

    override fun onRefreshActivities(fragment: Fragment) {
        if (fragment is ZKSearchActivitiesFragment) {
            fragment.refreshActivities(activityStatus, orderBy)
        }
    }

    override fun onGetActivitiesDone() {
        super.onGetActivitiesDone()
        // The add button is hidden after the base handling, so whatever the base class does to it
        // in that step is overridden.
        binding.plus.gone()
    }

    companion object {

        const val DEFAULT_COLOR = "#4D6BC2"

        fun newInstance(keyword: String, highlightColor: Int): ZKFilterSearchActivitiesFragment {
            val args = Bundle()
            args.putString("tag_keyword", keyword)
            args.putInt("tag_highlight_color", highlightColor)
            val fragment = ZKFilterSearchActivitiesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
