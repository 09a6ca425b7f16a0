/*
 * Binds TalentInfo rows for a BaseQuickAdapter list whose item layout id comes from the
 * constructor, and convert fills each row from one item whenever it is bound. The isNearBy flag,
 * set by the owner, decides for every row whether the distance label shows. The chat button
 * forwards taps to a listener registered through setMakeChatClick. That listener is read when the
 * tap happens, so it can be set after rows are bound.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.view.View
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.TalentInfo
import com.dranerio.inisland.recruitment.databinding.ItemTalentHomeLayoutBinding

class TalentHomeAdapter(layoutId: Int) :
    BaseQuickAdapter<TalentInfo, BaseDataBindingHolder<ItemTalentHomeLayoutBinding>>(layoutId) { //调用父类的有参构造函数

    /**
     * Null until setMakeChatClick is called, so taps before then do nothing.
     */
    private var onMakeChatClick: OnMakeChatClick? = null

    /**
     * 是否是附近的人
     */
    var isNearBy: Boolean = false

    override fun convert(
        holder: BaseDataBindingHolder<ItemTalentHomeLayoutBinding>,
        item: TalentInfo
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            // Only the row at adapter position itemCount - 2 gets the rounded-bottom background,
            // so with itemCount 10 that is position 8. Every other row is set back to plain white
            // because holders are reused.
            if (itemCount - 2 == holder.bindingAdapterPosition) {
                ctlRooter.setBackgroundResource(R.drawable.bg_white_bottom_radius_24)
            } else {
                ctlRooter.setBackgroundColor(context.resources.getColor(R.color.white))
            }

            ZKImageLoaderUtil.getInstance().loadRound(item.avater, context, ivAvatar)

            tvName.text = item.name
            tvPostName.text = item.industry + "·" + item.post
            tvCompany.text = item.firm
            tvSchool.text = item.school
            tvCity.text = item.city

            // Both visibility states are set so that a reused row does not keep the hidden or
            // shown state of its previous item.
            if (item.degree.isNullOrEmpty()) {
                tvEducation.visibility = View.GONE
            } else {
                tvEducation.visibility = View.VISIBLE
                tvEducation.text = item.degree
            }

            if (item.experience.isNullOrEmpty()) {
                tvExperience.visibility = View.GONE
            } else {
                tvExperience.visibility = View.VISIBLE
                tvExperience.text = item.experience
            }

            tvSalary.text = item.salary
            if (isNearBy) {
                tvDistance.visibility = View.VISIBLE
                tvDistance.text = getDistanceStr(item.distance)
            } else {
                tvDistance.visibility = View.GONE
            }

            tvTalkChat.setOnClickListener { view ->
                onMakeChatClick?.let {
                    // The position is read at tap time and has headerLayoutCount subtracted, so it
                    // indexes the data list: with one header, the row at adapter position 3
                    // reports 2.
                    it.onMakeChatClickListener(
                        view,
                        holder.bindingAdapterPosition - headerLayoutCount
                    )
                }
            }
        }
    }


    fun setMakeChatClick(onMakeChatClick: OnMakeChatClick) {
        this.onMakeChatClick = onMakeChatClick
    }

    interface OnMakeChatClick {
        fun onMakeChatClickListener(view: View, position: Int)
    }

    interface OnAvatarClick {}

    /**
     * Distances over 1000 become kilometres with one decimal, so 1500 gives "1.5km"; 1000 and
     * below stay in metres, so 1000 gives "1000m".
     */
    private fun getDistanceStr(distance: Int): String {
        return if (distance > 1000) {
            val str = String.format("%.1f", distance / 1000.toDouble())
            "${str}km"
        } else {
            "${distance}m"
        }
    }
}
