/*
 * Holds one user entry from a someone search (id, avatar, name, follow state and work or school
 * details) so it can pass between Android components as a Parcelable. writeToParcel writes the
 * nine string fields in constructor order. CREATOR.createFromParcel reads them back in that same
 * order, so the two lists must stay aligned.
 */
package com.dranerio.inisland.search.bean

import android.os.Parcel
import android.os.Parcelable

data class ZKSearchSomeoneBean(
    var uid:String? = "", //用户id
    var avater:String? = "", //用户头像
    var name:String? = "", //用户昵称
    var isFollow:String? = "",
    var workStatus:String? = "", //工作
    var firm:String? = "", //公司
    var jobPost:String? = "", //职位
    var college:String? = "", //大学
    var major:String? = ""  //专业
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Values are written positionally with no field names, so moving any line here without the
        // matching read in createFromParcel would put values into the wrong fields.
        parcel.writeString(uid)
        parcel.writeString(avater)
        parcel.writeString(name)
        parcel.writeString(isFollow)
        parcel.writeString(workStatus)
        parcel.writeString(firm)
        parcel.writeString(jobPost)
        parcel.writeString(college)
        parcel.writeString(major)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZKSearchSomeoneBean> {
        override fun createFromParcel(parcel: Parcel): ZKSearchSomeoneBean {
            // Each readString fills the next constructor parameter in order. A null that was
            // written comes back as null, which the nullable fields accept.
            return ZKSearchSomeoneBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ZKSearchSomeoneBean?> {
            return arrayOfNulls(size)
        }
    }


}
