/*
 * Carries a company profile between Android components through Parcelable. writeToParcel flattens
 * the fields in a fixed order, and the private constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so any field change must be made
 * in both places. Nullable nested objects get a 0/1 presence flag in front, and the development
 * list gets its size in front.
 */
package com.dranerio.inisland.recruitment.bean

import android.os.Parcel
import android.os.Parcelable

data class ZkCompanyInfoBean(
    val address: Address? = null,
    val business: Business? = null,
    val development: List<Development>,
    val imgList: List<String>,
    val info: Info? = null,
    val introduce: String? = null,
    val videoUrl : String? = null,
    val webUrl : String? = null,
    var isFocus: String? = null,
    var fansNum: String? = null,
    var postNum: String? = null,
    val cosCdn: String?,
    val imgListPath: List<String>?,
    var shareUrl: String?
) : Parcelable {

    // Reads fields in the same order writeToParcel writes them
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Business.CREATOR.createFromParcel(parcel),
        MutableList(parcel.readInt()) { Development.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else Info.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 means null and nothing more is written. A 1 is followed by the nested object's own
        // data, which the reader only passes to Address.CREATOR after seeing 1.
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        if (business == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            business.writeToParcel(parcel, flags)
        }
        // The count comes first so the reader builds exactly that many entries. For example, three
        // items write 3 and then three Development records, while an empty list writes only 0.
        parcel.writeInt(development.size)
        development.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(imgList)
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
        // Every field from here on is a string or a string list, so a reorder would not fail. It
        // would silently put values into the wrong fields.
        parcel.writeString(introduce)
        parcel.writeString(videoUrl)
        parcel.writeString(webUrl)
        parcel.writeString(isFocus)
        parcel.writeString(fansNum)
        parcel.writeString(postNum)
        parcel.writeString(cosCdn)
        parcel.writeStringList(imgListPath)
        parcel.writeString(shareUrl)
    }

    /**
     * A 0 declares that the flattened content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable contract requires a static field named CREATOR, which is how Parcel
     * finds this factory.
     */
    companion object CREATOR : Parcelable.Creator<ZkCompanyInfoBean> {
        override fun createFromParcel(parcel: Parcel): ZkCompanyInfoBean {
            return ZkCompanyInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<ZkCompanyInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
