/*
 * Binds followed-company rows on the shared company item binding. Each row gets a logo with 8dp
 * corners, the name, industry, financing, personnel size and introduction. The follow button is
 * then styled from the item's follow status through isFollow.
 */
package com.dranerio.list.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.list.R
import com.dranerio.list.bean.ZKCompanyBean
import com.dranerio.list.databinding.ListItemCompanyBinding

class ZKMyAttentionCompanyAdapter(layoutResId: Int, data: MutableList<ZKCompanyBean>?) :
    BaseQuickAdapter<ZKCompanyBean, BaseDataBindingHolder<ListItemCompanyBinding>>(layoutResId, data) {

    /**
     * Unlike the company adapter, this bind applies no keyword highlight, no position-based
     * background and no visibility changes, so every text view is always set.
     */
    override fun convert(holder: BaseDataBindingHolder<ListItemCompanyBinding>, item: ZKCompanyBean) {
        ZKImageLoaderUtil.getInstance()
                .loadCorners(
                        item.logo,
                        context,
                        holder.getView<ImageView?>(R.id.ivCompany),
                        ZKDpUtil.dp2px(8f)
                )
        holder.setText(R.id.tvCompany, item.name)
        holder.setText(R.id.tvCompany, item.name)
        holder.setText(R.id.tvIndustry, item.industry)
        holder.setText(R.id.tvFinancing, item.financing)
        holder.setText(R.id.tvScale, item.personnel)
        holder.setText(R.id.tvIntroduction, item.info)
        val tvFollow = holder.getView<TextView>(R.id.tvFollow)
        isFollow(item,tvFollow)
    }

    /**
     * Sets the button's label, background and text color and returns nothing. The unfollowed
     * status shows 关注 with bg_btn_follow_yes, and every other status shows 已关注 with
     * bg_btn_follow_no. Each branch sets all three properties, so a reused row never keeps the
     * other state's style.
     */
    fun isFollow(
            item: ZKCompanyBean,
            tvFollow: TextView
    ) {
        if (item.isFollow == ZKConstant.FollowStatus.STATUS_UNFOLLOW) {
            tvFollow.text = "关注"
                tvFollow.background = ContextCompat.getDrawable(context,R.drawable.bg_btn_follow_yes)
            tvFollow.setTextColor(ContextCompat.getColor(context,R.color.base_color_ffffff))
        } else {
            tvFollow.text = "已关注"
            tvFollow.background = ContextCompat.getDrawable(context,R.drawable.bg_btn_follow_no)
            tvFollow.setTextColor(ContextCompat.getColor(context,R.color.base_color_89A0E5))
        }
    }

}
