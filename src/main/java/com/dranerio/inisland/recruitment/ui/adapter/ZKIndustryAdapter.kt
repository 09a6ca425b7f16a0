/*
 * Binds one industry row: the industry name plus at most the first two firms of its firmList, each
 * placed in a fixed slot. Any firms past the second are never shown. Each slot shows the firm
 * name, a summary line, a logo with rounded corners (radius 18), a follow hint when isFollow is
 * "0" and a certification badge when isCertification is "1". Every visibility is set in both
 * branches, so a recycled holder does not carry over the previous item's hint or badge.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.view.View
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.recruitment.bean.ZKIndustryBean
import com.dranerio.inisland.recruitment.bean.ZKIndustryFirmListBean
import com.dranerio.inisland.recruitment.databinding.AdapterIndustryBinding

class ZKIndustryAdapter(layoutResId: Int) : BaseQuickAdapter<ZKIndustryBean, BaseDataBindingHolder<AdapterIndustryBinding>>(layoutResId) {
    override fun convert(holder: BaseDataBindingHolder<AdapterIndustryBinding>, item: ZKIndustryBean) {
        val binding = holder.dataBinding
        binding?.tvIndustryName?.text = item.name
        val firmList = item.firmList
        // firmList must not be null, or this throws; an empty list leaves the first firm slot
        // untouched.
        if (firmList!!.size > 0) {
            binding?.tvName?.text = firmList[0].name
            // Joins three fields with single spaces, so the values A, B and C show as "A B C".
            binding?.tvInfo?.text = firmList[0].industry + " " + firmList[0].financing + " " + firmList[0].personnel
            ZKImageLoaderUtil.getInstance().loadCorners(firmList[0].logo, context, binding?.heand, 18)
            // INVISIBLE rather than GONE keeps the hint's space, so the row layout does not shift
            // between followed and unfollowed firms.
            if (firmList[0].isFollow == "0") {
                binding?.tvOneFocus?.visibility = View.VISIBLE
            } else {
                binding?.tvOneFocus?.visibility = View.INVISIBLE
            }
            binding?.layoutOne?.visibility = View.VISIBLE
            if (firmList[0].isCertification == "1") {
                binding?.imCertification?.visibility = View.VISIBLE
            } else {
                binding?.imCertification?.visibility = View.GONE
            }
        }

        // A one-firm list skips this branch and hides the second slot. A two-firm list fills both
        // slots.
        if (firmList!!.size > 1) {
            binding?.tvTwoName?.text = firmList[1].name

            binding?.tvTwoInfo?.text = firmList[1].industry + " " + firmList[1].financing + " " + firmList[1].personnel
            ZKImageLoaderUtil.getInstance().loadCorners(firmList[1].logo, context, binding?.towHeand, 18)
            if (firmList[1]!!.isFollow == "0") {
                binding?.tvTwoFocus?.visibility = View.VISIBLE
            } else {
                binding?.tvTwoFocus?.visibility = View.INVISIBLE
            }
            binding?.layoutTwo?.visibility = View.VISIBLE
            if (firmList[1].isCertification == "1") {
                binding?.imTwoCertification?.visibility = View.VISIBLE
            } else {
                binding?.imTwoCertification?.visibility = View.GONE
            }
        } else {
            // Hiding the slot here stops a recycled holder from still showing a second firm from
            // an earlier item.
            binding?.layoutTwo?.visibility = View.GONE
        }
    }
}
