/*
 * Shows the user's saved information items as a paged list and lets a long press remove one.
 * doGetData requests pages of 30, and the information observer maps each page to InformationItem
 * objects for the base list. A long press stores the item in selected and opens a bottom sheet.
 * Choosing the sheet's first option calls cancelFavoriteInformation, and the cancelResult observer
 * then removes that stored item from the adapter.
 */
package com.dranerio.inisland.mine.ui.fragment

import androidx.lifecycle.Observer

import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.base.fragment.ZKBaseListFragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.widget.ZKBottomSheet
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.core.util.getDp
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.ui.viewmodel.ZKMyFavoriteViewModel
import com.dranerio.list.bean.InformationItem
import com.dranerio.list.ui.adapter.GeneralInformationAdapter

import com.dranerio.common.utils.ZKToastUtils

/**
 * @describe 我的收藏-资讯
 */
class ZKMyFavoriteInformationFragment : ZKBaseListFragment<InformationItem, ZKMyFavoriteViewModel>() {

    override fun initVariableId(): Int = BR.viewModel

    override fun customList(commonRecyclerView: CommonRecyclerView) {
        commonRecyclerView.rlvData.clipToPadding = false
        // With clipToPadding off, rows scroll through the 16dp top gap instead of being clipped at
        // it.
        commonRecyclerView.rlvData.setPadding(0, 16.getDp(), 0, 0)
    }

    override fun getAdapter(): BaseQuickAdapter<InformationItem, *> {
        return adapter
    }

    override fun doGetData(pageNo: Int) {
        viewModel.getMyFavoriteInformation(pageNo, 30)
    }

    private lateinit var selected: InformationItem

    override fun onItemLongClick(item: InformationItem): Boolean {
        // selected must be set before the sheet opens, because cancelFavorite and the cancelResult
        // observer both read it; reading it before any long press would throw.
        selected = item
        bottomSheet?.show()
        return true
    }

    /**
     * Built on the first long press; if the fragment has no context it stays null and no sheet is
     * shown.
     */
    private val bottomSheet: ZKBottomSheet? by lazy {
        context?.let { ZKBottomSheet(it, listOf("移除收藏", "取消")) { which ->
            if (which == 0) {
                cancelFavorite()
            }
        }}
    }

    private fun cancelFavorite() {
        // An item with a null id is skipped silently, so no request is sent.
        selected.data.id?.let {
            viewModel.cancelFavoriteInformation(it)
        }
    }

    override fun onItemClick(item: InformationItem) {
        ZKBaseWebViewActivity.forward(context, item.data.url, item.data.title, true)
    }

    override fun onCreateObserver() {
        viewModel.information.observe(this, Observer {
            parseState(it, { data ->
                onGetDataSuccess(data.list?.map { item -> item.toInformationIem()} ?: emptyList())
            }, { error ->
                onGetDataFailed(error)
            })
        })

        viewModel.cancelResult.observe(this, Observer {
            parseState(it, {
                val index = adapter.data.indexOf(selected)
                // An index of -1 means the item is no longer in the list, so nothing changes.
                if (index != -1) {
                    val isLast = index == adapter.data.size - 1
                    adapter.data.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    if (adapter.data.isEmpty()) {
                        return@parseState
                    }
                    // When the first or last row is removed, the row that now sits at that edge is
                    // rebound. For example, with 3 rows and index 2 removed, row 1 is refreshed.
                    if (index == 0) {
                        adapter.notifyItemChanged(0)
                    }
                    if (isLast) {
                        adapter.notifyItemChanged(adapter.data.size - 1)
                    }
                }
            }, { error ->
                ZKToastUtils.showShort(context, error.errorMsg)
            })
        })
    }

    private val adapter = GeneralInformationAdapter()

    companion object {
        @JvmStatic
        fun newInstance(): ZKMyFavoriteInformationFragment {
            return ZKMyFavoriteInformationFragment()
        }
    }

}
