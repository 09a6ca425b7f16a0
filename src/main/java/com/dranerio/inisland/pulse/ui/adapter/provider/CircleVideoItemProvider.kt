/*
 * Binds a video post in the circle feed. The base provider fills the shared fields first. This
 * provider then tags the row view with itself, sizes the video card from the video's own width and
 * height, and loads the cover into the prepare view's thumbnail. Rows without a video keep
 * whatever card size and thumbnail the layout or an earlier binding of the recycled view left.
 */
package com.dranerio.inisland.pulse.ui.adapter.provider

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R
import com.dranerio.list.ui.adapter.provider.BaseCircleItemProvider
import com.dranerio.videoplayer.ui.utils.DkDpUtil
import com.dranerio.videoplayer.ui.view.ZKPrepareView

class CircleVideoItemProvider(itemStyleType: Int) : BaseCircleItemProvider(itemStyleType) {
    override fun getItemViewType(): Int {
        return 4
    }

    override fun getLayoutId(): Int {
        return R.layout.item_dynamic_video_item
    }

    override fun convert(holder: BaseViewHolder, item: CircleBean.DyBean) {
        super.convert(holder, item)
        // The provider is stored as the row view's tag, so code that holds only the view can reach
        // it.
        holder?.itemView?.tag=this
        val mPlayTv = holder.getView<TextView>(R.id.tv_play_time)
        val mPlayCountTv = holder.getView<TextView>(R.id.tv_play_count)
        var mPrepareView = holder.getView<ZKPrepareView>(R.id.circle_prepare_view)
        val mCardViewVideo = holder.getView<CardView>(R.id.card_video_view)
        if (item.video != null) {
            setVideoHeight(item, mCardViewVideo)
            ZKImageLoaderUtil.getInstance()
                .loadNormal(item.video.videoCover, context, mPrepareView.mThumb)
        }
    }


    private fun setVideoHeight(item: CircleBean.DyBean, cardView: CardView) {
        val width = item.video.videoWidth
        val height = item.video.videoHeight
        // Only a strictly wider video, such as 1280x720, gets the fixed 206 by 300 dp box. A
        // square 720x720 or a portrait 720x1280 video takes the full-width branch, 143 dp tall.
        val params = if (width > height) {
            FrameLayout.LayoutParams(
                DkDpUtil.dp2px(context, 206),
                DkDpUtil.dp2px(context, 300)
            )
        } else {
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DkDpUtil.dp2px(context, 143)
            )
        }
        cardView.layoutParams = params
    }

}
