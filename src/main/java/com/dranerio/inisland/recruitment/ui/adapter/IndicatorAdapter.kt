/*
 * Shows a horizontal row of post tags in which one tag is marked as selected. The selection is
 * stored as a PostTagBean id, not as a position. setData, setSelectId and setSelected change it,
 * and each of them redraws the whole list. Clicks reach the adapter as the shared item listener,
 * which passes the row position to an optional OnIndicatorClick callback. getSelectJobId and
 * getCurrentBean look the selection up again by id.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.PostTagBean

class IndicatorAdapter(private val context: Context) :
    RecyclerView.Adapter<IndicatorAdapter.IndicatorHolder>(), View.OnClickListener {
    private var onIndicator: OnIndicatorClick? = null
    /**
     * -1 means nothing is selected until setData or one of the setters assigns an id.
     */
    private var currentSelectId: Int = -1
    /**
     * The adapter keeps its own copy of the rows; setData replaces the contents rather than the
     * reference.
     */
    private val dataList = java.util.ArrayList<PostTagBean>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorHolder {
        val item =
            LayoutInflater.from(context).inflate(R.layout.item_talent_indicator_layout, parent, false)
        val indicatorHolder = IndicatorHolder(item)
        // One listener, the adapter itself, serves every row; the row is told apart by its view
        // tag.
        indicatorHolder.itemView.setOnClickListener(this)
        return indicatorHolder
    }

    override fun onBindViewHolder(holder: IndicatorHolder, position: Int) {
        // The tag is written on every bind so onClick reads the position of the item currently in
        // this holder.
        holder.itemView.tag = position
        val dataBean = dataList[position]
        // The selected row gets dark text and a visible underline; every other row gets grey text
        // and no line.
        if (currentSelectId == dataBean.id) {
            holder.viewIndicatorLine.visibility = View.VISIBLE
            holder.tvIndicatorName.setTextColor(context.getColor(R.color.base_color_333333))
        } else {
            holder.tvIndicatorName.setTextColor(context.getColor(R.color.base_color_ABAFB3))
            holder.viewIndicatorLine.visibility = View.GONE
        }
        if (dataBean.cityName.isNullOrEmpty()) {
            holder.tvIndicatorName.text = dataBean.name
        } else {
            // For example, name "A" with cityName "B" shows as "A(B)".
            holder.tvIndicatorName.text = dataBean.name + "(" + dataBean.cityName + ")"
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setIndicatorClick(onIndicator: OnIndicatorClick) {
        this@IndicatorAdapter.onIndicator = onIndicator
    }

    fun setSelectId(selectId: Int) {
        currentSelectId = selectId
        notifyDataSetChanged()
    }

    /**
     * Converts a position to its item's id, so a bad position throws from the list access.
     */
    fun setSelected(position: Int) {
        val get = dataList[position]
        currentSelectId = get.id
        notifyDataSetChanged()
    }

    /**
     * Returns 0 when no item has the selected id. If several items share that id, the last one's
     * jobPostId wins.
     */
    fun getSelectJobId() : Int {
        var selectJobId = 0
        dataList.forEach {
            if (it.id == currentSelectId) {
                selectJobId = it.jobPostId
            }
        }
        return selectJobId
    }

    /**
     * Returns null when nothing matches, for example after the list is emptied.
     */
    fun getCurrentBean() : PostTagBean? {
        var bean : PostTagBean? = null
        dataList.forEach {
            // Matches id against currentSelectId, which other setters fill from id.
            if (it.id == currentSelectId) {
                bean = it
            }
        }
        return bean
    }

    fun setData(data: java.util.ArrayList<PostTagBean>) {
        dataList.clear()
        dataList.addAll(data)
        // On empty data the list is cleared and refreshed, but the old selection id is kept.
        if (dataList.size == 0) {
            notifyDataSetChanged()
            return
        }
        // New data always selects the first item by default.
        currentSelectId = dataList[0].id
        notifyDataSetChanged()
    }

    /**
     * The position is not checked, so an out-of-range value throws.
     */
    fun getDataByPosition(position: Int) : PostTagBean {
        val bean: PostTagBean = dataList[position]
        return bean
    }

    class IndicatorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvIndicatorName: TextView = itemView.findViewById(R.id.tv_indicator_name)
        val viewIndicatorLine: View = itemView.findViewById(R.id.view_indicator_line)
    }

    fun interface OnIndicatorClick {
        fun onIndicatorClickListener(view: View?, position: Int)
    }

    /**
     * Clicks are dropped when no callback has been set. The tag is cast to Int because
     * onBindViewHolder always stores a position there.
     */
    override fun onClick(view: View) {
        if (onIndicator != null) {
            val position = view.tag as Int
            onIndicator!!.onIndicatorClickListener(view, position)
        }
    }
}
