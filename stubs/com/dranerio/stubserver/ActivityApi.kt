// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.netease.nimlib.memory.NimStore
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * description : 活动的接口（ZKActivityApiService）：活动分类、活动列表（分类、状态、关键字，热门/最新/附近）、
 * 我发布的、我报名的、我收藏的、最近浏览的，详情、收藏、报名与取消、删除和分享。
 *
 * An activity is not started before startAt, going on until endAt, finished after it. Lists take the
 * request status (0 all, 1 not started, 2 going on, 3 finished); answers carry the model status
 * (0 not started, 1 going on, 2 finished), as Activity.kt reads them.
 */
class ActivityApi : ApiModule {

    override fun register(routes: Routes) {
        routes.get("/activity-api/activity-type/select-data") { call ->
            call.store.list("activityTypes").map { jsonOf("id" to it.str("id"), "name" to it.str("name")) }
        }

        // orderBy hot (most joined), time (newest first) or location (nearest first).
        routes.get("/activity-api/activities") { call ->
            val typeId = call.param("typeId")?.trim().orEmpty()
            val key = call.param("keyword")?.trim().orEmpty()
            val here = ListApi.point(call.param("longitude"), call.param("latitude"))
            val found = live(call).filter {
                (typeId.isEmpty() || it.str("typeId") == typeId) &&
                    (key.isEmpty() || listOf("name", "desc", "location").any { f -> it.str(f).contains(key, true) })
            }
            val sorted = when (call.param("orderBy")) {
                "time" -> found.sortedByDescending { it.str("createdAt") }
                "location" -> found.sortedBy { ListApi.distanceKm(here, it) ?: Double.MAX_VALUE }
                else -> found.sortedWith(compareByDescending<JsonObject> { it.arr("joinUids").size() }
                    .thenByDescending { call.store.count("favorites", "activity", it.str("id")) })
            }
            page(call, byStatus(call, sorted))
        }

        routes.get("/activity-api/my-create-activities") { call ->
            val me = call.user().str("id")
            page(call, byStatus(call, live(call).filter { it.str("creatorId") == me }.sortedByDescending { it.str("createdAt") }))
        }

        routes.get("/activity-api/my-join-activities") { call ->
            val me = call.user().str("id")
            page(call, byStatus(call, live(call).filter { me in it.arr("joinUids").strings() }.sortedByDescending { it.str("startAt") }))
        }

        // Favourites, latest first.
        routes.get("/activity-api/favorites") { call ->
            val me = call.user().str("id")
            val store = call.store
            page(call, store.relation("favorites").filter { it.uid == me && it.type == "activity" }.reversed()
                .mapNotNull { r -> store.find("activities", r.targetId)?.takeIf { !it.has("deletedAt") } })
        }

        // Activities whose details the user opened, last opened first.
        routes.get("/activity-api/view-activities") { call ->
            val me = call.user().str("id")
            val store = call.store
            page(call, store.relation(VIEWS).filter { it.uid == me && it.type == "activity" }.reversed()
                .mapNotNull { r -> store.find("activities", r.targetId)?.takeIf { !it.has("deletedAt") } })
        }

        // Opening the details counts as a view of the signed-in user.
        routes.get("/activity-api/activity") { call ->
            val store = call.store
            val activity = activity(call, "id")
            call.viewer()?.let {
                store.set(VIEWS, it.str("id"), "activity", activity.str("id"), false)
                store.set(VIEWS, it.str("id"), "activity", activity.str("id"), true)
            }
            view(call, activity)
        }

        routes.post("/activity-api/favorites") { call -> collect(call, true) }
        routes.delete("/activity-api/favorites") { call -> collect(call, false) }

        // Join while places are left, the activity has not finished and the gender limit allows.
        routes.post("/activity-api/join-user") { call ->
            val user = call.user()
            val activity = activity(call, "id")
            val joined = activity.arr("joinUids").also { if (!activity.has("joinUids")) activity.add("joinUids", it) }
            val me = user.str("id")
            when {
                me in joined.strings() -> throw ApiError(ErrorCode.BAD_FIELD, "你已报名该活动")
                status(activity) == FINISHED -> throw ApiError(ErrorCode.BAD_FIELD, "活动已结束")
                left(activity) <= 0 -> throw ApiError(ErrorCode.BAD_FIELD, "名额已满")
                activity.str("gender") == "1" && user.str("sex") != "1" -> throw ApiError(ErrorCode.BAD_FIELD, "该活动仅限男性参加")
                activity.str("gender") == "2" && user.str("sex") != "2" -> throw ApiError(ErrorCode.BAD_FIELD, "该活动仅限女性参加")
            }
            joined.add(me)
            activity.str("groupChatTid").takeIf { it.isNotEmpty() }?.let { NimStore.get().addTeamMembers(it, listOf(me)) }
            ImServer.group(call.store, activity.str("groupChatTid"))?.let { ImServer.setMembers(it, ImServer.members(it) + me) }
            call.message = "报名成功"
            jsonOf("id" to activity.str("id"), "uid" to me, "leftNum" to left(activity))
        }

        routes.delete("/activity-api/join-user") { call ->
            val user = call.user()
            val activity = activity(call, "id")
            call.required("cancelReason", "取消原因")
            val me = user.str("id")
            val joined = activity.arr("joinUids")
            val at = joined.strings().indexOf(me)
            if (at < 0) throw ApiError(ErrorCode.BAD_FIELD, "你没有报名该活动")
            if (status(activity) == FINISHED) throw ApiError(ErrorCode.BAD_FIELD, "活动已结束")
            joined.remove(at)
            // The publisher owns the group chat and stays in it.
            activity.str("groupChatTid").takeIf { it.isNotEmpty() && me != activity.str("creatorId") }?.let { NimStore.get().removeTeamMembers(it, listOf(me)) }
            ImServer.group(call.store, activity.str("groupChatTid"))?.takeIf { it.str("ownerId") != me }?.let { ImServer.setMembers(it, ImServer.members(it) - me) }
            call.message = "已取消报名"
            jsonOf("id" to activity.str("id"), "uid" to me, "leftNum" to left(activity))
        }

        // Only the publisher deletes.
        routes.delete("/activity-api/activities") { call ->
            val user = call.user()
            val activity = activity(call, "id")
            if (activity.str("creatorId") != user.str("id")) throw ApiError(ErrorCode.BAD_FIELD, "只能删除自己发布的活动")
            activity.addProperty("deletedAt", DyNamingApi.now())
            call.message = "删除成功"
            jsonOf("id" to activity.str("id"))
        }

        routes.get("/activity-api/share") { call ->
            val store = call.store
            val activity = activity(call, "id")
            jsonOf(
                "title" to activity.str("name"),
                "desc" to activity.str("desc"),
                "img" to store.fileUrl(activity.str("image")),
                "url" to store.pageUrl("h5/activity.html?id=${activity.str("id")}")
            )
        }
    }

    private fun live(call: ApiCall) = call.store.list("activities").filter { !it.has("deletedAt") }

    private fun activity(call: ApiCall, param: String): JsonObject =
        call.store.find("activities", call.required(param, "活动"))?.takeIf { !it.has("deletedAt") }
            ?: throw ApiError(ErrorCode.NOT_FOUND, "活动不存在或已删除")

    /** Request status 1..3 keeps the activities in model status 0..2; 0 or none keeps all. */
    private fun byStatus(call: ApiCall, list: List<JsonObject>): List<JsonObject> {
        val wanted = when (call.param("status")?.trim().orEmpty()) {
            "", "0" -> return list
            "1" -> READY
            "2" -> ONGOING
            "3" -> FINISHED
            else -> throw ApiError(ErrorCode.BAD_FIELD, "活动状态不正确")
        }
        return list.filter { status(it) == wanted }
    }

    private fun page(call: ApiCall, list: List<JsonObject>): JsonObject {
        val paging = call.paging()
        return jsonOf(
            "pageCount" to (list.size + paging.size - 1) / paging.size,
            "count" to list.size,
            "list" to paging.of(list).map { view(call, it) }
        )
    }

    private fun collect(call: ApiCall, on: Boolean): JsonObject {
        val user = call.user()
        val activity = activity(call, "id")
        call.store.set("favorites", user.str("id"), "activity", activity.str("id"), on)
        call.message = if (on) "收藏成功" else "已取消收藏"
        return jsonOf("id" to activity.str("id"), "isFavorites" to CommonApi.flag(on))
    }

    /** An activity in the shape of Activity.kt, seen by the caller (distance, favourite, joined). */
    fun view(call: ApiCall, a: JsonObject): JsonObject {
        val store = call.store
        val viewer = call.viewer()
        val creator = store.find("users", a.str("creatorId")) ?: JsonObject()
        val joined = a.arr("joinUids").strings()
        val here = ListApi.point(call.param("longitude"), call.param("latitude"))
        return jsonOf(
            "id" to a.str("id"),
            "typeId" to a.str("typeId"),
            "typeName" to a.str("typeName"),
            "distance" to ListApi.distanceKm(here, a)?.let { String.format("%.1f", it) }.orEmpty(),
            "createUid" to creator.str("id"),
            "createName" to creator.str("name"),
            "createAvater" to store.fileUrl(creator.str("avatar")),
            "createAuthStatus" to (if (creator.str("isCertify") == "1") "1" else "0"),
            "createGender" to creator.str("sex"),
            "name" to a.str("name"),
            "desc" to a.str("desc"),
            "image" to store.fileUrl(a.str("image")),
            "images" to a.arr("images").strings().ifEmpty { listOf(a.str("image")) }.map { store.fileUrl(it) },
            "fare" to (a.str("fare").toDoubleOrNull() ?: 0.0),
            "startTimeStamp" to seconds(a.str("startAt")),
            "endTimeStamp" to seconds(a.str("endAt")),
            "startAt" to a.str("startAt").take(16),
            "endAt" to a.str("endAt").take(16),
            "status" to status(a),
            "isFavorites" to CommonApi.flag(store.has("favorites", viewer?.str("id"), "activity", a.str("id"))),
            "joinStatus" to CommonApi.flag(viewer != null && viewer.str("id") in joined),
            "location" to a.str("location"),
            "longitude" to a.str("longitude"),
            "latitude" to a.str("latitude"),
            "gender" to a.str("gender").ifEmpty { "3" },
            "limitNum" to a.str("maxPeople"),
            "leftNum" to left(a).toString(),
            "joinUserCount" to joined.size.toString(),
            "joinUsers" to JsonArray().apply {
                joined.mapNotNull { store.find("users", it) }.forEach {
                    add(jsonOf("uid" to it.str("id"), "name" to it.str("name"), "avater" to store.fileUrl(it.str("avatar"))))
                }
            },
            "groupChatTid" to a.str("groupChatTid")
        )
    }

    companion object {
        const val READY = "0"
        const val ONGOING = "1"
        const val FINISHED = "2"
        private const val VIEWS = "views"

        private fun time(text: String): Long? =
            runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text)?.time }.getOrNull()

        private fun seconds(text: String): Long = (time(text) ?: 0L) / 1000

        /** The model status from startAt and endAt against the server clock. */
        fun status(a: JsonObject): String {
            val now = System.currentTimeMillis()
            val start = time(a.str("startAt")) ?: return READY
            val end = time(a.str("endAt")) ?: start
            return when {
                now < start -> READY
                now <= end -> ONGOING
                else -> FINISHED
            }
        }

        fun left(a: JsonObject): Int =
            ((a.str("maxPeople").toIntOrNull() ?: 0) - a.arr("joinUids").size()).coerceAtLeast(0)
    }
}
