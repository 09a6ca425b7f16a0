/*
 * Loads image URL strings into circle image views, showing every image in details mode and at most
 * three otherwise.
 */
package com.dranerio.list.ui.adapter

import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.ZKYLCircleImageView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.list.R
import com.dranerio.list.databinding.ItemCircleImgListItemItemBinding

class CircleDyImageListItemAdapter(layoutResId: Int, private var isDetails: Boolean) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemCircleImgListItemItemBinding>>(layoutResId) {

    private val selectMax: Int = 3

    override fun convert(
        holder: BaseDataBindingHolder<ItemCircleImgListItemItemBinding>,
        circleBean: String
    ) {
        val ivCircleImg = holder.getView<ZKYLCircleImageView>(R.id.iv_circle_img)
        ZKImageLoaderUtil.getInstance().loadNormal(circleBean, context, ivCircleImg)
    }

    /**
     * Details mode returns data.size; otherwise the count is capped at selectMax. E.g. 5 URLs
     * outside details mode show 3 rows, and the last two are never bound.
     */
    override fun getItemCount(): Int {
        return when {
            isDetails -> {
                data.size
            }
            data.size < selectMax -> {
                data.size
            }
            else -> {
                selectMax
            }
        }
    }
}
