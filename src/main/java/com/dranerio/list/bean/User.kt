/*
 * Carries a user's uid, name and avater strings and lets them pass through an Android Parcel. The
 * three fields are written and read back in one fixed order.
 */
package com.dranerio.list.bean

import android.os.Parcel
import android.os.Parcelable

data class User(val uid: String?, val name: String?, val avater: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                // Reads in the same order that writeToParcel writes: uid, name, then avater.
                // Changing one order without the other would swap the fields.
                return User(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(name)
        parcel.writeString(avater)
    }

    override fun describeContents(): Int {
        return 0
    }
}
