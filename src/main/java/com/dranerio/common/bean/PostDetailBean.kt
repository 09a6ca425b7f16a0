/*
 * Parcelable wrapper for an optional job post and an optional list of recommendations.
 * writeToParcel writes a presence flag before each field, then that field's own parcel form.
 * CREATOR reads back the same sequence, so the two must change together.
 */
package com.dranerio.common.bean

import android.os.Parcel
import android.os.Parcelable

data class PostDetailBean(
    var firmJobPost: FirmJobPost?,
    var recommendList: List<Recommend>?
) : Parcelable {

    /**
     * A null field writes only 0. A two-item list writes 1, then 2, then each item. An empty list
     * writes 1 then 0, so it reads back as an empty list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (firmJobPost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            firmJobPost!!.writeToParcel(parcel, flags)
        }
        if (recommendList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recommendList!!.size)
            for (i in 0 until recommendList!!.size) {
                recommendList!![i].writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostDetailBean> {
            override fun createFromParcel(parcel: Parcel): PostDetailBean {
                // Each nullable field is preceded by a presence flag
                val firmJobPost = if (parcel.readInt() == 0) null else FirmJobPost.CREATOR.createFromParcel(parcel)
                var recommendList: ArrayList<Recommend>? = null
                if (parcel.readInt() != 0) {
                    // The size written by writeToParcel sets the list's capacity and the number of
                    // items read.
                    val size = parcel.readInt()
                    recommendList = ArrayList(size)
                    for (i in 0 until size) {
                        recommendList.add(Recommend.CREATOR.createFromParcel(parcel))
                    }
                }
                return PostDetailBean(firmJobPost, recommendList)
            }

            override fun newArray(size: Int): Array<PostDetailBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
