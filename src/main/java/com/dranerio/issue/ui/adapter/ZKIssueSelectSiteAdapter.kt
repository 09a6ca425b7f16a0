/*
 * Fills each site-selection row: the data binding gets the site bean, then the distance text is
 * set by hand from its distance.
 */
package com.dranerio.issue.ui.adapter

import android.widget.TextView
import com.dranerio.common.bean.ZKSiteBean
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.issue.R
import com.dranerio.issue.databinding.ItemSelectSiteBinding

class ZKIssueSelectSiteAdapter(layoutResId: Int) :
    BaseQuickAdapter<ZKSiteBean, BaseDataBindingHolder<ItemSelectSiteBinding>>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<ItemSelectSiteBinding>, item: ZKSiteBean) {
        holder.dataBinding?.bean = item
        // Flushing the binding now means a binding on tvDistance cannot later overwrite the
        // formatted text set below.
        holder.dataBinding?.executePendingBindings()

        holder.getView<TextView>(R.id.tvDistance).text = ZKNumberUtil.formatDistance(item.distance)
    }
}
