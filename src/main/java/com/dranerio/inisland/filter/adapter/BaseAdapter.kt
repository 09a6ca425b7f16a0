/*
 * Base RecyclerView adapter whose rows all use one TextView layout; subclasses do the binding, and
 * the item count follows the data list.
 */
package com.dranerio.inisland.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.inisland.filter.R

abstract class BaseAdapter<T>(var data: List<T>) : RecyclerView.Adapter<MyViewHolder>() {

    // 当前选中的position
    var selected: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The layout's root must be a TextView, or this cast throws.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.filter_item_sort_selection, parent, false) as TextView
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
