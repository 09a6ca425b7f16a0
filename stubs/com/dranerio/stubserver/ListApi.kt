// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * description : list 模块的接口（ZKListApiService）：职位与公司列表（关键字、城市、筛选项、排序）、关注、点赞、
 * 我关注的公司。地区和行业由 [HomeApi] 提供，动态搜索由 [DyNamingApi] 提供。
 */
class ListApi : ApiModule {

    override fun register(routes: Routes) {
        // Published positions by keyword, city and the filter groups; order releasedAtDesc / clickNumDesc /
        // distanceAsc, and secondOrder salaryMinAsc / salaryMinDesc ahead of it when given. The
        // recruitment screens also narrow by post (jobPostId), company (firmId) and a salary range
        // in yuan (salaryMin / salaryMax, either end open).
        routes.get("/post-api/firm-job-post") { call ->
            val store = call.store
            val key = call.param("name")?.trim().orEmpty()
            val cityId = call.param("cityId")?.trim().orEmpty()
            val salary = chosen(store, "salary", call.param("salary"))
            val degree = chosen(store, "degree", call.param("degree"))
            val experience = chosen(store, "experienceType", call.param("experienceType"))
            val industries = ids(call.param("firmIndustryId"))
            val financing = chosen(store, "firmFinancingType", call.param("firmFinancingType"))
            val personnel = chosen(store, "firmPersonnelType", call.param("firmPersonnelType"))
            val here = point(call.param("longitude"), call.param("latitude"))
            val jobPostId = call.param("jobPostId")?.trim().orEmpty()
            val firmId = call.param("firmId")?.trim().orEmpty()
            val fromYuan = call.param("salaryMin")?.trim()?.toDoubleOrNull()
            val toYuan = call.param("salaryMax")?.trim()?.toDoubleOrNull()
            val found = store.list("positions").filter { post ->
                val firm = store.find("companies", post.str("firmId")) ?: JsonObject()
                post.str("status") != SAVED &&
                    (jobPostId.isEmpty() || post.str("jobPostId") == jobPostId) &&
                    (firmId.isEmpty() || post.str("firmId") == firmId) &&
                    inYuan(fromYuan, toYuan, post) &&
                    (key.isEmpty() || post.str("name").contains(key, true) || firm.str("name").contains(key, true)) &&
                    (cityId.isEmpty() || post.str("cityId") == cityId) &&
                    (salary.isEmpty() || salary.any { inSalary(store, it, post) }) &&
                    (degree.isEmpty() || post.str("degree") in degree) &&
                    (experience.isEmpty() || post.str("experienceType") in experience) &&
                    (industries.isEmpty() || firm.str("industryId") in industries) &&
                    (financing.isEmpty() || firm.str("financingType") in financing) &&
                    (personnel.isEmpty() || firm.str("personnelType") in personnel)
            }
            var comparator: Comparator<JsonObject>? = when (call.param("order")) {
                "releasedAtDesc" -> compareByDescending { it.str("createdAt") }
                "clickNumDesc" -> compareByDescending { it.str("clickNum").toIntOrNull() ?: 0 }
                "distanceAsc" -> compareBy { distanceTo(store, here, it) ?: Double.MAX_VALUE }
                else -> null
            }
            val salaryOrder: Comparator<JsonObject>? = when (call.param("secondOrder")) {
                "salaryMinAsc" -> compareBy { kilo(it, "salaryMin") ?: 0.0 }
                "salaryMinDesc" -> compareByDescending { kilo(it, "salaryMin") ?: 0.0 }
                else -> null
            }
            if (salaryOrder != null) comparator = comparator?.let { salaryOrder.then(it) } ?: salaryOrder
            val sorted = comparator?.let { found.sortedWith(it) } ?: found
            val viewer = call.viewer()
            jsonOf("list" to call.paging().of(sorted).map { position(store, it, viewer, here) }, "total" to sorted.size)
        }

        // Companies by keyword, city, industry, financing and size, each with its first two posts;
        // id narrows them to the companies of an industrial park.
        routes.get("/firm-api/industrial-many-firm") { call ->
            val store = call.store
            val park = call.param("id")?.trim().orEmpty().takeIf { it.isNotEmpty() }?.let {
                (store.find("industrialParks", it) ?: throw ApiError(ErrorCode.NOT_FOUND, "产业园不存在")).arr("firmIds")
                    .map { id -> id.asString }.toSet()
            }
            val key = call.param("name")?.trim().orEmpty()
            val cityId = call.param("cityId")?.trim().orEmpty()
            val industries = ids(call.param("industryId"))
            val financing = chosen(store, "firmFinancingType", call.param("financingId"))
            val personnel = chosen(store, "firmPersonnelType", call.param("personnelId"))
            val found = store.list("companies").filter { firm ->
                (park == null || firm.str("id") in park) &&
                    (key.isEmpty() || firm.str("name").contains(key, true) || firm.str("shortName").contains(key, true)) &&
                    (cityId.isEmpty() || firm.str("cityId") == cityId) &&
                    (industries.isEmpty() || firm.str("industryId") in industries) &&
                    (financing.isEmpty() || firm.str("financingType") in financing) &&
                    (personnel.isEmpty() || firm.str("personnelType") in personnel)
            }
            val viewer = call.viewer()
            jsonOf("list" to call.paging().of(found).map { company(store, it, viewer) }, "total" to found.size)
        }

        // The companies the signed-in user follows, latest follow first.
        routes.get("/focus-on-api/my-focus-firm") { call ->
            val store = call.store
            val user = call.user()
            sameUser(call, user)
            val firms = store.relation("follows").filter { it.uid == user.str("id") && it.type == "firm" }
                .reversed().mapNotNull { store.find("companies", it.targetId) }
            jsonOf("list" to call.paging().of(firms).map { company(store, it, user) }, "total" to firms.size)
        }

        // status 1 follows, 0 unfollows; type 1 user, 2 circle, 3 topic, 4 company.
        routes.post("/focus-on-api/focus") { call ->
            val store = call.store
            val user = call.user()
            sameUser(call, user)
            val on = when (call.required("status", "关注状态")) {
                "1" -> true
                "0" -> false
                else -> throw ApiError(ErrorCode.BAD_FIELD, "关注状态不正确")
            }
            val kind = FOCUS_TYPES[call.required("type", "关注类型")]
                ?: throw ApiError(ErrorCode.BAD_FIELD, "关注类型不正确")
            val target = call.required("toRefId", "关注对象")
            store.find(kind.second, target) ?: throw ApiError(ErrorCode.NOT_FOUND, "${kind.third}不存在")
            val uid = user.str("id")
            if (kind.first == "user" && target == uid) throw ApiError(ErrorCode.BAD_FIELD, "不能关注自己")
            if (store.set("follows", uid, kind.first, target, on) && on) ImServer.markRelation(store, "follows", uid, kind.first, target)
            call.message = if (on) "关注成功" else "已取消关注"
            // For a user: 0 neither follows, 1 following, 2 only followed by them, 3 each other (the
            // interaction page reads it); IM friends are the users who follow each other.
            val status = if (kind.first == "user") {
                ImServer.friendshipChanged(store, uid, target)
                ImServer.focusStatus(store, uid, target).toInt()
            } else if (on) 1 else 0
            jsonOf("id" to (target.toIntOrNull() ?: 0), "status" to status,
                "fansNum" to store.count("follows", kind.first, target))
        }

        // isLike 1 likes, 0 takes the like back; type 1 a dynamic, 2 a comment.
        routes.post("/pinhn-like-api/like") { call ->
            val store = call.store
            val user = call.user()
            sameUser(call, user)
            val on = when (call.required("isLike", "点赞状态")) {
                "1" -> true
                "0" -> false
                else -> throw ApiError(ErrorCode.BAD_FIELD, "点赞状态不正确")
            }
            val refId = call.required("refId", "点赞对象")
            val kind = when (call.required("type", "点赞类型")) {
                "1" -> {
                    DyNamingApi.liveDynamic(store, refId)
                    "dynamic"
                }
                "2" -> {
                    store.list("dynamics").flatMap { it.arr("comments") }.map { it.asJsonObject }
                        .firstOrNull { it.str("id") == refId } ?: throw ApiError(ErrorCode.NOT_FOUND, "评论不存在")
                    "comment"
                }
                else -> throw ApiError(ErrorCode.BAD_FIELD, "点赞类型不正确")
            }
            if (store.set("likes", user.str("id"), kind, refId, on) && on) ImServer.markRelation(store, "likes", user.str("id"), kind, refId)
            call.message = if (on) "点赞成功" else "已取消点赞"
            jsonOf("isLike" to (if (on) 1 else 0), "likeCount" to store.count("likes", kind, refId))
        }
    }

    companion object {
        /** App focus type -> (relation type, collection, name in messages). */
        private val FOCUS_TYPES = mapOf(
            "1" to Triple("user", "users", "用户"),
            "2" to Triple("circle", "circles", "圈子"),
            "3" to Triple("topic", "topics", "话题"),
            "4" to Triple("firm", "companies", "公司")
        )

        /** A uid the app sends along must be the signed-in user's. */
        fun sameUser(call: ApiCall, user: JsonObject) {
            val uid = call.param("uid")?.trim().orEmpty()
            if (uid.isNotEmpty() && uid != user.str("id")) throw ApiError(ErrorCode.BAD_FIELD, "用户信息不一致")
        }

        /** "3,7" -> {3, 7}; blanks dropped. */
        fun ids(raw: String?): Set<String> =
            raw.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()

        /** The chosen options of a filter group, less its "不限" option (which filters nothing). */
        fun chosen(store: StubStore, group: String, raw: String?): Set<String> =
            ids(raw).filter { HomeApi.filterLabel(store, group, it) != UNLIMITED }.toSet()

        private const val UNLIMITED = "不限"

        /** status of a position that was saved but not published. */
        const val SAVED = "0"

        /** A salary field of a position, in K a month. */
        fun kilo(post: JsonObject, field: String): Double? = post.str(field).toDoubleOrNull()

        /** The post's range overlaps [fromYuan, toYuan]; a missing end is open. */
        private fun inYuan(fromYuan: Double?, toYuan: Double?, post: JsonObject): Boolean {
            if (fromYuan == null && toYuan == null) return true
            val low = kilo(post, "salaryMin") ?: return false
            val high = kilo(post, "salaryMax") ?: low
            return (fromYuan == null || high * 1000 >= fromYuan) && (toYuan == null || low * 1000 <= toYuan)
        }

        private fun option(store: StubStore, group: String, id: String): JsonObject? =
            store.single("filterConfig").getAsJsonObject("config")?.getAsJsonObject(group)?.arr("data")
                ?.map { it.asJsonObject }?.firstOrNull { it.str("id") == id }

        /** The salary range (K a month) of a post or expectation overlaps the range of salary option [id]. */
        fun inSalary(store: StubStore, id: String, post: JsonObject): Boolean {
            val range = option(store, "salary", id) ?: return false
            val min = range.str("min").toDoubleOrNull() ?: return false
            val max = range.str("max").toDoubleOrNull() ?: return false
            val low = kilo(post, "salaryMin") ?: return false
            val high = kilo(post, "salaryMax") ?: low
            return low < max && high > min
        }

        fun point(longitude: String?, latitude: String?): Pair<Double, Double>? {
            val lng = longitude?.toDoubleOrNull() ?: return null
            val lat = latitude?.toDoubleOrNull() ?: return null
            return if (lng == 0.0 && lat == 0.0) null else lng to lat
        }

        /** Great-circle distance in km between [here] and a record's longitude/latitude. */
        fun distanceKm(here: Pair<Double, Double>?, record: JsonObject): Double? {
            here ?: return null
            val lng = record.str("longitude").toDoubleOrNull() ?: return null
            val lat = record.str("latitude").toDoubleOrNull() ?: return null
            fun rad(d: Double) = Math.toRadians(d)
            val a = sin(rad(lat - here.second) / 2).pow(2) +
                cos(rad(here.second)) * cos(rad(lat)) * sin(rad(lng - here.first) / 2).pow(2)
            return 2 * 6371.0 * asin(sqrt(a))
        }

        private fun distanceTo(store: StubStore, here: Pair<Double, Double>?, post: JsonObject): Double? =
            store.find("companies", post.str("firmId"))?.let { distanceKm(here, it) }

        fun km(distance: Double?): String = distance?.let { String.format("%.1fkm", it) }.orEmpty()

        /** "10-15K"; "面议" for a post saved with both ends 0. */
        fun salaryText(post: JsonObject): String {
            val low = post.str("salaryMin")
            val high = post.str("salaryMax")
            if ((low.toDoubleOrNull() ?: 0.0) == 0.0 && (high.toDoubleOrNull() ?: 0.0) == 0.0) return "面议"
            return if (high.isEmpty() || high == low) "${low}K" else "$low-${high}K"
        }

        /** A post in the shape of ZKPositionBean, with its company and publisher. */
        fun position(store: StubStore, post: JsonObject, viewer: JsonObject?, here: Pair<Double, Double>?): JsonObject {
            val firm = store.find("companies", post.str("firmId")) ?: JsonObject()
            val creator = store.find("users", post.str("creatorId"))
            return jsonOf(
                "id" to post.str("id"),
                "name" to post.str("name"),
                "salary" to salaryText(post),
                "salaryMonthStr" to post.str("salaryMonth").takeIf { it.isNotEmpty() }?.let { "${it}薪" }.orEmpty(),
                "city" to post.str("cityId"),
                "cityName" to store.areaName(post.str("cityId")).orEmpty(),
                "degree" to post.str("degree"),
                "degreeZh" to HomeApi.filterLabel(store, "degree", post.str("degree")),
                "experience" to post.str("experienceType"),
                "experienceTypeZh" to HomeApi.filterLabel(store, "experienceType", post.str("experienceType")),
                "distance" to km(distanceTo(store, here, post)),
                "desc" to post.str("desc"),
                "creator" to creator?.let {
                    jsonOf(
                        "id" to it.str("id"), "name" to it.str("name"),
                        "firmName" to store.find("companies", it.str("firmId"))?.str("name").orEmpty(),
                        "firmJob" to store.list("jobPosts").flatMap { s -> s.arr("children") }.map { c -> c.asJsonObject }
                            .firstOrNull { c -> c.str("id") == it.str("jobPostId") }?.str("name").orEmpty(),
                        "avatar" to store.fileUrl(it.str("avatar")),
                        "wechat" to "", "phone" to ""
                    )
                },
                "firm" to jsonOf(
                    "id" to firm.str("id"),
                    "name" to firm.str("name"),
                    "shortName" to firm.str("shortName"),
                    "logo" to store.fileUrl(firm.str("logo")),
                    "industry" to firm.str("industryId"),
                    "industryName" to store.find("industries", firm.str("industryId"))?.str("name").orEmpty(),
                    "financing" to firm.str("financingType"),
                    "financingTypeZh" to HomeApi.filterLabel(store, "firmFinancingType", firm.str("financingType")),
                    "personnel" to firm.str("personnelType"),
                    "personnelTypeZh" to HomeApi.filterLabel(store, "firmPersonnelType", firm.str("personnelType")),
                    "introduce" to firm.str("introduce"),
                    "address" to firm.str("address"),
                    "isCertification" to firm.str("isCertification"),
                    "isFollow" to CommonApi.flag(store.has("follows", viewer?.str("id"), "firm", firm.str("id")))
                ),
                "isRead" to "0"
            )
        }

        /** A company in the shape of ZKCompanyBean, with its first two posts (CompanyPositionBean). */
        fun company(store: StubStore, firm: JsonObject, viewer: JsonObject?): JsonObject {
            val id = firm.str("id")
            val posts = store.list("positions").filter { it.str("firmId") == id && it.str("status") != SAVED }.take(2).map {
                jsonOf(
                    "id" to it.str("id"), "name" to it.str("name"), "salary" to salaryText(it),
                    "city" to store.areaName(it.str("cityId")).orEmpty(),
                    "degree" to HomeApi.filterLabel(store, "degree", it.str("degree")),
                    "experience" to HomeApi.filterLabel(store, "experienceType", it.str("experienceType"))
                )
            }
            return jsonOf(
                "id" to id,
                "logo" to store.fileUrl(firm.str("logo")),
                "name" to firm.str("name"),
                "info" to firm.str("introduce"),
                "industry" to store.find("industries", firm.str("industryId"))?.str("name").orEmpty(),
                "industryId" to firm.str("industryId"),
                "financingType" to firm.str("financingType"),
                "personnelType" to firm.str("personnelType"),
                "financing" to HomeApi.filterLabel(store, "firmFinancingType", firm.str("financingType")),
                "personnel" to HomeApi.filterLabel(store, "firmPersonnelType", firm.str("personnelType")),
                "isFollow" to CommonApi.flag(store.has("follows", viewer?.str("id"), "firm", id)),
                "isCertification" to firm.str("isCertification"),
                "postList" to JsonArray().apply { posts.forEach { add(it) } }
            )
        }
    }
}
