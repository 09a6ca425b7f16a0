/*
 * Binds a text-only circle post. All field binding comes from BaseCircleItemProvider, and this
 * class only supplies the text layout and view type 1.
 */
package com.dranerio.inisland.pulse.ui.adapter.provider

import com.dranerio.common.bean.CircleBean.DyBean
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R
import com.dranerio.list.ui.adapter.provider.BaseCircleItemProvider

class CircleTextItemProvider(itemStyleType: Int) : BaseCircleItemProvider(itemStyleType) {

    override fun getLayoutId(): Int =
        R.layout.item_dynamic_text_item

    override fun convert(helper: BaseViewHolder, item: DyBean) {
        super.convert(helper, item)
    }

    /**
     * View type 1 is the key for posts that have no images.
     */
    override fun getItemViewType(): Int = 1
}
