/*
 * Holds desc, month and year as read-only nullable strings and makes them Parcelable.
 * writeToParcel writes desc, month and year in that order, and CREATOR reads them back by position
 * into the constructor.
 */
package com.dranerio.inisland.recruitment.bean

import android.os.Parcel
import android.os.Parcelable

data class Development(val desc: String? = null,
                       val month: String? = null,
                       val year: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Development> = object : Parcelable.Creator<Development> {
            // The argument order desc, month, year must mirror writeToParcel, and a field written
            // as null comes back as null.
            override fun createFromParcel(source: Parcel): Development {
                return Development(
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<Development?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(desc)
        dest.writeString(month)
        dest.writeString(year)
    }
}
