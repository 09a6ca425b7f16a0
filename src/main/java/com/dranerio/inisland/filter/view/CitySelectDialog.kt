/*
 * Province and city picker in two side-by-side lists. A province tap swaps the city adapter's data
 * and preselects its first city, and a city tap moves the highlight. The chosen name and id live
 * in two dialog fields, which the right button passes to the listener before closing.
 * setSelectCity lets a caller preselect a city within the currently shown list.
 */
package com.dranerio.inisland.filter.view

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranerio.common.bean.City
import com.dranerio.common.bean.Province
import com.dranerio.inisland.filter.R
import com.dranerio.inisland.filter.adapter.BaseAdapter
import com.dranerio.inisland.filter.adapter.MyViewHolder
import com.dranerio.inisland.filter.base.BaseDialog
import com.dranerio.inisland.filter.databinding.FilterCitySelectionBinding

/**
 * 城市选择弹框
 */
class CitySelectDialog(context: Context, private val provinces: List<Province>, private val listener: (String, String) -> Unit) :
    BaseDialog(context) {
    private val binding = FilterCitySelectionBinding.inflate(LayoutInflater.from(context))

    private var citiesAdapter: CityAdapter
    private var selectedCityName: String = ""
    private var selectedCityId: String = ""

    init {
        selectedCityId = ""
        selectedCityName = ""
        // With no provinces, or no cities under the first one, name and id stay empty and the
        // right button reports those.
        if (provinces.isNotEmpty() && provinces[0].cityList.isNotEmpty()){
            selectedCityName = provinces[0].cityList[0].name
            selectedCityId = provinces[0].cityList[0].id
        }

        // The right list starts with the first province's cities, matching the default choice
        // above.
        val cities = if (provinces.isEmpty()) emptyList() else provinces[0].cityList
        citiesAdapter = CityAdapter(cities)

        binding.leftList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The province adapter holds the city adapter so a province tap can replace the right
        // list.
        binding.leftList.adapter = ProvinceAdapter(provinces, citiesAdapter)
        binding.rightList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rightList.adapter = citiesAdapter
        setView(binding.root)
    }

    override fun onRightButtonClick() {
        listener(selectedCityName,selectedCityId)
        dismiss()
    }

    /**
     * Only searches the cities currently shown in the right list. If cityId is not found, the
     * id, name and highlight keep their old values.
     */
    fun setSelectCity(cityId:String){
        val data = citiesAdapter.data
        for (i in data.indices){
            if (cityId==data[i].id){
                selectedCityId = cityId
                citiesAdapter.selected = i
                selectedCityName = data[i].name
                // Example: with right-list ids x, y, z and cityId y, index 1 is highlighted and
                // y's name is stored.
                citiesAdapter.notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * Colors the row at selected with the highlight color and every other row with the normal
     * color.
     */
    inner class ProvinceAdapter(provinces: List<Province>, private val citiesAdapter: CityAdapter) :
        BaseAdapter<Province>(provinces) {
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.textView.text = data[position].name
            holder.textView.setTextColor(
                if (selected == position) {
                    ContextCompat.getColor(context, R.color.base_color_4d6bc2)
                } else {
                    ContextCompat.getColor(context, R.color.filter_color_333333)
                }
            )
            holder.textView.setOnClickListener {
                // Tapping the province already chosen does nothing, so the city choice survives.
                if (selected != position) {
                    selected = position
                    val cities = data[selected].cityList
                    notifyDataSetChanged()
                    citiesAdapter.data = cities
                    citiesAdapter.notifyDataSetChanged()
                    // A province with no cities keeps the previous city name, id and highlight
                    // index.
                    if (cities.isNotEmpty()){
                        selectedCityName = cities[0].name
                        selectedCityId = cities[0].id
                        // Resets the highlight to the first city, matching the name and id just
                        // stored.
                        citiesAdapter.selected = 0
                    }
                }
            }
        }
    }

    inner class CityAdapter(cities: List<City>) : BaseAdapter<City>(cities) {
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.textView.text = data[position].name
            holder.textView.setTextColor(
                if (selected == position) {
                    ContextCompat.getColor(context, R.color.base_color_4d6bc2)
                } else {
                    ContextCompat.getColor(context, R.color.filter_color_333333)
                }
            )
            holder.textView.setOnClickListener {
                // Re-tapping the current city is ignored; otherwise the whole list is rebound to
                // move the highlight.
                if (selected != position){
                    selected = position
                    selectedCityName = data[position].name
                    selectedCityId = data[position].id
                    notifyDataSetChanged()
                }
            }
        }

    }

    override fun title(): String = "选择城市"
}
