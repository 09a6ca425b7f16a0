/*
 * Carries one topic's details as seven nullable strings and makes them Parcelable so the object
 * can pass through an Android Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR reads them back in that same order, because a parcel stores values by position only.
 */
package com.dranerio.common.bean

import android.os.Parcel
import android.os.Parcelable

data class ZKTopicDetailBean(
        var id: String? = null,
        var name: String? = null,
        var info: String? = null,
        var momentCount: String? = null,
        var isFollow: String? = null,
        var topicStatus: String? = null,
        var topicIsDeleted: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ZKTopicDetailBean> {
        override fun createFromParcel(parcel: Parcel): ZKTopicDetailBean {
            // Each readString fills the constructor parameter at the same position, so adding or
            // reordering a field means changing writeToParcel too; a field written as null reads
            // back as null.
            return ZKTopicDetailBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ZKTopicDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(info)
        out.writeString(momentCount)
        out.writeString(isFollow)
        out.writeString(topicStatus)
        out.writeString(topicIsDeleted)
    }
}
