/*
 * Binds each Topic into a row that shows its name after a hash sign, using views looked up by id
 * in the layout passed to the constructor.
 */
package com.dranerio.inisland.mine.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout

import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.Topic
import com.dranerio.inisland.mine.databinding.ItemMyTopicLayoutBinding

class MyTopicAdapter(layoutResId: Int) : BaseQuickAdapter<Topic, BaseDataBindingHolder<ItemMyTopicLayoutBinding>>(layoutResId) {
    override fun convert(holder: BaseDataBindingHolder<ItemMyTopicLayoutBinding>, bean: Topic) {
        // A topic named "Kotlin" is shown as "# Kotlin".
        holder.setText(R.id.tv_topic_name, "# ${bean.topicName}")
        val ctl : ConstraintLayout = holder.getView(R.id.ctl_topic)
    }
}
