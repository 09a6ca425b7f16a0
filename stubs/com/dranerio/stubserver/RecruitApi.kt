// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.dranerio.stubserver.RecruitViews.FIRM
import com.dranerio.stubserver.RecruitViews.USER
import com.dranerio.stubserver.RecruitViews.int
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * description : recruitment 模块的接口（ZKRecruitmentApiService）：职位的发布、列表、详情、投递、收藏与沟通，
 * 人才列表与简历，名片夹，关注与公司粉丝，公司榜单，公司的创建、编辑、认领、实名与营业执照认证，
 * 产业园分布，薪资报告。
 */
class RecruitApi : ApiModule {

    override fun register(routes: Routes) {
        registerPositions(routes)
        registerTalents(routes)
        registerFollows(routes)
        registerCompanies(routes)
        registerCertification(routes)
        registerParks(routes)
        registerSalaries(routes)
    }

    // ---- positions ----

    private fun registerPositions(routes: Routes) {
        routes.post("/post-api/firm-job-post") { call ->
            val store = call.store
            val user = call.user()
            val firm = recruiterFirm(call, user)
            val p = JsonObject()
            p.addProperty("id", store.nextId("positions"))
            p.addProperty("firmId", firm.str("id"))
            p.addProperty("creatorId", user.str("id"))
            fillPosition(call, p)
            p.addProperty("createdAt", RecruitViews.now())
            store.list("positions").add(p)
            call.message = if (p.str("status") == OPEN) "职位已发布" else "职位已保存"
            jsonOf("id" to p.str("id"))
        }

        routes.put("/post-api/firm-job-post") { call ->
            val store = call.store
            val user = call.user()
            val firm = recruiterFirm(call, user)
            val p = store.find("positions", call.required("id", "职位"))
                ?: throw ApiError(ErrorCode.NOT_FOUND, "职位不存在")
            if (p.str("firmId") != firm.str("id")) throw ApiError(ErrorCode.BAD_FIELD, "只能修改本公司的职位")
            fillPosition(call, p)
            call.message = "职位已修改"
            jsonOf("id" to p.str("id"))
        }

        routes.get("/post-api/firm-job-post/detail") { call ->
            val store = call.store
            val viewer = call.viewer()
            val p = position(call, "id")
            val uid = viewer?.str("id")
            val recommend = store.list("positions")
                .filter { it.str("status") == OPEN && it.str("id") != p.str("id") && it.str("jobPostTypeId") == p.str("jobPostTypeId") }
                .sortedWith(compareBy({ if (it.str("jobPostId") == p.str("jobPostId")) 0 else 1 }, { it.str("id").toLong() }))
                .take(RECOMMEND_SIZE)
                .map { RecruitViews.position(store, it, viewer) }
            jsonOf(
                "firmJobPost" to RecruitViews.position(store, p, viewer),
                "recommendList" to recommend,
                "shareUrl" to store.pageUrl("h5/position.html?id=${p.str("id")}"),
                "isApplied" to CommonApi.flag(store.list("applications").any { it.str("uid") == uid && it.str("positionId") == p.str("id") }),
                "isCommunicated" to CommonApi.flag(store.list("communications").any {
                    it.str("type") == SEEKER && it.str("fromUid") == uid && it.str("positionId") == p.str("id")
                }),
                "isCollected" to CommonApi.flag(store.has("favorites", uid, "position", p.str("id")))
            )
        }

        // status 1 collects the position, 0 takes it back.
        routes.get("/post-api/firm-job-post/favorite") { call ->
            val user = call.user()
            val p = position(call, "jobPostId")
            val on = when (call.required("status", "收藏状态")) {
                "1" -> true
                "0" -> false
                else -> throw ApiError(ErrorCode.BAD_FIELD, "收藏状态不正确")
            }
            call.store.set("favorites", user.str("id"), "position", p.str("id"), on)
            call.message = if (on) "收藏成功" else "已取消收藏"
            jsonOf("isCollected" to CommonApi.flag(on))
        }

        routes.post("/post-api/firm-job-post/apply") { call ->
            val store = call.store
            val user = call.user()
            val p = position(call, "firmJobPostId")
            if (p.str("status") != OPEN) throw ApiError(ErrorCode.BAD_FIELD, "该职位已关闭")
            if (p.str("creatorId") == user.str("id") || (user.str("firmId") == p.str("firmId") && Views.onRecruitingTeam(store.find("companies", p.str("firmId")), user))) {
                throw ApiError(ErrorCode.BAD_FIELD, "不能投递本公司的职位")
            }
            if (store.list("applications").any { it.str("uid") == user.str("id") && it.str("positionId") == p.str("id") }) {
                throw ApiError(ErrorCode.BAD_FIELD, "您已投递过该职位")
            }
            if (RecruitViews.resume(store, user.str("id")) == null) throw ApiError(ErrorCode.BAD_FIELD, "请先完善简历")
            store.list("applications").add(jsonOf(
                "id" to store.nextId("applications"), "uid" to user.str("id"), "positionId" to p.str("id"),
                "firmId" to p.str("firmId"), "isRead" to "0", "createdAt" to RecruitViews.now()
            ))
            call.message = "投递成功"
            jsonOf("positionId" to p.str("id"))
        }

        // type 1: a job seeker reaches the recruiter (uid) of the positions; type 2: a recruiter
        // reaches the talent uid about a post of theirs.
        routes.post("/post-api/firm-job-post/communicate") { call ->
            val store = call.store
            val user = call.user()
            val type = call.required("type", "沟通类型")
            val target = store.find("users", call.required("uid", "沟通的用户"))
                ?: throw ApiError(ErrorCode.NOT_FOUND, "用户不存在")
            if (target.str("id") == user.str("id")) throw ApiError(ErrorCode.BAD_FIELD, "不能和自己沟通")
            val ids = call.required("firmJobPostId", "职位").split(',').map { it.trim() }.filter { it.isNotEmpty() }
            when (type) {
                SEEKER -> ids.forEach { id ->
                    val p = store.find("positions", id) ?: throw ApiError(ErrorCode.NOT_FOUND, "职位不存在")
                    if (p.str("creatorId") != target.str("id")) throw ApiError(ErrorCode.BAD_FIELD, "该职位不是此招聘者发布的")
                    record(store, type, user, target, id)
                }
                RECRUITER -> {
                    recruiterFirm(call, user)
                    ids.forEach { record(store, type, user, target, it) }
                }
                else -> throw ApiError(ErrorCode.BAD_FIELD, "沟通类型不正确")
            }
            call.message = "已发起沟通"
            jsonOf("uid" to target.str("id"))
        }

        // The recruiter's posts: one tag per position of theirs, open or not.
        routes.get("/post-api/firm-job-post/user-post-tags") { call ->
            val store = call.store
            val user = call.user()
            store.list("positions").filter { it.str("creatorId") == user.str("id") && it.str("status") == OPEN }
                .sortedBy { it.str("id").toLong() }
                .map {
                    jsonOf("id" to int(it, "id"), "jobPostId" to int(it, "jobPostId"), "name" to it.str("name"),
                        "cityName" to store.areaName(it.str("cityId")).orEmpty())
                }
        }

        // The job seeker's expectations, one tab each.
        routes.get("/post-api/expectation/job-post") { call ->
            val store = call.store
            val user = call.user()
            RecruitViews.resume(store, user.str("id"))?.arr("expectations")?.map {
                val e = it.asJsonObject
                jsonOf("id" to int(e, "id"), "jobPostId" to int(e, "jobPostId"),
                    "name" to RecruitViews.postName(store, e.str("jobPostId")),
                    "cityName" to store.areaName(e.str("cityId")).orEmpty())
            } ?: emptyList<JsonObject>()
        }
    }

    private fun record(store: StubStore, type: String, from: JsonObject, to: JsonObject, positionId: String) {
        val list = store.list("communications")
        if (list.any { it.str("type") == type && it.str("fromUid") == from.str("id") && it.str("toUid") == to.str("id") && it.str("positionId") == positionId }) return
        list.add(jsonOf("id" to store.nextId("communications"), "type" to type, "fromUid" to from.str("id"),
            "toUid" to to.str("id"), "positionId" to positionId, "isRead" to "0", "createdAt" to RecruitViews.now()))
    }

    /** The certified company the user recruits for as its admin, or the error telling why not. */
    private fun recruiterFirm(call: ApiCall, user: JsonObject): JsonObject {
        val firm = call.store.find("companies", user.str("firmId"))
        if (firm == null || firm.str("isCertification") != "1") throw ApiError(ErrorCode.BAD_FIELD, "请先完成企业认证")
        if (!Views.onRecruitingTeam(firm, user)) throw ApiError(ErrorCode.BAD_FIELD, "您还未成为企业招聘团队成员")
        return firm
    }

    private fun position(call: ApiCall, field: String): JsonObject =
        call.store.find("positions", call.required(field, "职位")) ?: throw ApiError(ErrorCode.NOT_FOUND, "职位不存在或已删除")

    /** Checks and copies the position fields of a create or edit. */
    private fun fillPosition(call: ApiCall, p: JsonObject) {
        val store = call.store
        val name = call.required("name", "职位名称")
        val postId = call.required("jobPostId", "职位名称")
        val typeId = call.required("jobPostTypeId", "职位类型")
        val section = store.find("jobPosts", typeId) ?: throw ApiError(ErrorCode.BAD_FIELD, "职位类型不存在")
        if (section.arr("children").none { it.asJsonObject.str("id") == postId }) throw ApiError(ErrorCode.BAD_FIELD, "职位不存在")
        val experience = call.required("experienceType", "经验要求")
        if (HomeApi.filterLabel(store, "experienceType", experience).isEmpty()) throw ApiError(ErrorCode.BAD_FIELD, "经验要求不正确")
        val degree = call.required("degree", "学历要求")
        if (HomeApi.filterLabel(store, "degree", degree).isEmpty()) throw ApiError(ErrorCode.BAD_FIELD, "学历要求不正确")
        // The app sends yuan ("5000"); positions keep K ("5"). 0 and 0 is 面议.
        val min = call.required("salaryMin", "薪资范围").toIntOrNull()
        val max = call.required("salaryMax", "薪资范围").toIntOrNull()
        if (min == null || max == null || min < 0 || max < min) throw ApiError(ErrorCode.BAD_FIELD, "薪资范围不正确")
        val month = call.required("salaryMonth", "薪资月数").toIntOrNull()
        if (month == null || month !in 12..25) throw ApiError(ErrorCode.BAD_FIELD, "薪资月数不正确")
        val desc = call.required("desc", "职位描述")
        if (desc.length > MAX_DESC) throw ApiError(ErrorCode.BAD_FIELD, "职位描述最多${MAX_DESC}字")
        val cityId = call.required("cityId", "工作地区")
        if (store.areaName(cityId) == null) throw ApiError(ErrorCode.BAD_FIELD, "工作地区不存在")
        val status = call.required("status", "职位状态")
        if (status != OPEN && status != SAVED) throw ApiError(ErrorCode.BAD_FIELD, "职位状态不正确")
        for ((k, v) in listOf("name" to name, "jobPostId" to postId, "jobPostTypeId" to typeId, "experienceType" to experience,
            "degree" to degree, "salaryMin" to RecruitViews.kilo(min), "salaryMax" to RecruitViews.kilo(max), "salaryMonth" to month.toString(),
            "desc" to desc, "cityId" to cityId, "status" to status)) p.addProperty(k, v)
    }

    // ---- talents and resumes ----

    private fun registerTalents(routes: Routes) {
        // Talents whose expectation is this post, for a recruiter of it.
        routes.get("/post-api/find-user/list") { call ->
            val store = call.store
            val viewer = call.user()
            val postId = call.required("jobPostId", "职位")
            talents(call, viewer) { resume -> resume.arr("expectations").map { it.asJsonObject }.filter { it.str("jobPostId") == postId } }
        }

        routes.get("/post-api/find-user/search") { call ->
            val store = call.store
            val viewer = call.user()
            val keyword = call.param("keyword")?.trim().orEmpty()
            talents(call, viewer) { resume ->
                val user = store.find("users", resume.str("uid")) ?: return@talents emptyList()
                val expectations = resume.arr("expectations").map { it.asJsonObject }
                if (keyword.isEmpty()) return@talents expectations
                val hits = listOf(user.str("name"), RecruitViews.schoolName(store, resume),
                    store.find("companies", user.str("firmId"))?.str("name").orEmpty())
                    .any { it.contains(keyword, ignoreCase = true) }
                expectations.filter { hits || RecruitViews.postName(store, it.str("jobPostId")).contains(keyword, ignoreCase = true) }
            }
        }

        // The resume pages (/pinhn-user-api/user/resume/detail and user-info) are served by MineApi's card.

        routes.post("/pinhn-user-api/user/cardcase") { call -> cardcase(call, true) }
        routes.delete("/pinhn-user-api/user/cardcase") { call -> cardcase(call, false) }
    }

    private fun target(call: ApiCall): JsonObject =
        call.store.find("users", call.required("uid", "用户")) ?: throw ApiError(ErrorCode.NOT_FOUND, "用户不存在")

    private fun cardcase(call: ApiCall, on: Boolean): JsonObject {
        val user = call.user()
        val target = target(call)
        if (target.str("id") == user.str("id")) throw ApiError(ErrorCode.BAD_FIELD, "不能保存自己的名片")
        val changed = call.store.set("cardcases", user.str("id"), USER, target.str("id"), on)
        if (!changed) throw ApiError(ErrorCode.BAD_FIELD, if (on) "名片已在名片夹中" else "名片不在名片夹中")
        call.message = if (on) "保存成功" else "已取消保存"
        // isFavorite for the talent page, the rest (ZKSaveCardcases) for the card folder.
        return jsonOf("isFavorite" to CommonApi.flag(on), "cardUid" to target.str("id"), "uid" to user.str("id"),
            "id" to target.str("id"), "status" to CommonApi.flag(on))
    }

    /**
     * One row per talent (other than the viewer) with a matching expectation, filtered by city,
     * salary, degree and experience; orderBy location puts the nearest first, time the latest
     * resumes first, anything else (recommend) the closest salary fit first.
     */
    private fun talents(call: ApiCall, viewer: JsonObject, expectationsOf: (JsonObject) -> List<JsonObject>): JsonObject {
        val store = call.store
        val lat = call.param("latitude")?.toDoubleOrNull()
        val lng = call.param("longitude")?.toDoubleOrNull()
        class Row(val user: JsonObject, val resume: JsonObject, val expectation: JsonObject, val metres: Int?)
        val salary = ListApi.chosen(store, "salary", call.param("salary"))
        val rows = store.list("users").mapNotNull { user ->
            if (user.str("id") == viewer.str("id")) return@mapNotNull null
            val resume = RecruitViews.resume(store, user.str("id")) ?: return@mapNotNull null
            val expectation = expectationsOf(resume).firstOrNull { e ->
                matches(call.param("cityId"), e.str("cityId")) &&
                    (salary.isEmpty() || salary.any { ListApi.inSalary(store, it, e) })
            } ?: return@mapNotNull null
            if (!matchesAny(call.param("degree"), RecruitViews.topDegree(resume), ANY_DEGREE)) return@mapNotNull null
            val experience = RecruitViews.experienceId(RecruitViews.workYears(resume))
            if (!matchesAny(call.param("experienceType"), experience, ANY_EXPERIENCE)) return@mapNotNull null
            val ulat = user.str("latitude").toDoubleOrNull()
            val ulng = user.str("longitude").toDoubleOrNull()
            val metres = if (lat != null && lng != null && ulat != null && ulng != null) RecruitViews.distance(lat, lng, ulat, ulng) else null
            Row(user, resume, expectation, metres)
        }
        val sorted = when (call.param("orderBy")) {
            "location" -> rows.sortedBy { it.metres ?: Int.MAX_VALUE }
            "time" -> rows.sortedByDescending { it.resume.str("updatedAt") }
            else -> rows.sortedBy { it.user.str("id").toLong() }
        }
        val size = call.param("pageCount")?.toIntOrNull()?.coerceIn(1, 100) ?: 30
        val page = call.param("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val list = sorted.drop((page - 1) * size).take(size)
            .map { RecruitViews.talent(store, it.user, it.resume, it.expectation, it.metres) }
        return jsonOf("count" to sorted.size.toString(), "pageCount" to ((sorted.size + size - 1) / size).toString(), "list" to list)
    }

    // ---- follows, fans, rankings ----

    private fun registerFollows(routes: Routes) {
        // A company's fans, newest follower first, each with how the viewer and they follow each other.
        routes.get("/focus-on-api/firm-fans") { call ->
            val store = call.store
            val viewer = call.viewer()
            val firm = store.find("companies", call.required("firmId", "公司")) ?: throw ApiError(ErrorCode.NOT_FOUND, "公司不存在")
            val fans = store.relation("follows").filter { it.type == FIRM && it.targetId == firm.str("id") }.reversed()
                .mapNotNull { store.find("users", it.uid) }
            val list = call.paging().of(fans).map { fan ->
                val u = Views.user(store, fan, viewer)
                val student = fan.str("workStatus") == "4"
                val status = if (fan.str("id") == viewer?.str("id")) "4" else RecruitViews.followStatus(store, viewer, fan)
                jsonOf("uid" to fan.str("id"), "nickName" to fan.str("name"), "headImg" to store.fileUrl(fan.str("avatar")),
                    "firmOrSchool" to u.str(if (student) "college" else "firm"),
                    "positionOrProfessional" to u.str(if (student) "major" else "jobPost"),
                    "status" to status)
            }
            jsonOf("list" to list)
        }

        // type 1 by heat (fans, open positions and applications), 2 by fans; industryId "0" or "" for all.
        routes.get("/focus-on-api/firmRanking") { call ->
            val store = call.store
            val industry = call.param("industryId").orEmpty()
            val type = call.required("type", "榜单类型")
            if (type != "1" && type != "2") throw ApiError(ErrorCode.BAD_FIELD, "榜单类型不正确")
            fun fans(f: JsonObject) = store.count("follows", FIRM, f.str("id"))
            fun heat(f: JsonObject) = fans(f) + store.list("positions").count { it.str("firmId") == f.str("id") && it.str("status") == OPEN } +
                store.list("applications").count { it.str("firmId") == f.str("id") }
            store.list("companies").filter { industry.isEmpty() || industry == "0" || it.str("industryId") == industry }
                .sortedWith(compareByDescending<JsonObject> { if (type == "1") heat(it) else fans(it) }.thenBy { it.str("id").toLong() })
                .take(RANKING_SIZE)
                .mapIndexed { i, f ->
                    jsonOf("id" to f.str("id"), "sort" to (i + 1).toString(), "name" to f.str("name"),
                        "logo" to store.fileUrl(f.str("logo")), "isCertification" to f.str("isCertification").ifEmpty { "0" },
                        "webUrl" to store.pageUrl(f.str("webUrl")))
                }
        }
    }

    // ---- companies ----

    private fun registerCompanies(routes: Routes) {
        routes.get("/public-api/industry-all") { call ->
            call.store.list("industries").map { jsonOf("id" to it.str("id"), "name" to it.str("name")) }
        }

        routes.get("/public-api/area/hainan-all") { call -> call.store.single("province") }

        // A company of exactly this name (to claim), or the user's own application for it, or none
        // (to create).
        routes.get("/firm-api/firm-check") { call ->
            val store = call.store
            val user = call.user()
            val name = call.required("firmName", "公司名称")
            val firm = store.list("companies").firstOrNull { it.str("name") == name }
            if (firm != null) {
                jsonOf("id" to firm.str("id"), "name" to firm.str("name"), "status" to firm.str("isCertification").ifEmpty { "0" },
                    "isDisabled" to firm.str("isDisabled").ifEmpty { "0" })
            } else {
                val apply = store.list("firmApplications").lastOrNull { it.str("uid") == user.str("id") && it.str("name") == name }
                jsonOf("id" to "", "name" to name, "firmApplyId" to apply?.str("id").orEmpty(), "isDisabled" to "0")
            }
        }

        // A new company is an application until its licence is certified.
        routes.post("/firm-api/firm") { call ->
            val store = call.store
            val user = call.user()
            val name = call.required("name", "公司名称")
            if (store.list("companies").any { it.str("name") == name }) throw ApiError(ErrorCode.BAD_FIELD, "该公司已入驻，请直接认领")
            val apply = JsonObject()
            // The id is kept for the company, so it follows the companies' ids and other applications'.
            val id = maxOf(store.nextId("companies").toLong(), store.nextId("firmApplications").toLong()).toString()
            apply.addProperty("id", id)
            apply.addProperty("uid", user.str("id"))
            apply.addProperty("name", name)
            fillCompany(call, apply, true)
            apply.addProperty("createdAt", RecruitViews.now())
            store.list("firmApplications").add(apply)
            call.message = "公司信息已提交"
            jsonOf("firmApplyId" to id)
        }

        routes.put("/firm-api/firm") { call ->
            val user = call.user()
            val firm = adminFirm(call, user, call.required("firmId", "公司"))
            call.param("name")?.trim()?.takeIf { it.isNotEmpty() }?.let { firm.addProperty("name", it) }
            fillCompany(call, firm, false)
            call.message = "修改成功"
            JsonArray()
        }

        routes.put("/firm-api/background-img") { call ->
            val user = call.user()
            val firm = adminFirm(call, user, call.required("firmId", "公司"))
            firm.addProperty("bg", relative(call, call.required("bgUrl", "背景图")))
            call.message = "背景已更换"
            JsonArray()
        }
    }

    /** The company whose admin the user is, or the error. */
    private fun adminFirm(call: ApiCall, user: JsonObject, firmId: String): JsonObject {
        val firm = call.store.find("companies", firmId) ?: throw ApiError(ErrorCode.NOT_FOUND, "公司不存在")
        if (user.str("firmId") != firmId || user.str("isFirmAdmin") != "1") throw ApiError(ErrorCode.BAD_FIELD, "仅企业管理员可以修改")
        return firm
    }

    /** A path under file.com/ from what the app sends: a stored path, or a URL of this server. */
    private fun relative(call: ApiCall, value: String): String {
        return MineApi.storedPath(call.store, value).orEmpty()
    }

    /** Checks and copies the company fields of a create (all required base fields) or an edit (those sent). */
    private fun fillCompany(call: ApiCall, firm: JsonObject, create: Boolean) {
        val store = call.store
        fun value(name: String, label: String): String? =
            if (create) call.required(name, label) else call.param(name)?.trim()?.takeIf { it.isNotEmpty() }
        value("shortName", "公司简称")?.let { firm.addProperty("shortName", it) }
        value("industryId", "所属行业")?.let {
            store.find("industries", it) ?: throw ApiError(ErrorCode.BAD_FIELD, "行业不存在")
            firm.addProperty("industryId", it)
        }
        value("financingType", "融资阶段")?.let {
            if (HomeApi.filterLabel(store, "firmFinancingType", it).isEmpty()) throw ApiError(ErrorCode.BAD_FIELD, "融资阶段不正确")
            firm.addProperty("financingType", it)
        }
        value("personnelType", "人员规模")?.let {
            if (HomeApi.filterLabel(store, "firmPersonnelType", it).isEmpty()) throw ApiError(ErrorCode.BAD_FIELD, "人员规模不正确")
            firm.addProperty("personnelType", it)
        }
        call.param("logoUrl")?.trim()?.takeIf { it.isNotEmpty() }?.let { firm.addProperty("logo", relative(call, it)) }
        call.param("provinceId")?.trim()?.takeIf { it.isNotEmpty() }?.let { firm.addProperty("provinceId", it) }
        call.param("cityId")?.trim()?.takeIf { it.isNotEmpty() }?.let {
            if (store.areaName(it) == null) throw ApiError(ErrorCode.BAD_FIELD, "所在城市不存在")
            firm.addProperty("cityId", it)
        }
        call.param("detail")?.let { firm.addProperty("address", it.trim()) }
        call.param("introduce")?.let { firm.addProperty("introduce", it.trim()) }
        call.param("videoUrl")?.let { firm.addProperty("videoUrl", relative(call, it.trim())) }
        call.param("webUrl")?.let { firm.addProperty("webUrl", it.trim()) }
        call.param("imgList")?.let { raw ->
            val paths = raw.trim().removePrefix("[").removeSuffix("]").split(',').map { it.trim() }.filter { it.isNotEmpty() && it != "null" }
            firm.add("imgList", JsonArray().apply { paths.forEach { add(relative(call, it)) } })
        }
        call.param("development")?.trim()?.takeIf { it.isNotEmpty() }?.let {
            val parsed = runCatching { JsonParser.parseString(it).asJsonArray }.getOrNull()
                ?: throw ApiError(ErrorCode.BAD_FIELD, "发展历程格式不正确")
            firm.add("development", parsed)
        }
    }

    // ---- certification ----

    private fun registerCertification(routes: Routes) {
        // Starts a face verification for this name and ID number; the result is asked for after the flow.
        routes.post("/pinhn-certify-api/userCertify") { call ->
            val store = call.store
            val user = call.user()
            if (user.str("isCertify") == "1") throw ApiError(ErrorCode.ALREADY_CERTIFIED, "您已完成实名认证")
            val name = call.required("certName", "真实姓名")
            if (!name.matches(Regex("[\\u4e00-\\u9fa5·]{2,20}"))) throw ApiError(ErrorCode.BAD_FIELD, "请填写真实姓名")
            val certNo = call.required("certNo", "身份证号").uppercase()
            if (!validIdNumber(certNo)) throw ApiError(ErrorCode.BAD_FIELD, "身份证号不正确")
            call.required("bizCode", "认证方式")
            val certifyId = store.randomHex(12)
            store.list("certifyRequests").removeIf { it.str("uid") == user.str("id") }
            store.list("certifyRequests").add(jsonOf("id" to certifyId, "uid" to user.str("id"), "name" to name, "certNo" to certNo))
            jsonOf("certify_id" to certifyId, "url" to store.pageUrl("h5/face.html?certifyId=$certifyId"), "tips" to "请完成人脸识别")
        }

        // The flow has ended: the pending verification of the user passes.
        routes.post("/pinhn-certify-api/certifyResult") { call ->
            val store = call.store
            val user = call.user()
            if (user.str("isCertify") == "1") return@post jsonOf("tips" to "您已完成实名认证")
            // In this stub, having a pending request is enough for the verification to pass, and
            // no face-match result is checked. A real face verification passes or fails depending
            // on whether the face matched the name and ID number.
            val request = store.list("certifyRequests").firstOrNull { it.str("uid") == user.str("id") }
                ?: throw ApiError(ErrorCode.NOT_FOUND, "未查询到认证记录，请重新认证")
            store.list("certifyRequests").remove(request)
            user.addProperty("isCertify", "1")
            user.addProperty("realName", request.str("name"))
            jsonOf("tips" to "实名认证成功")
        }

        // isApplyFirmId 1: firmId is the user's company application; 2: an existing company to claim.
        routes.post("/pinhn-certify-api/firm-certification") { call ->
            val store = call.store
            val user = call.user()
            if (user.str("isCertify") != "1") throw ApiError(ErrorCode.BAD_FIELD, "请先完成实名认证")
            val img = relative(call, call.required("img", "营业执照"))
            if (store.file(img) == null) throw ApiError(ErrorCode.BAD_FIELD, "请先上传营业执照")
            val id = call.required("firmId", "公司")
            val firm = when (call.required("isApplyFirmId", "认证类型")) {
                "1" -> {
                    val apply = store.list("firmApplications").firstOrNull { it.str("id") == id && it.str("uid") == user.str("id") }
                        ?: throw ApiError(ErrorCode.NOT_FOUND, "公司申请不存在")
                    store.find("companies", id) ?: apply.deepCopy().also {
                        it.remove("uid")
                        it.addProperty("isCertification", "0")
                        it.addProperty("creatorId", "")
                        store.list("companies").add(it)
                    }
                }
                "2" -> store.find("companies", id) ?: throw ApiError(ErrorCode.NOT_FOUND, "公司不存在")
                else -> throw ApiError(ErrorCode.BAD_FIELD, "认证类型不正确")
            }
            val owner = firm.str("creatorId")
            if (firm.str("isCertification") == "1" && owner.isNotEmpty() && owner != user.str("id")) {
                return@post jsonOf("status" to "0")
            }
            firm.addProperty("isCertification", "1")
            firm.addProperty("creatorId", user.str("id"))
            firm.addProperty("license", img)
            user.addProperty("firmId", firm.str("id"))
            user.addProperty("isFirmAdmin", "1")
            call.message = "认证成功"
            jsonOf("status" to "1")
        }
    }

    // ---- industrial parks ----

    private fun registerParks(routes: Routes) {
        // The cities that have parks, at the middle of their parks.
        routes.get("/public-api/industrial-park") { call ->
            val store = call.store
            store.list("industrialParks").groupBy { it.str("cityId") }.map { (cityId, parks) ->
                jsonOf("id" to cityId, "name" to store.areaName(cityId).orEmpty(), "num" to parks.size.toString(),
                    "lat" to parks.map { it.str("latitude").toDouble() }.average(),
                    "lng" to parks.map { it.str("longitude").toDouble() }.average(),
                    "list" to parks.map { jsonOf("id" to it.str("id"), "name" to it.str("name")) })
            }
        }

        // The parks of a city, each with its first two companies.
        routes.get("/firm-api/industrial-park-firm") { call ->
            val store = call.store
            val viewer = call.viewer()
            val cityId = call.required("id", "城市")
            val parks = store.list("industrialParks").filter { it.str("cityId") == cityId }
            call.paging().of(parks).map { park ->
                jsonOf("id" to park.str("id"), "name" to park.str("name"),
                    "firmList" to parkFirms(store, park).take(2).map { parkFirm(store, it, viewer) })
            }
        }
    }

    private fun parkFirms(store: StubStore, park: JsonObject): List<JsonObject> =
        park.arr("firmIds").strings().mapNotNull { store.find("companies", it) }

    private fun parkFirm(store: StubStore, firm: JsonObject, viewer: JsonObject?): JsonObject = jsonOf(
        "id" to firm.str("id"), "logo" to store.fileUrl(firm.str("logo")), "name" to firm.str("name"),
        "industry" to RecruitViews.industryName(store, firm.str("industryId")),
        "financing" to HomeApi.filterLabel(store, "firmFinancingType", firm.str("financingType")),
        "personnel" to HomeApi.filterLabel(store, "firmPersonnelType", firm.str("personnelType")),
        "isFollow" to CommonApi.flag(store.has("follows", viewer?.str("id"), FIRM, firm.str("id"))),
        "isCertification" to firm.str("isCertification").ifEmpty { "0" }
    )

    // ---- salaries ----

    private fun registerSalaries(routes: Routes) {
        // The monthly average of the positions of this post in companies of this industry, for
        // the last twelve months that have any.
        routes.get("/post-api/job-post/average-salary/recent-year") { call ->
            val store = call.store
            val industryId = call.required("industryId", "行业")
            val postId = call.required("jobPostId", "职位")
            store.list("positions").filter {
                it.str("status") == OPEN && it.str("jobPostId") == postId && store.find("companies", it.str("firmId"))?.str("industryId") == industryId && paid(it)
            }.groupBy { it.str("createdAt").take(7) }.toSortedMap().entries.toList().takeLast(12).map { (month, list) ->
                jsonOf("year" to month.take(4), "month" to month.substring(5, 7).trimStart('0'),
                    "averageSalary" to list.map { RecruitViews.midYuan(it) }.average().toFloat())
            }
        }

        // The ten posts with most open positions, with their average monthly salary.
        routes.get("/post-api/job-post/average-salary/top-ten") { call ->
            val store = call.store
            store.list("positions").filter { it.str("status") == OPEN && paid(it) }.groupBy { it.str("jobPostId") }
                .entries.sortedWith(compareByDescending<Map.Entry<String, List<JsonObject>>> { it.value.size }
                    .thenByDescending { e -> e.value.map { RecruitViews.midYuan(it) }.average() })
                .take(10)
                .map { (postId, list) ->
                    jsonOf("name" to RecruitViews.postName(store, postId),
                        "averageSalary" to list.map { RecruitViews.midYuan(it) }.average().toFloat())
                }
        }
    }

    private fun paid(p: JsonObject) = (ListApi.kilo(p, "salaryMax") ?: 0.0) > 0

    companion object {
        const val OPEN = "1"
        const val SAVED = "0"
        const val SEEKER = "1"
        const val RECRUITER = "2"
        const val MAX_DESC = 999
        const val RECOMMEND_SIZE = 5
        const val RANKING_SIZE = 20
        /** The filter ids that mean no limit. */
        const val ANY_DEGREE = "1"
        const val ANY_EXPERIENCE = "1"

        /** An empty filter passes everything; otherwise the value must equal it. */
        fun matches(filter: String?, value: String): Boolean = filter.isNullOrBlank() || filter.trim() == value

        /** A comma list of ids; empty or holding the no-limit id passes everything. */
        fun matchesAny(filter: String?, value: String, anyId: String?): Boolean {
            val ids = filter.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() && it != "0" }
            return ids.isEmpty() || (anyId != null && anyId in ids) || value in ids
        }

        /** Mainland resident ID number: 17 digits and a check character (GB 11643). */
        fun validIdNumber(no: String): Boolean {
            if (!no.matches(Regex("\\d{17}[\\dX]"))) return false
            val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
            val sum = (0 until 17).sumOf { (no[it] - '0') * weights[it] }
            return "10X98765432"[sum % 11] == no[17]
        }
    }
}
