/*
 * Binds each ranked hot-company row, choosing between a rank icon and a rank number from the row's
 * layout position. It also toggles the certification badge and loads the company logo with rounded
 * corners. The base adapter calls convert for every visible row, and each call works only from the
 * holder and the bound CompanyHotBean.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.CompanyHotBean
import com.dranerio.inisland.recruitment.databinding.ItemCompanyHotBinding

class CompanyHotListAdapter(layoutResId: Int) :
    BaseQuickAdapter<CompanyHotBean, BaseDataBindingHolder<ItemCompanyHotBinding>>(layoutResId) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCompanyHotBinding>,
        item: CompanyHotBean
    ) {
        // The position is zero-based, so the number shown is pos + 1.
        val pos = holder.layoutPosition
        val tvSort = holder.getView<TextView>(R.id.tv_company_sort)
        val sortIcon = holder.getView<ImageView>(R.id.iv_company_sort)
        val attest = holder.getView<ImageView>(R.id.iv_company_attest)
        // Both views are reset to the icon state first because recycled holders may still carry
        // the number state from an earlier row.
        sortIcon.visibility = View.VISIBLE
        tvSort.visibility = View.GONE
        // The first three ranks use medal icons, the rest show the number
        when (holder.layoutPosition) {
            0 -> {
                sortIcon.setImageResource(R.mipmap.icon_company1)
            }
            1 -> {
                sortIcon.setImageResource(R.mipmap.icon_company2)
            }
            2 -> {
                sortIcon.setImageResource(R.mipmap.icon_company3)
            }
            else -> {
                sortIcon.visibility = View.GONE
                tvSort.visibility = View.VISIBLE
                // Position 3 shows "4", position 9 shows "10".
                tvSort.text = (pos + 1).toString()
            }
        }
        // Only the exact string "1" shows the badge; any other value, including null, hides it.
        if(item.isCertification == "1") {
            attest.visibility = View.VISIBLE
        } else {
            attest.visibility = View.GONE
        }
        val img = holder.getView<ImageView>(R.id.iv_company_icon)
        // The 8dp corner radius is converted to pixels before it is handed to the image loader.
        ZKImageLoaderUtil.getInstance().loadCorners(item.logo, context, img, ZKDpUtil.dp2px(8f))
        holder.setText(R.id.iv_company_name, item.name)
    }
}
