/*
 * Shows discipline search results. Each ZKDisciplineBean name is turned into display text by
 * KeyWordUtil.matcherSearchTitle, using the current key and the base color #333333.
 */
package com.dranerio.inisland.home.ui.adapter

import android.graphics.Color
import android.util.Log
import android.widget.TextView
import com.dranerio.common.bean.ZKDisciplineBean
import com.dranerio.common.utils.KeyWordUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.ItemSeachNameIdBinding

class ZKSearchDisciplineAdapter (layoutResId: Int) :
        BaseQuickAdapter<ZKDisciplineBean,
                BaseDataBindingHolder<ItemSeachNameIdBinding>>(layoutResId) {

    //搜索关键字
    var key: String? = null

    override fun convert(
            holder: BaseDataBindingHolder<ItemSeachNameIdBinding>,
            bean: ZKDisciplineBean
    ) {
        var dataBinding = holder.dataBinding
        var tvSearchTitle = dataBinding?.root?.findViewById<TextView>(R.id.item_name)
        Log.v("关键字",key.toString())

        // The key is read when the row is bound. Rows already on screen keep their old text until
        // they are bound again.
        tvSearchTitle?.text =
                KeyWordUtil.matcherSearchTitle(Color.parseColor("#333333"), bean.name, key)
    }

    /**
     * Does the same as assigning key, but accepts only a non-null string.
     */
    fun setSearchKey(keys:String){
        this.key = keys
    }

}
