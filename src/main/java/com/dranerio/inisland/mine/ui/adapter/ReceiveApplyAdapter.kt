/*
 * Binds one received application per row. It shows the applicant's avatar and profile, the applied
 * position, the creation time, and a tag that marks unread entries.
 */
package com.dranerio.inisland.mine.ui.adapter

import android.view.View
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.mine.bean.DetailBean
import com.dranerio.inisland.mine.databinding.ItemRecevieApplyLayoutBinding

class ReceiveApplyAdapter(layoutID: Int) :
    BaseQuickAdapter<DetailBean, BaseDataBindingHolder<ItemRecevieApplyLayoutBinding>>(layoutID) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemRecevieApplyLayoutBinding>,
        item: DetailBean
    ) {
        // With no binding, the whole row is left as it was.
        val binding = holder.dataBinding
        binding?.let {
            //applicant
            item.applicant?.let { applicant ->
                ZKImageLoaderUtil.getInstance().loadRound(
                    applicant.avatar, context,
                    it.ivAvatar
                )
                it.tvName.text = applicant.name
                // Industry and job post are joined with "·", and a null part is concatenated as
                // "null".
                it.tvPost.text =
                    applicant.expectIndustryName + "·" + applicant.expectJobPostName

                it.tvCity.text = applicant.expectCityName
                it.tvEducation.text = applicant.degreeZh
                it.tvExperience.text = applicant.workExperience
                it.tvSalary.text = applicant.expectSalary
                it.tvCompany.text = applicant.lastFirmName
                it.tvSchool.text = applicant.lastSchoolName
            }
            //岗位信息
            item.firmJobPost?.let {post->
                it.tvPostName.text=post.name
                it.tvPostCity.text=post.cityName
                it.tvPostEducation.text=post.degreeZh
                it.tvPostExperience.text=post.experienceTypeZh
                it.tvPostSalary.text=post.salary
            }
            it.tvTime.text=item.createdAt

            // Only an isRead of exactly "0" shows the unread tag; null or any other value hides
            // it.
            if(item.isRead=="0"){
                it.viewTag.visibility=View.VISIBLE
            }else{
                it.viewTag.visibility=View.GONE
            }
        }
    }
}
