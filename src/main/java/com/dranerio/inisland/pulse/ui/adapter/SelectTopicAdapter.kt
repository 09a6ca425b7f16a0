/*
 * Renders TopicBean rows with the topic name and a stats line. The stats line is built from
 * whichever of the post count and view count are present.
 */
package com.dranerio.inisland.pulse.ui.adapter

import android.widget.TextView
import com.dranerio.common.bean.TopicBean
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.widget.ZKFakeBoldTextView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.ItemSelectTopicBinding

class SelectTopicAdapter(layoutResId: Int) : BaseQuickAdapter<TopicBean, BaseDataBindingHolder<ItemSelectTopicBinding>>(layoutResId) {


    override fun convert(holder: BaseDataBindingHolder<ItemSelectTopicBinding>, item: TopicBean) {
        holder.dataBinding?.setBean(item)
        holder.dataBinding?.executePendingBindings()
        val tvTitle = holder.getView<ZKFakeBoldTextView>(R.id.tvTitle)
        val tvNumber = holder.getView<TextView>(R.id.tvNumber)

        tvTitle.text = item.name
        // Each part is appended only when its count is non-null. When both counts are null the
        // stats line is empty.
        val sb = StringBuilder()
        if(item.momentCount != null){
            // Both counts go through ZKNumberUtil.calculate with the 万 unit. The trailing space
            // here keeps the posts text apart from the views text that may follow, so with only
            // momentCount set the line ends in that space.
            val format = String.format(
                "%s条动态 ",
                ZKNumberUtil.calculate(item.momentCount!!.toLong(), "万")
            )
            sb.append(format)
        }
        if(item.viewCount != null){
            val format = String.format(
                "%s次浏览",
                ZKNumberUtil.calculate(item.viewCount!!.toLong(), "万")
            )
            sb.append(format)
        }
        tvNumber.text = sb.toString()
    }
}
