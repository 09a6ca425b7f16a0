/*
 * Custom row view that inflates the position item layout into itself and fills its name, salary,
 * city, degree and experience texts from a ZKPositionBean each time display is called.
 */
package com.dranerio.inisland.mine.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.MineViewPositionItemBinding

class PositionItem(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    /**
     * Passing true attaches the inflated layout to this view at once, so the item needs no
     * separate addView.
     */
    private val binding =
        DataBindingUtil.inflate<MineViewPositionItemBinding>(LayoutInflater.from(context), R.layout.mine_view_position_item, this, true)

    private var id: String? = null

    fun display(bean: ZKPositionBean) {
        // The id is kept so the row remembers which position it last showed.
        id = bean.id
        binding.name.text = bean.name
        binding.salary.text = bean.salary

        binding.city.text = bean.city
        binding.degree.text = bean.degree
        binding.experience.text = bean.experience
    }

}
