/*
 * Shows a ranked list of popular positions, one row per ZKPopularPositionBean. The row's layout
 * position decides the rank badge. Rows 0 to 2 show the icon_no1 to icon_no3 images, and later
 * rows show a 1-based number as text. The average salary is formatted with MPAndroidChart's Utils.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.view.View
import com.github.mikephil.charting.utils.Utils
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.ZKPopularPositionBean
import com.dranerio.inisland.recruitment.databinding.ItemPositionPopularBinding

class ZKPopularPositionAdapter: BaseQuickAdapter<ZKPopularPositionBean, BaseDataBindingHolder<ItemPositionPopularBinding>>(R.layout.item_position_popular) {

    override fun convert(holder: BaseDataBindingHolder<ItemPositionPopularBinding>, item: ZKPopularPositionBean) {
        val binding: ItemPositionPopularBinding? = holder.dataBinding
        val position = holder.layoutPosition
        // Both rank views are reset on every bind, because a recycled row may still carry the
        // other state.
        binding!!.ivNo.visibility = View.VISIBLE
        binding.tvNo.visibility = View.GONE
        when (position) {
            0 -> binding.ivNo.setImageResource(R.drawable.icon_no1)
            1 -> binding.ivNo.setImageResource(R.drawable.icon_no2)
            2 -> binding.ivNo.setImageResource(R.drawable.icon_no3)
            else -> {
                binding.ivNo.visibility = View.GONE
                binding.tvNo.visibility = View.VISIBLE
                // Rank text is 1-based, so position 3 shows "4".
                binding.tvNo.text = (position + 1).toString() + ""
            }
        }
        binding.tvPosition.text = item.name
        // A null averageSalary leaves tvDegree untouched.
        item.averageSalary?.let {
            // Zero decimals with ',' thousand separators, so 12500 shows as "12,500".
            binding.tvDegree.text = Utils.formatNumber(it.toFloat(), 0, true, ',')
        }
    }
}
