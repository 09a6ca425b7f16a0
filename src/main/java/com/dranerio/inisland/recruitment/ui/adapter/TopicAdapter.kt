/*
 * Shows a list of Topic names, one inflated row per entry, each with a hash sign and a space in
 * front. setData clears the adapter's own list, copies the given entries into it and redraws every
 * row.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.Topic

/**
 * 话题列表
 */
class TopicAdapter(private val context: Context) : RecyclerView.Adapter<TopicAdapter.TopicHolder>() {

    private val dataList = ArrayList<Topic>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicHolder {
        return TopicHolder(
            LayoutInflater.from(context).inflate(R.layout.item_topic_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TopicHolder, position: Int) {
        // A topic named "travel" appears as "# travel".
        holder.tvTopic.text = "# " + dataList[position].topicName
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Passing an empty list removes every row.
     */
    fun setData(list: ArrayList<Topic>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    class TopicHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTopic: TextView = itemView.findViewById(R.id.tvDynamicTopic)
    }
}
