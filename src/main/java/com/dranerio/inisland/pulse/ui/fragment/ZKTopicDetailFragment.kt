/*
 * Shows a topic's dynamic list in a paged recycler. The topic id is read from the arguments, and a
 * page is requested through the view model each time the recycler asks for data. Results come back
 * through the circleListData observer, which passes the list or the error to the recycler. refresh
 * swaps the topic id and restarts loading from the top, so later requests use the new id.
 */
package com.dranerio.inisland.pulse.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.dranerio.common.ext.parseState
import com.dranerio.list.ui.fragment.ZKBaseDyNamingFragment
import com.dranerio.list.ui.viewmodel.ZKBaseDyNamingViewModel

class ZKTopicDetailFragment : ZKBaseDyNamingFragment<ZKBaseDyNamingViewModel>() {

    override fun getViewModel() = viewModel
    override fun getNotifyTypeName() = 1003
    /**
     * The id must be stored before setAutoRefresh, because the request lambda reads topicId when
     * it runs, not when it was registered.
     */
    fun refresh(topicId: String?) {
        this.topicId = topicId
        binding?.recycler?.rlvData?.scrollToPosition(0)
        binding?.recycler?.setAutoRefresh()
    }

    private var pageSize: String = "30"
    private var topicId: String? = null

    override fun initReqObserver() {
        topicId = arguments?.getString(KEY_TOPIC_ID)

        binding?.recycler?.apply {
            setiCommonRecyclerView {
                // Only switch to the loading state while the status view is already showing
                binding?.recycler?.statusView?.run {
                    if (visibility == View.VISIBLE) {
                        showLoading()
                    }
                }

                // The page number comes from the recycler's own currentPage, and the page size
                // stays at "30".
                viewModel?.getTopicDynamicList(topicId, binding?.recycler?.currentPage.toString(), this@ZKTopicDetailFragment.pageSize)
            }
        }

        viewModel?.circleListData?.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                getCommenRecycler()?.run {
                    // Only on the first page, the list is nudged by 2 pixels before the new data
                    // is set.
                    if (currentPage == 1) {
                        getCommenRecycler()?.rlvData?.smoothScrollBy(0, 2)
                    }
                }
                binding?.recycler?.setListData(it.list)
            }, {
                binding?.recycler?.setAppException(it)
            })
        })
    }

    companion object {
        const val KEY_TOPIC_ID = "topicId"
    }
}
