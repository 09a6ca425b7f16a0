/*
 * Shows a list of ZKVajraListBean groups. Each group is bound through data binding and holds its
 * own 4-column grid of tools built from the bean's list. Tapping a tool that has a non-empty link
 * opens that link in ZKBaseWebViewActivity, with the tool's name as the title.
 */
package com.dranerio.inisland.home.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.home.R
import com.dranerio.list.bean.ZKVajraListBean
import com.dranerio.list.databinding.ItemPopupwindowPinhnToolsBinding
import com.dranerio.list.ui.adapter.HomeVajraItemAdapter

class HomeVajraAdapter(layoutResId: Int, data: List<ZKVajraListBean>? = null) :
    BaseQuickAdapter<ZKVajraListBean, BaseDataBindingHolder<ItemPopupwindowPinhnToolsBinding>>(
        layoutResId,
        data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPopupwindowPinhnToolsBinding>,
        item: ZKVajraListBean
    ) {
        // The layout must be a data-binding layout, or this throws. executePendingBindings applies
        // the bean now rather than on the next frame.
        val dataBinding = holder.dataBinding!!
        dataBinding.bean = item
        dataBinding.executePendingBindings()
        val rvTools  = dataBinding.root.findViewById<View>(R.id.rvTools) as RecyclerView
        // A new inner adapter and grid are made on every bind, so a reused row never keeps the
        // tools of the item it showed before.
        val toolsAdapter = HomeVajraItemAdapter(R.layout.item_popupwindow_pinhn_tools_item)

        // Four columns: for example, 6 tools fill two rows, one of 4 and one of 2.
        rvTools.layoutManager = GridLayoutManager(
            ZKBaseApplication.getContext(),4)
        rvTools.adapter = toolsAdapter
        // A null list leaves the grid empty, so no taps can arrive.
        if (item.list != null) {
            toolsAdapter.addData(item.list!!)
        }
        // The position indexes item.list, the same list given to the inner adapter, so each tap
        // maps to the tool that was shown.
        toolsAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = item.list!![position]
            if (bean != null) {
                // A null or empty link makes the tap do nothing.
                if (!TextUtils.isEmpty(bean.link)) {
                    ZKBaseWebViewActivity.forward(
                        context, bean.link, bean.name,
                        true
                    )
                }
            }

        }


    }

}
