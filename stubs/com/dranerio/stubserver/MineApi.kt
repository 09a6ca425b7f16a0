// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * description : mine 模块的接口（ZKMineApiService）：我的页统计、资料与简历（优势、工作/项目/教育经历）、职场名片与背景、
 * 名片夹、我的圈子、资讯互动、意见反馈、微信绑定、注销；招聘方的职位管理、收到的申请与职位互动、企业团队。
 *
 * Dynamics, likes and follows (POST /focus-on-api/focus) are served by the list module's classes; a
 * post's detail, its create and edit, and the card folder's save and delete by [RecruitApi]. The
 * resume records kept here (expectations, experiences, educations, projects, merit) are also what
 * the talent lists of [RecruitApi] read ([RecruitViews.resume]).
 */
class MineApi : ApiModule {

    override fun register(routes: Routes) {
        registerProfile(routes)
        registerResume(routes)
        registerCards(routes)
        registerCommunity(routes)
        registerSeeker(routes)
        registerRecruiter(routes)
        registerTeam(routes)
    }

    // ---------------------------------------------------------------- 我的页、资料、账号

    private fun registerProfile(routes: Routes) {
        // The Mine tab's card: names, counts and the recruiter's unread applications.
        routes.get("/pinhn-user-api/user/resume/base-info") { call ->
            val store = call.store
            val user = call.user()
            val uid = user.str("id")
            val dynamics = store.list("dynamics").filter { it.str("uid") == uid && !it.has("deletedAt") }
            jsonOf(
                "uid" to uid,
                "name" to user.str("name"),
                "avater" to store.fileUrl(user.str("avatar")),
                "workStatus" to user.str("workStatus"),
                "firm" to firmName(store, user),
                "post" to jobPostName(store, user.str("jobPostId")),
                "college" to store.find("schools", user.str("collegeId"))?.str("name").orEmpty(),
                "major" to store.find("majors", user.str("majorId"))?.str("name").orEmpty(),
                "likeCount" to dynamics.sumOf { store.count("likes", "dynamic", it.str("id")) },
                "fansCount" to store.count("follows", "user", uid),
                "followCount" to store.relation("follows").count { it.uid == uid && it.type == "user" },
                "momentCount" to dynamics.size,
                "shareUrl" to cardUrl(store, uid),
                "applyUnreadNum" to receivedApplies(store, user).count { it.str("isRead") == "0" }.toString()
            )
        }

        // The whole profile is sent each time; an empty firm, post, school or major clears it.
        routes.post("/pinhn-user-api/user/account/edit-user-info") { call ->
            val store = call.store
            val user = call.user()
            if (call.param("id").orEmpty() != user.str("id")) throw ApiError(ErrorCode.BAD_FIELD, "只能修改自己的资料")
            val name = call.required("name", "姓名")
            if (name.length > 10) throw ApiError(ErrorCode.BAD_FIELD, "姓名最多10个字")
            val sex = call.required("sex", "性别")
            if (sex != "1" && sex != "2") throw ApiError(ErrorCode.BAD_FIELD, "请选择性别")
            val workStatus = call.required("workStatus", "工作状态")
            if (workStatus !in WORK_STATUSES) throw ApiError(ErrorCode.BAD_FIELD, "工作状态不正确")
            val provinceId = call.required("provinceId", "工作地区")
            val cityId = call.required("cityId", "工作地区")
            if (store.areaName(provinceId) == null || store.areaName(cityId) == null) {
                throw ApiError(ErrorCode.BAD_FIELD, "工作地区不存在")
            }
            val email = call.param("email")?.trim().orEmpty()
            if (email.isNotEmpty() && !email.matches(EMAIL)) throw ApiError(ErrorCode.BAD_FIELD, "输入的邮箱有误")
            val industryId = call.param("industryId").orEmpty()
            if (industryId.isNotEmpty() && store.find("industries", industryId) == null) {
                throw ApiError(ErrorCode.BAD_FIELD, "行业不存在")
            }
            val introduce = call.param("introduce").orEmpty()
            if (introduce.length > 100) throw ApiError(ErrorCode.BAD_FIELD, "自我介绍最多100字")
            user.addProperty("name", name)
            user.addProperty("sex", sex)
            user.addProperty("workStatus", workStatus)
            user.addProperty("provinceId", provinceId)
            user.addProperty("cityId", cityId)
            user.addProperty("email", email)
            user.addProperty("industryId", industryId)
            user.addProperty("introduce", introduce)
            for (field in listOf("firmId", "jobPostId", "collegeId", "majorId")) {
                user.addProperty(field, call.param(field).orEmpty())
            }
            // Names came with the ids from the pickers at sign-up; the ids decide them from now on.
            for (field in listOf("firm", "jobPost", "college", "major", "parentJobPost", "parentJobPostId")) user.remove(field)
            storedPath(store, call.param("avater"))?.let { user.addProperty("avatar", it) }
            for ((param, field) in SHOW_FIELDS) {
                val value = call.param(param) ?: continue
                if (value != "0" && value != "1") throw ApiError(ErrorCode.BAD_FIELD, "展示设置不正确")
                user.addProperty(field, value)
            }
            call.message = "保存成功"
            Views.user(store, user, user)
        }

        routes.post("/pinhn-user-api/user/account/up-background") { call ->
            val store = call.store
            val user = call.user()
            val path = storedPath(store, call.required("backgroundUrl", "背景图"))!!
            if (store.file(path) == null) throw ApiError(ErrorCode.BAD_FIELD, "背景图不存在，请重新上传")
            user.addProperty("cover", path)
            call.message = "背景已更换"
            jsonOf("backgroundUrl" to store.fileUrl(path))
        }

        // No WeChat here: the auth code stands for the WeChat user, as at WeChat login.
        routes.post("/life-wechat-api/bind-wechat") { call ->
            val store = call.store
            val user = sameUser(call)
            val unionId = SignApi().unionIdOf(call.required("code", "微信授权码"))
            val owner = store.list("users").firstOrNull { it.str("unionId") == unionId }
            if (owner != null && owner.str("id") != user.str("id")) {
                throw ApiError(ErrorCode.BAD_FIELD, "该微信已绑定其他账号")
            }
            user.addProperty("unionId", unionId)
            call.message = "绑定成功"
            jsonOf("isSuccess" to "1")
        }

        routes.delete("/life-wechat-api/bind-wechat") { call ->
            val user = sameUser(call)
            if (user.str("unionId").isEmpty()) throw ApiError(ErrorCode.BAD_FIELD, "还没有绑定微信")
            user.remove("unionId")
            call.message = "解绑成功"
            jsonOf("isSuccess" to "1")
        }

        // The account and what it alone owns go; its session ends.
        routes.post("/pinhn-user-api/user/account/usercancel") { call ->
            val store = call.store
            val user = sameUser(call)
            val uid = user.str("id")
            store.list("users").remove(user)
            for (name in OWNED) store.list(name).removeIf { it.str("uid") == uid }
            store.list("communications").removeIf { it.str("fromUid") == uid || it.str("toUid") == uid }
            for (kind in listOf("follows", "likes", "favorites", "views", CARDS)) {
                store.relation(kind).removeIf { it.uid == uid || (it.type == "user" && it.targetId == uid) }
            }
            call.message = "注销成功"
            jsonOf("uid" to uid)
        }

        routes.get("/report-opinion-api/feed") { call -> call.store.list("problemTypes").map { idName(it, "type") } }

        routes.post("/report-opinion-api/feed") { call ->
            val store = call.store
            val user = call.user()
            val type = call.required("type", "问题类型")
            if (store.list("problemTypes").none { it.str("type") == type }) throw ApiError(ErrorCode.BAD_FIELD, "请选择问题类型")
            val info = call.required("info", "问题描述")
            if (info.codePointCount(0, info.length) < 6) throw ApiError(ErrorCode.BAD_FIELD, "至少输入6个字")
            if (info.codePointCount(0, info.length) > 200) throw ApiError(ErrorCode.BAD_FIELD, "最多输入200字")
            val images = call.param("img").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            if (images.size > 3) throw ApiError(ErrorCode.BAD_FIELD, "最多上传3张图片")
            images.forEach { if (store.file(it) == null) throw ApiError(ErrorCode.BAD_FIELD, "图片不存在，请重新上传") }
            store.list("feedbacks").add(jsonOf("id" to store.nextId("feedbacks"), "uid" to user.str("id"),
                "type" to type, "info" to info, "img" to JsonArray().apply { images.forEach { add(it) } }, "createdAt" to now()))
            call.message = "感谢反馈"
            images.map { store.fileUrl(it) }
        }
    }

    // ---------------------------------------------------------------- 简历

    private fun registerResume(routes: Routes) {
        // Another user's resume or card (uid: the talent pages), or one's own when uid is empty.
        routes.get("/pinhn-user-api/user/resume/detail") { call -> card(call.store, cardOwner(call), call.viewer()) }
        routes.get("/pinhn-user-api/user/resume/user-info") { call -> card(call.store, cardOwner(call), call.viewer()) }

        routes.post("/pinhn-user-api/user/career-card/personal-advantage") { call ->
            val user = call.user()
            val content = call.param("content")?.trim().orEmpty()
            if (content.length > 999) throw ApiError(ErrorCode.BAD_FIELD, "个人优势最多999字")
            user.addProperty("merit", content)
            user.addProperty("resumeUpdatedAt", now())
            call.message = "保存成功"
            jsonOf("content" to content)
        }

        // With an id the user's own experience is changed, without one a new one is added.
        routes.post("/pinhn-user-api/user/career-card/work-experience") { call ->
            val store = call.store
            val user = call.user()
            val workStatus = call.required("workStatus", "工作状态")
            if (workStatus !in WORK_STATUSES) throw ApiError(ErrorCode.BAD_FIELD, "工作状态不正确")
            val firm = store.find("companies", call.required("firmId", "公司")) ?: throw ApiError(ErrorCode.BAD_FIELD, "公司不存在")
            val industry = store.find("industries", call.required("industryId", "行业")) ?: throw ApiError(ErrorCode.BAD_FIELD, "行业不存在")
            val jobPostId = call.required("jobPostId", "职位")
            if (jobPostName(store, jobPostId).isEmpty()) throw ApiError(ErrorCode.BAD_FIELD, "职位不存在")
            val start = month(call.required("startTime", "入职时间"), false) ?: throw ApiError(ErrorCode.BAD_FIELD, "入职时间不正确")
            val endText = call.required("endTime", "离职时间")
            val end = month(endText, true) ?: throw ApiError(ErrorCode.BAD_FIELD, "离职时间不正确")
            if (start > end) throw ApiError(ErrorCode.BAD_FIELD, "入职时间不能比离职时间大")
            val desc = call.required("desc", "工作描述")
            if (desc.length > 500) throw ApiError(ErrorCode.BAD_FIELD, "工作描述最多500字")
            val isHidden = call.param("isHidden") ?: "0"
            if (isHidden != "0" && isHidden != "1") throw ApiError(ErrorCode.BAD_FIELD, "隐藏设置不正确")
            val record = own(call, "experiences", call.param("id"), "工作经历")
            record.addProperty("workStatus", workStatus)
            record.addProperty("firmId", firm.str("id"))
            record.addProperty("industryId", industry.str("id"))
            record.addProperty("jobPostId", jobPostId)
            record.addProperty("startTime", call.required("startTime", "入职时间"))
            record.addProperty("endTime", endText)
            record.addProperty("desc", desc)
            record.addProperty("isHidden", isHidden)
            call.message = "保存成功"
            jsonOf("tips" to "工作经历已保存")
        }

        routes.post("/pinhn-user-api/user/career-card/del-work-experience") { call ->
            remove(call, "experiences", "工作经历")
            jsonOf("tips" to "工作经历已删除")
        }

        routes.post("/pinhn-user-api/user/career-card/project-experience") { call ->
            val name = call.required("projectName", "项目名称")
            if (name.length > 20) throw ApiError(ErrorCode.BAD_FIELD, "项目名称最多20字")
            val start = month(call.required("startTime", "开始时间"), false) ?: throw ApiError(ErrorCode.BAD_FIELD, "开始时间不正确")
            val endText = call.required("endTime", "结束时间")
            val end = month(endText, true) ?: throw ApiError(ErrorCode.BAD_FIELD, "结束时间不正确")
            if (start > end) throw ApiError(ErrorCode.BAD_FIELD, "开始时间不能大于结束时间")
            val desc = call.required("desc", "内容描述")
            val record = own(call, "projects", call.param("id"), "项目经历")
            record.addProperty("name", name)
            record.addProperty("startTime", call.required("startTime", "开始时间"))
            record.addProperty("endTime", endText)
            record.addProperty("desc", desc)
            call.message = "保存成功"
            jsonOf("tips" to "项目经历已保存")
        }

        routes.post("/pinhn-user-api/user/career-card/del-project-experience") { call ->
            if (call.param("isDel") != "1") throw ApiError(ErrorCode.BAD_FIELD, "删除标记不正确")
            remove(call, "projects", "项目经历")
            jsonOf("tips" to "项目经历已删除")
        }

        // Junior high and high school (degree 1, 2) have no school or major to pick.
        routes.post("/pinhn-user-api/user/career-card/educate") { call ->
            val store = call.store
            val degree = call.required("degree", "学历")
            if (degree !in DEGREES) throw ApiError(ErrorCode.BAD_FIELD, "学历不正确")
            val school = degree != "1" && degree != "2"
            val collegeId = call.param("collegeId").orEmpty()
            val majorId = call.param("majorId").orEmpty()
            if (school && store.find("schools", collegeId) == null) throw ApiError(ErrorCode.BAD_FIELD, "请选择学校")
            if (school && store.find("majors", majorId) == null) throw ApiError(ErrorCode.BAD_FIELD, "请选择专业")
            val startYear = call.required("startYear", "入学时间").toIntOrNull() ?: throw ApiError(ErrorCode.BAD_FIELD, "入学时间不正确")
            val endYear = call.required("endYear", "毕业时间").toIntOrNull() ?: throw ApiError(ErrorCode.BAD_FIELD, "毕业时间不正确")
            if (startYear > endYear) throw ApiError(ErrorCode.BAD_FIELD, "入学时间不能晚于毕业时间")
            val isHidden = call.param("isHidden") ?: "0"
            if (isHidden != "0" && isHidden != "1") throw ApiError(ErrorCode.BAD_FIELD, "隐藏设置不正确")
            val record = own(call, "educations", call.param("id"), "教育经历")
            record.addProperty("degree", degree)
            record.addProperty("collegeId", if (school) collegeId else "")
            record.addProperty("majorId", if (school) majorId else "")
            record.addProperty("startYear", startYear)
            record.addProperty("endYear", endYear)
            record.addProperty("isHidden", isHidden)
            call.message = "保存成功"
            jsonOf("id" to record.str("id"))
        }

        routes.post("/pinhn-user-api/user/career-card/del-educate") { call ->
            remove(call, "educations", "教育经历")
            jsonOf("tips" to "教育经历已删除")
        }
    }

    // ---------------------------------------------------------------- 名片夹

    private fun registerCards(routes: Routes) {
        routes.get("/pinhn-user-api/user/cardcases") { call ->
            val store = call.store
            val me = call.user().str("id")
            val page = call.param("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val size = call.param("pageSize")?.toIntOrNull()?.coerceIn(1, 100) ?: 10
            val saved = store.relation(CARDS).filter { it.uid == me }.reversed()
                .mapNotNull { store.find("users", it.targetId) }
            jsonOf(
                "count" to saved.size.toString(),
                "pageCount" to ((saved.size + size - 1) / size).toString(),
                "list" to Paging(page, size).of(saved).map { u ->
                    val student = u.str("workStatus") == "4"
                    jsonOf(
                        "uid" to u.str("id"), "name" to u.str("name"), "headImg" to store.fileUrl(u.str("avatar")),
                        "firmOrSchool" to if (student) store.find("schools", u.str("collegeId"))?.str("name").orEmpty() else firmName(store, u),
                        "positionOrProfessional" to if (student) store.find("majors", u.str("majorId"))?.str("name").orEmpty()
                        else jobPostName(store, u.str("jobPostId")),
                        "isSave" to true
                    )
                }
            )
        }
    }

    // ---------------------------------------------------------------- 圈子、资讯互动

    private fun registerCommunity(routes: Routes) {
        // The circles the user follows, with member and dynamic counts.
        routes.get("/circle-api/my-circles") { call ->
            val store = call.store
            val viewer = call.user()
            val uid = call.param("uid")?.takeIf { it.isNotEmpty() } ?: viewer.str("id")
            val circles = store.relation("follows").filter { it.uid == uid && it.type == "circle" }.reversed()
                .mapNotNull { store.find("circles", it.targetId) }
            jsonOf("list" to call.paging().of(circles).map { c ->
                val id = c.str("id")
                jsonOf(
                    "id" to id, "name" to c.str("name"), "pic" to store.fileUrl(c.str("img")),
                    "memberNum" to store.count("follows", "circle", id).toString(),
                    "dynamicNum" to store.list("dynamics").count { it.str("circleId") == id && !it.has("deletedAt") }.toString(),
                    "isFollow" to CommonApi.flag(store.has("follows", viewer.str("id"), "circle", id))
                )
            })
        }

        // type 1: articles the user commented on, with the latest comment; 2: articles the user liked.
        routes.get("/comment-api/news-comment-like") { call ->
            val store = call.store
            val viewer = call.user()
            val uid = call.param("uid")?.takeIf { it.isNotEmpty() } ?: viewer.str("id")
            val user = store.find("users", uid) ?: throw ApiError(ErrorCode.NOT_FOUND, "用户不存在")
            val items = when (call.required("type", "互动类型")) {
                "1" -> store.list("articleComments").filter { it.str("uid") == uid }.sortedByDescending { it.str("createdAt") }
                    .distinctBy { it.str("articleId") }
                    .mapNotNull { c -> store.find("articles", c.str("articleId"))?.let { news(store, it, user, c.str("content")) } }
                "2" -> store.relation("likes").filter { it.uid == uid && it.type == "article" }.reversed()
                    .mapNotNull { r -> store.find("articles", r.targetId)?.let { news(store, it, user, "") } }
                else -> throw ApiError(ErrorCode.BAD_FIELD, "互动类型不正确")
            }
            jsonOf("list" to items, "total" to items.size.toString(), "pageCount" to "1")
        }
    }

    private fun news(store: StubStore, article: JsonObject, user: JsonObject, comment: String) = jsonOf(
        "id" to article.str("id"),
        "title" to article.str("title"),
        "imgList" to article.arr("imgList").strings().map { store.fileUrl(it) },
        "url" to store.pageUrl("h5/article.html?articleId=${article.str("id")}&share=2"),
        "uid" to user.str("id"),
        "nickName" to user.str("name"),
        "commentContext" to comment
    )

    // ---------------------------------------------------------------- 求职者：申请过、沟通过的职位

    private fun registerSeeker(routes: Routes) {
        routes.get("/post-api/firm-job-post/applies") { call ->
            seekerPosts(call, call.store.list("applications").filter { it.str("uid") == call.user().str("id") })
        }
        routes.get("/post-api/firm-job-post/user-interact-list") { call ->
            seekerPosts(call, interactions(call.store).filter { it.str("fromUid") == call.user().str("id") })
        }
    }

    /** The posts of the user's applications or interactions, newest first, with whether the recruiter read them. */
    private fun seekerPosts(call: ApiCall, found: List<JsonObject>): JsonObject {
        val store = call.store
        val user = call.user()
        val records = found.filter { store.find("positions", it.str("positionId")) != null }
            .sortedByDescending { it.str("createdAt") }
        return FavoriteApi.listPage(call, records) { r ->
            ListApi.position(store, store.find("positions", r.str("positionId"))!!, user, null).apply { addProperty("isRead", r.str("isRead")) }
        }
    }

    // ---------------------------------------------------------------- 招聘方：职位、申请、互动

    private fun registerRecruiter(routes: Routes) {
        // status 1 published, 0 waiting, -1 rejected, 2 closed; the user's own posts, newest first.
        routes.get("/post-api/firm-job-post/user-post-list") { call ->
            val store = call.store
            val me = call.user().str("id")
            val status = call.required("status", "职位状态")
            if (status !in POST_STATUSES) throw ApiError(ErrorCode.BAD_FIELD, "职位状态不正确")
            val posts = store.list("positions").filter { it.str("creatorId") == me && status(it) == status }
                .sortedByDescending { it.str("createdAt") }
            jsonOf("list" to call.paging().of(posts).map { p ->
                jsonOf(
                    "id" to p.str("id"), "name" to p.str("name"),
                    "cityName" to store.areaName(p.str("cityId")).orEmpty(),
                    "degreeZh" to HomeApi.filterLabel(store, "degree", p.str("degree")),
                    "experienceTypeZh" to HomeApi.filterLabel(store, "experienceType", p.str("experienceType")),
                    "salary" to salary(p), "salaryMonthStr" to salaryMonth(p),
                    "status" to status(p), "statusZh" to POST_STATUSES.getValue(status(p))
                )
            })
        }

        // Republishing a closed or waiting post; closing a published one.
        routes.patch("/post-api/firm-job-post/release") { call ->
            val post = ownPost(call)
            if (status(post) == "1") throw ApiError(ErrorCode.BAD_FIELD, "职位已在发布中")
            if (status(post) == "-1") throw ApiError(ErrorCode.BAD_FIELD, "审核未通过的职位请修改后再发布")
            post.addProperty("status", "1")
            call.message = "发布成功"
            jsonOf("id" to post.str("id"), "status" to "1")
        }

        routes.patch("/post-api/firm-job-post/close") { call ->
            val post = ownPost(call)
            if (status(post) != "1") throw ApiError(ErrorCode.BAD_FIELD, "只能关闭发布中的职位")
            post.addProperty("status", "2")
            call.message = "职位已关闭"
            jsonOf("id" to post.str("id"), "status" to "2")
        }

        // Applications to the posts of the recruiter's company; isRead 0 unread, 1 read.
        routes.get("/post-api/firm-job-post/user-receive-applies") { call ->
            val user = call.user()
            exchanges(call, receivedApplies(call.store, user))
        }

        routes.get("/post-api/firm-job-post/hr-interact-list") { call ->
            val store = call.store
            val user = call.user()
            exchanges(call, interactions(store).filter { firmOf(store, it) == user.str("firmId") && user.str("firmId").isNotEmpty() })
        }

        routes.patch("/post-api/firm-job-post/hr-read-apply") { call -> markRead(call, "applications") }
        routes.patch("/post-api/firm-job-post/hr-read-communicate") { call -> markRead(call, "communications") }
    }

    /** The received applications or interactions of one read state, newest first. */
    private fun exchanges(call: ApiCall, records: List<JsonObject>): JsonObject {
        val store = call.store
        val isRead = call.required("isRead", "查看状态")
        if (isRead != "0" && isRead != "1") throw ApiError(ErrorCode.BAD_FIELD, "查看状态不正确")
        val found = records.filter { it.str("isRead") == isRead }.sortedByDescending { it.str("createdAt") }
        val page = call.paging().of(found).map { r ->
            val post = store.find("positions", r.str("positionId")) ?: JsonObject()
            jsonOf(
                "id" to r.str("id").toInt(),
                "isRead" to r.str("isRead"),
                "createdAt" to r.str("createdAt"),
                "applicant" to store.find("users", r.str("uid").ifEmpty { r.str("fromUid") })?.let { applicant(store, it) },
                "firmJobPost" to jsonOf(
                    "id" to post.str("id"), "name" to post.str("name"),
                    "cityName" to store.areaName(post.str("cityId")).orEmpty(),
                    "degreeZh" to HomeApi.filterLabel(store, "degree", post.str("degree")),
                    "experienceTypeZh" to HomeApi.filterLabel(store, "experienceType", post.str("experienceType")),
                    "salary" to salary(post)
                )
            )
        }
        return jsonOf("list" to page, "total" to found.size.toString())
    }

    private fun markRead(call: ApiCall, collection: String): JsonObject {
        val store = call.store
        val user = call.user()
        val record = store.find(collection, call.required("id", "记录"))
            ?: throw ApiError(ErrorCode.NOT_FOUND, "记录不存在")
        if (user.str("firmId").isEmpty() || firmOf(store, record) != user.str("firmId")) {
            throw ApiError(ErrorCode.BAD_FIELD, "只能查看本企业职位的记录")
        }
        record.addProperty("isRead", "1")
        return jsonOf("id" to record.str("id"), "isRead" to "1")
    }

    // ---------------------------------------------------------------- 企业团队

    private fun registerTeam(routes: Routes) {
        // The company's admin and the members of its recruiting team.
        routes.get("/firm-api/my-firm") { call ->
            val store = call.store
            val firm = myFirm(call, false)
            val admin = admin(store, firm)
            jsonOf(
                "admin" to admin?.let { member(store, it, firm) },
                "member" to memberIds(firm).filter { it != admin?.str("id") }
                    .mapNotNull { store.find("users", it) }.map { member(store, it, firm) }
            )
        }

        // Everyone working at the company (the candidates for the team), except the admin.
        routes.get("/firm-api/my-firm-member") { call ->
            val store = call.store
            val firm = myFirm(call, false)
            val admin = admin(store, firm)?.str("id")
            val members = memberIds(firm)
            val people = store.list("users").filter { it.str("firmId") == firm.str("id") && it.str("id") != admin }
            val size = call.param("pageSize")?.toIntOrNull()?.coerceAtLeast(1) ?: 10
            val page = call.param("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            jsonOf("list" to Paging(page, size).of(people).map { u ->
                member(store, u, firm).apply {
                    addProperty("role", if (u.str("id") in members) "成员" else "")
                    addProperty("isChoose", false)
                    addProperty("isMenber", u.str("id") in members)
                }
            })
        }

        // memberId: one id or several, comma-separated; a team has at most 9 members.
        routes.post("/firm-api/my-firm") { call ->
            val store = call.store
            val firm = myFirm(call, true)
            val ids = call.required("memberId", "成员").split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val members = memberIds(firm).toMutableList()
            ids.forEach { id ->
                val u = store.find("users", id) ?: throw ApiError(ErrorCode.NOT_FOUND, "用户不存在")
                if (u.str("firmId") != firm.str("id")) throw ApiError(ErrorCode.BAD_FIELD, "${u.str("name")}不是本企业员工")
                if (id !in members) members.add(id)
            }
            if (members.size > MAX_MEMBERS) throw ApiError(ErrorCode.BAD_FIELD, "企业成员已达到上限")
            firm.add("memberIds", JsonArray().apply { members.forEach { add(it) } })
            call.message = "添加成功"
            JsonArray().apply { ids.forEach { add(it) } }
        }

        routes.delete("/firm-api/my-firm") { call ->
            val firm = myFirm(call, true)
            val id = call.required("memberId", "成员")
            val members = memberIds(firm).toMutableList()
            if (!members.remove(id)) throw ApiError(ErrorCode.NOT_FOUND, "该用户不是团队成员")
            firm.add("memberIds", JsonArray().apply { members.forEach { add(it) } })
            call.message = "删除成功"
            JsonArray().apply { add(id) }
        }

        // The admin hands the company over; the old admin stays a team member.
        routes.put("/firm-api/my-firm") { call ->
            val store = call.store
            val firm = myFirm(call, true)
            val old = admin(store, firm)!!
            val next = store.find("users", call.required("adminId", "管理员")) ?: throw ApiError(ErrorCode.NOT_FOUND, "用户不存在")
            if (next.str("firmId") != firm.str("id")) throw ApiError(ErrorCode.BAD_FIELD, "新管理员不是本企业员工")
            if (next.str("id") == old.str("id")) throw ApiError(ErrorCode.BAD_FIELD, "已经是管理员")
            old.addProperty("isFirmAdmin", "0")
            next.addProperty("isFirmAdmin", "1")
            val members = memberIds(firm).toMutableList()
            members.remove(next.str("id"))
            if (old.str("id") !in members) members.add(old.str("id"))
            firm.add("memberIds", JsonArray().apply { members.forEach { add(it) } })
            call.message = "设置成功"
            JsonArray().apply { add(next.str("id")) }
        }
    }

    /** The company named by firmId, which must be the user's; changes need its admin. */
    private fun myFirm(call: ApiCall, adminOnly: Boolean): JsonObject {
        val user = call.user()
        val firm = call.store.find("companies", call.required("firmId", "企业")) ?: throw ApiError(ErrorCode.NOT_FOUND, "企业不存在")
        if (user.str("firmId") != firm.str("id")) throw ApiError(ErrorCode.BAD_FIELD, "你不是该企业的员工")
        if (adminOnly && user.str("isFirmAdmin") != "1") throw ApiError(ErrorCode.BAD_FIELD, "只有企业管理员可以管理团队")
        return firm
    }

    private fun admin(store: StubStore, firm: JsonObject) =
        store.list("users").firstOrNull { it.str("firmId") == firm.str("id") && it.str("isFirmAdmin") == "1" }

    private fun memberIds(firm: JsonObject) = firm.arr("memberIds").strings()

    private fun member(store: StubStore, u: JsonObject, firm: JsonObject) = jsonOf(
        "id" to u.str("id"), "name" to u.str("name"), "avater" to store.fileUrl(u.str("avatar")),
        "firmId" to firm.str("id"), "firmName" to firm.str("name"), "firmAbName" to firm.str("shortName"),
        "jobPostId" to u.str("jobPostId"), "jobPostName" to jobPostName(store, u.str("jobPostId")),
        "role" to if (u.str("isFirmAdmin") == "1") "管理员" else "成员"
    )

    companion object {
        private val WORK_STATUSES = setOf("1", "2", "3", "4")
        private val EMAIL = Regex("[\\w.]+@(?:[a-zA-Z0-9_-]+\\.)+[a-zA-Z]{2,6}")
        private val DEGREES = mapOf("1" to "初中", "2" to "高中", "3" to "专科", "4" to "本科", "5" to "硕士", "6" to "博士")
        private val POST_STATUSES = mapOf("1" to "发布中", "0" to "待发布", "-1" to "审核失败", "2" to "已关闭")
        private val SHOW_FIELDS = listOf(
            "showPhone" to "isShowPhone", "showIntroduce" to "isShowIntroduce", "showFirm" to "isShowFirm",
            "showIndustry" to "isShowIndustry", "showJobPost" to "isShowJobPost", "showCollege" to "isShowCollege",
            "showMajor" to "isShowMajor", "showArea" to "isShowArea"
        )
        /** The collections whose records belong to one user (field uid). */
        private val OWNED = listOf("experiences", "projects", "educations", "expectations", "applications")
        private const val CARDS = "cardcases"
        private const val MAX_MEMBERS = 9
        private const val NOW = "至今"

        fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

        /** The user's own record of the collection with this id, or a new one when id is empty. */
        fun own(call: ApiCall, collection: String, id: String?, what: String): JsonObject {
            val store = call.store
            val user = call.user()
            val uid = user.str("id")
            // The talent lists sort resumes by their last change.
            user.addProperty("resumeUpdatedAt", now())
            if (id.isNullOrEmpty()) {
                return jsonOf("id" to store.nextId(collection), "uid" to uid).also { store.list(collection).add(it) }
            }
            val record = store.find(collection, id) ?: throw ApiError(ErrorCode.NOT_FOUND, "${what}不存在")
            if (record.str("uid") != uid) throw ApiError(ErrorCode.BAD_FIELD, "只能修改自己的$what")
            return record
        }

        private fun remove(call: ApiCall, collection: String, what: String) {
            val record = own(call, collection, call.required("id", what), what)
            call.store.list(collection).remove(record)
            call.message = "删除成功"
        }

        /** uid, when sent, must be the signed-in user. */
        fun sameUser(call: ApiCall): JsonObject {
            val user = call.user()
            val uid = call.param("uid")
            if (!uid.isNullOrEmpty() && uid != user.str("id")) throw ApiError(ErrorCode.BAD_FIELD, "只能操作自己的账号")
            return user
        }

        /** "2020-3" / "2020.3" as a month number, "至今" (when allowed) as the latest. */
        fun month(text: String, nowAllowed: Boolean): Int? {
            if (text == NOW) return if (nowAllowed) Int.MAX_VALUE else null
            val parts = text.split('-', '.')
            val y = parts.getOrNull(0)?.toIntOrNull() ?: return null
            val m = parts.getOrNull(1)?.toIntOrNull() ?: return null
            if (parts.size != 2 || y < 1900 || m !in 1..12) return null
            return y * 12 + m
        }

        private fun shown(text: String) = text.replace('-', '.')

        /** An uploaded file's stored path, from a full file URL or the path itself. */
        fun storedPath(store: StubStore, url: String?): String? {
            if (url.isNullOrBlank()) return null
            return url.trim().removePrefix(store.baseUrl + "file.com/").trimStart('/')
        }

        fun jobPostName(store: StubStore, id: String?): String =
            store.list("jobPosts").flatMap { it.arr("children") }.map { it.asJsonObject }
                .firstOrNull { it.str("id") == id }?.str("name").orEmpty()

        private fun firmName(store: StubStore, user: JsonObject) =
            store.find("companies", user.str("firmId"))?.str("name") ?: user.str("firm")

        private fun idName(record: JsonObject, idField: String) = jsonOf(idField to record.str(idField), "name" to record.str("name"))

        /** The share page of a user's card. */
        fun cardUrl(store: StubStore, uid: String) = store.pageUrl("h5/card.html?uid=$uid")

        /** A post's status; seeded posts without one are published. */
        fun status(post: JsonObject) = post.str("status").ifEmpty { "1" }

        fun salary(post: JsonObject): String {
            val low = post.str("salaryMin")
            val high = post.str("salaryMax")
            return if (high.isEmpty() || high == low) "${low}K" else "$low-${high}K"
        }

        private fun salaryMonth(post: JsonObject) = post.str("salaryMonth").takeIf { it.isNotEmpty() }?.let { "${it}薪" }.orEmpty()

        private fun firmOf(store: StubStore, record: JsonObject) = store.find("positions", record.str("positionId"))?.str("firmId").orEmpty()

        /** The applications to the posts of the user's company. */
        fun receivedApplies(store: StubStore, user: JsonObject): List<JsonObject> {
            val firmId = user.str("firmId")
            if (firmId.isEmpty()) return emptyList()
            return store.list("applications").filter { firmOf(store, it) == firmId }
        }

        /** The posts of the signed-in user named by id. */
        private fun ownPost(call: ApiCall): JsonObject {
            val user = call.user()
            val post = call.store.find("positions", call.required("id", "职位")) ?: throw ApiError(ErrorCode.NOT_FOUND, "职位不存在")
            if (post.str("creatorId") != user.str("id")) throw ApiError(ErrorCode.BAD_FIELD, "只能管理自己发布的职位")
            return post
        }

        /** The conversations a job seeker started about a post (communications of type 1). */
        private fun interactions(store: StubStore) = store.list("communications").filter { it.str("type") == SEEKER_CHAT }

        private const val SEEKER_CHAT = "1"

        /** The name of an education degree id (1 初中 … 6 博士). */
        fun degreeName(degree: String): String = DEGREES[degree].orEmpty()

        /** The user named by uid, or the signed-in user when uid is empty. */
        private fun cardOwner(call: ApiCall): JsonObject {
            val uid = call.param("uid").orEmpty()
            if (uid.isEmpty()) return call.user()
            return call.store.find("users", uid) ?: throw ApiError(ErrorCode.NOT_FOUND, "用户不存在")
        }

        /** A job seeker as a recruiter sees them in applications (Applicant). */
        private fun applicant(store: StubStore, u: JsonObject): JsonObject {
            val uid = u.str("id")
            val expectation = store.list("expectations").firstOrNull { it.str("uid") == uid }
            val lastWork = store.list("experiences").filter { it.str("uid") == uid }.maxByOrNull { month(it.str("startTime"), false) ?: 0 }
            val lastSchool = store.list("educations").filter { it.str("uid") == uid }.maxByOrNull { it.get("endYear")?.asInt ?: 0 }
            val years = store.list("experiences").filter { it.str("uid") == uid }.sumOf {
                val start = month(it.str("startTime"), false) ?: return@sumOf 0
                val end = month(it.str("endTime"), true)?.takeIf { e -> e != Int.MAX_VALUE } ?: currentMonth()
                (end - start).coerceAtLeast(0)
            } / 12
            return jsonOf(
                "id" to uid, "name" to u.str("name"), "avatar" to store.fileUrl(u.str("avatar")),
                "degreeZh" to lastSchool?.let { DEGREES[it.str("degree")] }.orEmpty(),
                "expectCityName" to expectation?.let { store.areaName(it.str("cityId")) }.orEmpty(),
                "expectIndustryName" to expectation?.let { JobApi.industryNames(store, it.str("industryIds")) }.orEmpty(),
                "expectJobPostName" to expectation?.let { jobPostName(store, it.str("jobPostId")) }.orEmpty(),
                "expectSalary" to expectation?.let { JobApi.salaryText(it) }.orEmpty(),
                "lastFirmName" to lastWork?.let { store.find("companies", it.str("firmId"))?.str("name") }.orEmpty(),
                "lastSchoolName" to lastSchool?.let { store.find("schools", it.str("collegeId"))?.str("name") }.orEmpty(),
                "workExperience" to if (years < 1) "1年以内" else "${years}年"
            )
        }

        private fun currentMonth(): Int {
            val text = SimpleDateFormat("yyyy-M", Locale.CHINA).format(Date())
            return month(text, false)!!
        }

        /**
         * A user's workplace card (MyWorkplaceCardBean): base info, merit, experiences, projects,
         * education, expectations and dynamics. Others do not see what the user hid.
         */
        fun card(store: StubStore, user: JsonObject, viewer: JsonObject?): JsonObject {
            val uid = user.str("id")
            val self = viewer?.str("id") == uid
            fun visible(r: JsonObject) = self || r.str("isHidden") != "1"
            val student = user.str("workStatus") == "4"
            val firm = store.find("companies", user.str("firmId"))
            val dynamics = store.list("dynamics").filter { it.str("uid") == uid && !it.has("deletedAt") }
            val baseInfo = jsonOf(
                "uid" to uid, "name" to user.str("name"), "avater" to store.fileUrl(user.str("avatar")),
                "cover" to store.fileUrl(user.str("cover")), "sex" to user.str("sex"), "workStatus" to user.str("workStatus"),
                "firm" to if (student) "" else firmName(store, user),
                "post" to if (student) "" else jobPostName(store, user.str("jobPostId")),
                "college" to store.find("schools", user.str("collegeId"))?.str("name").orEmpty(),
                "major" to store.find("majors", user.str("majorId"))?.str("name").orEmpty(),
                "industry" to store.find("industries", user.str("industryId"))?.str("name").orEmpty(),
                "province" to store.areaName(user.str("provinceId")).orEmpty(),
                "city" to store.areaName(user.str("cityId")).orEmpty(),
                "note" to user.str("introduce"), "isCertify" to user.str("isCertify"),
                "firmCertify" to firm?.str("isCertification").orEmpty(),
                "fansCount" to store.count("follows", "user", uid),
                "followCount" to store.relation("follows").count { it.uid == uid && it.type == "user" },
                "likeCount" to dynamics.sumOf { store.count("likes", "dynamic", it.str("id")) },
                "followStatus" to RecruitViews.followStatus(store, viewer, user),
                "shareUrl" to cardUrl(store, uid)
            )
            return jsonOf(
                "baseInfo" to baseInfo,
                "resumeInfo" to user.str("merit"),
                "experience" to store.list("experiences").filter { it.str("uid") == uid && visible(it) }
                    .sortedByDescending { month(it.str("startTime"), false) ?: 0 }.map { experience(store, it) },
                "project" to store.list("projects").filter { it.str("uid") == uid }
                    .sortedByDescending { month(it.str("startTime"), false) ?: 0 }.map { project(it) },
                "educate" to store.list("educations").filter { it.str("uid") == uid && visible(it) }
                    .sortedByDescending { it.get("endYear")?.asInt ?: 0 }.map { education(store, it) },
                "expectation" to store.list("expectations").filter { it.str("uid") == uid }.map { JobApi.expectation(store, it) },
                "moment" to dynamics.sortedByDescending { it.str("createdAt") }.take(3).map { DyNamingApi.dynamic(store, it, viewer) },
                "isFavorite" to CommonApi.flag(store.has(CARDS, viewer?.str("id"), "user", uid))
            )
        }

        private fun experience(store: StubStore, r: JsonObject): JsonObject {
            val firm = store.find("companies", r.str("firmId"))
            return jsonOf(
                "id" to r.str("id"), "workStatus" to r.str("workStatus"),
                "firmId" to r.str("firmId"), "firm" to firm?.str("name").orEmpty(), "firmLogo" to store.fileUrl(firm?.str("logo")),
                "industryId" to r.str("industryId"), "industry" to store.find("industries", r.str("industryId"))?.str("name").orEmpty(),
                "jobPostId" to r.str("jobPostId"), "post" to jobPostName(store, r.str("jobPostId")),
                "startDate" to shown(r.str("startTime")), "endDate" to shown(r.str("endTime")),
                "desc" to r.str("desc"), "isHidden" to r.str("isHidden")
            )
        }

        private fun project(r: JsonObject) = jsonOf(
            "id" to r.str("id"), "name" to r.str("name"), "desc" to r.str("desc"),
            "startDate" to shown(r.str("startTime")), "editStartDate" to r.str("startTime"),
            "endDate" to shown(r.str("endTime")), "editEndDate" to r.str("endTime")
        )

        private fun education(store: StubStore, r: JsonObject): JsonObject {
            val school = r.str("degree") != "1" && r.str("degree") != "2"
            return jsonOf(
                "id" to r.str("id"), "editDegree" to r.str("degree"), "degree" to DEGREES[r.str("degree")].orEmpty(),
                "collegeId" to r.str("collegeId"), "majorId" to r.str("majorId"),
                "college" to if (school) store.find("schools", r.str("collegeId"))?.str("name").orEmpty() else "其他",
                "major" to if (school) store.find("majors", r.str("majorId"))?.str("name").orEmpty() else "其他专业",
                "startYear" to (r.get("startYear")?.asInt ?: 0), "endYear" to (r.get("endYear")?.asInt ?: 0),
                "logo" to "", "isHidden" to r.str("isHidden")
            )
        }
    }
}
