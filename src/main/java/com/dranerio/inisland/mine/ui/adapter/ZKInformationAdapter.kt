/*
 * Binds a news item into one of three layouts chosen by how many images it has: several covers,
 * one cover, or text only. Each layout's description line shows the commenter's nickname and
 * comment when type is 100, and a fixed liked-article message for any other value set through
 * setType. After that, the row position picks the card background so consecutive rows form one
 * rounded card, with the divider hidden on the row that closes the card.
 */
package com.dranerio.inisland.mine.ui.adapter

import android.util.Log
import android.view.View

import com.dranerio.common.imageloader.ZKImageCornerType
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.NewsBean
import com.dranerio.inisland.mine.databinding.ItemInformationLayoutBinding

class ZKInformationAdapter(layoutId: Int) :
    BaseQuickAdapter<NewsBean, BaseDataBindingHolder<ItemInformationLayoutBinding>>(layoutId) {

    /**
     * Defaults to 100, so rows show comment text until setType passes another value.
     */
    private var type = 100

    override fun convert(
        holder: BaseDataBindingHolder<ItemInformationLayoutBinding>,
        item: NewsBean
    ) {
        val layoutBinding = holder.dataBinding
        if (layoutBinding != null) {
            val list = item.imgList
            // 不少于2张图为多图，最多显示3张
            if (list.size >= 2) {
                // Only one of the three container layouts is visible at a time, and each branch
                // sets all three visibilities because RecyclerView reuses rows from earlier binds.
                layoutBinding.ctlImageInfo.visibility = View.VISIBLE
                layoutBinding.ctlInfoWithCover.visibility = View.GONE
                layoutBinding.ctlInfoText.visibility = View.GONE
                layoutBinding.tvImageInfoTitle.text = item.title
                if (type == 100) {
                    layoutBinding.tvImageInfoDesc.text =
                        item.nickName + ":" + item.commentContext
                } else {
                    layoutBinding.tvImageInfoDesc.text = "你赞了这篇文章"
                }
                // 多图仅显示3张
                if (list.size >= 3) {
                    ZKImageLoaderUtil.getInstance().loadCorners(
                        list[0], context, layoutBinding.ivCoverOne, ZKImageCornerType.ALL,
                        ZKDpUtil.dp2px(12)
                    )
                    ZKImageLoaderUtil.getInstance().loadCorners(
                        list[1], context, layoutBinding.ivCoverTwo, ZKImageCornerType.ALL,
                        ZKDpUtil.dp2px(12)
                    )
                    ZKImageLoaderUtil.getInstance().loadCorners(
                        list[2], context, layoutBinding.ivCoverThree, ZKImageCornerType.ALL,
                        ZKDpUtil.dp2px(12)
                    )
                    // The third cover view is turned back on here because the two-image branch
                    // hides it, and a reused row may come from that branch.
                    layoutBinding.ivCoverThree.visibility = View.VISIBLE
                } else {
                    ZKImageLoaderUtil.getInstance().loadCorners(
                        list[0], context, layoutBinding.ivCoverOne, ZKImageCornerType.ALL,
                        ZKDpUtil.dp2px(12)
                    )
                    ZKImageLoaderUtil.getInstance().loadCorners(
                        list[1], context, layoutBinding.ivCoverTwo, ZKImageCornerType.ALL,
                        ZKDpUtil.dp2px(12)
                    )
                    layoutBinding.ivCoverThree.visibility = View.GONE
                }
            } else if (list.size == 1) {
                layoutBinding.ctlImageInfo.visibility = View.GONE
                layoutBinding.ctlInfoWithCover.visibility = View.VISIBLE
                layoutBinding.ctlInfoText.visibility = View.GONE
                layoutBinding.tvInfoTitle.text = item.title
                if (type == 100) {
                    layoutBinding.tvTextWithCoverDesc.text =
                        item.nickName + ":" + item.commentContext
                } else {
                    layoutBinding.tvTextWithCoverDesc.text = "你赞了这篇文章"
                }
                // A single image goes to the separate cover view of the middle layout, not to the
                // multi-image covers.
                ZKImageLoaderUtil.getInstance().loadCorners(
                    list[0], context, layoutBinding.ivInfoCover, ZKImageCornerType.ALL,
                    ZKDpUtil.dp2px(12)
                )
            } else {
                // An empty image list falls through to the text-only layout, which loads no image.
                layoutBinding.ctlImageInfo.visibility = View.GONE
                layoutBinding.ctlInfoWithCover.visibility = View.GONE
                layoutBinding.ctlInfoText.visibility = View.VISIBLE
                layoutBinding.tvInfoTextTitle.text = item.title
                if (type == 100) {
                    layoutBinding.tvInfoTextDesc.text =
                        item.nickName + ":" + item.commentContext
                } else {
                    layoutBinding.tvInfoTextDesc.text = "你赞了这篇文章"
                }
            }
            Log.e("TAG", "convert: itemCount : " + itemCount + "  position : " + holder.bindingAdapterPosition)

            // Reset to visible on every bind so that only the card's closing row hides it.
            layoutBinding.viewCutLine.visibility = View.VISIBLE
            // The first check wins: with itemCount 2, position 0 matches both tests and keeps the
            // top background and the divider. With itemCount 5, position 3 gets the bottom
            // background and no divider, while positions 1, 2 and 4 get a plain white background.
            if (holder.bindingAdapterPosition == 0) {
                layoutBinding.llRooter.background =
                    context.resources.getDrawable(R.drawable.bg_white_top_radius_24)
            } else if (itemCount - 2 == holder.bindingAdapterPosition) {
                layoutBinding.llRooter.background =
                    context.resources.getDrawable(R.drawable.bg_white_bottom_radius_24)
                layoutBinding.viewCutLine.visibility = View.GONE
            } else {
                layoutBinding.llRooter.setBackgroundColor(context.resources.getColor(R.color.white))
            }
        }
    }

    /**
     * @description    : type 为100时显示评论内容，否则显示点赞文案
     */
    fun setType(type: Int) {
        this.type = type
    }
}
