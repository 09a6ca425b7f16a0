/*
 * Fills one job-posting card per ZKWorkAroundItemBean. It shows the post name, a shortened city
 * and company name, degree, experience, distance and salary. It also shows a company description
 * line, the recruiter's name and job, a certification badge, and the company logo and recruiter
 * avatar through ZKImageLoaderUtil.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.view.View
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.ZKWorkAroundItemBean
import com.dranerio.inisland.recruitment.databinding.AdapterWorkaroundBinding

class ZKWorAroundAdapter(layoutResId: Int) :
    BaseQuickAdapter<ZKWorkAroundItemBean, BaseDataBindingHolder<AdapterWorkaroundBinding>>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<AdapterWorkaroundBinding>, item: ZKWorkAroundItemBean) {
        val binding: AdapterWorkaroundBinding? = holder.dataBinding
        var companyName = item.firm?.shortName
        var cityName = item.cityName
        // Names longer than seven characters keep their first six plus "...". An 8-character name
        // becomes 6 characters and "...", while a 7-character name stays whole.
        if (companyName != null && companyName.length > 7) {
            val name = companyName.substring(0, 6)
            companyName = "$name..."
        }
        // Cities longer than four characters keep four plus "...", so a 5-character city shows its
        // first 4 and "...".
        if (cityName != null && cityName.length > 4) {
            val city = cityName.substring(0, 4)
            cityName = "$city..."
        }
        binding?.post?.text = item.name
        binding?.tvCity?.text = cityName
        binding?.tvSchooling?.text = item.degreeZh
        binding?.tvYear?.text = item.experienceTypeZh
        binding?.tvCompanyDistance?.text = item.distance
        // The month suffix is added only when salaryMonthStr is neither null nor empty, giving
        // salary + " · " + salaryMonthStr. Otherwise the salary shows alone.
        if (item.salaryMonthStr != "" && item.salaryMonthStr != null) {
            binding?.tvMoney?.text = item.salary + " · " + item.salaryMonthStr
        } else {
            binding?.tvMoney?.text = item.salary
        }
        // Kotlin string concatenation writes any null part, such as a missing firm field, as the
        // text "null".
        binding?.tvDescribe?.text =
            companyName + " " + item.firm?.industryName + " " + item.firm?.financingTypeZh + " " + item.firm?.personnelTypeZh
        binding?.tvCompanyPost?.text = item.creator?.name + " · " + item.creator?.firmJob
        // The badge shows only when isCertification equals "1". A null firm or a null flag
        // compares false, so the badge is hidden.
        if (item.firm?.isCertification.equals("1")) {
            binding?.imCertification?.visibility = View.VISIBLE
        } else {
            binding?.imCertification?.visibility = View.GONE
        }
        //加载圆角logo
        ZKImageLoaderUtil.getInstance().loadCorners(item.firm?.logo, context, binding?.heand, 8)
        //加载圆角头像
        ZKImageLoaderUtil.getInstance().loadRound(item.creator?.avatar, context, binding?.imageCompany, R.drawable.icon_avatar_default)
    }
}
