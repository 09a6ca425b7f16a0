package com.dranerio.common.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 企业发布的单个岗位
 * @property id Int  id
 * @property firm Firm? 企业
 * @property desc String  描述
 * @property salary String  薪资
 * @property cityId String 城市ID
 * @property degree String 学位
 * @property cityName String 城市名称
 * @property creator Creator? 创建者
 * @property degreeZh String 学位 中文
 * @property experienceTypeZh String 经验类型 中文
 * @property experienceType String 经验类型
 * @property jobPostTypeId String 工作类型Id
 * @property salaryMin String 最?低薪
 * @property salaryMax String 最?高薪
 * @property jobPostId String 工作ID
 * @property salaryMonth String 薪资月数
 * @property name String  名称
 */
data class FirmJobPost(
    var cityName: String = "",
    var creator: com.dranerio.common.bean.Creator? = null,
    var degreeZh: String = "",
    var desc: String = "",
    var experienceTypeZh: String = "",
    var firm: Firm? = null,
    var id: Int = 0,
    var name: String = "",
    var salary: String = "",
    var salaryMin: String = "",
    var salaryMax: String = "",
    var cityId: String = "",
    var degree: String = "",
    var experienceType: String = "",
    var jobPostId: String = "",
    var jobPostTypeId: String = "",
    var salaryMonth: String = "",

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FirmJobPost> {
        override fun createFromParcel(parcel: Parcel): FirmJobPost {
            // Field order must match writeToParcel exactly: each read consumes the next value
            // written, so reordering either side shifts every later field. Strings use !! because
            // writeToParcel only ever writes non-null Strings for these fields.
            return FirmJobPost(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<com.dranerio.common.bean.Creator>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcelableCreator<Firm>().createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        /**
         * Slots start as null; the framework fills them when unparceling a typed array.
         */
        override fun newArray(size: Int): Array<FirmJobPost?> {
            return arrayOfNulls<FirmJobPost>(size)
        }
    }

    /**
     * 0 means no file descriptors are written; creator and firm contribute their own contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(cityName)
            // Nullable objects get a presence flag first: 0 means null and nothing follows, 1
            // means the object's own fields follow. The reader checks this flag before calling
            // Creator.CREATOR.
            if (creator == null) writeInt(0) else {
                out.writeInt(1)
                creator!!.writeToParcel(out, flags)
            }
            writeString(degreeZh)
            writeString(desc)
            writeString(experienceTypeZh)

            // Same flag scheme as creator. The reader tests != 0 rather than == 0, so any non-zero
            // flag counts as present.
            if (firm == null) writeInt(0) else {
                writeInt(1)
                firm!!.writeToParcel(out, flags)
            }
            // id is written as a raw int between the firm block and name. A null firm adds only
            // the single 0 flag before it.
            writeInt(id)
            writeString(name)
            writeString(salary)
            writeString(salaryMin)
            writeString(salaryMax)
            writeString(cityId)
            writeString(degree)
            writeString(experienceType)
            writeString(jobPostId)
            writeString(jobPostTypeId)
            writeString(salaryMonth)
        }
    }


}
