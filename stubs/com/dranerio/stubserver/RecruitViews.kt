// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * description : 招聘相关的应答形状：职位（列表行、详情、推荐）、公司摘要、人才、简历和人才主页。
 * Salaries are held in yuan a month; "面议" is 0–0.
 */
object RecruitViews {

    /** A company's relation type in follows, and a user's. */
    const val FIRM = "firm"
    const val USER = "user"

    fun filterLabel(store: StubStore, group: String, id: String): String = HomeApi.filterLabel(store, group, id)

    fun postName(store: StubStore, postId: String): String =
        store.list("jobPosts").flatMap { it.arr("children") }.map { it.asJsonObject }
            .firstOrNull { it.str("id") == postId }?.str("name").orEmpty()

    fun industryName(store: StubStore, id: String): String = store.find("industries", id)?.str("name").orEmpty()

    /** A salary in K a month as stored ("4.5") to whole yuan ("4500"), "" when missing. */
    fun yuan(kilo: String): String =
        kilo.toBigDecimalOrNull()?.movePointRight(3)?.setScale(0, java.math.RoundingMode.HALF_UP)?.toPlainString().orEmpty()

    /** Yuan as the app sends it ("4500") to K a month as stored ("4.5"). */
    fun kilo(yuan: Int): String = yuan.toBigDecimal().movePointLeft(3).stripTrailingZeros().toPlainString()

    /** The middle of a salary range, in yuan. */
    fun midYuan(o: JsonObject): Double =
        ((ListApi.kilo(o, "salaryMin") ?: 0.0) + (ListApi.kilo(o, "salaryMax") ?: 0.0)) / 2 * 1000

    fun salaryMonthText(month: String): String = if ((month.toIntOrNull() ?: 12) > 12) "${month}薪" else ""

    fun int(o: JsonObject, field: String): Int = o.str(field).toIntOrNull() ?: 0

    /** Metres between two points on the earth. */
    fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Int {
        val r = 6371000.0
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return (2 * r * asin(sqrt(a))).roundToInt()
    }

    fun distanceText(metres: Int): String =
        if (metres > 1000) String.format(Locale.US, "%.1fkm", metres / 1000.0) else "${metres}m"

    /** Metres from (lat, lng) to the company, or null when either end has no position. */
    fun firmDistance(firm: JsonObject?, lat: Double?, lng: Double?): Int? {
        val flat = firm?.str("latitude")?.toDoubleOrNull() ?: return null
        val flng = firm.str("longitude").toDoubleOrNull() ?: return null
        if (lat == null || lng == null) return null
        return distance(lat, lng, flat, flng)
    }

    /** A company as a job row shows it (ZKWorkAroundFirmBean, ZKPositionFirm, Firm). */
    fun firmBrief(store: StubStore, firm: JsonObject?, viewer: JsonObject?): JsonObject {
        if (firm == null) return JsonObject()
        val industry = industryName(store, firm.str("industryId"))
        val financing = filterLabel(store, "firmFinancingType", firm.str("financingType"))
        val personnel = filterLabel(store, "firmPersonnelType", firm.str("personnelType"))
        return jsonOf(
            "id" to firm.str("id"), "name" to firm.str("name"), "shortName" to firm.str("shortName"),
            "logo" to store.fileUrl(firm.str("logo")),
            "industryName" to industry, "industry" to industry,
            "financingTypeZh" to financing, "financing" to financing,
            "personnelTypeZh" to personnel, "personnel" to personnel,
            "introduce" to firm.str("introduce"), "info" to firm.str("introduce"),
            "address" to firm.str("address"), "latitude" to firm.str("latitude"), "longitude" to firm.str("longitude"),
            "isCertification" to firm.str("isCertification").ifEmpty { "0" },
            "isFollow" to CommonApi.flag(store.has("follows", viewer?.str("id"), FIRM, firm.str("id")))
        )
    }

    /** The recruiter of a position (ZKWorkAroundCreatorBean, Creator). */
    fun creator(store: StubStore, position: JsonObject): JsonObject {
        val hr = store.find("users", position.str("creatorId")) ?: return JsonObject()
        return jsonOf(
            "id" to hr.str("id"), "name" to hr.str("name"),
            "firmName" to store.find("companies", hr.str("firmId"))?.str("name").orEmpty(),
            "firmJob" to postName(store, hr.str("jobPostId")).ifEmpty { "招聘者" },
            "wechat" to "", "phone" to "", "avatar" to store.fileUrl(hr.str("avatar"))
        )
    }

    /**
     * A position as every list and detail of the app reads it (ZKWorkAroundItemBean, ZKPositionBean,
     * FirmJobPost, Recommend): ids and their names, the salary text, and the distance from
     * (lat, lng) when both are known.
     */
    fun position(store: StubStore, p: JsonObject, viewer: JsonObject?, lat: Double? = null, lng: Double? = null): JsonObject {
        val firm = store.find("companies", p.str("firmId"))
        val city = store.areaName(p.str("cityId")).orEmpty()
        val degree = filterLabel(store, "degree", p.str("degree"))
        val experience = filterLabel(store, "experienceType", p.str("experienceType"))
        val metres = firmDistance(firm, lat, lng)
        return jsonOf(
            "id" to p.str("id"), "name" to p.str("name"),
            "salary" to ListApi.salaryText(p),
            "salaryMonthStr" to salaryMonthText(p.str("salaryMonth")),
            "salaryMin" to yuan(p.str("salaryMin")), "salaryMax" to yuan(p.str("salaryMax")), "salaryMonth" to p.str("salaryMonth"),
            "cityId" to p.str("cityId"), "cityName" to city, "city" to city,
            "degree" to p.str("degree"), "degreeZh" to degree,
            "experienceType" to p.str("experienceType"), "experienceTypeZh" to experience, "experience" to experience,
            "jobPostId" to p.str("jobPostId"), "jobPostTypeId" to p.str("jobPostTypeId"),
            "desc" to p.str("desc"), "status" to p.str("status"),
            "distance" to (metres?.let { distanceText(it) } ?: ""),
            "createdAt" to p.str("createdAt"),
            "creator" to creator(store, p),
            "firm" to firmBrief(store, firm, viewer)
        )
    }

    // ---- talents ----

    /**
     * A user's resume as the talent lists read it, built from the records the mine module keeps
     * (expectations, experiences, educations, projects, the user's merit), or null when the user has
     * none: expectations with salaries in K and their first industry, work, and education with the
     * degree as a filterConfig.degree id. Hidden experiences and educations are left out.
     */
    fun resume(store: StubStore, uid: String?): JsonObject? {
        val user = store.find("users", uid) ?: return null
        fun own(name: String) = store.list(name).filter { it.str("uid") == uid && it.str("isHidden") != "1" }
        val expectations = own("expectations")
        val work = own("experiences")
        val schools = own("educations")
        if (expectations.isEmpty() && work.isEmpty() && schools.isEmpty() && own("projects").isEmpty() && user.str("merit").isEmpty()) {
            return null
        }
        return jsonOf(
            "uid" to user.str("id"),
            "updatedAt" to user.str("resumeUpdatedAt"),
            "expectations" to expectations.map { e ->
                jsonOf("id" to e.str("id"), "jobPostId" to e.str("jobPostId"), "cityId" to e.str("cityId"),
                    "industryId" to e.str("industryIds").substringBefore(','),
                    "salaryMin" to kiloOrEmpty(e.str("salaryMin")), "salaryMax" to kiloOrEmpty(e.str("salaryMax")))
            },
            "experience" to work.map { jsonOf("firmId" to it.str("firmId"), "startDate" to it.str("startTime"), "endDate" to it.str("endTime")) },
            "educate" to schools.map {
                jsonOf("collegeId" to it.str("collegeId"), "degree" to degreeFilterId(it.str("degree")),
                    "degreeName" to MineApi.degreeName(it.str("degree")))
            }
        )
    }

    private fun kiloOrEmpty(yuan: String): String = yuan.toIntOrNull()?.let { kilo(it) } ?: ""

    /** An education degree (1 初中 … 6 博士) as the filterConfig.degree id it meets ("" below 专科). */
    private fun degreeFilterId(degree: String): String = when (degree) {
        "3" -> "2"
        "4" -> "3"
        "5", "6" -> "4"
        else -> ""
    }

    private fun topEducation(resume: JsonObject?): JsonObject? =
        resume?.arr("educate")?.map { it.asJsonObject }?.maxByOrNull { it.str("degree").toIntOrNull() ?: 0 }

    /** The highest degree id of a resume's education, "" when none. */
    fun topDegree(resume: JsonObject?): String = topEducation(resume)?.str("degree").orEmpty()

    /** Whole years of work from the experience dates ("2019-7" to "至今"). */
    fun workYears(resume: JsonObject?): Int {
        val now = Calendar.getInstance()
        val months = resume?.arr("experience")?.sumOf { e ->
            val o = e.asJsonObject
            val start = month(o.str("startDate")) ?: return@sumOf 0
            val end = month(o.str("endDate")) ?: (now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH))
            (end - start).coerceAtLeast(0)
        } ?: 0
        return months / 12
    }

    private fun month(date: String): Int? {
        val parts = date.split('.', '-')
        val year = parts.getOrNull(0)?.toIntOrNull() ?: return null
        val month = parts.getOrNull(1)?.toIntOrNull() ?: 1
        return year * 12 + month - 1
    }

    /** The experienceType filter id that a number of years falls in (2: 1-3年, 3: 3-5年, 4: 5年以上). */
    fun experienceId(years: Int): String = when {
        years >= 5 -> "4"
        years >= 3 -> "3"
        years >= 1 -> "2"
        else -> "1"
    }

    fun experienceText(resume: JsonObject?, user: JsonObject): String {
        val years = workYears(resume)
        return when {
            years > 0 -> "${years}年"
            user.str("workStatus") == "4" -> "在校生"
            else -> "1年以内"
        }
    }

    fun schoolName(store: StubStore, resume: JsonObject?): String =
        store.find("schools", topEducation(resume)?.str("collegeId"))?.str("name").orEmpty()

    /** A talent row (TalentInfo) for one expectation of the resume. */
    fun talent(store: StubStore, user: JsonObject, resume: JsonObject, expectation: JsonObject?, metres: Int?): JsonObject {
        val firm = store.find("companies", user.str("firmId"))?.str("name") ?: user.str("firm")
        return jsonOf(
            "uid" to user.str("id"), "name" to user.str("name"), "avater" to store.fileUrl(user.str("avatar")),
            "city" to store.areaName(expectation?.str("cityId") ?: user.str("cityId")).orEmpty(),
            "degree" to topEducation(resume)?.str("degreeName").orEmpty(),
            "experience" to experienceText(resume, user),
            "firm" to firm,
            "industry" to industryName(store, expectation?.str("industryId") ?: user.str("industryId")),
            "post" to (expectation?.let { postName(store, it.str("jobPostId")) } ?: postName(store, user.str("jobPostId"))),
            "school" to schoolName(store, resume),
            "salary" to (expectation?.let { ListApi.salaryText(it) } ?: ""),
            "distance" to (metres ?: 0)
        )
    }

    /**
     * How [viewer] and [user] follow each other, as the talent page reads it: "1" both ways, "2"
     * only the user follows the viewer (follow back), "3" only the viewer follows, "0" neither.
     */
    fun followStatus(store: StubStore, viewer: JsonObject?, user: JsonObject): String {
        val mine = store.has("follows", viewer?.str("id"), USER, user.str("id"))
        val theirs = store.has("follows", user.str("id"), USER, viewer?.str("id"))
        return when {
            mine && theirs -> "1"
            theirs -> "2"
            mine -> "3"
            else -> "0"
        }
    }

    // ---- time ----

    fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
}
