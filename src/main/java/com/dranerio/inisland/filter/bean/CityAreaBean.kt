/*
 * One entry of a city/area tree: level tells cities from areas, and cityList holds a city's child
 * areas.
 */
package com.dranerio.inisland.filter.bean

import com.dranerio.inisland.filter.base.BaseListItemBean

/**
 * 城市区县列表bean
 */
class CityAreaBean : BaseListItemBean() {
    var id: String = ""
    var name: String = ""
    var first: String = ""
    var level: String = ""
    var cityList: ArrayList<CityAreaBean>? = null
    /**
     * Set to false by SortUtils.citySort for cities after the first of their letter.
     */
    var showLetter: Boolean = true

    companion object {
        const val LEVEL_CITY = "2"
        const val LEVEL_AREA = "3"
    }

    override val itemId: String get() = id

    override val itemText: String get() = name
}
