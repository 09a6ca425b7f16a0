/*
 * Carries nullable company details as strings and makes them Parcelable so Android can pass an
 * Info between components. writeToParcel and CREATOR.createFromParcel form a pair that must agree
 * on field order, and every field crosses the parcel as a possibly null string.
 */
package com.dranerio.inisland.recruitment.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 公司信息
 */
data class Info(
        val financing: String? = null,
        val industry: String? = null,
        val logoUrl: String? = null,
        val name: String? = null,
        val personnel: String? = null,
        val shortName: String? = null,
        var bgUrl: String? = null,
        val bgUrlPath: String?,
        val creatId: String?,
        val financingType: String?,
        val industryId: String?,
        val isCertification: String? = null,
        val logoUrlPath: String?,
        val personnelType: String?
) : Parcelable {


    /**
     * Writes all fourteen properties as strings in constructor order; createFromParcel reads them
     * back positionally in that same order, so reordering, adding or removing a field requires
     * changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(financing)
        parcel.writeString(industry)
        parcel.writeString(logoUrl)
        parcel.writeString(name)
        parcel.writeString(personnel)
        parcel.writeString(shortName)
        parcel.writeString(bgUrl)
        parcel.writeString(bgUrlPath)
        parcel.writeString(creatId)
        parcel.writeString(financingType)
        parcel.writeString(industryId)
        parcel.writeString(isCertification)
        parcel.writeString(logoUrlPath)
        parcel.writeString(personnelType)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism
         * requires in order to rebuild an Info.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Info> = object : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                return Info(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString())
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }
    }
}
