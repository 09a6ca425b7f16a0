/*
 * Binds TalentInfo rows for a search result list built on BaseQuickAdapter, filling avatar, name,
 * job, company, school, city, education, experience and salary from each item. Row backgrounds
 * depend on where the row sits in the list. The chat button forwards taps to a listener of the
 * TalentHomeAdapter.OnMakeChatClick type set through setMakeChatClick, so one listener
 * implementation can serve both adapters.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.view.View
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.TalentInfo
import com.dranerio.inisland.recruitment.databinding.ItemTalentSearchContentLayoutBinding

class TalentSearchContentAdapter(layoutId: Int) :
    BaseQuickAdapter<TalentInfo, BaseDataBindingHolder<ItemTalentSearchContentLayoutBinding>>(layoutId) { //调用父类的有参构造函数

    private var onMakeChatClick: TalentHomeAdapter.OnMakeChatClick? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemTalentSearchContentLayoutBinding>,
        item: TalentInfo
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            ZKImageLoaderUtil.getInstance().loadRound(item.avater, context, ivAvatar)

            tvName.text = item.name
            tvPostName.text = item.industry + "·" + item.post
            tvCompany.text = item.firm
            tvSchool.text = item.school
            tvCity.text = item.city

            // Education is hidden when null or empty, and both states are set because rows are
            // reused.
            if (item.degree.isNullOrEmpty()) {
                tvEducation.visibility = View.GONE
            } else {
                tvEducation.visibility = View.VISIBLE
                tvEducation.text = item.degree
            }

            tvExperience.text = item.experience
            tvSalary.text = item.salary

            // The first row gets rounded top corners and the last row gets rounded bottom corners.
            // With a single row, position 0 matches first, so that row only gets the top shape.
            if (holder.bindingAdapterPosition == 0) {
                ctlRooter.setBackgroundResource(R.drawable.bg_white_top_radius_24)
            } else if (holder.bindingAdapterPosition == itemCount - 1) {
                ctlRooter.setBackgroundResource(R.drawable.bg_white_bottom_radius_24)
            } else {
                ctlRooter.setBackgroundColor(context.resources.getColor(R.color.white))
            }

            tvTalkChat.setOnClickListener { view ->
                onMakeChatClick?.let {
                    // Unlike the home list, no header count is subtracted here; the adapter
                    // position at tap time is passed as it is.
                    it.onMakeChatClickListener(view, holder.bindingAdapterPosition)
                }
            }
        }
    }

    fun setMakeChatClick(onMakeChatClick: TalentHomeAdapter.OnMakeChatClick) {
        this.onMakeChatClick = onMakeChatClick
    }

    interface OnMakeChatClick {
        fun onMakeChatClickListener(view: View, position: Int)
    }
}
