/*
 * Carries one nullable token through an Android Parcel. writeToParcel stores it as a single
 * string, and createFromParcel reads that same string back in the same order.
 */
package com.dranerio.common.bean

import android.os.Parcel
import android.os.Parcelable

data class ZKImInfoBean(
    var token: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZKImInfoBean> {
        override fun createFromParcel(parcel: Parcel): ZKImInfoBean {
            // A null token is read back as null, not as the empty default.
            return ZKImInfoBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<ZKImInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
