/*
 * Renders activity tags and keeps one selected index, drawn bold in the accent color. The
 * selection changes either from a tap, which also reports the tag id and position to
 * tagClickListener, or from select(), which does not call the listener. Both paths redraw the old
 * and new rows and scroll to the new one.
 */
package com.dranerio.list.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R
import com.dranerio.list.bean.ActivityTag

class TagAdapter(private val tagClickListener: (String, Int) -> Unit) :
    BaseQuickAdapter<ActivityTag, BaseViewHolder>(R.layout.list_item_tags_activities) {
    /**
     * Holds the index of the highlighted tag and starts at 0, so the first tag is selected before
     * any interaction.
     */
    private var selected = 0
    override fun convert(holder: BaseViewHolder, item: ActivityTag) {
        val itemView = holder.itemView as TextView
        // This position is captured when the row is bound, and the click handler below uses that
        // captured value.
        val itemPosition = getItemPosition(item)
        itemView.text = item.name
        itemView.setTextColor(
            if (selected == itemPosition) ContextCompat.getColor(
                context,
                R.color.base_color_4d6bc2
            ) else ContextCompat.getColor(context, R.color.color_black_333333)
        )
        itemView.typeface = Typeface.defaultFromStyle(if (selected == itemPosition) Typeface.BOLD else Typeface.NORMAL)
        itemView.setOnClickListener {
            recyclerView.smoothScrollToPosition(itemPosition)
            if (selected != itemPosition) {
                // The old and new rows are both notified, so one loses its highlight and the other
                // gains it. The rebinds read selected, which is updated in the next line before
                // they run.
                notifyItemChanged(itemPosition)
                notifyItemChanged(selected)
                selected = itemPosition
                // A null tag id is passed on as an empty string.
                tagClickListener(item.id ?: "", holder.absoluteAdapterPosition)
            }
        }
    }

    fun select(position: Int) {
        if (selected != position) {
            notifyItemChanged(position)
            notifyItemChanged(selected)
            selected = position
            recyclerView.smoothScrollToPosition(position)
        }
    }
}
