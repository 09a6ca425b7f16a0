/*
 * Shows SearchCompanyBean.DataBean entries as a list of industries to pick from. Each row is
 * filled through data binding, then the name and the selection look are set by hand. Selected
 * items show a tick and colored text; the others hide the tick and use dark gray.
 */
package com.dranerio.inisland.home.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.dranerio.common.bean.SearchCompanyBean
import com.dranerio.common.widget.ZKFakeBoldTextView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.ItemQueryIndustryBinding

class QueryIndustryAdapter(layoutResId: Int) :
    BaseQuickAdapter<SearchCompanyBean.DataBean,
            BaseDataBindingHolder<ItemQueryIndustryBinding>>(layoutResId) {

    // 搜索关键字
    var key: String? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemQueryIndustryBinding>,
        item: SearchCompanyBean.DataBean
    ) {
        // The manual changes below come after executePendingBindings, so they override anything
        // the binding set on the same views.
        var dataBinding = holder.dataBinding
        dataBinding?.bean = item
        dataBinding?.executePendingBindings()
        var tvSectionName = dataBinding?.root?.findViewById<ZKFakeBoldTextView>(R.id.section_name)
        var ivSelectTick = dataBinding?.root?.findViewById<ImageView>(R.id.icon_section_select)
        // Both branches set the tick and the color, so a reused row never keeps the selection look
        // of the item it showed before.
        if (item.isSelect) {
            ivSelectTick?.visibility = View.VISIBLE
            tvSectionName?.setTextColor(Color.parseColor("#4D6BC2"))
        } else {
            ivSelectTick?.visibility = View.GONE
            tvSectionName?.setTextColor(Color.parseColor("#333333"))
        }
        tvSectionName?.text = item.name
    }
}
