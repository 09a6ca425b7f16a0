/*
 * Activity entry in the circle feed. After the base frame styling, it fills the title, date,
 * location and 8dp-cornered cover from item.activity. Tapping the block opens the activity details
 * route with the activity id.
 */
package com.dranerio.list.ui.adapter.provider

import android.widget.ImageView
import android.widget.RelativeLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R

/**
 * description:活动项
 *
 */
class CircleActivityItemProvider(itemStyleType: Int) : BaseCircleItemProvider(itemStyleType) {
    override fun getLayoutId(): Int {
        return R.layout.item_dynamic_activity_item
    }

    override fun convert(helper: BaseViewHolder, item: CircleBean.DyBean) {
        // Runs first so the itemStyleType background and divider are set before the content.
        super.convert(helper, item)
        val rp = helper.getView<RelativeLayout>(R.id.rl_activity)
        val ivActivity = helper.getView<ImageView>(R.id.iv_activity_img)
        helper.setText(R.id.tv_activity_title, item.activity?.name)
        helper.setText(R.id.tv_activity_time, item.activity?.activityDate)
        helper.setText(R.id.tv_activity_location, item.activity?.location)
        val img: String? = item.activity?.image
        ZKImageLoaderUtil.getInstance().loadCorners(img, context, ivActivity, ZKDpUtil.dp2px(8f))
        // The listener is set again on every bind, so a recycled view opens the current item's id.
        rp.setOnClickListener {
            ARouter.getInstance().build("/activity/activity_details").withString(
                "activity_id", item.activity?.id
            ).navigation(context)
        }
    }

    /**
     * The multi-type adapter picks this provider by this value, so it must differ from the other
     * providers' types, such as 11 and 12.
     */
    override fun getItemViewType(): Int {
        return 6
    }


}
