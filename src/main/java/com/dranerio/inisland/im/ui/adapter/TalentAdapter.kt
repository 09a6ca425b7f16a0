/*
 * Binds notice items into list rows, each showing collapsible content, a title and a date, with a
 * drawable after the title on unread items.
 */
package com.dranerio.inisland.im.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView

import com.dranerio.common.widget.CollapsibleTextView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.inisland.im.R
import com.dranerio.inisland.im.bean.IMTalentAndSystemItemBean

class TalentAdapter(layoutResId: Int, data: MutableList<IMTalentAndSystemItemBean>) :
    BaseQuickAdapter<IMTalentAndSystemItemBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: IMTalentAndSystemItemBean?) {
        val collapsibleTextView = holder.getView<CollapsibleTextView>(R.id.normal)
        collapsibleTextView.setFullString(item?.content)
        holder.setText(R.id.tvTitle, item?.title)
        holder.setText(R.id.tvDate, item?.notifiedAt)


        // Unread items get a red dot next to the title
        if ("0" == item?.isRead) {
            val drawable: Drawable =
                context.getResources().getDrawable(R.drawable.nim_notic_red_round_bg)
            // setCompoundDrawables draws a drawable using its own bounds, so they are set to its
            // minimum size first or the dot would not appear.
            drawable.setBounds(
                0,
                0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight()
            )
            holder.getView<TextView>(R.id.tvTitle).setCompoundDrawables(null, null, drawable, null)

        } else {
            // Rows are recycled, so a read item must clear a dot that an earlier unread item may
            // have left on this same view.
            holder.getView<TextView>(R.id.tvTitle).setCompoundDrawables(null, null, null, null)

        }
    }
}
