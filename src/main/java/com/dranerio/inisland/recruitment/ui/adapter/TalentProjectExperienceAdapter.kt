/*
 * Shows a list of Project entries, one inflated row per entry, each with its name, a start-end
 * date range and a description. setData replaces the whole list and redraws every row. The adapter
 * keeps its own list, so adding to or removing from the caller's list afterwards does not change
 * what is shown.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.Project

class TalentProjectExperienceAdapter(private val context: Context) :
    RecyclerView.Adapter<TalentProjectExperienceAdapter.ProjectHolder>() {

    private val dataList = ArrayList<Project>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectHolder {
        return ProjectHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_talent_project_experience_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ProjectHolder, position: Int) {
        val project = dataList[position]
        holder.tvProjectName.text = project.name
        // The dates are joined with a hyphen exactly as given, so start "2019.03" and end
        // "2020.01" show as "2019.03-2020.01".
        holder.tvProjectTime.text = project.startDate + "-" + project.endDate
        // The description starts on the line after a fixed label.
        holder.tvProjectDesc.text = "内容描述：\n" + project.desc
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setData(list: ArrayList<Project>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    class ProjectHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvProjectName: TextView = itemView.findViewById(R.id.tv_project_name)
        val tvProjectTime: TextView = itemView.findViewById(R.id.tv_project_time)
        val tvProjectDesc: TextView = itemView.findViewById(R.id.tv_project_desc)
    }
}
