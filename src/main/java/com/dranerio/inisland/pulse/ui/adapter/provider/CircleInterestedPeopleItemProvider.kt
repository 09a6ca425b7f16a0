/*
 * Registers view type 8 with the interested-people layout. Its convert binds nothing, so the row
 * shows the layout exactly as inflated.
 */
package com.dranerio.inisland.pulse.ui.adapter.provider

import com.dranerio.common.bean.CircleBean.DyBean
import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R

class CircleInterestedPeopleItemProvider : BaseItemProvider<DyBean>() {

    override fun getLayoutId(): Int =
        R.layout.item_incilde_dynamic_interested_people

    override fun convert(holder: BaseViewHolder, item: DyBean) {

    }

    /**
     * View type 8 is the key the multi-type adapter uses for this row.
     */
    override fun getItemViewType(): Int = 8
}
