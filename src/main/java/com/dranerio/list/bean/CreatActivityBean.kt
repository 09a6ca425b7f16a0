/*
 * Holds the editable fields of an activity being created, plus the locally picked media, in one
 * Parcelable so the whole form can be passed between Android components. writeToParcel writes the
 * strings and the images list in a fixed order, then the media count followed by each media item.
 * The Parcel constructor reads them back in that same order, so a new field must be added at the
 * same position in both. CREATOR hands each parcel to that constructor.
 */
package com.dranerio.list.bean

import android.os.Parcel
import android.os.Parcelable

import com.luck.picture.lib.entity.LocalMedia

data class  CreatActivityBean(
    var desc: String? = "",
    var endAt: String? = "",
    var fare: String? = "",
    var gender: String? = "",
    var id: String? = "",
    var images: MutableList<String?>? = mutableListOf<String?>(),
    var latitude: String? = "",
    var limitNum: String? = "",
    var location: String? = "",
    var longitude: String? = "",
    var name: String? = "",
    var startAt: String? = "",
    var typeId: String? = "",
    var uid: String? = "",
    var typeName: String? = "",
    var genderName: String? = "",
    var selectionPotoh: MutableList<LocalMedia> = mutableListOf()

) : Parcelable {
    /**
     * Reads values in the exact order writeToParcel writes them; a null images list written by
     * writeStringList comes back as null from createStringArrayList.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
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
            mutableListOf<LocalMedia>().apply {
                // The count written first says how many media items follow; a count of 2 means two
                // readParcelable calls, matching the loop in writeToParcel.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // This class's loader is passed so LocalMedia can be resolved while
                    // unparceling.
                    add(parcel.readParcelable<LocalMedia>(CreatActivityBean::class.java.classLoader))
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeString(endAt)
        parcel.writeString(fare)
        parcel.writeString(gender)
        parcel.writeString(id)
        parcel.writeStringList(images)
        parcel.writeString(latitude)
        parcel.writeString(limitNum)
        parcel.writeString(location)
        parcel.writeString(longitude)
        parcel.writeString(name)
        parcel.writeString(startAt)
        parcel.writeString(typeId)
        parcel.writeString(uid)
        parcel.writeString(typeName)
        parcel.writeString(genderName)
        // The size must precede the items, because the reader needs it to know how many to read.
        parcel.writeInt(selectionPotoh.size)
        for (media in selectionPotoh) parcel.writeParcelable(media, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the CREATOR field to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CreatActivityBean> {
        override fun createFromParcel(parcel: Parcel): CreatActivityBean {
            return CreatActivityBean(parcel)
        }

        override fun newArray(size: Int): Array<CreatActivityBean?> {
            return arrayOfNulls(size)
        }
    }
}
