/*
 * Binds topic square rows through data binding and gives the first row a top-rounded background
 * and the row at itemCount minus 2 a bottom-rounded one. It also builds a stats line from the
 * moment and view counts.
 */
package com.dranerio.inisland.pulse.ui.adapter

import android.widget.TextView
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.TopicBean
import com.dranerio.inisland.pulse.databinding.ItemCircleTopicSquareBinding

class CircleTopicSquareAdapter(layoutResId: Int) :
    BaseQuickAdapter<TopicBean, BaseDataBindingHolder<ItemCircleTopicSquareBinding>>(
        layoutResId
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemCircleTopicSquareBinding>,
        item: TopicBean
    ) {
        val binding: ItemCircleTopicSquareBinding? = holder.dataBinding
        binding?.setBean(item)
        // Applies the bound bean right away instead of on the next frame, so the row holds its
        // values before it is measured.
        binding?.executePendingBindings()
        if (holder.bindingAdapterPosition == 0) {
            binding?.rlRooter?.setBackgroundResource(R.drawable.bg_white_top_radius_18)
        } else if (itemCount - 2 == holder.bindingAdapterPosition) {
            binding?.rlRooter?.setBackgroundResource(R.drawable.bg_white_bottom_radius_18)
        } else {
            binding?.rlRooter?.setBackgroundColor(context.resources.getColor(R.color.white))
        }

        val number: TextView = holder.getView(R.id.tvNumber)
        // Each part is added only when its count is non-null and is scaled by
        // ZKNumberUtil.calculate with the "万" unit. If both counts are null the line is empty.
        val builder = StringBuilder()
        if (item.momentCount != null) {
            val text = String.format(
                "%s条动态 ",
                ZKNumberUtil.calculate(item.momentCount!!.toLong(), "万")
            )
            builder.append(text)
        }
        if (item.viewCount != null) {
            val text = String.format(
                "%s次浏览",
                ZKNumberUtil.calculate(item.viewCount!!.toLong(), "万")
            )
            builder.append(text)
        }

        number.text = builder.toString()
    }
}
