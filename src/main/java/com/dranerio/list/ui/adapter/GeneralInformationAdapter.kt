/*
 * Binds general information list rows by overriding the base adapter's content layout and its
 * no-image, single-image and multi-image bind hooks. Each hook first fills the shared publisher,
 * time and comment-count text through showContent. It then loads any given image URLs into the
 * fixed img, img1, img2 and img3 views through the common image loader.
 */
package com.dranerio.list.ui.adapter

import android.widget.ImageView
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R
import com.dranerio.list.bean.Information

class GeneralInformationAdapter : BaseInformationAdapter() {

    /**
     * The base adapter receives this layout as the content part of every row, so all three image
     * variants must contain the publisher, time and commentCount views.
     */
    override val contentLayoutId: Int get() {
        return R.layout.list_item_general_information_content
    }

    override fun convertNoImg(holder: BaseViewHolder, item: Information) {
        showContent(holder, item)
    }

    override fun convertSingleImg(holder: BaseViewHolder, item: Information, imgUrl: String) {
        showContent(holder, item)
        ZKImageLoaderUtil.getInstance().loadNormal(
            imgUrl, context,
            holder.getView<ImageView>(R.id.img)
        )
    }

    /**
     * The first two URLs are required and the third is nullable, so a multi-image row shows either
     * two or three pictures.
     */
    override fun convertMultiImg(holder: BaseViewHolder, item: Information, imgUrl1: String, imgUrl2: String, imgUrl3: String?) {
        showContent(holder, item)
        ZKImageLoaderUtil.getInstance().loadNormal(
            imgUrl1, context,
            holder.getView<ImageView>(R.id.img1)
        )
        ZKImageLoaderUtil.getInstance().loadNormal(
            imgUrl2, context,
            holder.getView<ImageView>(R.id.img2)
        )
        // When imgUrl3 is null, no load is started for img3.
        imgUrl3?.let {
            ZKImageLoaderUtil.getInstance().loadNormal(
                it, context,
                holder.getView<ImageView>(R.id.img3)
            )
        }
    }

    private fun showContent(holder: BaseViewHolder, item: Information) {
        holder.setText(R.id.publisher, item.author)
        holder.setText(R.id.time, item.time)
        // The count text is the literal prefix 评论 followed directly by whatever formatCommentCount
        // returns, with no separator.
        holder.setText(R.id.commentCount,"评论${item.formatCommentCount()}")
    }
}
