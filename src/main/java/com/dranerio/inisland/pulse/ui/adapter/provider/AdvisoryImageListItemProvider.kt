/*
 * Binds a news-article feed item whose images show as a grid. The title, author, time and comment
 * count come from the item's article, and the images go into a three-column nested RecyclerView
 * fed by a new CircleAdvImageListItemAdapter. A tap on any grid image or on the rlAdv container
 * goes through startWebViewActivity, which opens the article url in ZKBaseWebViewActivity. The
 * provider answers view type 9.
 */
package com.dranerio.inisland.pulse.ui.adapter.provider

import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.utils.ZKClickUtil
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.widget.NineImgRecyclerview
import com.dranerio.common.widget.rlv.ItemDecoration
import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R
import com.dranerio.list.ui.adapter.CircleAdvImageListItemAdapter

class AdvisoryImageListItemProvider : BaseItemProvider<CircleBean.DyBean>() {

    override fun getLayoutId(): Int {
        return R.layout.item_advisory_list_img_item
    }

    override fun getItemViewType(): Int {
        return 9
    }

    private fun getDivider(): ItemDecoration {
        return ItemDecoration(context, 0, 3f, 3f)
    }

    override fun convert(holder: BaseViewHolder, circleBean: CircleBean.DyBean) {
        holder.setText(R.id.tv_adv_content, circleBean.article?.title)
        holder.setText(R.id.tvCommentName, circleBean.article?.author)
        holder.setText(R.id.tvCommentTime, circleBean.article?.time)
        // formatDyCount is reached only when both the article and its commentCount are non-null,
        // and its result follows the 评论 (comments) label.
        holder.setText(
            R.id.tvCommentNum,
            "评论" + (if (circleBean.article != null && circleBean.article?.commentCount != null) {
                ZKNumberUtil.formatDyCount(circleBean.article!!.commentCount!!)
            } else {
                null
            })
        )

        val gridRecyclerView =
            holder.getView<NineImgRecyclerview>(R.id.hot_item_img_recyclerView)
        gridRecyclerView.isNestedScrollingEnabled = false
        gridRecyclerView.layoutManager = GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false)
        // Rows are recycled, so the decoration is added only while the grid has none. Adding it on
        // every bind would stack the spacing.
        if (gridRecyclerView.itemDecorationCount <= 0) {
            val decoration = getAdvDivider()
            decoration?.run { gridRecyclerView.addItemDecoration(this) }
        } else {
            gridRecyclerView.getItemDecorationAt(0)
        }
        // A new adapter on each bind means the grid holds only this item's imgList.
        val adapter = CircleAdvImageListItemAdapter(R.layout.item_dynamic_adv_img_list_item_item)
        gridRecyclerView.adapter = adapter
        adapter.setList(circleBean.article?.imgList)
        adapter.setOnItemClickListener { _, _, _ ->
            startWebViewActivity(circleBean)
        }
        holder.getView<RelativeLayout>(R.id.rlAdv).setOnClickListener {
            startWebViewActivity(circleBean)
        }
    }

    private fun startWebViewActivity(data: CircleBean.DyBean){
        // Does nothing when ZKClickUtil.isClick() returns false. Otherwise it opens the article
        // url titled 资讯详情 (news details) with the flag true.
        if (!ZKClickUtil.isClick()) return

        ZKBaseWebViewActivity.forward(
            getContext(),
            data.article?.url,
            "资讯详情",
            true)
    }
    private fun getAdvDivider(): ItemDecoration? {
        return ItemDecoration(getContext(), 0, 14f, 3f)
    }

}
