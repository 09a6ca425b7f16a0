/*
 * Binds the header row of a circle list from the circleDetailBean nested in each DyBean. It fills
 * in the name, a combined member and post count line, the description and a cover with 8dp rounded
 * corners. It then styles the follow button from isFollow. When the detail object or a count is
 * null, the count falls back to 0 and the text fields get null.
 */
package com.dranerio.inisland.pulse.ui.adapter.provider

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dranerio.common.bean.CircleBean.DyBean
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R

class CircleHeadTitleItemProvider : BaseItemProvider<DyBean>() {
    override fun getLayoutId(): Int =
        R.layout.item_include_circle_head_title

    override fun convert(helper: BaseViewHolder, item: DyBean) {
        // The attention view is read as a TextView because its text, background and colour are all
        // changed below.
        val tvChat = helper.getView<TextView>(R.id.iv_circle_attention)
        val ivImgCover = helper.getView<ImageView>(R.id.iv_top_cover)
        val dyBean = item.circleDetailBean
        // The count line joins two formatted numbers with fixed suffixes. For example, memberNum
        // 1200 and dynamicNum 35 give formatDyCount(1200), then the members suffix, then
        // formatDyCount(35), then the posts suffix.
        helper.setText(R.id.tv_top_name, dyBean?.name)
                .setText(R.id.tv_top_user_num, ZKNumberUtil.formatDyCount(dyBean?.memberNum?.toLong() ?: 0) + "位成员  " + ZKNumberUtil.formatDyCount(dyBean?.dynamicNum?.toLong() ?: 0) + "条动态")
                .setText(R.id.tv_details_content, dyBean?.desc)
                .setText(R.id.iv_circle_attention, dyBean?.name)
        // The 8dp corner radius is converted to pixels so the rounding matches across screen
        // densities.
        ZKImageLoaderUtil.getInstance().loadCorners(dyBean?.pic, context, ivImgCover, ZKDpUtil.dp2px(8f))
        // Only isFollow equal to 1 gets the followed text and style. Any other value, including a
        // null detail, gets the unfollowed text and style. Either branch replaces the name written
        // into this view by the chain above.
        if (dyBean?.isFollow == 1){
            tvChat.text = "已关注"
            tvChat.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_follow_no)
            tvChat.setTextColor(ContextCompat.getColor(context, R.color.base_color_89A0E5))
        }else{
            tvChat.text = "关注"
            tvChat.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_follow_yes)
            tvChat.setTextColor(ContextCompat.getColor(context, R.color.base_color_ffffff))
        }
    }

    /**
     * View type 0 is the key the multi-type adapter uses to send header rows to this provider.
     */
    override fun getItemViewType(): Int = 0

}
