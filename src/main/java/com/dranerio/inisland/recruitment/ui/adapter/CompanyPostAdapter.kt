/*
 * Binds a company's job posts into rows showing name, city, education, experience and a salary
 * text built from salary and salaryMonthStr. The row at adapter position itemCount - 2 gets a
 * bottom-rounded background and no divider. Every other row gets a white background and a visible
 * divider.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.view.View

import com.dranerio.common.utils.getCombination
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.ZKWorkAroundItemBean
import com.dranerio.inisland.recruitment.databinding.ItemCompanyPostLayoutBinding

/**
 * 公司版块岗位列表Adapter
 */
class CompanyPostAdapter(layoutId: Int) :
    BaseQuickAdapter<ZKWorkAroundItemBean, BaseDataBindingHolder<ItemCompanyPostLayoutBinding>>(
        layoutId
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemCompanyPostLayoutBinding>,
        item: ZKWorkAroundItemBean
    ) {
        val binding = holder.dataBinding
        // The when matches its subject against the row's position. With itemCount 5, only position
        // 3 takes the first branch.
        when (itemCount - 2) {
            holder.bindingAdapterPosition -> {
                binding?.ctlRooter?.setBackgroundResource(R.drawable.bg_white_bottom_radius_24)
                binding?.cutLine?.visibility = View.GONE
            }
            else -> {
                binding?.cutLine?.visibility = View.VISIBLE
                binding?.ctlRooter?.setBackgroundColor(context.getColor(R.color.white))
            }
        }
        binding?.tvPostName?.text = item.name
        binding?.tvCity?.text = item.cityName
        binding?.tvEducation?.text = item.degreeZh
        binding?.tvExperience?.text = item.experienceTypeZh
        // The displayed salary is whatever getCombination builds from salary and salaryMonthStr.
        binding?.tvPostSalary?.text = item.salary.getCombination(item.salaryMonthStr)
    }
}
