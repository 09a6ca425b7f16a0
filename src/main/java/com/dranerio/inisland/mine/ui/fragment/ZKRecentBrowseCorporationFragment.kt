/*
 * Shows a paged list of firms the user recently browsed and lets them follow a firm from its row.
 * The base list fragment calls doGetData with a page number, and the view model loads 30 firms for
 * that page. The corporation observer passes each result to onGetDataSuccess or onGetDataFailed. A
 * follow click first stores the row index in position and then calls followCorporation. The
 * followCorporationResult observer uses that index to mark the firm as followed and redraw its
 * row, or it shows the error in a toast.
 */
package com.dranerio.inisland.mine.ui.fragment

import com.dranerio.common.base.fragment.ZKBaseListFragment
import com.dranerio.common.bean.ZKPositionFirm
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.core.util.getDp
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.ui.adapter.CorporationAdapter
import com.dranerio.inisland.mine.ui.viewmodel.ZKRecentBrowseViewModel

class ZKRecentBrowseCorporationFragment: ZKBaseListFragment<ZKPositionFirm, ZKRecentBrowseViewModel>() {

    companion object {
        fun newInstance(): ZKRecentBrowseCorporationFragment {
            return ZKRecentBrowseCorporationFragment()
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    // Index of the item whose follow button was clicked last
    var position = -1

    override fun getAdapter(): BaseQuickAdapter<ZKPositionFirm, *> {
        return adapter
    }

    /**
     * This is read once, when the fragment is built. It becomes an empty string if no user id is
     * set.
     */
    private val uid = ZKCommInfoUtil.userId?:""

    /**
     * The callback gets the clicked firm and its row index. It saves the index before sending the
     * request, because the result observer needs it to find the row.
     */
    private val adapter : CorporationAdapter = CorporationAdapter(){ item, clickPosition ->
        position = clickPosition
        viewModel.followCorporation(uid, item.id?:"")
    }

    override fun customList(commonRecyclerView: CommonRecyclerView) {
        // With clipping off, rows can scroll up through the 16dp top padding and are not cut off
        // at its edge.
        commonRecyclerView.rlvData.clipToPadding = false
        commonRecyclerView.rlvData.setPadding(0, 16.getDp(),  0, 0)
    }

    override fun doGetData(pageNo: Int) {
        viewModel.getRecentBrowseCorporation(pageNo, 30)
    }

    override fun onCreateObserver() {
        viewModel.corporation.observe(this) {
            parseState(it, {
                onGetDataSuccess(it.list?: listOf())
            }, {
                onGetDataFailed(it)
            })
        }

        viewModel.followCorporationResult.observe(this) {
            parseState(it, {
                (adapter.getItem(position) as ZKPositionFirm).setFollow()
                // Only the stored row is redrawn, so the rest of the list keeps its state.
                adapter.notifyItemChanged(position)
            }, {
                ZKToastUtils.showShort(context, it.errorMsg)
            })
        }

    }
}
