/*
 * Holds the group labels the user has added and shows each one with a delete icon. The adapter
 * never removes a label by itself: a tap on the icon only reports the row's current position, and
 * a label is removed only when removeLabel is called.
 */
package com.dranerio.inisland.pulse.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.inisland.pulse.R

/**
 * description : 建群时已添加的群标签，点删除图标回调其位置
 */
class GroupLabelAdapter(private val context: Context) :
    RecyclerView.Adapter<GroupLabelAdapter.LabelHolder>() {

    /**
     * The labels shown, in the order they were added.
     */
    val dataList = ArrayList<String>()

    private var onItemClick: OnItemClick? = null

    class LabelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLabel: TextView = itemView.findViewById(R.id.tvLabelName)
        val ivDelete: ImageView = itemView.findViewById(R.id.ivLabelDelete)
    }

    interface OnItemClick {
        fun onItemClickListener(v: View?, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.pulse_item_group_label, parent, false)
        return LabelHolder(view)
    }

    override fun onBindViewHolder(holder: LabelHolder, position: Int) {
        holder.tvLabel.text = dataList[position]
        holder.ivDelete.setOnClickListener {
            // The index is read at click time, so it still matches dataList after earlier
            // removals. A row with NO_POSITION reports nothing.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClick?.onItemClickListener(it, index)
        }
    }

    override fun getItemCount(): Int = dataList.size

    fun addLabel(label: String) {
        dataList.add(label)
        notifyDataSetChanged()
    }

    fun removeLabel(position: Int) {
        // removeAt throws for an index outside dataList, so the position passed in must be one
        // that is valid now.
        dataList.removeAt(position)
        notifyDataSetChanged()
    }

    fun setOnItemClick(onItemClick: OnItemClick) {
        this.onItemClick = onItemClick
    }
}
