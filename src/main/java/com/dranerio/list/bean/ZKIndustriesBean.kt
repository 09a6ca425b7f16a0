/*
 * Represents an industry category as a filter group. Its name and item list back the base type's
 * tab name and tabs.
 */
package com.dranerio.list.bean

import com.dranerio.inisland.filter.base.BaseFilterTabBean

class ZKIndustriesBean : BaseFilterTabBean<ZKIndustriesItemBean>() {
    var name: String? = null
    var list: MutableList<ZKIndustriesItemBean>? = null
    override fun getTabName(): String? {
        return name
    }

    override fun setTabName(tabName: String?) {
        name = tabName
    }

    override fun getTabs(): MutableList<ZKIndustriesItemBean>? {
        return list
    }

    override fun setTabs(tabs: MutableList<ZKIndustriesItemBean>?) {
        list = tabs
    }

    /**
     * The initial count of 8 and the choice mode of 1 are fixed here, unlike ZKFilterBean, where
     * both can be set.
     */
    override fun getDefaultShowCount(): Int {
        return 8
    }

    override fun getSingleOrMultiply(): Int {
        return 1
    }
}
