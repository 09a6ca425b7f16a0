/*
 * Binds interest group entities into data-binding rows of a quick adapter: avatar, name, a member
 * count label, the first tag, the description and a join button whose text and style follow the
 * join state. The caller passes in the layout, which must contain every view id looked up in
 * convert. Taps on the join button go out through OnAddGroupClick with the entity and the holder's
 * adapter position, read at tap time rather than at bind time.
 */
package com.dranerio.inisland.pulse.ui.adapter

import android.view.View
import android.widget.TextView
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.InterestGroupEntity
import com.dranerio.inisland.pulse.databinding.ItemInterestGroupLayoutBinding

class InterestHomeAdapter(layoutResId: Int):BaseQuickAdapter<InterestGroupEntity, BaseDataBindingHolder<ItemInterestGroupLayoutBinding>>(layoutResId) {

    private var onAddClick:OnAddGroupClick? = null

    override fun convert(holder: BaseDataBindingHolder<ItemInterestGroupLayoutBinding>, dataBean: InterestGroupEntity) {
        val ivAvatar = holder.getView<HeadImageView>(R.id.iv_avatar)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvMemberCount = holder.getView<TextView>(R.id.tv_group_member_count)
        val tvGroupLabel = holder.getView<TextView>(R.id.tv_group_label)
        val tvGroupDesc = holder.getView<TextView>(R.id.tv_group_desc)
        val tvJoinStatus = holder.getView<TextView>(R.id.tv_join_status)
        ivAvatar.loadAvatar(dataBean.icon,R.mipmap.icon_default_avatar)
        tvName.text = dataBean.name
        // Counts below 10 show a fixed under-ten label instead of the number, e.g. 7 shows that
        // label and 25 shows "25人"; a null count throws here.
        if (dataBean.memberCount!! < 10){
            tvMemberCount.text = "<10人"
        }else{
            tvMemberCount.text = "${dataBean.memberCount}人"
        }
        // Shows only the first comma-separated tag, e.g. "a,b,c" shows "a"; a null or empty tag
        // string hides the label.
        val tagList = dataBean.tagList
        if (tagList != null){
            if (tagList.isNotEmpty()){
                val list = tagList!!.split(",")
                if (list.isNotEmpty()){
                    tvGroupLabel.visibility = View.VISIBLE
                    tvGroupLabel.text = list[0]
                }else{
                    tvGroupLabel.visibility = View.GONE
                }
            }else{
                tvGroupLabel.visibility = View.GONE
            }
        }else{
            tvGroupLabel.visibility = View.GONE
        }
        tvGroupDesc.text = dataBean.info
        // Only the string "1" counts as joined; any other value, null included, gets the join
        // style.
        if (dataBean.isJoin == "1"){
            tvJoinStatus.text = "已加入"
            tvJoinStatus.setBackgroundResource(R.drawable.bg_main_color_14_corner)
            tvJoinStatus.setTextColor(context.resources.getColor(R.color.base_color_4d6bc2))
        }else{
            tvJoinStatus.text = "加入"
            tvJoinStatus.setBackgroundResource(R.drawable.bg_has_join)
            tvJoinStatus.setTextColor(context.resources.getColor(R.color.white))
        }
        // A new listener is set on every bind, replacing the one the previous item left on a
        // recycled row.
        tvJoinStatus.setOnClickListener {
            if (onAddClick != null) onAddClick!!.onAddClickListener(it,dataBean, holder.bindingAdapterPosition)
        }
    }

    interface OnAddGroupClick{
        fun onAddClickListener(view:View,dataBean:InterestGroupEntity,position:Int)
    }

    fun setOnAddClick(onAddClick:OnAddGroupClick){
        this.onAddClick = onAddClick
    }
}
