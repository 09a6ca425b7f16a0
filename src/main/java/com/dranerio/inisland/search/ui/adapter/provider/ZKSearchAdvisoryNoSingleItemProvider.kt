/*
 * Binds a text-only article search row for view type 10. After the base class styles the
 * background and divider, it sets title, author, time and comment count, highlighting the search
 * key in the title when one is set.
 */
package com.dranerio.inisland.search.ui.adapter.provider

import android.text.TextUtils

import com.dranerio.common.bean.ZKArticleBean
import com.dranerio.common.utils.KeyWordUtil
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.inisland.search.R

class ZKSearchAdvisoryNoSingleItemProvider : ZKBaseSearchAdvisoryItemProvider<Any>() {
    var key: String? = null
    override fun getLayoutId(): Int {
        return R.layout.search_item_advisory_no_img_item
    }

    override fun getItemViewType(): Int {
        return 10
    }


    override fun convert(holder: BaseViewHolder, any: Any) {
        super.convert(holder, any)
        val item: ZKArticleBean = any as ZKArticleBean
        if (!TextUtils.isEmpty(key)) {
            holder.setText(R.id.tv_adv_content, KeyWordUtil.matcherSearchTitle(context.resources.getColor(R.color.base_color_EC4C4C), item.title, key) )
        } else {
            holder.setText(R.id.tv_adv_content, item.title)
        }
        holder.setText(R.id.tvCommentName, item.author)
        holder.setText(R.id.tvCommentTime, item.time)
        // The comment label is left untouched when commentCount is null.
        item.commentCount?.let { holder.setText(R.id.tvCommentNum, "评论" + ZKNumberUtil.formatDyCount(it.toLong())) }
    }

}
