/*
 * Wraps the single tips string returned by the profile-completion endpoints. It implements
 * Parcelable by hand so it can be passed in Intents or Bundles.
 */
package com.dranerio.inisland.home.bean

import android.os.Parcel
import android.os.Parcelable

data class ZKImprovePersonalBean(var tips : String):Parcelable {
    /**
     * The !! throws if the parcel holds a null string. writeToParcel always writes the non-null
     * tips, so that case cannot arise from this class.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tips)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZKImprovePersonalBean> {
        override fun createFromParcel(parcel: Parcel): ZKImprovePersonalBean {
            return ZKImprovePersonalBean(parcel)
        }

        override fun newArray(size: Int): Array<ZKImprovePersonalBean?> {
            return arrayOfNulls(size)
        }
    }
}
