/*
 * A province and its cities, which shows its name in picker wheels and is Serializable.
 */
package com.dranerio.common.bean

import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable

/**
 * @desc 省（市）
 */
data class Province(
    val name: String,
    val id: String,
    val cityList: MutableList<City>
) : IPickerViewData, Serializable {
    /**
     * The picker label is the name alone.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
