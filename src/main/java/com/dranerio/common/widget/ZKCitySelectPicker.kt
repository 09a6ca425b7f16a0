/*
 * Shows a two-column picker for one province and its cities, and reports a newly chosen city
 * through the callback. The city column comes from a copy of the province's city list, with
 * CITY_ALL optionally put first, and the province column holds only this province. The picker
 * opens on the city whose name matches currentCity.
 */
package com.dranerio.common.widget

import android.content.Context
import android.view.View

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dranerio.common.bean.CITY_ALL
import com.dranerio.common.bean.City
import com.dranerio.common.bean.Province
import com.dranerio.common.utils.ZKPickerViewUtils

/**
 * 城市选择
 */
class ZKCitySelectPicker(
    private val context: Context,
    private val province: Province,
    private val currentCity: City? = null,
    private val showAll: Boolean = false,
    private val callback: (provinceName: String, provinceId: String, cityName: String, cityId: String) -> Unit
) : OnOptionsSelectListener {

    /**
     * Holds the last reported city; a selection with the same name as this one is ignored.
     */
    private var selectedCity: City? = currentCity
    private val cities = province.cityList.toMutableList()
    private val picker: OptionsPickerView<Any>

    init {
        if (showAll) {
            // Added to this picker's copy of the list, so the province's own city list is left
            // as it is.
            cities.add(0, CITY_ALL)
        }
        picker = ZKPickerViewUtils.create(
            context,
            "选择工作地区",
            listOf(province),
            listOf(cities),
            this
        )
        if (currentCity != null) {
            // 取最后一个同名城市，没有匹配时选第一项
            var index = 0
            // The index is into the list that may include CITY_ALL, so it matches the picker's own
            // column positions.
            cities.forEachIndexed { i, city ->
                if (city.name == currentCity.name) index = i
            }
            // The first column is always 0 because it holds only one province.
            picker.setSelectOptions(0, index)
        }
    }

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        if (cities[options2].name != selectedCity?.name) {
            // A new City is built from the chosen id and name.
            selectedCity = City(cities[options2].id, cities[options2].name)
            callback(province.name, province.id, selectedCity?.name ?: "", selectedCity?.id ?: "")
        }
    }

    fun show() {
        picker.show()
    }

}
