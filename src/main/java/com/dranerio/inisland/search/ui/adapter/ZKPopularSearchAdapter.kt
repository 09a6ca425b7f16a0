/*
 * Binds one popular search word per row and marks its rank. Rows 0 to 2 get a badge image, and
 * later rows get a number shown from one.
 */
package com.dranerio.inisland.search.ui.adapter

import android.view.View
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.search.R
import com.dranerio.inisland.search.bean.RecommendWord
import com.dranerio.inisland.search.databinding.SearchItemPopularBinding

class ZKPopularSearchAdapter : BaseQuickAdapter<RecommendWord,BaseDataBindingHolder<SearchItemPopularBinding>>(R.layout.search_item_popular) {


    /**
     * Both rank views are reset to their defaults first because holders are recycled. Without the
     * reset, a reused row could keep a badge or a number from its earlier item.
     */
    override fun convert(holder: BaseDataBindingHolder<SearchItemPopularBinding>, item: RecommendWord) {
        holder.dataBinding!!.apply {
            val index = holder.layoutPosition
            ivNo.visibility = View.VISIBLE
            tvNo.visibility = View.GONE
            when(index){
                0 -> ivNo.setImageResource(R.drawable.icon_no1)
                1 -> ivNo.setImageResource(R.drawable.icon_no2)
                2 -> ivNo.setImageResource(R.drawable.icon_no3)
                else -> {
                    ivNo.visibility = View.GONE
                    tvNo.visibility = View.VISIBLE
                    // Shows the rank from one, so layoutPosition 3 displays "4".
                    tvNo.text = (index+1).toString()
                }
            }
            tvTitle.text = item.name
        }
    }
}
