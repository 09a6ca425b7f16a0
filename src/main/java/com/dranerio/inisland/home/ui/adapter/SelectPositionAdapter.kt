/*
 * Shows a tree of SectionBean parents with PostBean children in one list. Parents are drawn by
 * ParentPostProvider across the full row, and posts by PostItemProvider. getItemType gives each
 * node the type that picks its provider.
 */
package com.dranerio.inisland.home.ui.adapter

import com.dranerio.common.bean.PostBean
import com.dranerio.common.bean.SectionBean
import com.dranerio.common.widget.rlv.adapter.BaseNodeAdapter
import com.dranerio.common.widget.rlv.adapter.entity.node.BaseNode
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.ui.adapter.provider.ParentPostProvider
import com.dranerio.inisland.home.ui.adapter.provider.PostItemProvider

class SelectPositionAdapter :BaseNodeAdapter(){

    companion object {
        const val EXPAND_COLLAPSE_PAYLOAD = 110
    }

    init {
        // A full span makes each section header take the whole width when a grid layout is used.
        addFullSpanNodeProvider(ParentPostProvider())
        addNodeProvider(PostItemProvider())
        // Taps on the view with id root_child reach the adapter's child-click listener.
        addChildClickViewIds(R.id.root_child)
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // Sections get type 1 and posts get type 2. Any other node gets -1, which no provider
        // shown here handles.
        return when (node) {
            is SectionBean -> {
                1
            }
            is PostBean -> {
                2
            }
            else -> {
                -1
            }
        }
    }
}
