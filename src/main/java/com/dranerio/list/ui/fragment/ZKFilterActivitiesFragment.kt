/*
 * Hosts one ZKActivitiesFragment page per activity type, with the add button shown, and passes the
 * shared status and sort order to a page when it refreshes. After an activity is created, it
 * resets the pager and sort controls before handing the new activity to the page that is shown.
 */
package com.dranerio.list.ui.fragment

import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.dranerio.list.R
import com.dranerio.list.bean.Activity
import com.dranerio.list.ui.viewmodel.ZKActivityViewModel

/**
 * 包含ZKActivitiesFragment的基本筛选信息
 */
class ZKFilterActivitiesFragment :
    ZKBaseFilterActivitiesFragment<ZKActivityViewModel>(showPlusBtn = true) {

    override fun onCreateActivitiesFragments(activityTypes: List<String>): List<Fragment> {
        return activityTypes.map { ZKActivitiesFragment.newInstance(it) }
    }

    override fun onCreateActivitySuccess(activityInfo: Activity) {
        binding.viewPager.setCurrentItem(0)
        orderBy = "hot"
        // The listener is removed while "hot" is checked, so this programmatic change does not
        // reach this fragment's own checked-change handler, and then it is restored.
        binding.sortGroup.setOnCheckedChangeListener(null)
        binding.sortGroup.check(R.id.hot)
        binding.sortGroup.setOnCheckedChangeListener(this as RadioGroup.OnCheckedChangeListener)
        getCurrentDisplayedFragment().let {
            if (it is ZKActivitiesFragment) {
                it.onNewActivityCreated(activityInfo)
            }
        }
    }

    override fun onRefreshActivities(fragment: Fragment) {
        if (fragment is ZKActivitiesFragment) {
            fragment.refreshActivities(activityStatus, orderBy)
        }
    }

    companion object {

        fun newInstance(): ZKFilterActivitiesFragment {
            return ZKFilterActivitiesFragment()
        }
    }
}
