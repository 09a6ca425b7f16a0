/*
 * Carries one fan's profile fields and makes them Parcelable. writeToParcel writes the six strings
 * in field order, and CREATOR reads them back in that same order. The companion also holds the
 * labels for the follow-button states.
 */
package com.dranerio.common.bean

import android.os.Parcel
import android.os.Parcelable

data class ZKFansBean(var nickName: String?, var headImg: String?, var uid: String?, var firmOrSchool: String?, var positionOrProfessional: String?, var status: String?) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel; changing either side alone
     * swaps fields, e.g. uid would land in headImg.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(nickName)
        writeString(headImg)
        writeString(uid)
        writeString(firmOrSchool)
        writeString(positionOrProfessional)
        writeString(status)
    }

    companion object {
        /**
         * Follow-button labels: not following, following, mutual, and following back.
         */
        const val TEXT_FOLLOW = "关注"

        const val TEXT_FOLLOWED = "已关注"

        const val TEXT_MUTUAL = "互相关注"

        const val TEXT_FOLLOW_BACK = "回关"

        @JvmField
        val CREATOR: Parcelable.Creator<ZKFansBean> = object : Parcelable.Creator<ZKFansBean> {
            override fun createFromParcel(source: Parcel): ZKFansBean = ZKFansBean(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            // Slots in the returned array start null until filled.
            override fun newArray(size: Int): Array<ZKFansBean?> = arrayOfNulls(size)
        }
    }
}
