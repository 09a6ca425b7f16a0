/*
 * Shows a list of map POIs, each with its title above its snippet, and marks one selected row with
 * a tick. A tap reads the row's current adapter position, moves the selection, and then reports
 * that position to the listener. setList replaces the whole list but leaves selectPosition
 * unchanged.
 */
package com.dranerio.inisland.pulse.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.dranerio.inisland.pulse.R

/**
 * description : 地图选点页的地址列表：地点名称与地址，选中的一行带勾
 */
class AddressAdapter(
    private val context: Context,
    private var list: MutableList<PoiItem>?
) : RecyclerView.Adapter<AddressAdapter.AddressHolder>() {

    /**
     * -1 means nothing is selected. It lies outside every valid index, so no row shows the tick.
     */
    private var selectPosition = -1
    private var onItemClickLisenter: OnItemClickLisenter? = null

    class AddressHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvAddressTitle)
        val tvAddress: TextView = itemView.findViewById(R.id.tvAddressDetail)
        val ivSelect: ImageView = itemView.findViewById(R.id.ivAddressSelect)
    }

    interface OnItemClickLisenter {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.pulse_item_map_address, parent, false)
        return AddressHolder(view)
    }

    override fun onBindViewHolder(holder: AddressHolder, position: Int) {
        val item = list!![position]
        holder.tvTitle.text = item.title
        holder.tvAddress.text = item.snippet
        holder.ivSelect.visibility = if (position == selectPosition) View.VISIBLE else View.INVISIBLE
        // The position is read at click time, not captured at bind time, because rows can move
        // after binding. NO_POSITION means the row is being removed or is not yet laid out, so the
        // click is dropped.
        holder.itemView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            setSelectPosition(clicked)
            onItemClickLisenter?.onItemClick(clicked)
        }
    }

    override fun getItemCount(): Int = list?.size ?: 0

    fun setList(list: MutableList<PoiItem>?) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * 标记选中的一行
     */
    fun setSelectPosition(position: Int) {
        val old = selectPosition
        selectPosition = position
        // Only the old row and the new row are redrawn, and indexes outside the list, such as the
        // first -1, are skipped. For example, moving from row 2 to row 5 refreshes just those two
        // rows.
        if (old in 0 until itemCount) notifyItemChanged(old)
        if (position in 0 until itemCount) notifyItemChanged(position)
    }

    fun setOnItemClickLisenter(listener: OnItemClickLisenter) {
        onItemClickLisenter = listener
    }
}
