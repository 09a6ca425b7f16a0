/*
 * Carries a single key string across Android Parcels. The key is the only field written, so the
 * creator rebuilds the bean by reading that one string back.
 */
package com.dranerio.common.bean

import android.os.Parcel
import android.os.Parcelable

data class ZKPublicKeyBean(
    var key: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZKPublicKeyBean> {
        /**
         * Reads in the same order that writeToParcel wrote, and a null key stays null.
         */
        override fun createFromParcel(parcel: Parcel): ZKPublicKeyBean {
            return ZKPublicKeyBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<ZKPublicKeyBean?> {
            return arrayOfNulls(size)
        }
    }

}
