/*
 * Models one job expectation (city, post, industries, salary) that Gson maps through its
 * serialized names, that a multi-type list shows as item type 2, and that Android parcels between
 * components. Equality and hashing use only id, so two expectations with the same id count as one
 * in sets and list lookups. Industry names are held comma-separated and shown joined with '、'; the
 * companion builds such strings from Industry lists. Parcel writing and reading depend on the same
 * field order.
 */
package com.dranerio.inisland.recruitment.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dranerio.common.widget.rlv.adapter.entity.MultiItemEntity

/**
 * 求职期望
 */
data class JobExpectation(
    @SerializedName("city")
    var cityName: String? = "",
    var cityId: String? = "",
    var provinceId: String? = "",

    /**
     * 岗位名
     */
    @SerializedName("post")
    var jobPostName: String? = "",
    var jobPostId: String? = "",

    @SerializedName("industry")
    private var _industry: String? = "", var industryIds: String? = "",
    var salary: String? = "",
    var salaryMin: String? = "",
    var salaryMax: String? = "",

    /**
     * 薪资要求类型 1 区间 2 面议
     */
    var salaryRequireType: String? = "",

    //用户求职表Id
    val id: String? = "",
    //不参与序列化和反序列化
    @Expose(deserialize = false, serialize = false)
    var isDelete: Boolean = false
) : MultiItemEntity, Parcelable {

    /**
     * Fixed type 2 marks this entry for a multi-item list adapter.
     */
    override val itemType: Int = 2

    /**
     * 城市 · 岗位
     */
    val cityAndPosition: String
        get() = "$cityName · $jobPostName"

    /**
     * Reading turns each comma into '、', e.g. "a,b" gives "a、b"; a null backing value yields the
     * literal text "null". Writing stores the value as given, without converting back.
     */
    var industry: String
        get() = _industry?.replace(',', '、') ?: "null"
        set(value) {
            _industry = value
        }

    /**
     * Only id decides equality, so entries with different cities or salaries but the same id are
     * equal, and two null ids are equal too.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is JobExpectation) {
            return false
        }

        return this.id == other.id
    }

    /**
     * Agrees with equals by hashing only id; a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "JobExpectation(cityName=$cityName, cityId=$cityId, provinceId=$provinceId, jobPostName=$jobPostName, jobPostId=$jobPostId, _industry=$_industry, industryIds=$industryIds, salary=$salary, salaryMin=$salaryMin, salaryMax=$salaryMax, salaryRequireType=$salaryRequireType, id=$id, isDelete=$isDelete)"
    }

    /**
     * Writes twelve strings then isDelete as 1 or 0; createFromParcel reads them back
     * positionally, so both sequences must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
        parcel.writeString(cityId)
        parcel.writeString(provinceId)
        parcel.writeString(jobPostName)
        parcel.writeString(jobPostId)
        parcel.writeString(_industry)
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

        /**
         * 薪资要求：薪资区间
         */
        const val SALARY_RANGE = "1"
        /**
         * 薪资要求：面议
         */
        const val SALARY_DISCUSS = "2"

        @JvmField
        val CREATOR = object : Parcelable.Creator<JobExpectation> {
            override fun createFromParcel(parcel: Parcel): JobExpectation {
                // Reads bind to constructor parameters in write order; the final int becomes true
                // for any non-zero value.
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
         * Joins names with '、', e.g. names A and B give "A、B"; an empty list gives an empty
         * string.
         */
        @JvmStatic
        fun getIndustriesText(industries: List<Industry>): String {
            val sb = StringBuilder()
            for (i in industries) {
                sb.append(i.name).append("、")
            }
            // Each separator is one character, so deleting the last character drops exactly the
            // trailing one; the guard avoids deleting from an empty builder.
            if (industries.isNotEmpty()) {
                sb.deleteCharAt(sb.length - 1)
            } // 去掉最后一个分隔符
            return sb.toString()
        }

        /**
         * Same pattern with ids and commas, e.g. ids 3 and 7 give "3,7".
         */
        fun getIndustriesId(industries: List<Industry>): String {
            val sb = StringBuilder()
            for (i in industries) {
                sb.append(i.id).append(",")
            }
            if (industries.isNotEmpty()) {
                sb.deleteCharAt(sb.length - 1)
            }
            // 行业id，逗号分隔
            return sb.toString()
        }
    }
}
