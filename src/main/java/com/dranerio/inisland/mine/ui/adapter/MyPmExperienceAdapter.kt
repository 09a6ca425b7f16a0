/*
 * Binds each Project into a row with its name, a start-to-end date range and its description,
 * writing into views looked up by id in the layout passed to the constructor.
 */
package com.dranerio.inisland.mine.ui.adapter

import android.text.TextUtils

import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.Project
import com.dranerio.inisland.mine.databinding.ItemPmExperienceBinding

class MyPmExperienceAdapter(layoutId : Int) : BaseQuickAdapter<Project, BaseDataBindingHolder<ItemPmExperienceBinding>>(layoutId) {
    override fun convert(holder: BaseDataBindingHolder<ItemPmExperienceBinding>, item:Project) {
        holder.setText(R.id.pmName, item.name)
        holder.setText(R.id.tvTime, TextUtils.concat(item.startDate, " - ", item.endDate))
        // The description follows the fixed label "内容描述：" and a line break, so it starts on its
        // own line.
        holder.setText(R.id.tvDescribe, "内容描述：\n${item.desc}")
    }
}
