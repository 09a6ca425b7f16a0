/*
 * Shows a vertical timeline of development history, with one row per entry in the list passed to
 * the constructor. Each row prints its year, draws a dashed connector line and hosts its own
 * vertical list of that year's details, driven by ZKPersonDevelopItemAdapter. Every bind builds a
 * new LinearLayoutManager and a new inner adapter for the row, and hands that adapter the full
 * list and the row's year.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.ZKDevelopHistoryBean
import com.dranerio.inisland.recruitment.widgets.ZKVerticalDashedLineView

class ZKPersonDevelopRecyclerAdapter(val context: Context, textList: ArrayList<ZKDevelopHistoryBean>) :
    RecyclerView.Adapter<ZKPersonDevelopRecyclerAdapter.PersonDevelopContentViewHolder>() {


    /**
     * Holds the same list object the caller passed in, so getItemCount and binding read the
     * caller's list.
     */
    private var developBeanList : ArrayList<ZKDevelopHistoryBean> = textList

    /**
     * Caches the year label, the dashed connector and the nested detail list of one inflated row.
     */
    class PersonDevelopContentViewHolder : RecyclerView.ViewHolder {

        val tvYear: TextView
        val dvVerticalLine: ZKVerticalDashedLineView
        val contentItem: RecyclerView


        constructor(itemView: View) : super(itemView) {

            tvYear = itemView.findViewById(R.id.tv_year)
            dvVerticalLine = itemView.findViewById(R.id.dv_vertical_line)
            contentItem = itemView.findViewById(R.id.content_card)
        }
    }


    private var lastHolder: PersonDevelopContentViewHolder? = null
    private var lastMonth: Int = -1
    private lateinit var view: View



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonDevelopContentViewHolder {
        view = LayoutInflater.from(parent.context).inflate(R.layout.recycle_person_develop_item, parent, false)
        return PersonDevelopContentViewHolder(view)
    }

    override fun onBindViewHolder(holder: PersonDevelopContentViewHolder, position: Int) {

        val developYear = developBeanList[position].developYear.also {
            holder.tvYear.text = it
        }

        // The last row gets no connector, so the timeline ends at the final year.
        if (position == developBeanList.size - 1) {
            holder.dvVerticalLine.visibility = View.GONE
        }

        // Each bind gives the nested list a fresh vertical manager, so rows recycled from other
        // years do not share one.
        val manager = LinearLayoutManager(holder.itemView.context)
        holder.contentItem.layoutManager = manager

        var itemAdapter: ZKPersonDevelopItemAdapter?

        if (position == 0) {
            holder.tvYear.setTextColor(context.getColor(R.color.base_color_4d6bc2))
            // The first row's year is tinted and its inner adapter gets true; other rows get
            // false. If detailedInfo is null, itemAdapter stays null and the nested list shows
            // nothing.
            itemAdapter = developBeanList[position].detailedInfo?.let { ZKPersonDevelopItemAdapter(context, it, true) }
        } else {
            itemAdapter = developBeanList[position].detailedInfo?.let { ZKPersonDevelopItemAdapter(context, it, false) }
        }

        itemAdapter?.developBeanList = developBeanList

        // A row with details needs a non-null year, because !! throws NullPointerException on
        // null.
        itemAdapter?.currentYear = developYear!!

        holder.contentItem.adapter = itemAdapter


    }


    override fun getItemCount(): Int {
        return developBeanList.size
    }


}
