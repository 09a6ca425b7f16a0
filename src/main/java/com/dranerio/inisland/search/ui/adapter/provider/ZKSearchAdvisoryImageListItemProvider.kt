/*
 * Binds an article search row that shows its images in a three-column grid below the title,
 * author, time and comment count. The base convert runs first to style the background and divider.
 * The item is then cast to ZKArticleBean, so only such items may be routed to view type 8.
 */
package com.dranerio.inisland.search.ui.adapter.provider

import android.text.TextUtils

import com.dranerio.common.bean.ZKArticleBean
import com.dranerio.common.utils.KeyWordUtil
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.widget.NonTouchableRecycleView
import com.dranerio.common.widget.rlv.ItemDecoration
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.inisland.search.R
import com.dranerio.list.ui.adapter.CircleAdvImageListItemAdapter

class ZKSearchAdvisoryImageListItemProvider : ZKBaseSearchAdvisoryItemProvider<Any>() {
    var key: String? = null

    override fun getLayoutId(): Int {
        return R.layout.search_item_advisory_list_img_item
    }

    override fun getItemViewType(): Int {
        return 8
    }

    /**
     * A getter, so each access builds a new decoration object.
     */
    private val divider: ItemDecoration
        get() = ItemDecoration(context, 0, 13f, 3f)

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
        // The comment count is set only when non-null, formatted by formatDyCount after widening
        // to Long.
        item.commentCount?.let { holder.setText(R.id.tvCommentNum, "评论" + ZKNumberUtil.formatDyCount(it.toLong())) }

        val recycleView = holder.getView<NonTouchableRecycleView>(R.id.hot_item_img_recyclerView)
        recycleView.setNestedScrollingEnabled(false) //非嵌套
        recycleView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 3, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
        // A recycled row keeps its decorations across binds, so the divider is added only to a
        // list that has none; adding it on every bind would stack the spacing.
        if (recycleView.itemDecorationCount > 0) {
            recycleView.getItemDecorationAt(0)
        } else {
            divider?.let { recycleView.addItemDecoration(it) }
        }
        // A new grid adapter is created and attached on every bind, then filled with the item's
        // image list.
        val myGridAdapter = CircleAdvImageListItemAdapter(R.layout.item_dynamic_adv_img_list_item_item)
        recycleView.adapter = myGridAdapter
        myGridAdapter.setList(item.imgList)
    }

}
