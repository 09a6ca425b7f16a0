/*
 * Shows a paged list of positions and picks its data source from an integer type kept in the
 * fragment arguments. `doGetData` asks the view model for the applied list or the interact list,
 * 30 items per page. The observers hand each result to the base list class as a success or a
 * failure. Tapping a row routes to the job detail screen with the row's id.
 */
package com.dranerio.inisland.mine.ui.fragment

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.fragment.ZKBaseListFragment
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.core.util.getDp
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.ui.adapter.PositionAdapter
import com.dranerio.inisland.mine.ui.viewmodel.ZKMyApplyPositionViewModel

class ZKMyApplyPositionFragment() : ZKBaseListFragment<ZKPositionBean, ZKMyApplyPositionViewModel>() {
    /** The type is kept in the arguments, so a fragment the system re-creates shows the same list. */
    constructor(type: Int) : this() {
        arguments = bundleOf("type" to type)
    }

    /**
     * Read from the arguments on every access; `requireArguments` throws if the fragment was made
     * with the no-arg constructor and no arguments were set.
     */
    val type: Int
        get() = requireArguments().getInt("type")
    private val adapter = PositionAdapter()

    companion object {
        const val TYPE_APPLY = 0
        const val TYPE_INTERACT = 1
        const val PAGE_SIZE = 30
    }

    override fun customList(commonRecyclerView: CommonRecyclerView) {
        // With clipping off, the 16dp top padding scrolls away with the rows instead of cutting
        // off items under it.
        commonRecyclerView.rlvData.clipToPadding = false;
        commonRecyclerView.rlvData.setPadding(0, getDp(16), 0, 0)
        commonRecyclerView.setFooterText("已经没有了哦~")
    }

    override fun initVariableId() = BR.viewModel

    override fun onCreateObserver() {
        // Both streams are observed whatever the type; each passes its page to the base class, and
        // a null list counts as an empty page.
        viewModel.myApplyPositions.observe(this) {
            parseState(it, { data ->
                onGetDataSuccess(data.list ?: listOf())
            }, { e ->
                onGetDataFailed(e)
            })
        }
        viewModel.myInteractPositions.observe(this) {
            parseState(it, { data ->
                onGetDataSuccess(data.list ?: listOf())
            }, { e ->
                onGetDataFailed(e)
            })
        }
    }

    override fun doGetData(pageNo: Int) {
        // Any value other than `TYPE_APPLY`, including `TYPE_INTERACT`, loads the interact list.
        if (type == TYPE_APPLY) {
            viewModel.getMyApplies(pageNo, PAGE_SIZE)
        } else {
            viewModel.getMyInteractList(pageNo, PAGE_SIZE)
        }
    }

    override fun getAdapter(): BaseQuickAdapter<ZKPositionBean, *> = adapter

    override fun onItemClick(item: ZKPositionBean, pos: Int) {
        ARouter.getInstance().build("/Recruitment/ZKJobDetailActivity")
                .withString("job_id", item.id)
                .navigation(context)
    }
}
