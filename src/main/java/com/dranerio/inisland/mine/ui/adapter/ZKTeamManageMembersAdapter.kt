/*
 * Binds each company member into a row with the name, and a title joining firm short name and job
 * post name with a middle dot. The avatar is loaded rounded through the shared image loader. Views
 * are found by id on the holder, not through the binding.
 */
package com.dranerio.inisland.mine.ui.adapter

import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.ZKCompanyMember
import com.dranerio.inisland.mine.databinding.AdapterCompanyMenberBinding

class ZKTeamManageMembersAdapter(layoutResId:Int) :BaseQuickAdapter<ZKCompanyMember, BaseDataBindingHolder<AdapterCompanyMenberBinding>>(layoutResId){

    override fun convert(holder: BaseDataBindingHolder<AdapterCompanyMenberBinding>, item: ZKCompanyMember) {
        holder.setText(R.id.tvHRName,item.name)
        holder.setText(R.id.tvHRPost,item.firmAbName + "·"+ item.jobPostName)
        ZKImageLoaderUtil.getInstance().loadRound(item.avater,context,holder.getView(R.id.ivHRAvatar))
    }
}
