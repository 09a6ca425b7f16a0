/*
 * Renders team member rows with a check mark, tracks the ids of chosen members, and returns them
 * as one comma-joined string. setSelectItem sets the mode, the chosen row and the action TextView,
 * then rebinds every row. convert then applies the mode, syncs idData with each item's isChoose
 * flag and restyles that TextView. getsetSelectItemId reads idData afterwards. In mode "0" only
 * the row at indexs may keep a choice, while in any other mode rows flagged isMenber are shown
 * disabled.
 */
package com.dranerio.inisland.mine.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.TeamMenberItemBean
import com.dranerio.inisland.mine.bean.ZKCompanyMember
import com.dranerio.inisland.mine.databinding.AdapterMenberBinding

/**
 * @description : 设置企业信息列表的adapter
 */
class ZKCompanySettingAdapter(layoutResId: Int) :
    BaseQuickAdapter<TeamMenberItemBean, BaseDataBindingHolder<AdapterMenberBinding>>(layoutResId) {
    /**
     * Adapter position of the row picked in mode "0"; -1 matches no row, so until setSelectItem
     * runs, every row bound in that mode has isChoose cleared.
     */
    var indexs = -1
    var type: String = "0"
    /**
     * Ids are added when a row is bound with isChoose true and dropped when it is bound with it
     * false, so this list reflects only rows that convert has seen.
     */
    var idData: MutableList<String> = mutableListOf()
    var members: List<ZKCompanyMember>? = null
    var textRight: TextView? = null


    override fun convert(
        holder: BaseDataBindingHolder<AdapterMenberBinding>,
        item: TeamMenberItemBean
    ) {
        holder.dataBinding?.tvHRName?.text = item.name
        holder.dataBinding?.tvHRPost?.text = item.firmAbName + " · " + item.jobPostName
        if (type == "0") {
            if (indexs == holder.absoluteAdapterPosition) {
                holder.dataBinding?.check?.isSelected = true
            } else {
                holder.dataBinding?.check?.isSelected = false
                item.isChoose = false
            }

        } else {
            if (item.isMenber) {
                holder.dataBinding?.check?.setImageResource(R.drawable.icon_default)
                holder.dataBinding?.layoutItem?.isClickable = false
                holder.dataBinding?.layoutItem?.isEnabled = false
            } else {
                holder.dataBinding?.check?.isSelected = false
                holder.dataBinding?.check?.setImageResource(R.drawable.selector_check_menber)
                holder.dataBinding?.layoutItem?.isClickable = true
                holder.dataBinding?.layoutItem?.isEnabled = true
            }

        }
        // Runs after the mode branch, so the check state ends up following isChoose. The action
        // TextView gets its active style on any chosen row and returns to the inactive style, with
        // no background, only once idData is empty.
        if (item.isChoose) {
            holder.dataBinding?.check?.isSelected = true
            textRight?.setTextColor(Color.parseColor("#333333"))
            textRight?.setBackgroundResource(R.drawable.issue_bt_bg)
            if (!idData.contains(item.id)) {
                idData.add(item.id)
            }
        } else {
            holder.dataBinding?.check?.isSelected = false
            if (idData.contains(item.id)) {
                idData.remove(item.id)
            }
            if (idData.size == 0) {
                textRight?.setTextColor(Color.parseColor("#ABAFB3"))
                textRight?.setBackgroundResource(0)
            }
        }

        ZKImageLoaderUtil.getInstance()
            .loadRound(
                item.avater,
                context,
                holder.getView<ImageView>(R.id.ivHRAvatar)
            )
    }

    fun setMenberList(member: List<ZKCompanyMember>) {
        members = member
    }

    fun setSelectItem(position: Int, types: String, textRights: TextView) {
        indexs = position
        type = types
        textRight = textRights
        notifyDataSetChanged()
    }

    /**
     * Joins idData in insertion order with commas, for example ["a", "b", "c"] gives "a,b,c"; an
     * empty list gives "" because the range 0..-1 is empty.
     */
    fun getsetSelectItemId(): String {
        var userId = ""
        for (index in 0..idData.size - 1) {
            if (index == 0) {
                userId = idData[0]
            } else {
                userId = userId + "," + idData[index]
            }
        }
        return userId
    }
}
