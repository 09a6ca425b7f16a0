/*
 * Fills each notice row with title, date and content, and marks unread notices with a red dot
 * drawn after the title.
 */
package com.dranerio.inisland.im.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.inisland.im.R
import com.dranerio.inisland.im.bean.IMTalentAndSystemItemBean

/**
 * 系统通知列表：标题（未读时后面带红点）、时间和内容
 */
class SystemNoticeAdapter(layoutResId: Int, data: MutableList<IMTalentAndSystemItemBean>) :
    BaseQuickAdapter<IMTalentAndSystemItemBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: IMTalentAndSystemItemBean) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvDate, item.notifiedAt)
        holder.setText(R.id.tvContent, item.content)
        val title = holder.getView<TextView>(R.id.tvTitle)
        // Only isRead "0" counts as unread; any other value, null included, clears the dot.
        // Clearing matters because a recycled row otherwise keeps the previous item's dot.
        if ("0" == item.isRead) {
            val dot: Drawable = context.resources.getDrawable(R.drawable.nim_notic_red_round_bg, null)
            // setCompoundDrawables uses the drawable's bounds as given, so the dot gets its
            // minimum size first or it would not show.
            dot.setBounds(0, 0, dot.minimumWidth, dot.minimumHeight)
            title.setCompoundDrawables(null, null, dot, null)
        } else {
            title.setCompoundDrawables(null, null, null, null)
        }
    }
}
