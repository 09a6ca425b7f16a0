/*
 * Inflates the layout passed to the constructor for a fixed ten rows and binds no data, so every
 * row shows that layout as inflated.
 */
package com.dranerio.inisland.im.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class TeamListTestAdapter(private val context: Context, private val layoutId: Int) :
    RecyclerView.Adapter<TeamListTestAdapter.CommonHolder>() {

    class CommonHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        /**
         * Passing parent with attachToRoot false applies the parent's layout params and leaves
         * attaching the view to RecyclerView.
         */
        val itemView = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return CommonHolder(itemView)


    }

    override fun getItemCount(): Int {
        return 10
    }

    override fun onBindViewHolder(holder: CommonHolder, position: Int) {


    }

}
