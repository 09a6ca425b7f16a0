/*
 * Registers a label provider and a group provider, and picks each position's row type straight
 * from the bean's type field, whose expected values are the two constants in the companion object.
 */
package com.dranerio.inisland.pulse.ui.adapter

import com.dranerio.common.widget.rlv.adapter.BaseProviderMultiAdapter
import com.dranerio.inisland.pulse.bean.InterestGroupBean
import com.dranerio.inisland.pulse.ui.adapter.provider.InterestGroupItemProvider
import com.dranerio.inisland.pulse.ui.adapter.provider.InterestLabelItemProvider

class InterestGroupAdapter:BaseProviderMultiAdapter<InterestGroupBean>() {
    init {
        addItemProvider(InterestLabelItemProvider(this))
        addItemProvider(InterestGroupItemProvider())
    }

    companion object{
        // 标签类型
        const val TYPE_INTEREST_LABEL = 0
        // 兴趣组类型
        const val TYPE_INTEREST_GROUP = 1
    }

    /**
     * Returns the stored type unchanged, so each bean must carry one of the two constants.
     */
    override fun getItemType(data: List<InterestGroupBean>, position: Int): Int {
        return data[position].type
    }
}
