/*
 * Shared base for circle feed item providers. Subclasses call super.convert so the row frame
 * (llRoot and viewLine) is styled by itemStyleType before they fill their own views. The card
 * style uses a rounded background and hides the divider. The detail style strips horizontal
 * margins and paints white. The two line styles hide the divider from the last data row onward.
 * resetLastPositionViewBg restores the white background and the divider on the adapter's final
 * row.
 */
package com.dranerio.list.ui.adapter.provider

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R

/**
 * A var, so a new value affects only rows bound after the change.
 */
abstract class BaseCircleItemProvider(var itemStyleType: Int) : BaseItemProvider<CircleBean.DyBean>() {
    companion object {
        const val ITEM_STYLE_TYPE_CARD = 1
        const val ITEM_STYLE_TYPE_DETAIL = 2
        const val ITEM_STYLE_TYPE_WHITE_ROUND_BG_AND_LINE = 3
        const val ITEM_STYLE_TYPE_WHITE_BG_AND_LINE = 4
    }

    override fun convert(helper: BaseViewHolder, item: CircleBean.DyBean) {
        val root = helper.getView<View>(R.id.llRoot)
        val viewLine = helper.getView<View>(R.id.viewLine)
        // Values other than 1–4 leave the frame as it was inflated or last recycled.
        when (itemStyleType) {
            ITEM_STYLE_TYPE_CARD -> {
                root.setBackgroundResource(R.drawable.bg_white_radius_18)
                viewLine.visibility = View.GONE
            }
            ITEM_STYLE_TYPE_DETAIL -> {
                // The cast requires the row root to be laid out directly by a RecyclerView. Any
                // other params type throws ClassCastException.
                val layoutParams = root.layoutParams as RecyclerView.LayoutParams
                layoutParams.apply {
                    leftMargin = 0
                    rightMargin = 0
                }
                root.layoutParams = layoutParams
                root.setBackgroundColor(context.getColor(R.color.white))
                viewLine.visibility = View.GONE
            }
            ITEM_STYLE_TYPE_WHITE_ROUND_BG_AND_LINE -> {
                // For example, with 4 data items the last index is 3, so rows 0–2 show the
                // divider.
                helper.setGone(R.id.viewLine, helper.bindingAdapterPosition >= getLastPositionRealIndex(helper))
                root.setBackgroundColor(context.getColor(R.color.white))
            }
            ITEM_STYLE_TYPE_WHITE_BG_AND_LINE -> {
                helper.setGone(R.id.viewLine, helper.bindingAdapterPosition >= getLastPositionRealIndex(helper))
                // A single data row is rounded on all corners.
                if (adapter?.data != null && adapter!!.data.size == 1) {
                    root.setBackgroundResource(R.drawable.bg_white_radius_24)
                } else {
                    val position = helper.bindingAdapterPosition
                    // The last row is checked before row 0, so a row that is both gets the
                    // bottom-rounded background.
                    if (position == getLastPositionRealIndex(helper)) {
                        root.setBackgroundResource(R.drawable.bg_white_bottom_radius_24)
                    } else if (position == 0) {
                        root.setBackgroundResource(R.drawable.bg_white_top_radius_24)
                    } else {
                        root.setBackgroundColor(context.resources.getColor(R.color.white))
                    }
                }
            }
        }
    }

    fun resetLastPositionViewBg() {
        // itemCount counts every row the adapter shows. With no adapter it is 0, and the lookups
        // then use index -1.
        val position = adapter?.itemCount ?: 0
        adapter?.getViewByPosition(position - 1, R.id.llRoot)
            ?.setBackgroundColor(ZKBaseApplication.getContext().resources.getColor(R.color.white))
        adapter?.getViewByPosition(position - 1, R.id.viewLine)?.visibility = View.VISIBLE
    }

    /**
     * A null adapter or null data gives 0. Empty data gives -1, which no bound position equals.
     */
    private fun getLastPositionRealIndex(helper: BaseViewHolder): Int {
        return adapter?.data?.size?.minus(1) ?: 0
    }
}
