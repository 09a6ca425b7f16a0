/*
 * Binds each ZKVajraBean entry to a data-binding row and then sets the icon by hand. An entry
 * whose linkType is "-1" and whose pic is empty gets a built-in "more" drawable. Every other entry
 * loads its pic URL.
 */
package com.dranerio.list.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.dranerio.common.bean.ZKVajraBean
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.list.R
import com.dranerio.list.databinding.ItemPopupwindowPinhnToolsItemBinding

class HomeVajraItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<ZKVajraBean, BaseDataBindingHolder<ItemPopupwindowPinhnToolsItemBinding>>(
        layoutResId
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemPopupwindowPinhnToolsItemBinding>,
                         item: ZKVajraBean?) {
        // executePendingBindings applies the new bean at once, so the bound views are updated
        // during this bind and not on a later frame.
        holder.dataBinding!!.apply {
            bean = item
            executePendingBindings()
        }
        val ivIcon = holder.dataBinding!!.root.findViewById<ImageView>(R.id.ivIcon)
        // A null item still sets bean to null above, but it leaves the icon unchanged.
        item?.let {
            if (it.linkType == "-1" && TextUtils.isEmpty(it.pic)) {
                ivIcon.setImageResource(R.drawable.icon_vajra_more)
            } else {
                ZKImageLoaderUtil.getInstance().loadNormal(
                    it.pic,
                    context,
                    ivIcon
                )
            }
        }
    }
}
