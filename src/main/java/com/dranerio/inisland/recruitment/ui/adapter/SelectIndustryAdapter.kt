/*
 * Binds each industry entry of a company search result to its item layout through data binding,
 * then marks whether it is selected. BaseQuickAdapter calls convert once per row with that row's
 * item. The selection look comes from item.isSelect alone, so callers change that flag and refresh
 * the row to move the mark.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dranerio.common.bean.SearchCompanyBean
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.ItemSelectIndustryBinding

class SelectIndustryAdapter(layoutResId: Int) :
    BaseQuickAdapter<SearchCompanyBean.DataBean, BaseDataBindingHolder<ItemSelectIndustryBinding>>(
        layoutResId
    ) {
    var key: String? = null
    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectIndustryBinding>,
        item: SearchCompanyBean.DataBean
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.bean = item
        // 执行到一半发现视图和数据没有及时绑定,调用此方法立即绑定
        dataBinding?.executePendingBindings()
        val name = dataBinding?.root?.findViewById<TextView>(R.id.section_name)
        val icon = dataBinding?.root?.findViewById<ImageView>(R.id.icon_section_select)
        // Selected rows show the check icon and use the highlight text color; other rows hide the
        // icon and use the normal text color.
        if (item.isSelect) {
            icon?.visibility = View.VISIBLE
            name?.setTextColor(Color.parseColor("#4D6BC2"))
        }else{
            icon?.visibility = View.GONE
            name?.setTextColor(Color.parseColor("#333333"))
        }
        name?.text = item.name
    }
}
