/*
 * Shows activity search results for one keyword and activity type, with matches drawn in a
 * highlight color; all three come from the fragment arguments set by newInstance. initData reads
 * them back, and each doGetData call then sends the keyword and type to the view model. A parent
 * filter fragment reloads the list through refreshActivities. It is told when a request starts and
 * when new data is about to be applied.
 */
package com.dranerio.list.ui.fragment

import android.graphics.Color
import androidx.core.os.bundleOf
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.core.util.isVisible
import com.dranerio.list.R
import com.dranerio.list.ui.viewmodel.ZKActivityViewModel

/**
 * 搜索活动列表
 */
class ZKSearchActivitiesFragment : ZKBaseGeneralActivitiesFragment<ZKActivityViewModel>() {

    companion object {
        const val ARGUMENT_HIGHLIGHT_COLOR = "tag_highlight_color"
        const val ARGUMENT_ACTIVITY_TYPE = "tag_activity_type"
        const val ARGUMENT_KEYWORD = "tag_keyword"

        /**
         * Storing the values in arguments lets them survive fragment recreation, and initData
         * reads them back under the same keys.
         */
        fun newInstance(activityType: String, keyword: String, highlightColor: Int): ZKSearchActivitiesFragment {
            return ZKSearchActivitiesFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_HIGHLIGHT_COLOR to highlightColor,
                    ARGUMENT_ACTIVITY_TYPE to activityType,
                    ARGUMENT_KEYWORD to keyword
                )
            }
        }
    }

    private var highlightColor: Int = 0
    private var keyword = ""

    override fun initData() {
        super.initData()
        // 加载参数
        highlightColor = arguments?.getInt(ARGUMENT_HIGHLIGHT_COLOR) ?: Color.parseColor("#4D6BC2")
        activityType = arguments?.getString(ARGUMENT_ACTIVITY_TYPE) ?: ""
        keyword = arguments?.getString(ARGUMENT_KEYWORD) ?: ""

        generalActivitiesAdapter.setHighlightColor(highlightColor)
    }

    override fun customList(commonRecyclerView: CommonRecyclerView) {
        commonRecyclerView.statusView.apply {
            setNoDataIcon(R.drawable.icon_search_result_empty)
            setNoDataText("搜索不到相关信息")
        }
    }

    /**
     * 更新活动状态和排序，刷新活动数据
     */
    fun refreshActivities(activityStatus: String, orderBy: String) {
        this.activityStatus = activityStatus
        this.orderBy = orderBy

        // 刷新活动
        if (binding.statusView.isVisible) {
            doGetData()
        } else {
            binding.list.setAutoRefresh()
        }
    }

    override fun onBeforeUpdateData() {
        // 获取到新的数据前，更新关键字
        generalActivitiesAdapter.updateKeyword(keyword)
        // The parent is told that the request has finished.
        getFather()?.onGetActivitiesDone()
    }

    override fun doGetData(pageNo: Int) {
        // 查询活动列表
        if (binding.statusView.isVisible) {
            binding.statusView.showLoading()
        }
        // The parent is notified before the request is sent, and every page asks for 30 items.
        getFather()?.onGettingActivities()
        viewModel.getActivities(
            activityStatus = activityStatus,
            typeId = activityType,
            orderBy = orderBy,
            pageNo = pageNo,
            pageSize = 30,
            longitude = longitude,
            latitude = latitude,
            keyword = keyword
        )
    }

    /**
     * 获取父控件
     */
    private fun getFather(): ZKBaseFilterActivitiesFragment<*>? {
        // The safe cast gives null when there is no parent or the parent is another type, so the
        // parent notifications are then skipped.
        return parentFragment as? ZKBaseFilterActivitiesFragment<*>
    }

}
