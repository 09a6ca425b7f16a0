/*
 * Shows a list of activities of one type, fetched page by page through ZKActivityViewModel, with
 * the filter values kept in fields inherited from the base fragment. The type comes from the
 * arguments set by newInstance and is read in initData. refreshActivities replaces the status and
 * sort order, then starts the list's auto refresh. Each fetch and each data update is reported to
 * the parent fragment, but only when that parent is a ZKBaseFilterActivitiesFragment.
 * onNewActivityCreated puts a newly created activity at the top of the loaded list.
 */
package com.dranerio.list.ui.fragment

import android.graphics.Color
import android.os.Bundle
import com.dranerio.common.databinding.CommonFragmentBaseListBinding
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.list.bean.Activity
import com.dranerio.list.ui.viewmodel.ZKActivityViewModel

class ZKActivitiesFragment :
    ZKBaseGeneralActivitiesFragment<ZKActivityViewModel>() {

    companion object {
        fun newInstance(activityType: String): ZKActivitiesFragment {
            val args = Bundle()
            args.putString("tag_activity_type", activityType)
            val fragment = ZKActivitiesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        super.initData()

        // If the argument is missing, the type becomes an empty string, and that string is sent as
        // the type id.
        activityType = arguments?.getString("tag_activity_type") ?: ""

        getAdapter().setHighlightColor(Color.RED)
    }

    fun refreshActivities(activityStatus: String, orderBy: String) {
        // Both fields are set before the refresh starts, because doGetData reads them for each
        // page it requests.
        this.activityStatus = activityStatus
        this.orderBy = orderBy

        (binding as CommonFragmentBaseListBinding).list.setAutoRefresh()
    }

    override fun onBeforeUpdateData() {
        getFather()?.onGetActivitiesDone()
    }

    /**
     * Returns null when there is no parent or the parent is another kind of fragment, so both
     * parent callbacks are then skipped.
     */
    private fun getFather(): ZKBaseFilterActivitiesFragment<*>? {
        val father = parentFragment

        return if (father is ZKBaseFilterActivitiesFragment<*>)
            father
        else
            null
    }

    override fun doGetData(pageNo: Int) {
        getFather()?.onGettingActivities()

        getActivities(activityStatus, activityType, orderBy, pageNo)
    }

    private fun getActivities(
        activityStatus: String,
        typeId: String,
        orderBy: String,
        pageNo: Int
    ) {
        // Every page asks for 30 items and sends the lazily read device location with the request.
        viewModel.getActivities(
            activityStatus = activityStatus,
            typeId = typeId,
            orderBy = orderBy,
            pageNo = pageNo,
            pageSize = 30,
            longitude = longitude,
            latitude = latitude
        )
    }

    fun onNewActivityCreated(activity: Activity) {
        getAdapter().apply {
            if (data.isEmpty())
                (binding as CommonFragmentBaseListBinding).list.setStatus(100)

            // The item is inserted at index 0, then the change is notified and the list scrolls to
            // that index so the new activity is visible.
            addData(0, activity)
            notifyItemInserted(0)
            (binding as CommonFragmentBaseListBinding).list.rlvData.scrollToPosition(0)
        }

        ZKToastUtils.showShort(context, "发布成功")
    }
}
