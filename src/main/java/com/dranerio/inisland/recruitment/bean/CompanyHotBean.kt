/*
 * Describes a company entry as six nullable strings: id, sort, name, logo, isCertification and
 * webUrl. It is made Parcelable by hand: writeToParcel writes the six fields in declaration order,
 * and CREATOR reads them back in that same order.
 */
package com.dranerio.inisland.recruitment.bean

import android.os.Parcel
import android.os.Parcelable

data class CompanyHotBean(
    var id: String? = "",
    var sort: String? = "",
    var name: String? = "",
    var logo: String? = "",
    var isCertification: String? = "",
    var webUrl: String? = ""
): Parcelable
{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyHotBean> = object : Parcelable.Creator<CompanyHotBean> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The six reads must match the write order in writeToParcel, because a parcel
                // stores values by position, not by name.
                CompanyHotBean(readString(), readString(), readString(), readString(),readString(),readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<CompanyHotBean?>(size)

        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(sort)
        writeString(name)
        writeString(logo)
        writeString(isCertification)
        writeString(webUrl)
    }



}
