/*
 * Address value with nullable province, city and detail text plus region ids, passed between
 * Android components as a Parcelable.
 */
package com.dranerio.inisland.recruitment.bean

import android.os.Parcel
import android.os.Parcelable

data class Address(
        val city: String? = null,
        val detail: String? = null,
        val province: String? = null,
        val cityId: String?,
        val provinceId: String?,
) : Parcelable {

    /**
     * Fields are written in a fixed order that createFromParcel reads back by position, so
     * reordering either side swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(detail)
        parcel.writeString(province)
        parcel.writeString(cityId)
        parcel.writeString(provinceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Arguments are read in order: city, detail, province, cityId, provinceId, mirroring
            // writeToParcel.
            return Address(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
