/*
 * Holds one development year and its list of detail entries, and converts both to and from an
 * Android Parcel. The secondary constructor must read the values in exactly the order
 * writeToParcel writes them. CREATOR hands incoming parcels to that constructor.
 */
package com.dranerio.inisland.recruitment.bean

import android.os.Parcel
import android.os.Parcelable

data class ZKDevelopHistoryBean(
    var developYear: String? = "",
    var detailedInfo: ArrayList<DevelopDetailedInfo>? = null
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        // A 0/1 marker precedes the list and each of its elements to tell null apart
        if (source.readInt() == 0) null else {
            val size = source.readInt()
            ArrayList<DevelopDetailedInfo>(size).apply {
                repeat(size) {
                    // An element with a 0 marker is skipped, so the rebuilt list holds only the
                    // non-null elements even though its capacity is size.
                    if (source.readInt() != 0) add(DevelopDetailedInfo.CREATOR.createFromParcel(source))
                }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(developYear)
            // Copying the property to a local value lets the null check smart-cast it, which a
            // mutable property does not allow.
            val info = detailedInfo
            if (info == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(info.size)
                for (item in info) {
                    if (item == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        item.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZKDevelopHistoryBean> =
            object : Parcelable.Creator<ZKDevelopHistoryBean> {
                override fun createFromParcel(source: Parcel): ZKDevelopHistoryBean =
                    ZKDevelopHistoryBean(source)

                override fun newArray(size: Int): Array<ZKDevelopHistoryBean?> =
                    arrayOfNulls(size)
            }
    }
}
