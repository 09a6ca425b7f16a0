/*
 * Gives a RecyclerView a fixed count of 20 rows, each inflated from the interest group item
 * layout, and binds no data into them, so every row shows only what the layout itself defines.
 */
package com.dranerio.inisland.pulse.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.inisland.pulse.R

class InterestTeamAdapter(private val context: Context):RecyclerView.Adapter<InterestTeamAdapter.TeamHolder>() {

    class TeamHolder(itemView: View):RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_interest_group_layout,parent,false)
        return TeamHolder(view)
    }

    override fun getItemCount(): Int = 20

    override fun onBindViewHolder(holder: TeamHolder, position: Int) {

    }
}
