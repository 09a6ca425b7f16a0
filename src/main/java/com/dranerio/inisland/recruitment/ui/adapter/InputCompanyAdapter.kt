/*
 * Lists company search results and shows each name with the current search key highlighted. The
 * key property is set from outside, and each convert call reads it when a row is bound. The name
 * TextView is found through the data binding's root view.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dranerio.common.bean.SearchCompanyBean
import com.dranerio.common.utils.KeyWordUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.ItemCompanyAuthenticateInputCompanyBinding

class InputCompanyAdapter(layoutResId: Int) :
    BaseQuickAdapter<SearchCompanyBean.DataBean, BaseDataBindingHolder<ItemCompanyAuthenticateInputCompanyBinding>>(
        layoutResId
    ) {

    /**
     * Shared by all rows; a change takes effect only for rows bound after it.
     */
    var key: String? = null
    override fun convert(
        holder: BaseDataBindingHolder<ItemCompanyAuthenticateInputCompanyBinding>,
        bean: SearchCompanyBean.DataBean
    ) {
        var itemCompanyName: TextView? = null
        // When the binding or the view is absent, itemCompanyName stays null and the row is left
        // untouched.
        holder.dataBinding?.root?.findViewById<TextView>(R.id.tvItemCompany)?.also {
            itemCompanyName = it
        }

        // Highlight the search keyword inside the company name
        itemCompanyName?.let {
            // When key is null the text is not set here at all. Otherwise KeyWordUtil builds the
            // text from the name, the key and a dark colour.
            if(key != null) {
                it.text = KeyWordUtil.matcherSearchTitle(
                    ContextCompat.getColor(context, R.color.base_color_333333),
                    bean.name,
                    key
                )
            }
        }
    }
}
