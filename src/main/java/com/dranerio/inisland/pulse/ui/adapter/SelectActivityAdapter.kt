/*
 * Renders ActivityBean rows for choosing an activity. The bean is pushed into the data binding,
 * then the image, title and subtitle views are filled in by hand.
 */
package com.dranerio.inisland.pulse.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.bean.ActivityBean
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.ZKFakeBoldTextView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.ItemSelectActivityBinding

class SelectActivityAdapter(layoutResId: Int) : BaseQuickAdapter<ActivityBean, BaseDataBindingHolder<ItemSelectActivityBinding>>(layoutResId) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectActivityBinding>,
        item: ActivityBean
    ) {
        holder.dataBinding?.setBean(item)
        // Executing pending bindings applies the bean at once, so the manual assignments below run
        // after the binding and decide what the views finally show.
        holder.dataBinding?.executePendingBindings()
        val headUrl = holder.getView<ImageView>(R.id.activity_head)
        val tvTitle =holder.getView<ZKFakeBoldTextView>(R.id.tvTitle)
        val tvNumber = holder.getView<TextView>(R.id.tvNumber)
        // Loads the rounded image with the application context from ZKBaseApplication rather than
        // the adapter's own context.
        ZKImageLoaderUtil.getInstance().loadRound(item.image, ZKBaseApplication.getContext(),headUrl)
        tvTitle.text = item.name
        // The subtitle is the start time and the location joined by two spaces.
        tvNumber.text = "${item.startAt}  ${item.location}"
    }
}
