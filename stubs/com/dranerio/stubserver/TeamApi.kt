// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.netease.nimlib.memory.NimStore
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * description : 群资料与成员的接口（云信 UI 组件里的 IMService）：群资料、群分类、改群名/分类/标签/介绍、
 * 邀请和移除成员、好友列表，以及私聊对象和群是否因举报被限制、对方是否拉黑了我。
 *
 * Group info changes by type: 1 name, 2 category, 3 tags (comma-separated, at most 5), 4
 * introduction. A chat is restricted for [RESTRICT_DAYS] days once [RESTRICT_REPORTERS] different
 * users have reported it.
 */
class TeamApi : ApiModule {

    override fun register(routes: Routes) {
        routes.get("/life-group-chat-api/group-info") { call ->
            val store = call.store
            call.user()
            val group = ImServer.group(store, call.required("tid", "群")) ?: throw ApiError(ErrorCode.NOT_FOUND, "群不存在或已解散")
            val category = store.find("groupCategories", group.str("categoryId"))
            jsonOf("tid" to group.str("tid"), "groupId" to group.str("id"), "info" to group.str("intro"),
                "cateId" to group.str("categoryId"), "cateName" to category?.str("name").orEmpty(),
                "tagList" to JsonArray().apply { group.arr("tags").forEach { add(it) } })
        }

        routes.get("/life-group-chat-api/category") { call ->
            JsonArray().apply {
                call.store.list("groupCategories").forEach { add(jsonOf("id" to it.str("id"), "name" to it.str("name"))) }
            }
        }

        routes.patch("/life-group-chat-api/group") { call ->
            val store = call.store
            val (group, _) = group(call, ownerOnly = true)
            val info = call.param("info")?.trim().orEmpty()
            when (call.required("type", "修改类型")) {
                "1" -> {
                    if (info.isEmpty()) throw ApiError(ErrorCode.MISSING_FIELD, "请填写群名称")
                    if (info.length > MAX_NAME) throw ApiError(ErrorCode.BAD_FIELD, "群名称不能超过${MAX_NAME}字")
                    group.addProperty("name", info)
                    NimStore.get().updateTeam(group.str("tid"), info, null, null)
                }
                "2" -> {
                    store.find("groupCategories", info) ?: throw ApiError(ErrorCode.BAD_FIELD, "群分类不存在")
                    group.addProperty("categoryId", info)
                }
                "3" -> {
                    val tags = ImServer.ids(info)
                    if (tags.size > MAX_TAGS) throw ApiError(ErrorCode.BAD_FIELD, "群标签不能超过${MAX_TAGS}个")
                    if (tags.any { it.length > MAX_TAG }) throw ApiError(ErrorCode.BAD_FIELD, "每个标签不能超过${MAX_TAG}字")
                    group.add("tags", JsonArray().apply { tags.forEach { add(it) } })
                }
                "4" -> {
                    if (info.length > MAX_INTRO) throw ApiError(ErrorCode.BAD_FIELD, "群介绍不能超过${MAX_INTRO}字")
                    group.addProperty("intro", info)
                    NimStore.get().updateTeam(group.str("tid"), null, null, info)
                }
                else -> throw ApiError(ErrorCode.BAD_FIELD, "修改类型不正确")
            }
            call.message = "修改成功"
            JsonArray()
        }

        // A member invites friends of theirs who are not yet in the group.
        routes.post("/life-group-chat-api/member") { call ->
            val store = call.store
            val (group, me) = group(call, ownerOnly = false)
            val invited = ImServer.ids(call.param("invitedUids"))
            if (invited.isEmpty()) throw ApiError(ErrorCode.MISSING_FIELD, "请选择邀请的好友")
            val members = ImServer.members(group)
            val friends = ImServer.friends(store, me).map { it.str("id") }.toSet()
            if (invited.any { it !in friends }) throw ApiError(ErrorCode.BAD_FIELD, "只能邀请互相关注的好友")
            val added = invited.filter { it !in members }
            if (added.isEmpty()) throw ApiError(ErrorCode.BAD_FIELD, "邀请的好友已在群里")
            added.forEach { id -> store.find("users", id)?.let { ImServer.profile(store, it) } }
            NimStore.get().addTeamMembers(group.str("tid"), added)
            ImServer.setMembers(group, members + added)
            call.message = "邀请成功"
            JsonArray()
        }

        // The owner removes members; the owner cannot be removed.
        routes.delete("/life-group-chat-api/member") { call ->
            val (group, me) = group(call, ownerOnly = true)
            val removed = ImServer.ids(call.param("removeUids"))
            if (removed.isEmpty()) throw ApiError(ErrorCode.MISSING_FIELD, "请选择要删除的群成员")
            if (me in removed) throw ApiError(ErrorCode.BAD_FIELD, "不能删除群主")
            val members = ImServer.members(group)
            if (removed.any { it !in members }) throw ApiError(ErrorCode.BAD_FIELD, "要删除的用户不在群里")
            NimStore.get().removeTeamMembers(group.str("tid"), removed)
            ImServer.setMembers(group, members - removed.toSet())
            call.message = "删除成功"
            JsonArray()
        }

        routes.get("/life-group-chat-api/private-report") { call ->
            call.user()
            val chat = call.required("chatUid", "聊天对象")
            call.store.find("users", chat) ?: throw ApiError(ErrorCode.NOT_FOUND, "用户不存在")
            status(call.store, ImApi.PERSON_REPORTS, chat, "对方因被多人举报，暂时无法聊天").apply {
                addProperty("chatUid", chat)
            }
        }

        // With groupId/tid: whether the group is restricted. With chatUid and uid: whether chatUid
        // has put uid on its blacklist.
        routes.get("/life-group-chat-api/group-report") { call ->
            val store = call.store
            call.user()
            val chat = call.param("chatUid").orEmpty()
            if (chat.isNotEmpty()) {
                val uid = call.required("uid", "用户")
                val setting = ImApi.privateSetting(store, chat, uid)
                return@get jsonOf("chatUid" to chat, "uid" to uid, "isBlack" to setting.str("isBlack").ifEmpty { "0" })
            }
            val id = call.param("tid")?.takeIf { it.isNotEmpty() } ?: call.required("groupId", "群")
            val group = ImServer.group(store, id) ?: throw ApiError(ErrorCode.NOT_FOUND, "群不存在或已解散")
            status(store, setOf("1"), group.str("tid"), "该群因被多人举报，暂停使用").apply {
                addProperty("tid", group.str("tid"))
                addProperty("groupId", group.str("id"))
            }
        }
    }

    /** The group of the tid parameter with the signed-in user in it (as its owner when [ownerOnly]). */
    private fun group(call: ApiCall, ownerOnly: Boolean): Pair<JsonObject, String> {
        val me = call.user().str("id")
        val uid = call.param("uid")
        if (!uid.isNullOrEmpty() && uid != me) throw ApiError(ErrorCode.BAD_FIELD, "只能以自己的身份操作")
        val group = ImServer.group(call.store, call.required("tid", "群")) ?: throw ApiError(ErrorCode.NOT_FOUND, "群不存在或已解散")
        if (me !in ImServer.members(group)) throw ApiError(ErrorCode.BAD_FIELD, "你不是该群成员")
        if (ownerOnly && group.str("ownerId") != me) throw ApiError(ErrorCode.BAD_FIELD, "只有群主可以操作")
        return group to me
    }

    /**
     * isReport "1" while the target is restricted: from the report that made [RESTRICT_REPORTERS]
     * different reporters, for [RESTRICT_DAYS] days (expireTime).
     */
    private fun status(store: StubStore, types: Set<String>, target: String, message: String): JsonObject {
        val reports = store.list("reports").filter { it.str("reportType") in types && it.str("reportedUid") == target }
            .sortedBy { it.str("createdAt") }
        val reporters = LinkedHashSet<String>()
        var since: String? = null
        for (report in reports) {
            if (reporters.add(report.str("uid")) && reporters.size == RESTRICT_REPORTERS) since = report.str("createdAt")
        }
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val expire = since?.let { format.parse(it)!!.time + RESTRICT_DAYS * 24L * 3600 * 1000 }
        val restricted = expire != null && expire > System.currentTimeMillis()
        return jsonOf(
            "isReport" to CommonApi.flag(restricted),
            "reportMsg" to if (restricted) message else "",
            "expireTime" to if (restricted) format.format(expire) else ""
        )
    }

    companion object {
        const val MAX_TAGS = 5
        private const val MAX_TAG = 8
        private const val MAX_NAME = 20
        private const val MAX_INTRO = 40
        const val RESTRICT_REPORTERS = 3
        const val RESTRICT_DAYS = 7
    }
}
