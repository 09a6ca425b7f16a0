/*
 * Shows a list of topic names, each prefixed with "# ".
 */
package com.dranerio.list.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout

import com.dranerio.common.bean.CircleBean
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.list.R
import com.dranerio.list.databinding.ItemIncludeDynamicTopicBinding

class CircleDyTopicAdapter(layoutResId: Int, type: Int?) :
    BaseQuickAdapter<CircleBean.DyBean.TopicListBean, BaseDataBindingHolder<ItemIncludeDynamicTopicBinding>>(
        layoutResId
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemIncludeDynamicTopicBinding>,
        bean: CircleBean.DyBean.TopicListBean
    ) {
        // E.g. topicName "Travel" is shown as "# Travel".
        holder.setText(R.id.tv_topic_name, "# " + bean.topicName)
        val ctlTopic = holder.getView<ConstraintLayout>(R.id.ctl_topic)
    }
}
