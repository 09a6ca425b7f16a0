/*
 * Shared base for article search rows: convert gives each row a rounded or plain white background
 * and a divider based on its position in the owning adapter's list, and subclasses call it before
 * filling their own views.
 */
package com.dranerio.inisland.search.ui.adapter.provider

import android.view.View

import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R

abstract class ZKBaseSearchAdvisoryItemProvider<T> : BaseItemProvider<Any>() {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val root = holder.getView<View>(R.id.rootView)
        // Size and position count every item in the adapter's list, including items of other
        // providers; with no adapter the size check fails and lastPositionRealIndex is 0.
        holder.setVisible(R.id.viewLine, holder.bindingAdapterPosition < lastPositionRealIndex && !(adapter?.data?.size == 1))
        if (adapter?.data?.size == 1) {
            root.setBackgroundResource(R.drawable.bg_white_radius_24)
        } else if (holder.bindingAdapterPosition == lastPositionRealIndex) {
            root.setBackgroundResource(R.drawable.bg_white_bottom_radius_24)
        } else if (holder.bindingAdapterPosition == 0) {
            root.setBackgroundResource(R.drawable.bg_white_top_radius_24)
        } else {
            root.setBackgroundColor(context.resources.getColor(R.color.white))
        }
    }

    /**
     * 将最后一项的背景重置为白色并显示分割线
     */
    fun resetLastPositionViewBg() {
        // Returns early when no adapter is attached, then targets the row at itemCount - 1.
        val itemCount = adapter?.itemCount ?: return
        adapter?.getViewByPosition(itemCount - 1, R.id.rootView)?.setBackgroundColor(ZKBaseApplication.getContext().resources.getColor(R.color.white))
        adapter?.getViewByPosition(itemCount - 1, R.id.viewLine)?.visibility = View.VISIBLE
    }

    private val lastPositionRealIndex: Int
        get() = adapter?.data?.let { it.size - 1 } ?: 0

}
