/*
 * Binds a followed-circle row: the name, a member and post count line, a follow button styled by
 * the follow state, and a rounded avatar.
 */
package com.dranerio.inisland.mine.ui.adapter

import android.graphics.Color

import com.dranerio.common.bean.ZKMyCircleItemBean
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.AdapterMineCircleBinding

class ZKMineCircleAdapter(layoutResId: Int) :
    BaseQuickAdapter<ZKMyCircleItemBean, BaseDataBindingHolder<AdapterMineCircleBinding>>(layoutResId) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterMineCircleBinding>,
        item: ZKMyCircleItemBean
    ) {
        holder.dataBinding?.tvCompany?.text = item.name
        // The counts line is written only when both counts are non-null and non-empty. They are
        // parsed with toInt, so any non-numeric text throws, and when either count is missing the
        // view's previous text is left as is.
        if ((item.memberNum != null) && (item.memberNum != "") && (item.dynamicNum != null) && (item.dynamicNum != "")) {
            holder.dataBinding?.tvDescribe?.text =
                ZKNumberUtil.formatCommentCount(item.memberNum.toInt()) + "位成员" + "  " + ZKNumberUtil.formatCommentCount(
                    item.dynamicNum.toInt()
                ) + "条动态"
        }
        // Only the value "0" gets the unfollowed style; any other value, null included, shows the
        // followed style.
        if (item.isFollow == "0") {
            holder.dataBinding?.tvFollow?.text = "关注"
            holder.dataBinding?.tvFollow?.setTextColor(Color.parseColor("#ffffff"))
            holder.dataBinding?.tvFollow?.setBackgroundResource(R.drawable.bg_89a0e5_radius_14)
        } else {
            holder.dataBinding?.tvFollow?.setTextColor(Color.parseColor("#89A0E5"))
            holder.dataBinding?.tvFollow?.text = "已关注"
            holder.dataBinding?.tvFollow?.setBackgroundResource(R.drawable.bg_89a0e5_radius_14_stroke)
        }
        ZKImageLoaderUtil.getInstance().loadRound(item.pic, context, holder.dataBinding?.imCompanyHead)
    }
}
