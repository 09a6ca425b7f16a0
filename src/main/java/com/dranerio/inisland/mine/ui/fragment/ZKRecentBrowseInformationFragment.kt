/*
 * Lists the news items the user recently browsed, in pages of 30, and opens one in a web view when
 * it is tapped. The base list fragment calls doGetData to request each page. The information
 * observer turns every entry it receives into an InformationItem with toInformationIem, the type
 * the shared adapter shows. It then passes that list to onGetDataSuccess, or passes the error to
 * onGetDataFailed.
 */
package com.dranerio.inisland.mine.ui.fragment

import androidx.fragment.app.Fragment
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.base.fragment.ZKBaseListFragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.core.util.getDp
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.ui.viewmodel.ZKRecentBrowseViewModel
import com.dranerio.list.bean.InformationItem
import com.dranerio.list.ui.adapter.GeneralInformationAdapter

class ZKRecentBrowseInformationFragment: ZKBaseListFragment<InformationItem, ZKRecentBrowseViewModel>() {
    companion object {
        fun newInstance(): Fragment {
            return ZKRecentBrowseInformationFragment()
        }
    }

    private val adapter: GeneralInformationAdapter = GeneralInformationAdapter()

    override fun getAdapter(): BaseQuickAdapter<InformationItem, *> {
        return adapter
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun customList(commonRecyclerView: CommonRecyclerView) {
        // This uses the same 16dp top inset as the firm list, and rows can still scroll into it.
        commonRecyclerView.rlvData.clipToPadding = false
        commonRecyclerView.rlvData.setPadding(0, 16.getDp(),  0, 0)
    }

    override fun doGetData(pageNo: Int) {
        viewModel.getRecentBrowseInformation(pageNo, 30)
    }

    override fun onCreateObserver() {
        viewModel.information.observe(this) {
            parseState(it, {
                // A null list becomes an empty list, so the base still gets a success call, with
                // no items to add.
                onGetDataSuccess(it.list?.map { item -> item.toInformationIem() }?: listOf())
            }, {
                onGetDataFailed(it)
            })
        }
    }

    override fun onItemClick(item: InformationItem) {
        // The page title passed here is the fixed label "资讯详情" (news details).
        ZKBaseWebViewActivity.forward(context, item.data.url, "资讯详情", true)
    }
}
