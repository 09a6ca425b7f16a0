/*
 * Drives a paged list screen: subclasses supply an adapter and doGetData, then report results
 * through onGetDataSuccess or onGetDataFailed. initData wires the list's page callback and the
 * status view's reload button to getData, which records whether the request is for page 1 and
 * shows loading before calling doGetData. The isLoadMore flag set in getData is read later in
 * onGetDataSuccess, so a result counts as a first page or an appended page according to the most
 * recent getData call.
 */
package com.dranerio.common.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.R
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.databinding.CommonFragmentBaseListBinding
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.core.http.httpbase.exception.AppException
import com.dranerio.core.util.gone
import com.dranerio.core.util.isVisible
import com.dranerio.core.util.visible

abstract class ZKBaseListFragment<T, V : ZKBaseViewModel<*>> :
    ZKBaseFragment<CommonFragmentBaseListBinding, V>() {

    companion object {
        const val PAGE_SIZE = 30
    }

    /**
     * True when the last getData asked for any page other than 1. onGetDataSuccess then skips
     * scrolling back to the top.
     */
    private var isLoadMore = false

    protected open fun isGetDataOnFirstVisible(): Boolean = true

    final override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.common_fragment_base_list
    }

    override fun onFragmentFirstVisible() {
        if (isGetDataOnFirstVisible()) {
            getData()
        }
    }

    override fun initData() {
        initList()
        initRemainViews()

        customList(binding.list)
    }

    protected open fun customList(commonRecyclerView: CommonRecyclerView) {
    }

    private fun initRemainViews() {
        binding.statusView.setReLoadClickListener {
            getData()
        }
    }

    private fun initList() {
        val adapter = getAdapter()
        binding.list.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setAdapter(this@ZKBaseListFragment.getAdapter())
            // The list calls this with a page number, and it goes through getData so that
            // isLoadMore and the loading state are updated first.
            setiCommonRecyclerView(false) {
                getData(it)
            }
            // On every click both the plain overload and the overload with the position are
            // called, so a subclass may override either.
            adapter.setOnItemClickListener { _, _, i ->
                onItemClick(adapter.getItem(i))
                onItemClick(adapter.getItem(i), i)
            }
            adapter.setOnItemLongClickListener { _, _, i ->
                onItemLongClick(adapter.getItem(i))
                onItemLongClick(adapter.getItem(i), i)
            }
        }
    }

    fun getData(pageNo: Int = 1) {
        // Example: getData(3) sets isLoadMore to true, while getData() or getData(1) sets it to
        // false.
        isLoadMore = pageNo != 1
        // Loading only shows while the status view is visible, that is, before the first success
        // hides it.
        if (binding.statusView.isVisible) binding.statusView.showLoading()
        doGetData(pageNo)
    }

    protected fun refreshData() {
        binding.list.setAutoRefresh()
    }

    protected open fun onBeforeUpdateData() {
    }

    protected open fun onAfterUpdateData() {
    }

    protected open fun onItemClick(item: T) {}
    protected open fun onItemClick(item: T, pos: Int) {}
    protected open fun onItemLongClick(item: T): Boolean {
        return true
    }

    protected open fun onItemLongClick(item: T, pos: Int): Boolean {
        return true
    }

    protected open fun setNoDataText(text: String) {
        binding.list.setNoDataText(text)
    }

    protected open fun setFooterText(text: String) {
        binding.list.setFooterText(text)
    }

    abstract fun doGetData(pageNo: Int = 1)

    protected fun onGetDataSuccess(data: List<T>) {
        onBeforeUpdateData()
        binding.statusView.gone()
        binding.list.visible()
        binding.list.setListData(data)
        // A first-page result scrolls back to the top, and appended pages keep the current
        // position.
        if (!isLoadMore) {
            binding.list.rlvData.scrollToPosition(0)
        }
        onAfterUpdateData()
    }

    protected fun onGetDataFailed(ex: AppException) {
        // Before any data is shown, the status view turns into a retry screen. After that, the
        // list receives the exception and a toast shows the message.
        if (binding.statusView.isVisible) {
            binding.statusView.showRetry(ex.errorMsg)
        } else {
            binding.list.setAppException(ex)
            ZKToastUtils.showShort(binding.statusView.context, ex.errorMsg)
        }
    }

    abstract fun getAdapter(): BaseQuickAdapter<T, *>
}
