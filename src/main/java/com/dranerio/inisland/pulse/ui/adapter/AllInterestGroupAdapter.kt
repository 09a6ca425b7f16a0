/*
 * Binds each interest group into a recycler row: avatar, name, a bucketed member count, one tag
 * label, a description, and a join button styled by the join flag. The join button is the only
 * click target wired here. Its taps go to the single OnAddGroupClick registered through
 * setOnAddClick, along with the row's group and its current adapter position.
 */
package com.dranerio.inisland.pulse.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.InterestGroupEntity
import com.dranerio.inisland.pulse.databinding.ItemInterestGroupLayoutBinding

class AllInterestGroupAdapter(layoutResId: Int) :
    BaseQuickAdapter<InterestGroupEntity, BaseDataBindingHolder<ItemInterestGroupLayoutBinding>>(layoutResId) {

    /**
     * Null until setOnAddClick is called, so taps on the join button before then do nothing.
     */
    private var onAddClick: OnAddGroupClick? = null

    override fun convert(holder: BaseDataBindingHolder<ItemInterestGroupLayoutBinding>, dataBean: InterestGroupEntity) {
        val ivAvatar = holder.getView<HeadImageView>(R.id.iv_avatar)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvMemberCount = holder.getView<TextView>(R.id.tv_group_member_count)
        val tvTag = holder.getView<TextView>(R.id.tv_group_label)
        val tvDec = holder.getView<TextView>(R.id.tv_group_desc)
        val tvCheck = holder.getView<TextView>(R.id.tv_join_status)
        ivAvatar.loadAvatar(dataBean.icon, R.mipmap.icon_default_avatar)
        tvName.text = dataBean.name
        // memberCount must not be null here. Counts under 10 are bucketed: 7 shows "<10人", while
        // 25 shows "25人".
        tvMemberCount.text = if (dataBean.memberCount!! < 10) "<10人" else "${dataBean.memberCount}人"
        if (TextUtils.isEmpty(dataBean.cateName)) {
            tvTag.visibility = View.GONE
        } else {
            tvTag.visibility = View.VISIBLE
        }
        // This runs after the cateName check and sets visibility again in every branch, so tagList
        // alone decides whether the label shows.
        if (TextUtils.isEmpty(dataBean.tagList)) {
            tvTag.visibility = View.GONE
        } else {
            // Only the first comma-separated tag is shown: "design,art" puts "design" in the
            // label.
            val strings = dataBean.tagList!!.split(",").toTypedArray()
            if (strings.isNotEmpty()) {
                tvTag.visibility = View.VISIBLE
                tvTag.text = strings[0]
            } else {
                tvTag.visibility = View.GONE
            }
        }
        tvDec.text = dataBean.info
        // isJoin is compared as the string "1"; any other value, null included, gets the unjoined
        // "加入" style.
        if (dataBean.isJoin == "1") {
            tvCheck.text = "已加入"
            tvCheck.setBackgroundResource(R.drawable.bg_main_color_14_corner)
            tvCheck.setTextColor(context.resources.getColor(R.color.base_color_4d6bc2))
        } else {
            tvCheck.text = "加入"
            tvCheck.setBackgroundResource(R.drawable.bg_has_join)
            tvCheck.setTextColor(context.resources.getColor(R.color.white))
        }
        // The position is read at tap time rather than bind time, so it reflects later inserts or
        // removals.
        tvCheck.setOnClickListener({ v ->
            if (onAddClick != null) {
                onAddClick!!.onAddClickListener(v, dataBean, holder.bindingAdapterPosition)
            }
        })
    }

    fun setOnAddClick(onAddClick: OnAddGroupClick) {
        this.onAddClick = onAddClick
    }

    fun interface OnAddGroupClick {
        fun onAddClickListener(view: View, dataBean: InterestGroupEntity, position: Int)
    }
}
