/*
 * Binds each JobExpectation into a row by writing its post name, salary, city and industry into
 * four text views looked up by id, so the layout passed to the constructor must contain those ids.
 */
package com.dranerio.inisland.mine.ui.adapter

import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.JobExpectation
import com.dranerio.inisland.mine.databinding.ItemJobExpectationsBinding

class JobExpectationsAdapter(layoutId : Int) : BaseQuickAdapter<JobExpectation, BaseDataBindingHolder<ItemJobExpectationsBinding>>(layoutId) {
    override fun convert(holder: BaseDataBindingHolder<ItemJobExpectationsBinding>, item: JobExpectation) {
        holder.setText(R.id.tvPost, item.jobPostName)
        holder.setText(R.id.tvSalary, item.salary)
        holder.setText(R.id.tvCity, item.cityName)
        holder.setText(R.id.tvTrade, item.industry)
    }
}
