/*
 * Pairs an item type with any payload for MultiItemEntity lists; data defaults to null.
 */
package com.dranerio.inisland.mine.bean

import com.dranerio.common.widget.rlv.adapter.entity.MultiItemEntity


class MultipleItem(
    // RecyclerView 分栏类型常量数据
    override val itemType: Int,
    // 数据集
    val data: Any? = null
) : MultiItemEntity {
}
