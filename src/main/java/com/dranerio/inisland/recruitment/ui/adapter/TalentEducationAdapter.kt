/*
 * Shows a person's education history, one row per Educate bean with school logo, school name,
 * years, degree and major. setData copies the given list into the adapter's own list and redraws
 * every row, and onBindViewHolder then reads each row by position.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.Educate

class TalentEducationAdapter(private val context: Context) :
    RecyclerView.Adapter<TalentEducationAdapter.EducationHolder>() {
    /**
     * Holds its own copy of the rows, so the caller's list can change without affecting the
     * display until setData runs again.
     */
    private val dataList = ArrayList<Educate>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EducationHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.item_talent_education_layout, parent, false)
        return EducationHolder(view)
    }

    /**
     * Resolves the row's views once when the holder is created.
     */
    class EducationHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val ivSchoolLogo: ImageView = itemView.findViewById(R.id.iv_school_logo)
        val tvSchoolName: TextView = itemView.findViewById(R.id.tv_school_name)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvEducation: TextView = itemView.findViewById(R.id.tv_education)
        val tvSubject: TextView = itemView.findViewById(R.id.tv_subject)
    }

    override fun onBindViewHolder(holder: EducationHolder, position: Int) {
        val bean = dataList[position]

        // The logo is drawn with 8dp rounded corners, converted to pixels for the loader.
        ZKImageLoaderUtil.getInstance().loadCorners(bean.logo, context,
            holder.ivSchoolLogo, ZKDpUtil.dp2px(8))
        holder.tvSchoolName.text = bean.college
        // The years are joined with a hyphen, e.g. a start of 2015 and an end of 2019 show as
        // 2015-2019.
        holder.tvTime.text = bean.startYear + "-" + bean.endYear
        holder.tvEducation.text = bean.degree
        holder.tvSubject.text = bean.major
    }

    override fun getItemCount(): Int = dataList.size

    fun setData(data: ArrayList<Educate>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }
}
