/*
 * Two-step city then area picker in one list. A tap on a city-level item records its id and name
 * and swaps the list for its sorted child areas. A tap on any other item records the area, hands
 * the bean to the listener and closes the dialog. The dialog's data property is what the adapter
 * shows, and mData keeps the starting list so the left button can return to it.
 */
package com.dranerio.inisland.filter.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.inisland.filter.R
import com.dranerio.inisland.filter.base.BaseListDialog
import com.dranerio.inisland.filter.bean.CityAreaBean
import com.dranerio.inisland.filter.bean.SelectCityAreaBean
import com.dranerio.inisland.filter.util.SortUtils

/**
 * 城市区县选择弹框
 */
class CityAreaSelectDialog(
    context: Context,
    private var data: ArrayList<CityAreaBean>,
    private val listener: (SelectCityAreaBean) -> Unit
) : BaseListDialog(context) {
    /**
     * MyAdapter reads the dialog's data property on each call, so assigning data and notifying is
     * how the list changes level.
     */
    private var adapter: MyAdapter = MyAdapter(data)
    private var selectCityAreaBean = SelectCityAreaBean()
    /**
     * A shallow copy taken before any drill-down, used to restore the top list.
     */
    private var mData = ArrayList(data)

    init {
        val layout =
            LayoutInflater.from(context).inflate(R.layout.filter_common_list, null) as RecyclerView
        layout.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layout.adapter = adapter
        setView(layout)
    }

    override fun onLeftBtnClick() {
        setLeftBtnVisibility(false)
        setTitle(title())
        // A fresh bean drops the city chosen before going back.
        selectCityAreaBean = SelectCityAreaBean()
        data = mData
        adapter.notifyDataSetChanged()
    }

    inner class MyAdapter(data: List<CityAreaBean>) : RecyclerView.Adapter<MyViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val layout = LayoutInflater.from(parent.context)
                .inflate(R.layout.filter_item_city_area, parent, false) as LinearLayoutCompat
            return MyViewHolder(layout)
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val itemData = data[position]
            holder.layout.findViewById<TextView>(R.id.tvName).text = itemData.name
            if (itemData.showLetter) {
                holder.layout.findViewById<TextView>(R.id.tvLetter).visibility = View.VISIBLE
                holder.layout.findViewById<TextView>(R.id.tvLetter).text = itemData.first
            } else {
                holder.layout.findViewById<TextView>(R.id.tvLetter).visibility = View.INVISIBLE
            }
            holder.layout.setOnClickListener {
                // Only level "2" drills down; if cityList is null, the title and left button still
                // change but the list stays. Any other level ends the pick.
                if (itemData.level == CityAreaBean.LEVEL_CITY) {
                    setLeftBtnVisibility(true)
                    setTitle("请选择区/镇")
                    selectCityAreaBean.cityId = itemData.id
                    selectCityAreaBean.cityName = itemData.name
                    itemData.cityList?.apply {
                        data = SortUtils.citySort(this)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    selectCityAreaBean.areaId = itemData.id
                    selectCityAreaBean.areaName = itemData.name
                    // Picked straight from the top list, a non-city item leaves cityId and
                    // cityName at their empty defaults.
                    listener(selectCityAreaBean)
                    dismiss()
                }
            }
        }
    }

    class MyViewHolder(val layout: LinearLayoutCompat) :
        RecyclerView.ViewHolder(layout)

    override fun title(): String = "请选择市/县"
}
