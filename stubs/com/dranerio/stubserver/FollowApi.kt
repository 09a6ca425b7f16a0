// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonObject

/**
 * description : mine 模块关注与粉丝列表的接口（ZKFollowOrFollowerApiService）。关注、取消关注（POST 同一路径）由 list 模块的
 * [ListApi] 提供。
 */
class FollowApi : ApiModule {

    override fun register(routes: Routes) {
        // type 1: the users uid follows; 0: the users following uid. Latest first; status is the
        // viewer's side: 2 mutual, 1 following, 0 not following.
        routes.get("/focus-on-api/focus") { call ->
            val store = call.store
            val viewer = call.user()
            val uid = call.param("uid")?.takeIf { it.isNotEmpty() } ?: viewer.str("id")
            if (store.find("users", uid) == null) throw ApiError(ErrorCode.NOT_FOUND, "用户不存在")
            if (call.param("refType").orEmpty().ifEmpty { "1" } != "1") throw ApiError(ErrorCode.BAD_FIELD, "关注类型不正确")
            val follows = store.relation("follows").filter { it.type == "user" }
            val ids = when (call.required("type", "列表类型")) {
                "1" -> follows.filter { it.uid == uid }.map { it.targetId }
                "0" -> follows.filter { it.targetId == uid }.map { it.uid }
                else -> throw ApiError(ErrorCode.BAD_FIELD, "列表类型不正确")
            }.reversed()
            val people = ids.mapNotNull { store.find("users", it) }
            jsonOf("list" to call.paging().of(people).map { fan(store, it, viewer) })
        }
    }

    private fun fan(store: StubStore, u: JsonObject, viewer: JsonObject): JsonObject {
        val me = viewer.str("id")
        val following = store.has("follows", me, "user", u.str("id"))
        val followed = store.has("follows", u.str("id"), "user", me)
        val student = u.str("workStatus") == "4"
        return jsonOf(
            "uid" to u.str("id"),
            "nickName" to u.str("name"),
            "headImg" to store.fileUrl(u.str("avatar")),
            "firmOrSchool" to if (student) store.find("schools", u.str("collegeId"))?.str("name").orEmpty()
            else store.find("companies", u.str("firmId"))?.str("name").orEmpty(),
            "positionOrProfessional" to if (student) store.find("majors", u.str("majorId"))?.str("name").orEmpty()
            else MineApi.jobPostName(store, u.str("jobPostId")),
            "status" to when {
                following && followed -> "2"
                following -> "1"
                else -> "0"
            }
        )
    }
}
