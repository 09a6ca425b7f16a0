/*
 * Multi-type adapter for InformationItem rows that picks one of three layouts (no image, single
 * image, multiple images) and hands type-specific binding to subclasses. Each created holder gets
 * the subclass's contentLayoutId inflated into R.id.content. On bind, the title is set, the
 * matching convert method is called with URLs taken from imgList, then backgrounds and dividers
 * are set so the rows read as one rounded card.
 */
package com.dranerio.list.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.dranerio.common.widget.rlv.adapter.BaseMultiItemQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R
import com.dranerio.list.bean.Information
import com.dranerio.list.bean.InformationItem

abstract class BaseInformationAdapter : BaseMultiItemQuickAdapter<InformationItem, BaseViewHolder>() {
    init {
        // These type numbers must match the cases tested in convert.
        addItemType(1, R.layout.list_item_base_information_no_img)
        addItemType(2, R.layout.list_item_base_information_single_img)
        addItemType(3, R.layout.list_item_base_information_multi_img)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        LayoutInflater.from(context).inflate(
            contentLayoutId,
            viewHolder.getView<ViewGroup>(R.id.content),
            true
        )
    }

    @get:LayoutRes
    abstract val contentLayoutId: Int

    abstract fun convertNoImg(holder: BaseViewHolder, item: Information)
    abstract fun convertSingleImg(holder: BaseViewHolder, item: Information, imgUrl: String)
    abstract fun convertMultiImg(
        holder: BaseViewHolder,
        item: Information,
        imgUrl1: String,
        imgUrl2: String,
        imgUrl3: String?
    )

    override fun convert(holder: BaseViewHolder, item: InformationItem) {
        holder.setText(R.id.title, item.data.title)

        // A null imgList is treated as empty; type 2 indexes one URL and type 3 indexes two, so
        // those items must carry at least that many. The third URL is passed only when there are
        // exactly three, so a list of four gives null.
        val imgList = item.data.imgList ?: emptyList()

        when (holder.itemViewType) {
            // No image
            1 -> {
                convertNoImg(holder, item.data)
            }

            // Single image
            2 -> {
                convertSingleImg(holder, item.data, imgList[0])
            }

            // Multiple images
            3 -> {
                convertMultiImg(
                    holder,
                    item.data,
                    imgList[0],
                    imgList[1],
                    if (imgList.size == 3) imgList[2] else null
                )
            }
        }

        // A list of one row gets the fully rounded background and no divider.
        if (data.size == 1) {
            holder.setGone(R.id.divider, true)
            holder.itemView.setBackgroundResource(R.drawable.bg_white_radius_18)
            return
        }

        // First row gets rounded top corners, last row gets rounded bottom corners and no divider,
        // and middle rows are plain white with a divider; e.g. with 3 rows, position 0 is top, 2
        // is bottom and 1 is middle.
        when (holder.absoluteAdapterPosition) {
            0 ->
                holder.itemView.setBackgroundResource(R.drawable.bg_white_top_radius_18)

            data.size - 1 -> {
                holder.itemView.setBackgroundResource(R.drawable.bg_white_bottom_radius_18)
                holder.setGone(R.id.divider, true)
            }

            else -> {
                holder.itemView.setBackgroundColor(0xFFFFFFFF.toInt())
                holder.setVisible(R.id.divider, true)
            }
        }
    }
}
