/*
 * Binds picked LocalMedia items into image cells, loading each path with Glide and caching it on
 * disk. The data's last entry is always drawn as the camera icon rather than a photo.
 */
package com.dranerio.inisland.pulse.ui.adapter

import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.entity.LocalMedia
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.ItemLauncheventBinding

class LaunchEventImageAdapter(layoutResId: Int) : BaseQuickAdapter<LocalMedia, BaseDataBindingHolder<ItemLauncheventBinding>>(layoutResId) {
    override fun convert(holder: BaseDataBindingHolder<ItemLauncheventBinding>, item: LocalMedia) {
        val fiv = holder.getView<ImageView>(R.id.fiv)
        val iv_del = holder.getView<ImageView>(R.id.iv_del)
        Log.i("convert",item.path + "")
        // A null or empty path skips the Glide load entirely.
        if (item.path != null && "" != item.path) {
            Glide.with(context)
                .load(item.path)
                .centerCrop()
                .placeholder(R.color.app_color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(fiv)
        }
        // The last slot is the "add picture" button
        if (holder.position == this.data.size - 1) {
            // Clearing first cancels any Glide request on this view, including one just started
            // above, so a late load cannot replace the icon. With three items, positions 0 and 1
            // show photos and position 2 shows the icon.
            Glide.with(context).clear(fiv)
            fiv.setImageResource(R.drawable.icon_opencamer)
        }
    }
}
