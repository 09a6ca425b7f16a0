/*
 * Lists search history strings, each with a delete icon, and reports taps on a row or on its icon
 * to two separate listeners by position. The adapter itself is the click listener for every row
 * view, and it reads the position back from the view tag written in onBindViewHolder. setData,
 * clearData and reMoveData change the backing list and then redraw the whole list.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.inisland.recruitment.R
import java.util.LinkedList

/**
 * Desc:  找人界面，历史记录adapter
 */
class SearchHistoryAdapter(private val context: Context) :
    RecyclerView.Adapter<SearchHistoryAdapter.HistoryHolder>(), View.OnClickListener {
    /**
     * getData returns this same list rather than a copy, so callers see adapter contents directly
     * and can change them.
     */
    private val dataList = LinkedList<String>()

    private var onClearClick: OnClearClick? = null
    fun setOnClearClick(onClearClick: OnClearClick) {
        this.onClearClick = onClearClick
    }
 private var onItemClick: OnItemClick? = null
    fun setOnItemClick(onItemClick: OnItemClick) {
        this.onItemClick = onItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        val view = HistoryHolder(
            LayoutInflater.from(context)
            .inflate(R.layout.item_talent_search_history_layout, parent, false)
        )
        // Wired once per holder rather than per bind; onClick depends on the tag set in
        // onBindViewHolder to know which row was tapped.
        view.itemView.setOnClickListener(this)
        return view
    }

    class HistoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val ivDelete: ImageView = itemView.findViewById(R.id.iv_delete)
    }

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        holder.itemView.tag = position
        holder.tvContent.text = dataList[position]
        // The delete listener captures the position at bind time and passes it along with the
        // tapped icon view.
        holder.ivDelete.setOnClickListener { onClearClick?.onClearClickListener(it, position) }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    interface OnClearClick {
        fun onClearClickListener(view: View, position: Int)
    }
    interface OnItemClick {
        fun onItemClickListener(view: View, position: Int)
    }

    fun setData(data: LinkedList<String>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    fun getDataByPosition(position: Int): String {
        return dataList[position]
    }

    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }

    fun reMoveData(position: Int) {
        dataList.removeAt(position)
        notifyDataSetChanged()
    }

    fun getData(): LinkedList<String> {
        return dataList
    }

    override fun onClick(v: View) {
        // The cast expects the Int position that onBindViewHolder stores in the tag of each row it
        // binds.
        this.onItemClick?.onItemClickListener(v, v.tag as Int)
    }
}
