/*
 * Shows the user's favorite positions as a paged list, loading pages of 30 through the view model
 * and opening the job detail route on tap. A long press remembers the item and shows a two-option
 * bottom sheet, and choosing the first option asks the view model to remove that favorite. On a
 * successful removal result, the fragment drops the remembered item from the adapter and rebinds
 * the items that became first or last. A failed removal shows a toast.
 */
package com.dranerio.inisland.mine.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.fragment.ZKBaseListFragment
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.widget.ZKBottomSheet
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.core.util.dp
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.ui.adapter.PositionAdapter
import com.dranerio.inisland.mine.ui.viewmodel.ZKMyFavoriteViewModel

class ZKMyFavoritePositionFragment :
    ZKBaseListFragment<ZKPositionBean,ZKMyFavoriteViewModel>() {

    companion object {
        const val PAGE_SIZE = 30

        @JvmStatic
        fun newInstance(): ZKMyFavoritePositionFragment {
            return ZKMyFavoritePositionFragment()
        }
    }

    /**
     * Set on each long press; cancelFavorite and the removal observer both read it, so it must be
     * assigned before either runs.
     */
    private lateinit var selected: ZKPositionBean
    private val adapter: PositionAdapter = PositionAdapter()
    /**
     * Null if the fragment has no context on first access, and since it is lazy that null is kept
     * for every later long press.
     */
    private val bottomSheet by lazy {
        context?.let { context ->
            ZKBottomSheet(context, listOf("移除收藏", "取消")) { pos ->
                if (pos == 0) {
                    cancelFavorite()
                }
            }
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun customList(commonRecyclerView: CommonRecyclerView) {
        commonRecyclerView.rlvData.clipToPadding = false
        commonRecyclerView.rlvData.setPadding(0, 16.dp, 0, 0)
    }

    override fun onItemClick(item: ZKPositionBean) {
        ARouter.getInstance().build("/Recruitment/ZKJobDetailActivity")
            .withString("job_id", item.id).navigation(context)
    }

    override fun onItemLongClick(item: ZKPositionBean): Boolean {
        selected = item
        bottomSheet?.show()
        return true
    }

    override fun getAdapter(): BaseQuickAdapter<ZKPositionBean, *> {
        return adapter
    }

    override fun doGetData(pageNo: Int) {
        viewModel.getMyFavoritePositions(pageNo, PAGE_SIZE)
    }

    private fun cancelFavorite() {
        // A null id skips the request without any feedback.
        val jobId = selected.id ?: return
        viewModel.cancelFavoritePosition(jobId)
    }

    override fun onCreateObserver() {
        viewModel.positions.observe(this) {
            // A null list is passed on as an empty page.
            parseState(it, { response ->
                onGetDataSuccess(response.list ?: emptyList())
            }, { e ->
                onGetDataFailed(e)
            })
        }
        viewModel.cancelResult.observe(this) {
            parseState(it, {
                val pos = adapter.data.indexOf(selected)
                if (pos != -1) {
                    // Checked before removal because the size shrinks afterwards; with 5 items and
                    // pos 4 this is true, and index 3 is rebound below.
                    val isNeedUpdateLast = pos == adapter.data.size - 1
                    adapter.data.removeAt(pos)
                    adapter.notifyItemRemoved(pos)
                    // Nothing is left to restyle once the last item is gone.
                    if (adapter.data.isEmpty()) return@parseState
                    // Rebind the new first/last item so its edge styling is refreshed
                    if (pos == 0) {
                        adapter.notifyItemChanged(0)
                    }
                    if (isNeedUpdateLast) {
                        adapter.notifyItemChanged(adapter.data.size - 1)
                    }
                }
            }, {
                ZKToastUtils.showShort(context, it.errorMsg)
            })
        }
    }
}
