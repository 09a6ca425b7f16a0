/*
 * Shows picked LocalMedia images in a grid with rounded corners. The last row always shows a
 * camera icon instead of its image, so the final entry in the list acts as the add slot.
 */
package com.dranerio.inisland.mine.ui.adapter

import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.AdapterCompanyPhotoBinding

class ZKCompanyPhotoAdapter(layoutResId: Int) :
    BaseQuickAdapter<LocalMedia, BaseDataBindingHolder<AdapterCompanyPhotoBinding>>(layoutResId) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterCompanyPhotoBinding>,
        item: LocalMedia,
    ) {

        val iv = holder.getView<ImageView>(R.id.fiv)
            Log.i("convert",item.path+"")
            // A null or empty path skips loading, and the view keeps whatever image it had.
            if(item.path!=null&&""!=item.path){
                ZKImageLoaderUtil.getInstance().loadCorners(
                    item.path, context, iv,
                    10
                )
            }
            // Glide's clear cancels any load on this view, so a pending image cannot replace the
            // camera icon set next.
            if(holder.position==data.size-1){
                Glide.with(context).clear(iv)
                iv.setImageResource(R.drawable.icon_opencamer)
            }
         }
    }
