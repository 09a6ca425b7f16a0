/*
 * Holds one job posting and makes it Parcelable by hand. writeToParcel writes the fields in a
 * fixed order, putting a 0/1 flag before the nullable creator, firm and id, and the private parcel
 * constructor reads them back in that same order; CREATOR hands parcels to that constructor.
 */
package com.dranerio.common.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 公司招聘职位
 */
data class Recommend(
    var cityName: String?,
    var creator: com.dranerio.common.bean.Creator?,
    var degreeZh: String?,
    var experienceTypeZh: String?,
    var firm: Firm?,
    var id: Int?,
    var name: String?,
    var salary: String?,
    var salaryMonthStr: String?
) : Parcelable {
    /**
     * Each read must match writeToParcel in position, since a reordered field shifts every value
     * after it.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<com.dranerio.common.bean.Creator>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Firm>().createFromParcel(parcel),
        // 可空字段先读标记位，0 表示为空
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * With creator null and firm set, the parcel holds cityName, 0, degreeZh, experienceTypeZh, 1,
     * then firm's own data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
        // 可空对象先写标记位：0 为空，1 后接对象内容
        if (null == creator) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creator!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(degreeZh)
        parcel.writeString(experienceTypeZh)

        if (null == firm) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            firm!!.writeToParcel(parcel, flags)
        }
        // 可空 Int 同样先写标记位再写值
        if (null == id) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An id of 0 is written as 1 then 0, so it reads back as 0, not null.
            parcel.writeInt(id!!)
        }
        parcel.writeString(name)
        parcel.writeString(salary)
        parcel.writeString(salaryMonthStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Recommend> {
            override fun createFromParcel(parcel: Parcel): Recommend {
                return Recommend(parcel)
            }

            override fun newArray(size: Int): Array<Recommend?> {
                return arrayOfNulls(size)
            }
        }
    }
}
