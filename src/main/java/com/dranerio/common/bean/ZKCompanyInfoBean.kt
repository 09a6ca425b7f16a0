/*
 * Holds a company's profile and business registration details as 29 nullable strings, and lets
 * Android pass them between components by flattening them into a Parcel. writeToParcel writes each
 * field in declaration order, and the CREATOR reads them back in that same order as positional
 * constructor arguments. The two lists form one contract: adding, removing or reordering a field
 * in one place without the other shifts every later value into the wrong property.
 */
package com.dranerio.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Each property defaults to an empty string only when it is omitted at construction, and any of
 * them can still hold null. As a data class, equals and hashCode cover all 29 mutable fields, so
 * changing one while the object is a hash map key or set member breaks lookups.
 */
data class ZKCompanyInfoBean(
    var logoUrl: String? = "",
    var name: String? = "",
    var id: String? = "",
    var firmApplyId: String? = "",
    var shortName: String? = "",
    var infoIndustryId: String? = "",
    var financingType: String? = "",
    var personnelType: String? = "",
    var provinceId: String? = "",
    var cityId: String? = "",
    var detail: String? = "",
    var introduce: String? = "",
    var imgList: String? = "",
    var imgListPath: String? = "",
    var videoUrl: String? = "",
    var videoUrlPath: String? = "",
    var development: String? = "",
    var webUrl: String? = "",
    var businessCorporation: String? = "",
    var businessCapital: String? = "",
    var status: String? = "",
    var isDisabled: String? = "",
    var businessEstablishmentTime: String? = "",
    var businessEnterpriseType: String? = "",
    var businessOperatingStatus: String? = "",
    var businessAddress: String? = "",
    var businessCode: String? = "",
    var businessScope: String? = "",
    var licenseUrl: String? = ""
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by that
         * exact name when recreating the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ZKCompanyInfoBean> =
            object : Parcelable.Creator<ZKCompanyInfoBean> {
                override fun createFromParcel(parcel: Parcel): ZKCompanyInfoBean {
                    // Each readString consumes the next string slot, so the first call fills
                    // logoUrl and the twenty-ninth fills licenseUrl. A null that was written comes
                    // back as null, not as the empty default.
                    return ZKCompanyInfoBean(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ZKCompanyInfoBean?> {
                    // Every slot starts null; a size of 0 gives an empty array.
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        // Zero declares that the written contents include no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flags argument goes unused because only plain strings are written.
        out.writeString(logoUrl)
        out.writeString(name)
        out.writeString(id)
        out.writeString(firmApplyId)
        out.writeString(shortName)
        out.writeString(infoIndustryId)
        out.writeString(financingType)
        out.writeString(personnelType)
        out.writeString(provinceId)
        out.writeString(cityId)
        out.writeString(detail)
        out.writeString(introduce)
        out.writeString(imgList)
        out.writeString(imgListPath)
        out.writeString(videoUrl)
        out.writeString(videoUrlPath)
        out.writeString(development)
        out.writeString(webUrl)
        out.writeString(businessCorporation)
        out.writeString(businessCapital)
        out.writeString(status)
        out.writeString(isDisabled)
        out.writeString(businessEstablishmentTime)
        out.writeString(businessEnterpriseType)
        out.writeString(businessOperatingStatus)
        out.writeString(businessAddress)
        out.writeString(businessCode)
        out.writeString(businessScope)
        out.writeString(licenseUrl)
    }
}
