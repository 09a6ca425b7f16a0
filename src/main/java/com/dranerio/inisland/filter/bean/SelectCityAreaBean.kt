/*
 * Holds a chosen city and area as id/name pairs and carries them between Android components
 * through Parcelable.
 */
package com.dranerio.inisland.filter.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *   城市区县选择的bean
 */
data class SelectCityAreaBean(
    var cityId: String? = "",
    var cityName: String? = "",
    var areaId: String? = "",
    var areaName: String? = ""
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in this order and createFromParcel reads them back in the same order, so
     * both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cityId)
        dest.writeString(cityName)
        dest.writeString(areaId)
        dest.writeString(areaName)
    }

    companion object CREATOR : Parcelable.Creator<SelectCityAreaBean> {
        override fun createFromParcel(parcel: Parcel): SelectCityAreaBean {
            // readString can return null, which is why every field is nullable.
            return SelectCityAreaBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SelectCityAreaBean?> {
            return arrayOfNulls(size)
        }
    }
}
