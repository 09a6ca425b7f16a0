/*
 * Shows each company photo URL string as one row image with rounded corners. Each convert call
 * only loads the item into photo_img.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.widget.ImageView

import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.ItemCompanyPhotoBinding

/**
 * 公司照片Adapter
 */
class CompanyPhotoAdapter(layoutId: Int) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemCompanyPhotoBinding>>(layoutId) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemCompanyPhotoBinding>,
        item: String
    ) {
        val imageView = holder.getView<ImageView>(R.id.photo_img)
        // The corner value 18 is passed as a literal without ZKDpUtil conversion. The application
        // context is used instead of the adapter's context.
        ZKImageLoaderUtil.getInstance().loadCorners(item, ZKBaseApplication.getContext(), imageView, 18)
    }
}
