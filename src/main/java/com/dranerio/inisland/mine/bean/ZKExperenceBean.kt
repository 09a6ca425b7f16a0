/*
 * Holds one tips string and makes it Parcelable, so it can be written into and rebuilt from an
 * Android Parcel through CREATOR.
 */
package com.dranerio.inisland.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class ZKExperenceBean(var tips: String) :Parcelable {
    /**
     * A null string read back fails here, since tips is non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tips)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZKExperenceBean> {
        override fun createFromParcel(parcel: Parcel): ZKExperenceBean {
            return ZKExperenceBean(parcel)
        }

        override fun newArray(size: Int): Array<ZKExperenceBean?> {
            return arrayOfNulls(size)
        }
    }

}
