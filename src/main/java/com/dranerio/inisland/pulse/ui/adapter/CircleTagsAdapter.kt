/*
 * Shows circle tag titles, drawing the selected one in the accent color and bold; reSetTagsStatus
 * moves the selection and redraws every row.
 */
package com.dranerio.inisland.pulse.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.CircleLabelBean.ListBean
import com.dranerio.inisland.pulse.databinding.ItemCircleTagsBinding

class CircleTagsAdapter(
    layoutResId: Int
) : BaseQuickAdapter<ListBean, BaseDataBindingHolder<ItemCircleTagsBinding>>(layoutResId) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCircleTagsBinding>,
        item: ListBean
    ) {
        val textView = holder.getView<TextView>(R.id.tvTitle)
        textView.text = item.name
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.isSelect) R.color.color_4D6BC2 else R.color.color_333333
            )
        )
        textView.setTypeface(Typeface.defaultFromStyle(if (item.isSelect) Typeface.BOLD else Typeface.NORMAL))
    }

    /**
     * Marks only index pos as selected and clears the rest: with three tags and pos 1, only the
     * middle tag stays selected. A pos outside the range clears all of them, and an empty list
     * does nothing. notifyDataSetChanged then rebinds every row so convert picks up the flags.
     */
    fun reSetTagsStatus(tags: MutableList<ListBean>, pos: Int) {
        for (i in 0..tags.size.minus(1)) {
            tags[i].isSelect = pos == i
        }
        notifyDataSetChanged()
    }
}
