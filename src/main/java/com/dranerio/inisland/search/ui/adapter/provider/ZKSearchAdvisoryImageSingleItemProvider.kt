/*
 * Binds an article search row with a single image for view type 9. After the base styling it sets
 * title, author, time and comment count the same way the grid-image provider does. It loads only
 * the first entry of imgList.
 */
package com.dranerio.inisland.search.ui.adapter.provider

import android.text.TextUtils
import android.widget.ImageView

import com.dranerio.common.bean.ZKArticleBean
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.KeyWordUtil
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.inisland.search.R

class ZKSearchAdvisoryImageSingleItemProvider : ZKBaseSearchAdvisoryItemProvider<Any>() {
    var key: String? = null

    override fun getLayoutId(): Int {
        return R.layout.search_item_advisory_single_img_item
    }

    override fun getItemViewType(): Int {
        return 9
    }


    override fun convert(holder: BaseViewHolder, any: Any) {
        super.convert(holder, any)
        // The cast throws for any item that is not a ZKArticleBean.
        val item: ZKArticleBean = any as ZKArticleBean
        if (!TextUtils.isEmpty(key)) {
            holder.setText(R.id.tv_adv_content, KeyWordUtil.matcherSearchTitle(context.resources.getColor(R.color.base_color_EC4C4C), item.title, key) )
        } else {
            holder.setText(R.id.tv_adv_content, item.title)
        }
        holder.setText(R.id.tvCommentName, item.author)
        holder.setText(R.id.tvCommentTime, item.time)
        item.commentCount?.let { holder.setText(R.id.tvCommentNum, "评论" + ZKNumberUtil.formatDyCount(it.toLong())) }
        val imageView = holder.getView<ImageView>(R.id.iv_adv)
        // Nothing is loaded when imgList is null or empty; a longer list still shows only its
        // first image.
        if (item.imgList != null && item.imgList!!.isNotEmpty()) {
            ZKImageLoaderUtil.getInstance().loadNormal(item.imgList?.get(0), context, imageView)
        }
    }


}
