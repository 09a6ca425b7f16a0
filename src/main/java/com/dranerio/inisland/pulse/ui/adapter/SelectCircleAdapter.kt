/*
 * Renders SelectCircleBean rows for picking a circle. The bean is bound first, then the rounded
 * image, the name and the counts are set directly on the views.
 */
package com.dranerio.inisland.pulse.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.dranerio.common.bean.SelectCircleBean
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.ZKFakeBoldTextView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.ItemSelectCircleBinding

class SelectCircleAdapter(layoutResId: Int) : BaseQuickAdapter<SelectCircleBean, BaseDataBindingHolder<ItemSelectCircleBinding>>(layoutResId) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectCircleBinding>,
        item: SelectCircleBean
    ) {
        holder.dataBinding?.setBean(item)
        holder.dataBinding?.executePendingBindings()
        val headUrl =holder.getView<ImageView>(R.id.headUrl)
        val tvTitle =holder.getView<ZKFakeBoldTextView>(R.id.tvTitle)
        val tvNumber = holder.getView<TextView>(R.id.tvNumber)
        // Rounded load of imgUrl through the shared loader, using the adapter's context.
        ZKImageLoaderUtil.getInstance().loadRound(item.imgUrl,context,headUrl)
        tvTitle.text = item.name
        // Shows members, then posts, with five spaces between them. For example, memberNum 12 and
        // dynamicNum 5 give "12位成员     5条动态".
        tvNumber.text = "${item.memberNum}位成员     ${item.dynamicNum}条动态"
    }
}
