// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonObject

/**
 * description : 多个模块共用的应答形状：用户（ZKUserInfo）和登录结果（LoginBean）。
 */
object Views {

    /** Record fields the app never gets back. */
    private val PRIVATE_USER_FIELDS = setOf("password", "unionId", "latitude", "longitude")

    /** Shown-on-profile switches; "1" (shown) unless the user turned one off. */
    private val SHOW_FLAGS = listOf(
        "isShowPhone", "isShowArea", "isShowFirm", "isShowCollege", "isShowMajor",
        "isShowJobPost", "isShowIndustry", "isShowIntroduce"
    )

    /**
     * A user in the shape of ZKUserInfo: the stored fields, the names of the ids it holds (province,
     * city, firm, college, major, post, industry), the avatar (headImg holds the stored path
     * that the app puts PIC_HOST before, avatar and avater the full URL that screens load as it is), and
     * whether [viewer] follows this user.
     */
    fun user(store: StubStore, user: JsonObject, viewer: JsonObject?): JsonObject {
        val o = JsonObject()
        for ((k, v) in user.entrySet()) if (k !in PRIVATE_USER_FIELDS) o.add(k, v)
        fun name(field: String, value: String?) {
            if (!value.isNullOrEmpty()) o.addProperty(field, value) else if (!o.has(field)) o.addProperty(field, "")
        }
        name("province", store.areaName(user.str("provinceId")))
        name("city", store.areaName(user.str("cityId")))
        name("firm", store.find("companies", user.str("firmId"))?.str("name"))
        name("college", store.find("schools", user.str("collegeId"))?.str("name"))
        name("major", store.find("majors", user.str("majorId"))?.str("name"))
        name("industry", store.find("industries", user.str("industryId"))?.str("name"))
        val parent = store.list("jobPosts").firstOrNull { it.str("id") == user.str("parentJobPostId") }
        name("parentJobPost", parent?.str("name"))
        name("jobPost", store.list("jobPosts").flatMap { it.arr("children") }.map { it.asJsonObject }
            .firstOrNull { it.str("id") == user.str("jobPostId") }?.str("name"))
        // Every field of ZKUserInfo is sent, empty when unset (the edit screen sends them all back).
        for (field in listOf("name", "sex", "phone", "email", "introduce", "workStatus", "isCertify",
            "isFirmAdmin", "isFirmDisabled", "resumeStatus", "provinceId", "cityId", "firmId", "industryId",
            "parentJobPostId", "jobPostId", "collegeId", "majorId")) {
            if (!o.has(field)) o.addProperty(field, if (field == "workStatus") "0" else "")
        }
        val avatar = user.str("avatar")
        o.addProperty("avatar", store.fileUrl(avatar))
        o.addProperty("avater", store.fileUrl(avatar))
        o.addProperty("headImg", avatar)
        o.addProperty("isBindWechat", if (user.str("unionId").isEmpty()) "0" else "1")
        o.addProperty("resumeStatus", resumeStatus(store, user))
        SHOW_FLAGS.forEach { if (!o.has(it)) o.addProperty(it, "1") }
        o.addProperty("isFollow", store.has("follows", viewer?.str("id"), "user", user.str("id")))
        return o
    }

    /**
     * Where the user stands with company recruiting, as the recruitment tab reads it: "2" on the
     * recruiting team of a certified company (may recruit), "1" the company is certified but the
     * user is not on its team, "0" no certified company yet (may claim or create one).
     */
    fun resumeStatus(store: StubStore, user: JsonObject): String {
        val firm = store.find("companies", user.str("firmId"))
        return when {
            firm == null || firm.str("isCertification") != "1" -> "0"
            onRecruitingTeam(firm, user) -> "2"
            else -> "1"
        }
    }

    /** The company's admin and the members the admin added (memberIds) make its recruiting team. */
    fun onRecruitingTeam(firm: JsonObject?, user: JsonObject): Boolean =
        firm != null && user.str("firmId") == firm.str("id") &&
            (user.str("isFirmAdmin") == "1" || firm.arr("memberIds").strings().contains(user.str("id")))

    /** "1" once the sign-up screens are through: name, sex, work city, work status and industry. */
    fun finishedProfile(user: JsonObject): String {
        val done = listOf("name", "sex", "cityId", "industryId").all { user.str(it).isNotEmpty() } &&
            user.str("workStatus").let { it.isNotEmpty() && it != "0" }
        return if (done) "1" else "0"
    }

    /** A LoginBean for a new session of [user]. */
    fun login(store: StubStore, user: JsonObject): JsonObject {
        val session = store.login(user.str("id"))
        return jsonOf(
            "isLogin" to "1",
            "token" to session.token,
            "tokenExpireTime" to session.expiresAt,
            "isFinishUserInfo" to finishedProfile(user),
            "userInfo" to user(store, user, user),
            "imInfo" to jsonOf("token" to session.imToken),
            "unionId" to user.str("unionId"),
            "isSuccess" to "1"
        )
    }
}
