/*
 * Shows the user's favorite activities as a paged list, requested 30 per page. A long press stores
 * the item and opens a bottom sheet. Choosing removal sends a cancel request, and a successful
 * result deletes that same item from the adapter.
 */
package com.dranerio.inisland.mine.ui.fragment

import androidx.fragment.app.Fragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.ZKBottomSheet
import com.dranerio.list.bean.Activity
import com.dranerio.list.ui.fragment.ZKBaseGeneralActivitiesFragment
import com.dranerio.list.ui.viewmodel.ZKActivityViewModel

class ZKMyFavoriteActivitiesFragment : ZKBaseGeneralActivitiesFragment<ZKActivityViewModel>() {
    companion object {
        fun newInstance(): Fragment {
            return ZKMyFavoriteActivitiesFragment()
        }
    }

    /**
     * Set by onItemLongClick before the sheet opens. Both cancelFavorite and the removal observer
     * read it.
     */
    private lateinit var selected: Activity

    /**
     * Created on the first long press. It is null when there is no context, in which case no sheet
     * is shown.
     */
    private val bottomSheet: ZKBottomSheet? by lazy {
        context?.let {
            ZKBottomSheet(it, listOf("移除收藏", "取消")) {
                // The first option removes the item from favorites
                if (it == 0) {
                    this@ZKMyFavoriteActivitiesFragment.cancelFavorite()
                }
            }
        }
    }

    override fun doGetData(pageNo: Int) {
        viewModel.getFavoriteActivities(pageNo, 30, longitude, latitude)
    }

    override fun onItemLongClick(item: Activity): Boolean {
        selected = item
        bottomSheet?.show()
        return true
    }

    private fun cancelFavorite() {
        // An item with a null id sends no request, so the list stays unchanged.
        selected.id?.let {
            viewModel.cancelCollectActivity(it)
        }
    }

    override fun onCreateObserver() {
        viewModel.activities.observe(this) {
            parseState(it, { res ->
                onGetDataSuccess(res.list ?: emptyList())
            }, { e ->
                onGetDataFailed(e)
            })
        }
        viewModel.cancelCollectActivityResult.observe(this) {
            parseState(it, { res ->
                val index = getAdapter().data.indexOf(selected)
                if (index != -1) {
                    getAdapter().data.removeAt(index)
                    getAdapter().notifyItemRemoved(index)
                }
            }, { e ->
                ZKToastUtils.showShort(context, e.errorMsg)
            })
        }
    }
}
