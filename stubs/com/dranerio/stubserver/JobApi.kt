// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonObject

/**
 * description : mine 模块求职意向的接口（ZKJobApiService）：求职状态与至多 3 条求职期望（城市、职位、行业、薪资）。
 *
 * The city and industry lists of this interface are served by [HomeApi].
 */
class JobApi : ApiModule {

    override fun register(routes: Routes) {
        // The user's expectations and work status (JobExpectationWrapper).
        routes.get("/pinhn-user-api/user/resume/expectation") { call ->
            val store = call.store
            val viewer = call.user()
            val uid = call.param("uid")?.takeIf { it.isNotEmpty() } ?: viewer.str("id")
            val user = store.find("users", uid) ?: throw ApiError(ErrorCode.NOT_FOUND, "用户不存在")
            jsonOf(
                "workStatus" to user.str("workStatus"),
                "expectation" to store.list("expectations").filter { it.str("uid") == uid }.map { expectation(store, it) }
            )
        }

        routes.post("/pinhn-user-api/user/career-card/job-hunting-desire-status") { call ->
            val user = call.user()
            val status = call.required("workStatus", "求职状态")
            if (status !in WORK_STATUSES) throw ApiError(ErrorCode.BAD_FIELD, "求职状态不正确")
            user.addProperty("workStatus", status)
            call.message = "设置成功"
            jsonOf("workStatus" to status)
        }

        // The app sends the whole JobExpectation as JSON: with an id it is changed, without one added.
        routes.post("/pinhn-user-api/user/career-card/job-hunting-desire") { call ->
            val store = call.store
            val uid = call.user().str("id")
            val provinceId = call.required("provinceId", "工作城市")
            val cityId = call.required("cityId", "工作城市")
            if (store.areaName(provinceId) == null || store.areaName(cityId) == null) throw ApiError(ErrorCode.BAD_FIELD, "工作城市不存在")
            val jobPostId = call.required("jobPostId", "期望职位")
            if (MineApi.jobPostName(store, jobPostId).isEmpty()) throw ApiError(ErrorCode.BAD_FIELD, "期望职位不存在")
            val industryIds = call.required("industryIds", "期望行业").split(',').map { it.trim() }.filter { it.isNotEmpty() }
            if (industryIds.isEmpty() || industryIds.size > 3) throw ApiError(ErrorCode.BAD_FIELD, "期望行业最多可选3个")
            industryIds.forEach { if (store.find("industries", it) == null) throw ApiError(ErrorCode.BAD_FIELD, "行业不存在") }
            val type = call.required("salaryRequireType", "期望薪资")
            var low = ""
            var high = ""
            when (type) {
                SALARY_DISCUSS -> Unit
                SALARY_RANGE -> {
                    val min = call.required("salaryMin", "期望薪资").toIntOrNull()
                    val max = call.required("salaryMax", "期望薪资").toIntOrNull()
                    if (min == null || max == null || min <= 0 || min > max) throw ApiError(ErrorCode.BAD_FIELD, "期望薪资不正确")
                    low = min.toString()
                    high = max.toString()
                }
                else -> throw ApiError(ErrorCode.BAD_FIELD, "期望薪资不正确")
            }
            val id = call.param("id")
            if (id.isNullOrEmpty() && store.list("expectations").count { it.str("uid") == uid } >= MAX_EXPECTATIONS) {
                throw ApiError(ErrorCode.BAD_FIELD, "求职期望最多添加${MAX_EXPECTATIONS}个")
            }
            val record = MineApi.own(call, "expectations", id, "求职期望")
            record.addProperty("provinceId", provinceId)
            record.addProperty("cityId", cityId)
            record.addProperty("jobPostId", jobPostId)
            record.addProperty("industryIds", industryIds.joinToString(","))
            record.addProperty("salaryRequireType", type)
            record.addProperty("salaryMin", low)
            record.addProperty("salaryMax", high)
            call.message = "保存成功"
            expectation(store, record)
        }

        // The last expectation stays: a job seeker keeps at least one.
        routes.post("/pinhn-user-api/user/career-card/del-job-hunting-desire") { call ->
            val store = call.store
            if (call.param("isDel") != "1") throw ApiError(ErrorCode.BAD_FIELD, "删除标记不正确")
            val record = MineApi.own(call, "expectations", call.required("id", "求职期望"), "求职期望")
            if (store.list("expectations").count { it.str("uid") == record.str("uid") } <= 1) {
                throw ApiError(ErrorCode.BAD_FIELD, "至少保留一个求职期望")
            }
            store.list("expectations").remove(record)
            call.message = "删除成功"
            jsonOf("id" to record.str("id"))
        }
    }

    companion object {
        private val WORK_STATUSES = setOf("1", "2", "3", "4")
        private const val SALARY_RANGE = "1"
        private const val SALARY_DISCUSS = "2"
        private const val MAX_EXPECTATIONS = 3

        /** "、"-joined names of comma-separated industry ids, as JobExpectation keeps them. */
        fun industryNames(store: StubStore, ids: String): String =
            ids.split(',').mapNotNull { store.find("industries", it.trim())?.str("name") }.joinToString("、")

        /** "面议", or the range in thousands (salaryMin/Max are yuan), e.g. 5000..8000 -> "5k-8k". */
        fun salaryText(record: JsonObject): String {
            if (record.str("salaryRequireType") == SALARY_DISCUSS) return "面议"
            val low = record.str("salaryMin").toIntOrNull() ?: return ""
            val high = record.str("salaryMax").toIntOrNull() ?: return ""
            return "${low / 1000}k-${high / 1000}k"
        }

        /** An expectation in the shape of JobExpectation (city and post under their JSON names). */
        fun expectation(store: StubStore, r: JsonObject) = jsonOf(
            "id" to r.str("id"),
            "provinceId" to r.str("provinceId"), "cityId" to r.str("cityId"),
            "city" to store.areaName(r.str("cityId")).orEmpty(),
            "jobPostId" to r.str("jobPostId"), "post" to MineApi.jobPostName(store, r.str("jobPostId")),
            "industryIds" to r.str("industryIds"), "industry" to industryNames(store, r.str("industryIds")),
            "salaryRequireType" to r.str("salaryRequireType"), "salaryMin" to r.str("salaryMin"),
            "salaryMax" to r.str("salaryMax"), "salary" to salaryText(r)
        )
    }
}
