/*
 * Wraps a mutable list of fans so it can be passed as a Parcelable, keeping a null list distinct
 * from an empty one. writeToParcel and createFromParcel must agree on the layout: a flag, then the
 * size, then each bean through ZKFansBean's own writer and CREATOR.
 */
package com.dranerio.common.bean

import android.os.Parcel
import android.os.Parcelable

data class ZKFansData(var list: MutableList<ZKFansBean>?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val beans = list
        // 0 marks a null list; otherwise 1, the size, then each bean
        if (beans == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(beans.size)
            for (bean in beans) {
                bean.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZKFansData> = object : Parcelable.Creator<ZKFansData> {
            override fun createFromParcel(source: Parcel): ZKFansData {
                // Reads the flag written first, so flag 0 gives back a null list; flag 1 with size
                // 2 reads two beans.
                val list = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    // Presizes to the written count; each bean then reads its six strings from the
                    // parcel in turn.
                    val beans = ArrayList<ZKFansBean>(size)
                    for (i in 0 until size) {
                        beans.add(ZKFansBean.CREATOR.createFromParcel(source))
                    }
                    beans
                }
                return ZKFansData(list)
            }
            override fun newArray(size: Int): Array<ZKFansData?> = arrayOfNulls(size)
        }
    }


}
