/*
 * Holds a distance and an avatar string, made Parcelable by hand. The read order in the Parcel
 * constructor must mirror writeToParcel.
 */
package com.dranerio.inisland.home.bean

import android.os.Parcel
import android.os.Parcelable

data class ZKPulseBean(var distance: Int,var avatar: String) : Parcelable {
    /**
     * Reads the int first and then the string, matching the write order. Swapping either side
     * would produce the wrong values.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(distance)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZKPulseBean> {
        override fun createFromParcel(parcel: Parcel): ZKPulseBean {
            return ZKPulseBean(parcel)
        }

        override fun newArray(size: Int): Array<ZKPulseBean?> {
            return arrayOfNulls(size)
        }
    }

}
