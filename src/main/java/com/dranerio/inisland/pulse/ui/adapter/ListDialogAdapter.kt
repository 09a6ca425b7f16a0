/*
 * Lists ActivityTypeBean entries for a dialog, showing only each entry's name in the row's tvType
 * view.
 */
package com.dranerio.inisland.pulse.ui.adapter

import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.pulse.bean.ActivityTypeBean
import com.dranerio.inisland.pulse.databinding.DialogListitemBinding

class ListDialogAdapter(layoutResId: Int) : BaseQuickAdapter<ActivityTypeBean,BaseDataBindingHolder<DialogListitemBinding>>(layoutResId) {
    override fun convert(holder: BaseDataBindingHolder<DialogListitemBinding>, item: ActivityTypeBean) {
        // The safe call leaves the row untouched when the holder has no data binding.
        holder.dataBinding?.tvType?.run {
            text = item.name
        }
    }
}
