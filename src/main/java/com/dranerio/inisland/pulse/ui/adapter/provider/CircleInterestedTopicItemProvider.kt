/*
 * Reuses the interested-people layout to show suggested topics instead. It retitles the row, shows
 * a "more topics" link that routes to the circle square, and fills a horizontal two-row grid from
 * item.interestTopic. Tapping a topic routes to the topic detail screen with its topicId.
 */
package com.dranerio.inisland.pulse.ui.adapter.provider

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.bean.CircleBean.DyBean
import com.dranerio.common.bean.CircleBean.DyBean.TopicListBean
import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R
import com.dranerio.list.ui.adapter.CircleDyTopicAdapter

class CircleInterestedTopicItemProvider : BaseItemProvider<DyBean>() {

    override fun getLayoutId(): Int =
        R.layout.item_incilde_dynamic_interested_people

    override fun convert(holder: BaseViewHolder, item: DyBean) {
        val mTvMoreTopic = holder.getView<TextView>(R.id.tv_more_people)
        // The more link is made visible here because this shared layout serves other rows as well.
        mTvMoreTopic.visibility = View.VISIBLE
        mTvMoreTopic.text = "更多话题"
        holder.setText(R.id.tv_people, "可能感兴趣的话题")
        mTvMoreTopic.setOnClickListener {
            // The more link uses a route with no extras, so the square opens in its default state.
            ARouter.getInstance().build("/topic/circleSquare")
                    .navigation()
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.rlv_interest)
        // Two rows that scroll sideways, so topics fill column by column.
        recyclerView.layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false)
        // A new adapter is made on each bind and takes item.type, which it can use to vary how
        // topics are shown.
        val mTopicAdapter = CircleDyTopicAdapter(R.layout.item_include_circle_topic,item.type)
        recyclerView.adapter = mTopicAdapter
        mTopicAdapter.setList(item.interestTopic)
        mTopicAdapter.setOnItemClickListener { adapter, view, position ->
            val topic = adapter.data[position] as TopicListBean
            ARouter.getInstance().build("/Pulse/ZKTopicDetailActivity")
                    .withString("topicId", topic.topicId)
                    .navigation(context)
        }
    }

    /**
     * View type 7 sends topic-suggestion rows to this provider.
     */
    override fun getItemViewType(): Int = 7
}
