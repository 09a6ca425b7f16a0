/*
 * Pairs developMonth with developDetailed and makes the pair Parcelable through the companion
 * CREATOR. CREATOR rebuilds it by reading two strings in the order writeToParcel wrote them.
 */
package com.dranerio.inisland.recruitment.bean

import android.os.Parcel
import android.os.Parcelable

data class DevelopDetailedInfo(
             var developMonth: String? = "",
             var developDetailed: String? = ""
): Parcelable
{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DevelopDetailedInfo> = object : Parcelable.Creator<DevelopDetailedInfo> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The first read fills developMonth and the second fills developDetailed; swapping
                // the order on either side would swap the fields.
                DevelopDetailedInfo(readString(), readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<DevelopDetailedInfo?>(size)

        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(developMonth)
        writeString(developDetailed)
    }



}
