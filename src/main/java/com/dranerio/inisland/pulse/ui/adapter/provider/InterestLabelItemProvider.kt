/*
 * Binds the interest label row as a four-column grid of titles and opens the interest group screen
 * when a title is tapped. Each bind builds a new InterestTitleAdpter from the item's label list,
 * stores the adapter and the list in fields, and registers this provider as the click listener.
 * The click handler reads those fields, so it works with the most recently bound row.
 */
package com.dranerio.inisland.pulse.ui.adapter.provider

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.InterestClassBean
import com.dranerio.inisland.pulse.bean.InterestGroupBean
import com.dranerio.inisland.pulse.ui.activity.InterestGroupActivity
import com.dranerio.inisland.pulse.ui.adapter.InterestGroupAdapter
import com.dranerio.inisland.pulse.ui.adapter.InterestTitleAdpter

class InterestLabelItemProvider(var interestGroupAdapter: InterestGroupAdapter) :
    BaseItemProvider<InterestGroupBean>(), InterestTitleAdpter.OnItemClick {
    override fun getItemViewType() = 0

    override fun getLayoutId() = R.layout.item_interest_label_layout

    var interestTitleAdpter: InterestTitleAdpter? = null
    override fun convert(helper: BaseViewHolder, item: InterestGroupBean) {
        helper.getView<RecyclerView>(R.id.rlv_interest_label).run {
            // A null list leaves the new adapter without data. Because the value is an ArrayList,
            // it can later go into the Intent as a Serializable extra.
            labelDataList = item.labelDataList as ArrayList<InterestClassBean>?
            interestTitleAdpter = InterestTitleAdpter(context)
            labelDataList?.let {
                interestTitleAdpter!!.setData(it)
            }
            layoutManager = GridLayoutManager(context, 4)
            adapter = interestTitleAdpter
            interestTitleAdpter?.setOnItemClick(this@InterestLabelItemProvider)
        }
    }

    var labelDataList: ArrayList<InterestClassBean>? = null
    override fun onItemClickListener(view: View, position: Int) {

        // The position indexes the title adapter's data. The tapped entry's id is sent as
        // cated_id, and a null entry sends a null id.
        var interestGroupBean = interestTitleAdpter?.getData(position)

        context.startActivity(Intent(context, InterestGroupActivity::class.java).apply {

            putExtra("cated_id", interestGroupBean?.id)
            putExtra("label_list", labelDataList)
        })

    }


}
