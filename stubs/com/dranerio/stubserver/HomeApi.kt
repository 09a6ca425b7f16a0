// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * description : home 模块的接口（ZKHomeApiService）：筛选配置、地区、版本、完善资料三步、定位、推荐关注、
 * 公司/学校/专业/岗位/行业查询、热搜、轮播、金刚区和公司信息。
 */
class HomeApi : ApiModule {

    override fun register(routes: Routes) {
        // The filter groups; isUpToDate "1" when the app already holds this version.
        routes.get("/public-api/config/filter-config") { call ->
            val seed = call.store.single("filterConfig")
            val version = seed.str("version")
            jsonOf("version" to version, "isUpToDate" to CommonApi.flag(call.param("version") == version),
                "config" to seed.get("config"))
        }

        // The province with its cities (ids and names).
        routes.get("/public-api/area/hainan") { call ->
            val province = call.store.single("province")
            jsonOf("id" to province.str("id"), "name" to province.str("name"),
                "cityList" to JsonArray().apply {
                    province.arr("cityList").forEach { add(jsonOf("id" to it.asJsonObject.str("id"), "name" to it.asJsonObject.str("name"))) }
                })
        }

        routes.get("/app-api/androidVersion") { call -> version(call) }
        routes.post("/app-api/androidVersion") { call -> version(call) }

        // Step 2 of the profile: work status with company (or school) and post (or major).
        routes.post("/pinhn-user-api/user/improve/workStatus") { call ->
            val store = call.store
            val user = call.user()
            val status = call.required("workStatus", "工作状态")
            if (status !in WORK_STATUSES) throw ApiError(ErrorCode.BAD_FIELD, "工作状态不正确")
            val placeName = call.required("companyName", if (status == STUDENT) "学校" else "公司")
            val placeId = call.param("companyType").orEmpty()
            val postName = call.required("jobPost", if (status == STUDENT) "专业" else "职位")
            val postId = call.param("jobPostId").orEmpty()
            user.addProperty("workStatus", status)
            val (place, post) = if (status == STUDENT) "college" to "major" else "firm" to "jobPost"
            for (field in listOf("firm", "firmId", "college", "collegeId", "major", "majorId",
                "jobPost", "jobPostId", "parentJobPost", "parentJobPostId")) user.remove(field)
            user.addProperty(place, placeName)
            user.addProperty(place + "Id", placeId)
            user.addProperty(post, postName)
            user.addProperty(post + "Id", postId)
            if (status != STUDENT) {
                user.addProperty("parentJobPostId", call.param("parentJobPostId").orEmpty())
                user.addProperty("parentJobPost", call.param("parentJobPost").orEmpty())
            }
            jsonOf("tips" to "工作信息已保存")
        }

        // Step 1 of the profile: name, sex, avatar and work city.
        routes.post("/pinhn-user-api/user/improve/personal") { call ->
            val store = call.store
            val user = call.user()
            val name = call.required("name", "姓名")
            val sex = call.required("sex", "性别")
            if (sex != "1" && sex != "2") throw ApiError(ErrorCode.MISSING_FIELD, "请选择性别")
            val provinceId = call.required("provinceId", "所在地区")
            val cityId = call.required("cityId", "所在城市")
            if (store.areaName(provinceId) == null || store.areaName(cityId) == null) {
                throw ApiError(ErrorCode.BAD_FIELD, "所在地区不存在")
            }
            user.addProperty("name", name)
            user.addProperty("sex", sex)
            MineApi.storedPath(store, call.param("headImg"))?.let { user.addProperty("avatar", it) }
            user.addProperty("provinceId", provinceId)
            user.addProperty("cityId", cityId)
            jsonOf("tips" to "个人信息已保存")
        }

        // Step 3 of the profile: the industry id.
        routes.post("/pinhn-user-api/user/improve/industry") { call ->
            val store = call.store
            val user = call.user()
            val industry = store.find("industries", call.required("industryType", "行业"))
                ?: throw ApiError(ErrorCode.BAD_FIELD, "行业不存在")
            user.addProperty("industryId", industry.str("id"))
            jsonOf("tips" to "行业已保存")
        }

        routes.post("pinhn-user-api/user/location") { call ->
            val user = call.user()
            val lat = call.required("latitude", "纬度")
            val lng = call.required("longitude", "经度")
            if (lat.toDoubleOrNull() == null || lng.toDoubleOrNull() == null) {
                throw ApiError(ErrorCode.BAD_FIELD, "经纬度不正确")
            }
            user.addProperty("latitude", lat)
            user.addProperty("longitude", lng)
            jsonOf("latitude" to lat, "longitude" to lng)
        }

        // Follows every user of the comma-separated list (the app calls it for one or for all).
        routes.post("pinhn-user-api/user/userFocus") { call ->
            val store = call.store
            val user = call.user()
            val ids = call.required("uidList", "关注的用户").split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val targets = ids.map { store.find("users", it) ?: throw ApiError(ErrorCode.NOT_FOUND, "用户不存在") }
            if (targets.any { it.str("id") == user.str("id") }) throw ApiError(ErrorCode.BAD_FIELD, "不能关注自己")
            targets.forEach { store.set("follows", user.str("id"), "user", it.str("id"), true) }
            call.message = "关注成功"
            jsonOf("followed" to targets.size,
                "followNum" to store.relation("follows").count { it.uid == user.str("id") && it.type == "user" })
        }

        // People to follow for the signed-in user: everyone else with a name, same city first.
        routes.get("/pinhn-user-api/user/account/userlist") { call ->
            val store = call.store
            val viewer = call.user()
            val city = viewer.str("cityId")
            store.list("users")
                .filter { it.str("id") != viewer.str("id") && it.str("name").isNotEmpty() }
                .sortedWith(compareBy({ if (city.isNotEmpty() && it.str("cityId") == city) 0 else 1 }, { it.str("id").toLong() }))
                .map { Views.user(store, it, viewer) }
        }

        routes.get("/firm-api/firm") { call ->
            val key = call.param("name")?.trim().orEmpty()
            call.paging().of(idNames(matching(call.store.list("companies"), key)))
        }

        routes.get("/public-api/school/info") { call ->
            idNames(matching(call.store.list("schools"), call.param("name")?.trim().orEmpty()))
        }

        routes.get("/public-api/major/name") { call ->
            idNames(matching(call.store.list("majors"), call.param("name")?.trim().orEmpty()))
        }

        // Post groups with their posts (SectionBean / PostBean).
        routes.get("/post-api/job-post/all") { call ->
            call.store.list("jobPosts").map { section ->
                jsonOf("id" to section.str("id"), "name" to section.str("name"),
                    "children" to JsonArray().apply {
                        section.arr("children").forEach { add(jsonOf("id" to it.asJsonObject.str("id"), "name" to it.asJsonObject.str("name"))) }
                    })
            }
        }

        routes.get("/public-api/industries/all") { call -> idNames(call.store.list("industries")) }

        // Hot words by count: the home box rolls the first five, the search page lists ten.
        routes.get("/information-api/search/hot-search") { call ->
            val words = call.store.list("hotWords").sortedByDescending { it.str("count").toIntOrNull() ?: 0 }
            val view = idNames(words)
            jsonOf("hotWords" to view.take(5), "recommendList" to view.take(10))
        }

        routes.get("activity-api/banner") { call -> banners(call.store) }

        routes.get("information-api/vajra/all-vajra") { call ->
            val store = call.store
            store.list("vajra").map { group ->
                jsonOf("vajraName" to group.str("vajraName"), "vajraId" to group.str("vajraId"), "list" to tools(store, group))
            }
        }

        routes.get("/firm-api/firm-info") { call ->
            val store = call.store
            val firm = store.find("companies", call.required("id", "公司"))
                ?: throw ApiError(ErrorCode.NOT_FOUND, "公司不存在")
            RecentBrowseApi.viewedNow(store, call.viewer()?.str("id"), "firm", firm.str("id"))
            firmInfo(store, firm, call.viewer())
        }
    }

    private fun version(call: ApiCall): JsonObject {
        val v = call.store.single("appVersion").deepCopy()
        v.addProperty("downloadUrl", call.store.fileUrl(v.str("downloadUrl")))
        return v
    }

    /** Records whose name holds [key] (all when it is empty), in seed order. */
    private fun matching(records: List<JsonObject>, key: String) =
        records.filter { key.isEmpty() || it.str("name").contains(key, ignoreCase = true) }

    /** id + name of each record (SearchCompanyBean.DataBean, ZKDisciplineBean, HotWord). */
    private fun idNames(records: List<JsonObject>) = records.map { jsonOf("id" to it.str("id"), "name" to it.str("name")) }

    companion object {
        private const val STUDENT = "4"

        /** The banners (ZKBannerBean) with absolute image and page URLs. */
        fun banners(store: StubStore): List<JsonObject> = store.list("banners").map {
            jsonOf("img" to store.fileUrl(it.str("img")), "title" to it.str("title"), "url" to store.pageUrl(it.str("url")))
        }

        /** The tools (ZKVajraBean) of one vajra group. */
        fun tools(store: StubStore, group: JsonObject): JsonArray = JsonArray().apply {
            group.arr("list").forEach {
                val tool = it.asJsonObject
                add(jsonOf("id" to tool.str("id"), "name" to tool.str("name"), "pic" to store.fileUrl(tool.str("pic")),
                    "link" to store.pageUrl(tool.str("link")), "linkType" to tool.str("linkType")))
            }
        }

        /** Every tool of every vajra group, as the home feed's tools row shows them. */
        fun vajra(store: StubStore): JsonArray = JsonArray().apply {
            store.list("vajra").forEach { addAll(tools(store, it)) }
        }
        private val WORK_STATUSES = setOf("1", "2", "3", "4")

        /** The label of a filter option id, e.g. firmFinancingType "2" -> "A轮". */
        fun filterLabel(store: StubStore, group: String, id: String): String =
            store.single("filterConfig").getAsJsonObject("config")?.getAsJsonObject(group)?.arr("data")
                ?.map { it.asJsonObject }?.firstOrNull { it.str("id") == id }?.str("name").orEmpty()

        /** A company in the shape of FirmInfoBean, with its fan and post counts and whether [viewer] follows it. */
        fun firmInfo(store: StubStore, firm: JsonObject, viewer: JsonObject?): JsonObject {
            val id = firm.str("id")
            val images = firm.arr("imgList").strings()
            return jsonOf(
                "address" to jsonOf(
                    "province" to store.areaName(firm.str("provinceId")).orEmpty(), "provinceId" to firm.str("provinceId"),
                    "city" to store.areaName(firm.str("cityId")).orEmpty(), "cityId" to firm.str("cityId"),
                    "detail" to firm.str("address")
                ),
                "business" to (firm.getAsJsonObject("business") ?: JsonObject()),
                "cosCdn" to store.baseUrl + "file.com/",
                "development" to firm.arr("development"),
                "fansNum" to store.count("follows", "firm", id).toString(),
                "imgList" to images.map { store.fileUrl(it) },
                "imgListPath" to images,
                "info" to jsonOf(
                    "bgUrl" to store.fileUrl(firm.str("bg")), "bgUrlPath" to firm.str("bg"),
                    "creatId" to firm.str("creatorId"),
                    "financing" to filterLabel(store, "firmFinancingType", firm.str("financingType")),
                    "financingType" to firm.str("financingType"),
                    "industry" to store.find("industries", firm.str("industryId"))?.str("name").orEmpty(),
                    "industryId" to firm.str("industryId"),
                    "isCertification" to firm.str("isCertification"),
                    "logoUrl" to store.fileUrl(firm.str("logo")), "logoUrlPath" to firm.str("logo"),
                    "name" to firm.str("name"),
                    "personnel" to filterLabel(store, "firmPersonnelType", firm.str("personnelType")),
                    "personnelType" to firm.str("personnelType"),
                    "shortName" to firm.str("shortName")
                ),
                "introduce" to firm.str("introduce"),
                "isFocus" to CommonApi.flag(store.has("follows", viewer?.str("id"), "firm", id)),
                "postNum" to store.list("positions").count { it.str("firmId") == id && it.str("status") != ListApi.SAVED }.toString(),
                "videoUrl" to store.fileUrl(firm.str("videoUrl")),
                "videoUrlPath" to firm.str("videoUrl"),
                "webUrl" to store.pageUrl(firm.str("webUrl")),
                "shareUrl" to store.pageUrl("h5/company.html?id=$id")
            )
        }
    }
}
