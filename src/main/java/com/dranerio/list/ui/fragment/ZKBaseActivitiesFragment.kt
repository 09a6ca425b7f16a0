/*
 * Base for activity list fragments. It holds the device longitude and latitude, each read once on
 * first use, and an activity status argument that defaults to "0". It also gives the shared list
 * layout its top padding and footer text margins.
 */
package com.dranerio.list.ui.fragment

import com.dranerio.common.base.fragment.ZKBaseListFragment
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.databinding.CommonFragmentBaseListBinding
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKLocationInfoUtils
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.core.util.dp
import com.dranerio.list.bean.Activity

abstract class ZKBaseActivitiesFragment<V : ZKBaseViewModel<*>>
    : ZKBaseListFragment<Activity, V>() {

    /**
     * Lazy, so the value is read on first access and is not refreshed for the rest of the
     * fragment's life.
     */
    protected val longitude by lazy {
        ZKLocationInfoUtils.getLocationInfo().longitude
    }

    protected val latitude by lazy {
        ZKLocationInfoUtils.getLocationInfo().latitude
    }

    protected var activityStatusValue = "0"

    override fun initData() {
        super.initData()

        activityStatusValue = arguments?.getString("tag_activity_status") ?: "0"
    }

    override fun customList(commonRecyclerView: CommonRecyclerView) {
        (binding as CommonFragmentBaseListBinding).list.apply {
            // With clipToPadding off and 10dp of top padding, rows scroll through the padded area
            // instead of being cut off at its edge.
            rlvData.clipToPadding = false
            rlvData.setPadding(0, ZKDpUtil.dp2px(10), 0, 0)
            setFooterTextMarginTop(0.dp)
            setFooterTextMarginBottom(25.dp)
        }
    }
}
