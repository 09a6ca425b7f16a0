/*
 * Wraps a single firmApplyId string and makes it Parcelable by writing and reading that one value.
 */
package com.dranerio.inisland.recruitment.bean

import android.os.Parcel
import android.os.Parcelable

data class CompanyResultBean(
        var firmApplyId: String? = ""
): Parcelable
{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyResultBean> = object : Parcelable.Creator<CompanyResultBean> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // readString can return null, which the nullable field accepts. The empty-string
                // default applies only when the constructor is called without an argument.
                CompanyResultBean(readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<CompanyResultBean?>(size)

        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(firmApplyId)
    }



}
