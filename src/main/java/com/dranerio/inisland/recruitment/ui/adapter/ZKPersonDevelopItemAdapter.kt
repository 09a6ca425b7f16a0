/*
 * Shows a list of month entries from the textList given at construction, each as a month label
 * with its detail text. When firstMonth is true, the label at position 0 starts highlighted.
 * Tapping a label highlights it and, once a listener is set through setOnChildClickListener,
 * reports the tapped position.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.DevelopDetailedInfo
import com.dranerio.inisland.recruitment.bean.ZKDevelopHistoryBean

class ZKPersonDevelopItemAdapter(val context: Context,
                                 private val textList: ArrayList<DevelopDetailedInfo>,var firstMonth: Boolean):

    RecyclerView.Adapter<ZKPersonDevelopItemAdapter.PersonDevelopContentItemViewHolder>() {
    /**
     * Set through setOnChildClickListener to receive month taps; until it is set, a tap only
     * highlights the month.
     */
    private lateinit var onChildClickListener: OnChildClickListener
    lateinit var currentYear: String
    lateinit var developBeanList: ArrayList<ZKDevelopHistoryBean>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonDevelopContentItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycle_person_develop_content_item, parent, false)
        return PersonDevelopContentItemViewHolder(view)
    }
    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: PersonDevelopContentItemViewHolder, position: Int) {
        if (firstMonth && position == 0){//firstMonth 为真时高亮第一项的月份
            holder.tvMonth.setTextColor(context.getColor(R.color.base_color_4d6bc2))
        }
        // Appends 月 to the month value, so a developMonth of 3 shows as 3月.
        holder.tvMonth.text = String.format("%s月",textList[position]?.developMonth)
        holder.tvMonthContent.text = textList[position]?.developDetailed
        // The click handler captures this bind's position and is replaced on every rebind.
        holder.tvMonth.setOnClickListener {
            holder.tvMonth.setTextColor(context.getColor(R.color.base_color_4d6bc2))
            // Without the isInitialized check, a tap before setOnChildClickListener would throw on
            // the unset lateinit property.
            if (::onChildClickListener.isInitialized) onChildClickListener.getPosition(position)
        }
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    /**
     * Finds both text views once per inflated row, so binding does not search the view tree again.
     */
    class PersonDevelopContentItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMonth:TextView = itemView.findViewById(R.id.tv_month)
        val tvMonthContent:TextView = itemView.findViewById(R.id.tv_month_content)
    }
    fun setOnChildClickListener(onChildClickListener: OnChildClickListener){
        this.onChildClickListener = onChildClickListener
    }
    interface OnChildClickListener {
        fun getPosition(position: Int)
    }

}
