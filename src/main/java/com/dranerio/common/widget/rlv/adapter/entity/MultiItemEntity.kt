/*
 * Data item interface that exposes the type used to pick its row layout.
 */
package com.dranerio.common.widget.rlv.adapter.entity

/**
 * description : 多布局列表的数据项，itemType 决定用 BaseMultiItemQuickAdapter.addItemType 注册的哪个布局
 */
interface MultiItemEntity {
    val itemType: Int
}
