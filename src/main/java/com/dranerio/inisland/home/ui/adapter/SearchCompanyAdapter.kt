/*
 * Shows company search results. Each name is turned into display text by
 * KeyWordUtil.matcherSearchTitle, using the current search key and the base color #333333.
 */
package com.dranerio.inisland.home.ui.adapter

import android.graphics.Color
import android.util.Log
import android.widget.TextView
import com.dranerio.common.bean.SearchCompanyBean
import com.dranerio.common.utils.KeyWordUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.ItemSeachNameIdBinding

class SearchCompanyAdapter(layoutResId: Int) :
    BaseQuickAdapter<SearchCompanyBean.DataBean,
            BaseDataBindingHolder<ItemSeachNameIdBinding>>(layoutResId) {

    //搜索关键字
    var key: String? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemSeachNameIdBinding>,
        bean: SearchCompanyBean.DataBean
    ) {
        var dataBinding = holder.dataBinding
        var tvSearchTitle = dataBinding?.root?.findViewById<TextView>(R.id.item_name)
        Log.v("关键字",key.toString())

        // The key is read at bind time. A new key changes only rows bound after it is set, not
        // rows already on screen.
        tvSearchTitle?.text =
            KeyWordUtil.matcherSearchTitle(Color.parseColor("#333333"), bean.name, key)
    }

    /**
     * Does the same as assigning key, but takes only a non-null value.
     */
    fun setSeachKey(keys:String){
        this.key = keys
    }

}
