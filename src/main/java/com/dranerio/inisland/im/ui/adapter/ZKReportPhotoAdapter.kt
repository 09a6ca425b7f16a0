/*
 * Shows picked LocalMedia photos as rounded images with a delete icon. The item at the last
 * position is drawn as the add-photo button. The adapter starts with no data, and the list is
 * supplied later through the base adapter.
 */
package com.dranerio.inisland.im.ui.adapter

import android.util.Log
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.im.R
import com.dranerio.inisland.im.databinding.AdapterReportPhotoBinding

class ZKReportPhotoAdapter(layoutResId: Int) :
    BaseQuickAdapter<LocalMedia, BaseDataBindingHolder<AdapterReportPhotoBinding>>(layoutResId, null) {
    override fun convert(holder: BaseDataBindingHolder<AdapterReportPhotoBinding>, item: LocalMedia) {
        val fiv = holder.getView<ImageView>(R.id.fiv)
        val del = holder.getView<ImageView>(R.id.iv_del)
        Log.i("convert",item.path+"")
        // A null or empty path loads nothing and hides the delete icon.
        if(item.path!=null&&""!=item.path){
            ZKImageLoaderUtil.getInstance().loadCorners(item.path, context, fiv, 10)
            del.visibility = View.VISIBLE
        }else{
            del.visibility = View.GONE
        }
        // The last item acts as the "add photo" button
        if(holder.position==data.size-1){
            // Clearing cancels any Glide load still pending on this recycled view, so it cannot
            // overwrite the add icon afterwards.
            Glide.with(context).clear(fiv)
            fiv.setImageResource(R.drawable.ic_addreport)
        }
    }

}
