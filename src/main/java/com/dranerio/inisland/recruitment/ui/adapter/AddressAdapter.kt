/*
 * Shows map place search results, one row per PoiItem with its title and snippet, and marks
 * exactly one row with a check image. The adapter keeps its own copy of the items. setList
 * replaces that copy and setSelectPosition moves the check, and both redraw every row. A tap on a
 * row first moves the check to it, then reports the tapped position to the listener given to
 * setOnItemClickLisenter.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.dranerio.inisland.recruitment.R

/**
 * description : 地图选点页搜索出的地点列表，选中的一项打勾
 */
class AddressAdapter(private val context: Context, list: ArrayList<PoiItem>?) :
    RecyclerView.Adapter<AddressAdapter.AddressHolder>() {

    /**
     * The items are copied in rather than kept by reference, so later changes to the caller's list
     * show only after setList.
     */
    private val dataList = ArrayList<PoiItem>()
    /**
     * Starts at 0, so the first result is checked before any tap. setList does not reset it, so
     * the check stays on the same index after the list is replaced.
     */
    private var selectPosition = 0
    private var onItemClickLisenter: OnItemClickLisenter? = null

    init {
        list?.let { dataList.addAll(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressHolder =
        AddressHolder(LayoutInflater.from(context).inflate(R.layout.recruitment_item_address, parent, false))

    override fun onBindViewHolder(holder: AddressHolder, position: Int) {
        val item = dataList[position]
        holder.tvTitle.text = item.title
        holder.tvAddress.text = item.snippet
        // INVISIBLE rather than GONE keeps the check's space in every row, so row layouts stay
        // aligned.
        holder.ivSelect.visibility = if (position == selectPosition) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than taken from the bind position, because
            // rows can move without being bound again. It is NO_POSITION while an update is
            // pending, and such taps are dropped.
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            // The check moves before the listener runs, so the listener already sees the new
            // selection.
            setSelectPosition(clicked)
            onItemClickLisenter?.onItemClick(clicked)
        }
    }

    override fun getItemCount(): Int = dataList.size

    fun setList(list: ArrayList<PoiItem>?) {
        dataList.clear()
        list?.let { dataList.addAll(it) }
        notifyDataSetChanged()
    }

    fun setSelectPosition(position: Int) {
        selectPosition = position
        // A full refresh is used because both the old and the new checked rows must be redrawn.
        notifyDataSetChanged()
    }

    fun setOnItemClickLisenter(onItemClickLisenter: OnItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter
    }

    interface OnItemClickLisenter {
        fun onItemClick(position: Int)
    }

    class AddressHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvAddress: TextView = itemView.findViewById(R.id.tv_address)
        val ivSelect: ImageView = itemView.findViewById(R.id.iv_select)
    }
}
