/*
 * Shows recommended jobs as a stack of cards, filling each row from a Recommend bean with job,
 * salary, company and HR details. setData replaces the whole list and redraws it, and
 * onBindViewHolder reads each row by position from that list. A tap on a row goes to the listener
 * set through setOnClick as the job id in string form. The first row also shows the section
 * heading with rounded top corners, the last row gets rounded bottom corners, and rows between are
 * plain white, so the group reads as one card.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.Recommend

/**
 * Desc:  用到这个布局：R.layout.item_same_job_layout
 */
class SameJobAdapter(private val context: Context) :
    RecyclerView.Adapter<SameJobAdapter.JobHolder>() {
    /**
     * Adapter-owned rows; setData copies into this list, so later changes to the caller's list are
     * not shown until setData runs again.
     */
    private val dataList = ArrayList<Recommend>()
    private var onItemClick: OnItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_same_job_layout, parent, false)
        return JobHolder(view)
    }

    /**
     * Looks up every view of the row layout once per created holder, so binding only assigns
     * values.
     */
    class JobHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ctlRooter: ConstraintLayout = itemView.findViewById(R.id.ctl_rooter)
        val tvSameJob: TextView = itemView.findViewById(R.id.tvSameJob)
        val ivCompanyLogo: ImageView = itemView.findViewById(R.id.iv_company_logo)
        val tvJobName: TextView = itemView.findViewById(R.id.tv_job_name)
        val tvJobSalary: TextView = itemView.findViewById(R.id.tv_job_salary)
        val tvCity: TextView = itemView.findViewById(R.id.tv_city)
        val tvEducation: TextView = itemView.findViewById(R.id.tv_education)
        val tvExperience: TextView = itemView.findViewById(R.id.tv_experience)
        val tvCompanyInfo: TextView = itemView.findViewById(R.id.tv_company_info)
        val tvHRInfo: TextView = itemView.findViewById(R.id.tv_hr_info)
        val ivHRAvatar: ImageView = itemView.findViewById(R.id.iv_hr_avatar)
        val ivCompanyConfirm: ImageView = itemView.findViewById(R.id.ivCompanyConfirm)
    }

    override fun onBindViewHolder(holder: JobHolder, position: Int) {
        holder.itemView.tag = position
        if (position == 0) {
            holder.tvSameJob.visibility = View.VISIBLE
            holder.ctlRooter.background =
                context.getDrawable(R.drawable.bg_white_top_radius_24)
        } else {
            holder.tvSameJob.visibility = View.GONE
            holder.ctlRooter.setBackgroundColor(context.getColor(R.color.white))
        }
        // Checked after the first-row branch, so with a single row the bottom-rounded background
        // replaces the top-rounded one while the heading stays visible.
        if (position == itemCount - 1) {
            holder.ctlRooter.background =
                context.getDrawable(R.drawable.bg_white_bottom_radius_24)
        }
        val bean = this.dataList[position]
        holder.tvJobName.text = bean.name
        holder.tvCity.text = bean.cityName
        holder.tvEducation.text = bean.degreeZh
        holder.tvExperience.text = bean.experienceTypeZh
        // With a month count the two parts are joined by a dot, e.g. salary "10k" and month string
        // "13" give "10k·13"; otherwise the salary shows alone.
        if (bean.salaryMonthStr.isNullOrEmpty()) {
            holder.tvJobSalary.text = bean.salary
        } else {
            holder.tvJobSalary.text = bean.salary + "·" + bean.salaryMonthStr
        }

        val companyBean = bean.firm
        // Runs even when firm is null, handing the loader a null logo with 8dp corners converted
        // to pixels.
        ZKImageLoaderUtil.getInstance().loadCorners(
            companyBean?.logo, context,
            holder.ivCompanyLogo, ZKDpUtil.dp2px(8)
        )
        companyBean?.let {
            holder.tvCompanyInfo.text = companyBean.name + "  " + companyBean.industryName +
                    "  " + companyBean.financingTypeZh + "  " + companyBean.personnelTypeZh
            // The badge shows only when isCertification is exactly "1"; null, empty or any other
            // value hides it.
            holder.ivCompanyConfirm.visibility =
                if (companyBean.isCertification.isNullOrEmpty()) View.GONE
                else if (companyBean.isCertification == "1") View.VISIBLE else View.GONE
        }

        val hrBean = bean.creator
        ZKImageLoaderUtil.getInstance().loadRound(
            hrBean?.avatar, context,
            holder.ivHRAvatar
        )
        hrBean?.let { holder.tvHRInfo.text = hrBean.name + "·" + hrBean.firmJob }
        // Set on every bind and capturing this row's bean, so a recycled view reports the id of
        // the job it currently shows.
        holder.ctlRooter.setOnClickListener { this.onItemClick?.onItemClickListener("${bean.id}") }
    }

    override fun getItemCount(): Int = dataList.size

    fun setData(list: ArrayList<Recommend>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnClick(onItemClick: OnItemClick) {
        this.onItemClick = onItemClick
    }

    interface OnItemClick {
        fun onItemClickListener(id: String)
    }
}
