/*
 * Holds one job-expectation entry (city, post, industries, salary) that works as a multi-type list
 * item and can travel through an Android Parcel. Industries are kept as two parallel strings:
 * names joined by "、" and ids joined by ",". The companion helpers build those strings from
 * Industry lists, and generateIndustries splits them back. Equality depends only on id.
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.dranerio.inisland.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dranerio.common.widget.rlv.adapter.entity.MultiItemEntity

/**
 *@Description 求职意向
 */
data class JobExpectation(
    @SerializedName("city")
    var cityName: String? = "",
    var cityId: String? = "", // 城市id
    var provinceId: String? = "", // 省份id
    @SerializedName("post")
    var jobPostName: String? = "",
    var jobPostId: String? = "",
    var industry: String? = "", // 行业名
    var industryIds: String? = "",
    var salary: String? = "",
    var salaryMin: String? = "",
    var salaryMax: String? = "",
    var salaryRequireType: String? = "",
    val id: String? = "",
    @Expose(deserialize = false, serialize = false)
    var isDelete: Boolean = false
) : MultiItemEntity, Parcelable {

    /**
     * Every instance reports item type 2 to the multi-item list adapter.
     */
    override val itemType: Int = 2

    /**
     * Returns an empty list if either string is null or empty, or if the counts differ. For
     * example, "IT、Finance" with "3" gives nothing, while "IT、Finance" with "3,7" pairs IT with 3
     * and Finance with 7.
     */
    fun generateIndustries(): List<Industry> {// 与getIndustriesText/getIndustriesId反向
        val i = industry
        val id = industryIds
        if (i.isNullOrEmpty() || id.isNullOrEmpty()) return emptyList()
        val iAry = i.split("、")
        val idAry = id.split(",")
        if (iAry.size != idAry.size) return emptyList()
        return iAry.mapIndexed { index, _ -> Industry(iAry[index], idAry[index]) }
    }

    /**
     * A null city or post appears as the text "null" through the string template.
     */
    fun getCityAndPosition() = "$cityName · $jobPostName"

    /**
     * Entries with the same id are equal even when other fields differ, and two null ids also
     * count as equal. hashCode maps a null id to 0 to match.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is JobExpectation) id == other.id else super.equals(other)
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    /**
     * Writes twelve strings, then isDelete as 1 or 0. createFromParcel reads them back by
     * position, so adding or reordering a field must change both methods the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
        parcel.writeString(cityId)
        parcel.writeString(provinceId)
        parcel.writeString(jobPostName)
        parcel.writeString(jobPostId)
        parcel.writeString(industry)
        parcel.writeString(industryIds)
        parcel.writeString(salary)
        parcel.writeString(salaryMin)
        parcel.writeString(salaryMax)
        parcel.writeString(salaryRequireType)
        parcel.writeString(id)
        parcel.writeInt(if (isDelete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<JobExpectation> = object : Parcelable.Creator<JobExpectation> {

            // Any nonzero int read back restores isDelete as true.
            override fun createFromParcel(parcel: Parcel): JobExpectation {
                return JobExpectation(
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
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<JobExpectation?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds the forms generateIndustries parses: two industries give, for example,
         * "IT、Finance" here and "3,7" from getIndustriesId.
         */
        fun getIndustriesText(industries: List<Industry>): String =
            industries.joinToString("、") { it.name }.ifEmpty { "" }

        fun getIndustriesId(industries: List<Industry>): String =
            industries.joinToString(",") { it.id }.ifEmpty { "" }

        const val SALARY_RANGE = "1"
        const val SALARY_DISCUSS = "2"
    }
}
