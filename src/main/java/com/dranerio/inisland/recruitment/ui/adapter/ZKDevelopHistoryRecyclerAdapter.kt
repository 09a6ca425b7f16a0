/*
 * Shows a two-level development history list, with one outer row per year bean, each holding a
 * nested vertical list driven by a ZKDevelopHistoryItemAdapter built from that bean's
 * detailedInfo. The outer list, the activity, the context and the intent are passed down to every
 * inner adapter at bind time. The type string is copied into each inner adapter only when a row
 * binds, so it must be set before rows are bound or rebound for it to show.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.ZKDevelopHistoryBean
import com.dranerio.inisland.recruitment.ui.activity.ZKDevelopHistoryActivity

import java.util.ArrayList

class ZKDevelopHistoryRecyclerAdapter(val context: Context, val intent: Intent, private val zKDevelopHistoryActivity: ZKDevelopHistoryActivity, textList: ArrayList<ZKDevelopHistoryBean>?) : RecyclerView.Adapter<ZKDevelopHistoryRecyclerAdapter.DevelopHistoryContentViewHolder>() {
    /**
     * Can be null, in which case getItemCount reports 0 and no row is bound.
     */
    private var developBeanList: ArrayList<ZKDevelopHistoryBean>? = null
    private var type = ""

    init{
        developBeanList = textList
    }

    class DevelopHistoryContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvYear: TextView = itemView.findViewById(R.id.tv_year)
        val contentItem: RecyclerView = itemView.findViewById(R.id.content_card)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevelopHistoryContentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycle_develop_history_item, parent, false)
        return DevelopHistoryContentViewHolder(view)
    }

    /**
     * A new layout manager and inner adapter are built on every bind, so a recycled row never
     * keeps the previous year's items; a null bean or null detailedInfo leaves the adapter null,
     * which empties the nested list.
     */
    override fun onBindViewHolder(holder: DevelopHistoryContentViewHolder, position: Int) {
        holder.tvYear.text = developBeanList?.get(position)?.developYear
        val layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.contentItem.layoutManager = layoutManager
        val zkDevelopHistoryItemAdapter = developBeanList?.get(position)?.let { bean ->
            bean.detailedInfo?.let { ZKDevelopHistoryItemAdapter(context, intent, zKDevelopHistoryActivity, it) }
        }
        zkDevelopHistoryItemAdapter?.setType(type)
        // The `!!` cannot fail here because a null list yields zero rows, so this method is never
        // reached with it.
        zkDevelopHistoryItemAdapter?.developBeanList = developBeanList!!
        // The row index is passed as text, so the third year row gives the inner adapter "2".
        zkDevelopHistoryItemAdapter?.yearPosition = position.toString()
        holder.contentItem.adapter = zkDevelopHistoryItemAdapter

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: ArrayList<ZKDevelopHistoryBean>?) {
        developBeanList = data
        notifyDataSetChanged()
    }

    /**
     * No notify is issued, so rows already on screen keep the old type until they rebind.
     */
    fun setType(types: String) {
        type = types
    }

    override fun getItemCount(): Int = developBeanList?.size ?: 0
}
