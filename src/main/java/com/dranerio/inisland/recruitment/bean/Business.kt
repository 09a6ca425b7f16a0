/*
 * Holds eight optional string fields describing a business registration and moves them across
 * Android component boundaries as a Parcelable. writeToParcel and the CREATOR companion must agree
 * on field order, because the parcel stores the values without labels.
 */
package com.dranerio.inisland.recruitment.bean

import android.os.Parcel
import android.os.Parcelable

data class Business(
        val address: String? = null,
        val capital: String? = null,
        val code: String? = null,
        val corporation: String? = null,
        val enterpriseType: String? = null,
        val establishmentTime: String? = null,
        val operatingStatus: String? = null,
        val scope: String? = null,
) : Parcelable {

    /**
     * Writes all eight strings, nulls included, in declaration order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(capital)
        parcel.writeString(code)
        parcel.writeString(corporation)
        parcel.writeString(enterpriseType)
        parcel.writeString(establishmentTime)
        parcel.writeString(operatingStatus)
        parcel.writeString(scope)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Business> {
        override fun createFromParcel(parcel: Parcel): Business {
            // Constructor arguments are read in the same order they were written. A mismatch in
            // count or order would shift every later field into the wrong property.
            return Business(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Business?> {
            return arrayOfNulls(size)
        }
    }
}
