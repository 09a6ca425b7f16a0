/*
 * Shows work Experience entries, each with a rounded company logo, post, company, date range and a
 * description that folds to three lines when it is longer. Folding needs the laid-out line count,
 * so onBindViewHolder resets the text view, waits for a global layout, and only then decides
 * whether to cut the text and show the arrow. The fold state lives on each Experience as
 * isShowAll. Taps on the arrow or the text flip it and rebind that row, and setData replaces the
 * whole list.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.Experience

class TalentWorkExperienceAdapter(private val context: Context) :
    RecyclerView.Adapter<TalentWorkExperienceAdapter.WorkHolder>() {

    private var dataList = ArrayList<Experience>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkHolder {
        return WorkHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_work_experience_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: WorkHolder, position: Int) {
        val experience = dataList[position]
        // The logo corner radius is 8 dp converted to pixels for the current screen.
        ZKImageLoaderUtil.getInstance().loadCorners(
            experience.firmLogo,
            context,
            holder.ivLogo,
            ZKDpUtil.dp2px(8)
        )

        holder.tvPostName.text = experience.post
        holder.tvCompany.text = experience.firm
        holder.tvWorkDesc.text = "工作描述：\n" + experience.desc
        // A recycled row may still hold the three-line cut, so it is undone before the lines are
        // counted below.
        holder.tvWorkDesc.minLines = 0
        holder.tvWorkDesc.maxLines = Int.MAX_VALUE
        holder.tvWorkDesc.ellipsize = null

        //View树监听【注意：要移除监听】
        holder.tvWorkDesc.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // lineCount stays 0 until the text has been laid out, so the listener stays
                // attached and waits for a later layout. Once lines exist it removes itself, so
                // the check runs once per bind.
                if (holder.tvWorkDesc.lineCount > 0) {
                    holder.tvWorkDesc.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // An expanded entry shows all its lines and hides the arrow, so from then on
                    // only a tap on the text folds it again.
                    if (experience.isShowAll) {
                        holder.tvWorkDesc.maxLines = Int.MAX_VALUE
                        holder.tvWorkDesc.isSingleLine = false
                        holder.tvWorkDesc.ellipsize = null
                        holder.ivWorkUp.visibility = View.GONE
                    } else {
                        // Only text longer than 3 lines is cut to 3 with an ellipsis and shows the
                        // arrow; shorter text has no line limit, no ellipsis and no arrow.
                        if (!experience.isShowAll && holder.tvWorkDesc.lineCount > 3) {
                            holder.tvWorkDesc.setLines(3)
                            holder.tvWorkDesc.ellipsize = TextUtils.TruncateAt.END
                            holder.ivWorkUp.visibility = View.VISIBLE
                        } else {
                            holder.ivWorkUp.visibility = View.GONE
                        }
                    }
                } else {
                    holder.ivWorkUp.visibility = View.GONE
                }
            }
        })
        holder.tvTime.text = experience.startDate + "-" + experience.endDate

        holder.ivWorkUp.setOnClickListener {
            // The flag is stored on the Experience object itself, which setData took by reference
            // from the caller's list. notifyItemChanged rebinds the row, so the line check runs
            // again with the new state.
            experience.isShowAll = !experience.isShowAll
            notifyItemChanged(holder.layoutPosition)
        }

        holder.tvWorkDesc.setOnClickListener {
            experience.isShowAll = !experience.isShowAll
            notifyItemChanged(holder.layoutPosition)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setData(list: ArrayList<Experience>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    class WorkHolder(itemtView: View) : RecyclerView.ViewHolder(itemtView) {
        val ivLogo: ImageView = itemtView.findViewById(R.id.ivLogo)
        val tvPostName: TextView = itemtView.findViewById(R.id.tv_post_name)
        val tvCompany: TextView = itemtView.findViewById(R.id.tv_company)
        val tvWorkDesc: TextView = itemtView.findViewById(R.id.tv_work_content)
        val tvTime: TextView = itemtView.findViewById(R.id.tv_time)
        val ivWorkUp: ImageView = itemtView.findViewById(R.id.ivWorkUp)
    }
}
