/*
 * Home tool grid row. Each bind builds a fresh HomeVajraItemAdapter laid out five per row and
 * filled with item.vajraList. Taps are forwarded through the moreToolsClick listener held by the
 * passed CircleDyNamingAdapter, so that listener must be set for taps to do anything.
 */
package com.dranerio.list.ui.adapter.provider

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.ZKVajraBean
import com.dranerio.common.utils.ZKClickUtil
import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R
import com.dranerio.list.ui.adapter.CircleDyNamingAdapter
import com.dranerio.list.ui.adapter.HomeVajraItemAdapter

class HomeToolItemProvider(val namingAdapter: CircleDyNamingAdapter) : BaseItemProvider<CircleBean.DyBean>() {
    override fun getLayoutId(): Int {
        return R.layout.item_home_tool
    }

    override fun convert(helper: BaseViewHolder, item: CircleBean.DyBean) {
        val recyclerView = helper.getView<RecyclerView>(R.id.rvTool)
        val vajraAdapter = HomeVajraItemAdapter(R.layout.item_popupwindow_pinhn_tools_item)
        // Five columns. For example, 7 tools give rows of 5 and 2.
        recyclerView.layoutManager = GridLayoutManager(context, 5)
        recyclerView.adapter = vajraAdapter
        vajraAdapter.setList(item.vajraList)
        vajraAdapter.setOnItemClickListener { adapter, view, position ->
            if (!ZKClickUtil.isClick()) return@setOnItemClickListener
            // A null moreToolsClick makes the tap a no-op. position indexes the vajraList given to
            // setList.
            namingAdapter.moreToolsClick?.onMoreToolClick(item.vajraList[position], view)
        }
    }

    override fun getItemViewType(): Int {
        return 11
    }

    /**
     * Receives the tapped tool bean and the view that was clicked.
     */
    interface MoreToolsClickListener {
        fun onMoreToolClick(vajraBean: ZKVajraBean, view: View)
    }
}
