/*
 * Shows a list of image URL strings, loading each one into the circle image view of the row layout
 * passed to the constructor.
 */
package com.dranerio.list.ui.adapter

import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.ZKYLCircleImageView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.list.R
import com.dranerio.list.databinding.ItemCircleImgListItemItemBinding

class CircleAdvImageListItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemCircleImgListItemItemBinding>>(layoutResId) {


    /**
     * The layout passed in must contain R.id.iv_adv_img; each string is handed to the loader as it
     * is.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemCircleImgListItemItemBinding>, circleBean: String) {
        val ivCircleImg = holder.getView<ZKYLCircleImageView>(R.id.iv_adv_img)
        ZKImageLoaderUtil.getInstance().loadNormal(circleBean, context, ivCircleImg)
    }
}
