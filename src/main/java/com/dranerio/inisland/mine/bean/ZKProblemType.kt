/*
 * Holds a problem type code and its name, and makes them Parcelable; writeToParcel and the Parcel
 * constructor must use the same field order.
 */
package com.dranerio.inisland.mine.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * desc : 问题类型
 */
data class ZKProblemType(
    var type: String? = "",
    var name: String? = ""
):Parcelable{
    /**
     * Reads type then name, matching writeToParcel; either may come back null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZKProblemType> {
        override fun createFromParcel(parcel: Parcel): ZKProblemType {
            return ZKProblemType(parcel)
        }

        override fun newArray(size: Int): Array<ZKProblemType?> {
            return arrayOfNulls(size)
        }
    }
}
