/*
 * A serializable city option whose data-class equality compares id and name, so two entries match
 * only when both agree.
 */
package com.dranerio.common.bean

import java.io.Serializable

/**
 * @desc 城市；an empty id stands for "全部" (see CITY_ALL)
 */
data class City(
    val id: String,
    val name: String
) : Serializable {
    /**
     * The option pickers show an item's toString(), so a city shows as its name.
     */
    override fun toString(): String {
        return name
    }
}
