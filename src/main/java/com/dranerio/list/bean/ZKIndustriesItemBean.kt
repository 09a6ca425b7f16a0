/*
 * Describes one industry option for the filter tabs. Its name doubles as the tab name, and it
 * reports no child tabs and a default show count of 0, so it acts as a leaf.
 */
package com.dranerio.list.bean

import com.dranerio.inisland.filter.base.BaseFilterTabBean

/**
 * An industry of an industry group: a leaf option with no child tabs.
 */
class ZKIndustriesItemBean : BaseFilterTabBean<ZKIndustriesItemBean>() {
    var id: String? = null
    var name: String? = null

    override fun getTabName(): String? {
        return name
    }

    override fun setTabName(tabName: String?) {
        name = tabName
    }

    /**
     * Null rather than an empty list marks that there are no children.
     */
    override fun getTabs(): MutableList<ZKIndustriesItemBean>? {
        return null
    }

    /**
     * The input is ignored, so getTabs keeps returning null.
     */
    override fun setTabs(tabs: MutableList<ZKIndustriesItemBean>?) {
    }

    override fun getDefaultShowCount(): Int {
        return 0
    }

    override fun getSingleOrMultiply(): Int {
        return -1
    }
}
