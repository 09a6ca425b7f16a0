/*
 * Holds one activity listing as returned in string-coded fields, derives the labels, icons,
 * colours and time texts a screen shows from those codes, and moves itself between components as a
 * Parcelable. Equality and hashing use only id, so copies that differ in join or favourite state
 * still match in sets and list lookups. writeToParcel and CREATOR must stay in exactly the same
 * field order, with the same flag layout for nullable numbers and users.
 */
package com.dranerio.list.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import com.dranerio.list.R
import java.util.ArrayList
import java.util.Calendar

@Suppress("MemberVisibilityCanBePrivate")
data class Activity(
    val id: String? = "",
    val typeId: String? = "",
    val typeName: String? = "",
    private val distance: String? = "",
    val createUid: String? = "",
    val createName: String? = "",
    val createAvater: String? = "",
    val createAuthStatus: String? = "",
    val createGender: String? = "",
    val name: String? = "",
    val desc: String? = "",
    val image: String? = "",
    val images: List<String>? = listOf(),
    val fare: Double? = 0.0,
    val startTimeStamp: Long? = 0L,
    val endTimeStamp: Long? = 0L,
    val startAt: String? = "",
    val endAt: String? = "",
    val status: String? = "",
    var isFavorites: String? = "",
    var joinStatus: String? = "",
    val location: String? = "",
    val longitude: String? = "",
    val latitude: String? = "",
    val gender: String? = "",
    val limitNum: String? = "",
    val leftNum: String? = "",
    val joinUserCount: String? = "",
    val joinUsers: MutableList<User?>? = mutableListOf(),
    val groupChatTid: String? = ""
) : Parcelable {

    /**
     * Only id is compared: two instances with the same id are equal even if joinStatus or
     * isFavorites differ, and two with null ids are equal too.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Activity) return false
        return id == other.id
    }

    /**
     * Kept consistent with equals; a null id hashes to 0 through Kotlin's nullable hashCode
     * extension.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * True only when joinStatus is "1", the code returned by joinValue; null or any other code
     * means not joined.
     */
    val isJoin get() = joinStatus == joinValue()

    val isFinished get() = status == FINISHED_VALUE

    val isOngoing get() = status == ONGOING_VALUE

    val isReady get() = status == READY_VALUE

    /**
     * Only "1" counts as collected; the setter writes "1" or "0".
     */
    var isCollect: Boolean
        get() = isFavorites == "1"
        set(isCollect) {
            isFavorites = if (isCollect) "1" else "0"
        }

    /**
     * The raw distance text gets "km" appended without any number formatting.
     */
    fun distance() = "$distance" + "km"

    val createGenderIconResource: Int get() {
        // Any createGender other than "1", including null, gets the female icon.
        return if (createGender == "1") R.drawable.ic_vector_male else R.drawable.ic_vector_female
    }

    val genderLimitText: String get() {
        return when (gender) {
            "1" -> "仅限男性"
            "2" -> "仅限女性"
            "3" -> "不限性别"
            else -> UNKNOWN
        }
    }

    val collectIconResource: Int get() {
        return getCollectIconResource(isCollect)
    }

    val authStatusIconResource: Int get() {
        // Only "0" gets the unauthenticated icon; null or any other code counts as authenticated.
        return if (createAuthStatus == "0") R.drawable.ic_vector_unauthenticate else R.drawable.ic_vector_authenticated
    }

    val activityStatusText: String get() {
        return when (status) {
            READY_VALUE -> READY
            ONGOING_VALUE -> ONGOING
            FINISHED_VALUE -> FINISHED
            else -> UNKNOWN
        }
    }

    val activityStatusTextColor: Int get() {
        // Only the ongoing status gets the highlight colour; ready, finished and unknown all share
        // the grey one.
        return if (status == ONGOING_VALUE) R.color.base_color_4d6bc2 else R.color.base_color_ABAFB3
    }

    val activityStatusIconResource: Int get() {
        return when (status) {
            // Any status that is not ready or ongoing, null included, falls back to the finished
            // icon.
            READY_VALUE -> R.drawable.ic_vector_unstart
            ONGOING_VALUE -> R.drawable.ic_vector_ongoing
            else -> R.drawable.ic_vector_finished
        }
    }

    /**
     * A null fare gives an empty string and 0.0 gives the free text; otherwise the amount is
     * truncated, so 25.9 shows as 25 after the currency sign.
     */
    val fareText get() = fare?.let {
        if (it != 0.0) {
            "" + Html.fromHtml("&yen") + it.toInt() + "/人"
        } else {
            "免费"
        }
    } ?: ""

    /**
     * Both ends use the single-line form, so a date from another year stays on the same line as
     * its time.
     */
    val fullTime get() = "${getStartTime(false)} 至 ${getEndTime(false)}"

    fun getStartTime(newline: Boolean = true) = getTime(startTimeStamp, startAt, newline)

    fun getEndTime(newline: Boolean = true) = getTime(endTimeStamp, endAt, newline)

    // Outside the current year the full date is shown, otherwise the given text
    private fun getTime(
        timeStamp: Long?,
        text: String?,
        newline: Boolean
    ): String {
        // Timestamps are in seconds, hence the multiplication by 1000; a null timestamp becomes 0,
        // the epoch, which is never in the current year and so always takes the formatted-date
        // branch.
        val activityTime = Calendar.getInstance()
        val time = timeStamp ?: 0
        activityTime.timeInMillis = time * 1000
        // Only the year is compared, so an activity earlier in this year still shows the server
        // text unchanged.
        return if (Calendar.getInstance()[Calendar.YEAR] != activityTime[Calendar.YEAR]) {
            // Both patterns give an ISO date followed by a 24-hour hours:minutes time, separated
            // by a newline or by a space.
            val format =
                if (newline) "%1\$tF\n%1\$tR" else "%1\$tF %1\$tR"
            "${String.format(format, activityTime)}"
        } else {
            text ?: ""
        }
    }

    /**
     * Null counts are embedded as the text "null" by the string template.
     */
    val joinUsersCountText get() = "一共${limitNum}个名额（还剩${leftNum}个名额）"

    val joinUsersCount get() = joinUsers?.size ?: 0

    /**
     * A null leftNum passes the check, so only an explicit "0" blocks joining.
     */
    val isCanJoin get() = !isFinished && !isJoin && leftNum != "0"

    val joinUserNames: String get() {
        // Reads the server-provided joinUserCount, not the size of joinUsers, so the two counts
        // can differ.
        return "${joinUserCount ?: 0}人已报名"
    }

    /**
     * Arguments are positional and must follow CreatActivityBean's constructor order; two text
     * slots and the list slot are always filled empty instead of coming from this activity.
     */
    fun transform(): CreatActivityBean {
        return CreatActivityBean(
            this.desc ?: "",
            "",
            this.fare.toString(),
            this.gender ?: "",
            this.id ?: "",
            mutableListOf(),
            this.latitude ?: "",
            this.limitNum ?: "",
            this.location ?: "",
            this.longitude ?: "",
            this.name ?: "",
            "",
            this.typeId ?: "",
            this.createUid ?: "",
            this.typeName ?: "",
            genderLimitText
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(typeId)
            writeString(typeName)
            writeString(distance)
            writeString(createUid)
            writeString(createName)
            writeString(createAvater)
            writeString(createAuthStatus)
            writeString(createGender)
            writeString(name)
            writeString(desc)
            writeString(image)
            // writeStringList stores null as a -1 length, which createStringArrayList reads back
            // as null.
            writeStringList(images)
            // Each nullable number is preceded by 1 when present and 0 when null, because Parcel
            // primitives cannot hold null; CREATOR reads the flag before deciding whether to read
            // the value.
            fare?.let {
                writeInt(1)
                writeDouble(it)
            } ?: let {
                writeInt(0)
            }
            startTimeStamp?.let {
                writeInt(1)
                writeLong(it)
            } ?: let {
                writeInt(0)
            }
            endTimeStamp?.let {
                writeInt(1)
                writeLong(it)
            } ?: let {
                writeInt(0)
            }
            writeString(startAt)
            writeString(endAt)
            writeString(status)
            writeString(isFavorites)
            writeString(joinStatus)
            writeString(location)
            writeString(longitude)
            writeString(latitude)
            writeString(gender)
            writeString(limitNum)
            writeString(leftNum)
            writeString(joinUserCount)
            // Layout is a presence flag, then the count, then for each entry a presence flag
            // followed by that User's own parcel data; CREATOR relies on this exact nesting.
            joinUsers?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    it?.let {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    } ?: let {
                        writeInt(0)
                    }
                }
            } ?: let {
                writeInt(0)
            }
            writeString(groupChatTid)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Activity> = object : Parcelable.Creator<Activity> {
            override fun createFromParcel(parcel: Parcel): Activity {
                return parcel.run {
                    // Each read must come in the same position as the matching write in
                    // writeToParcel; any mismatch shifts every later field.
                    Activity(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        createStringArrayList(),
                        if (readInt() == 0) null else readDouble(),
                        if (readInt() == 0) null else readLong(),
                        if (readInt() == 0) null else readLong(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else {
                            val userListCount = readInt()
                            val userList = ArrayList<User?>(userListCount)
                            for (i in 0 until userListCount) {
                                val isUserValueNull = readInt()
                                // A zero flag keeps a null slot so list positions match the
                                // written list.
                                userList.add(if (isUserValueNull == 0) null else User.CREATOR.createFromParcel(this))
                            }
                            userList
                        },
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<Activity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Shown by genderLimitText and activityStatusText when the code is not recognised.
         */
        const val UNKNOWN = "未知"

        const val READY_VALUE = "0"

        /**
         * The request codes are one higher than the status codes they mirror, with "0" meaning
         * all, so "1" is ready in a request but ongoing in status; do not mix the two sets.
         */
        const val REQUEST_READY_VALUE = "1"

        const val ONGOING_VALUE = "1"

        const val REQUEST_ONGOING_VALUE = "2"

        const val FINISHED_VALUE = "2"

        const val REQUEST_FINISHED_VALUE = "3"

        const val REQUEST_ALL_VALUE = "0"

        const val ALL = "全部"

        const val READY = "未开始"

        const val ONGOING = "已开始"

        const val FINISHED = "已结束"

        fun getCollectIconResource(isCollect: Boolean): Int {
            return if (isCollect) R.drawable.ic_vector_icon_collected else R.drawable.ic_vector_icon_collect
        }

        /**
         * Joining is marked with the same "1" as ONGOING_VALUE, and not joined with the same "0"
         * as READY_VALUE.
         */
        fun joinValue() = ONGOING_VALUE

        fun unJoinValue() = READY_VALUE
    }
}
