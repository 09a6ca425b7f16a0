/*
 * Binds the interest-group row by giving its nested list a vertical linear layout manager and a
 * new InterestTeamAdapter on every bind. The adapter is built from the context alone, and the
 * bound item is never passed in.
 */
package com.dranerio.inisland.pulse.ui.adapter.provider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.InterestGroupBean
import com.dranerio.inisland.pulse.ui.adapter.InterestTeamAdapter

class InterestGroupItemProvider : BaseItemProvider<InterestGroupBean>() {

    /**
     * This row is type 1; the label row provider uses type 0.
     */
    override fun getItemViewType() = 1

    override fun getLayoutId() = R.layout.item_interest_group_item_layout

    override fun convert(helper: BaseViewHolder, item: InterestGroupBean) {
        helper.getView<RecyclerView>(R.id.rlv_group).run {

            layoutManager =
                LinearLayoutManager(context)
            adapter = InterestTeamAdapter(context)

        }
    }
}
