// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.netease.nimlib.memory.NimStore

/**
 * description : im 模块的接口（ZKImApiService 和 im 的 IMService）：互动消息与回复、人才助手和系统通知、
 * 消息页未读数、在线客服访客绑定、举报、私聊设置、好友列表，以及建群、转让、解散、退出和群成员设置。
 *
 * Interaction types are the filters of the interaction page: 0 all, 1 follows, 2 likes, 3 comments.
 * Following (/focus-on-api/focus) is served by ListApi, which keeps the IM friends in step. Group changes go through the IM
 * stand-in (NimStore) as well, so the app's IM client sees them.
 */
class ImApi : ApiModule {

    override fun seed(store: StubStore) {
        ImServer.seed(store)
    }

    override fun register(routes: Routes) {
        // A comment on a dynamic (type 1) or an article (type 2), by the signed-in user. commentId is
        // the first-level comment it belongs to and commentId2 the reply it answers ("0" for none).
        routes.post("/comment-api/comment") { call ->
            val store = call.store
            val me = call.user()
            val target = PulseApi.commented(call)
            val content = call.required("content", "评论内容")
            if (content.length > MAX_COMMENT) throw ApiError(ErrorCode.BAD_FIELD, "评论不能超过${MAX_COMMENT}字")
            val comments = target.getAsJsonArray("comments") ?: JsonArray().also { target.add("comments", it) }
            val all = comments.map { it.asJsonObject }
            fun find(id: String?) = if (id.isNullOrEmpty() || id == "0") null
                else all.firstOrNull { it.str("id") == id } ?: throw ApiError(ErrorCode.NOT_FOUND, "评论不存在或已删除")
            val root = find(call.param("commentId"))
            val answered = find(call.param("commentId2")) ?: root
            // One id space for every comment: comment likes are kept by comment id alone.
            val id = (((store.list("dynamics") + store.list("articles")).flatMap { it.arr("comments") }
                .mapNotNull { it.asJsonObject.str("id").toLongOrNull() }.maxOrNull() ?: 0L) + 1).toString()
            val comment = jsonOf("id" to id, "uid" to me.str("id"), "content" to content, "createdAt" to ImServer.now())
            if (answered != null) {
                comment.addProperty("replyId", answered.str("id"))
                comment.addProperty("rootId", rootOf(all, answered))
            }
            comments.add(comment)
            call.message = "评论成功"
            // The pulse screens show the new comment from "comment" (AddCommentBean).
            comment.deepCopy().apply { add("comment", PulseApi.commentView(store, target, comment, me)) }
        }

        routes.get("/life-message-api/interactiveMsg") { call ->
            val store = call.store
            val me = call.user().str("id")
            val type = call.param("type")?.ifEmpty { "0" } ?: "0"
            if (type !in setOf("0", "1", "2", "3")) throw ApiError(ErrorCode.BAD_FIELD, "消息类型不正确")
            val rows = interactions(store, me).filter { type == "0" || it.str("type") == type }
                .sortedByDescending { it.str("time") }
            val paging = call.paging()
            rows.forEach { it.remove("time") }
            val totalPage = (rows.size + paging.size - 1) / paging.size
            jsonOf("list" to JsonArray().apply { paging.of(rows).forEach { add(it) } },
                "page" to paging.page.toString(), "perPage" to paging.size.toString(), "totalPage" to totalPage.toString())
        }

        routes.get("/life-message-api/user-notify/assistant") { call -> notices(call, ASSISTANT) }

        // Listing the system notices is reading them: the page is answered as it was, then marked read.
        routes.get("/life-message-api/user-notify/system") { call ->
            val page = notices(call, SYSTEM)
            val read = page.arr("list").map { it.asJsonObject.str("id") }.toSet()
            noticesOf(call.store, call.user().str("id"), SYSTEM).filter { it.str("id") in read }
                .forEach { it.addProperty("isRead", "1") }
            page
        }

        routes.put("/life-message-api/user-notify/read") { call ->
            val me = call.user().str("id")
            val id = call.required("id", "通知")
            val notice = call.store.list("notices").firstOrNull { it.str("id") == id && it.str("uid") == me }
                ?: throw ApiError(ErrorCode.NOT_FOUND, "通知不存在")
            notice.addProperty("isRead", "1")
            JsonArray()
        }

        // The heads of the message page: the newest talent-assistant and system notices with the
        // unread counts, and the unread replies of customer service.
        routes.get("/life-message-api/user-notify/news-info") { call ->
            val store = call.store
            val me = call.user().str("id")
            fun head(kind: String): JsonObject? = noticesOf(store, me, kind).maxByOrNull { it.str("notifiedAt") }?.let {
                jsonOf("id" to it.str("id"), "isRead" to it.str("isRead"), "notifiedAt" to it.str("notifiedAt"), "title" to it.str("title"))
            }
            fun unread(kind: String) = noticesOf(store, me, kind).count { it.str("isRead") != "1" }
            jsonOf(
                "assistantNotify" to head(ASSISTANT), "assistantNotifyUnreadNum" to unread(ASSISTANT),
                "systemNotify" to head(SYSTEM), "systemNotifyUnreadNum" to unread(SYSTEM),
                "customNotifyUnreadNum" to store.list("serviceReplies").count { it.str("uid") == me && it.str("isRead") != "1" }
            )
        }

        // The customer-service page's visitor becomes this user's, so its replies reach the user.
        routes.post("/life-message-api/user-notify/bind-visitor") { call ->
            val me = call.user().str("id")
            val visitor = call.required("visistorId", "访客")
            val uid = call.param("uid")?.takeIf { it.isNotEmpty() } ?: me
            if (uid != me) throw ApiError(ErrorCode.BAD_FIELD, "只能绑定自己的账号")
            val visitors = call.store.list("serviceVisitors")
            visitors.removeIf { it.str("visitorId") == visitor }
            visitors.add(jsonOf("visitorId" to visitor, "uid" to me, "boundAt" to ImServer.now()))
            call.message = "绑定成功"
            jsonOf("visitorId" to visitor, "uid" to me)
        }

        // A report of a user, group, post or activity with a cause (1–8), text and pictures.
        routes.post("/report-opinion-api/report") { call ->
            val store = call.store
            val me = call.user().str("id")
            val reported = call.required("reportedUid", "举报对象")
            val type = call.required("reportType", "举报类型")
            if (type !in REPORT_TYPES) throw ApiError(ErrorCode.BAD_FIELD, "举报类型不正确")
            val cause = call.required("reportCause", "举报原因")
            if (cause.toIntOrNull() !in 1..8) throw ApiError(ErrorCode.BAD_FIELD, "举报原因不正确")
            val content = call.param("content").orEmpty()
            if (content.length > 200) throw ApiError(ErrorCode.BAD_FIELD, "举报说明不能超过200字")
            val pictures = ImServer.ids(call.param("reportPic"))
            if (pictures.size > 9) throw ApiError(ErrorCode.BAD_FIELD, "最多上传9张图片")
            if (type in PERSON_REPORTS && reported == me) throw ApiError(ErrorCode.BAD_FIELD, "不能举报自己")
            store.list("reports").add(jsonOf(
                "id" to store.nextId("reports"), "uid" to me, "reportedUid" to reported, "reportType" to type,
                "reportCause" to cause, "content" to content,
                "reportPic" to JsonArray().apply { pictures.forEach { add(it) } }, "createdAt" to ImServer.now()
            ))
            call.message = "举报成功"
            JsonArray().apply { pictures.forEach { add(it) } }
        }

        // A private chat's settings for the signed-in user: isSilence, isTop, isBlack ("1"/"0").
        routes.post("/life-group-chat-api/private-info") { call ->
            val me = call.user().str("id")
            val chat = call.required("chatUid", "聊天对象")
            call.store.find("users", chat) ?: throw ApiError(ErrorCode.NOT_FOUND, "用户不存在")
            val field = call.required("changeField", "修改项")
            if (field !in PRIVATE_FIELDS) throw ApiError(ErrorCode.BAD_FIELD, "修改项不正确")
            val setting = privateSetting(call.store, me, chat)
            setting.addProperty(field, flagOf(call.required("changeValue", "修改值")))
            privateView(setting)
        }

        routes.get("/focus-on-api/eachFocus") { call ->
            val store = call.store
            val uid = call.param("uid")?.takeIf { it.isNotEmpty() } ?: call.user().str("id")
            call.user()
            val group = ImServer.group(store, call.param("groupId"))
            jsonOf("list" to JsonArray().apply {
                ImServer.friends(store, uid).forEach { add(ImServer.friendInfo(store, it, group)) }
            })
        }

        routes.post("/life-group-chat-api/group") { call -> createGroup(call) }

        // The owner hands the group to another member, who becomes the owner.
        routes.put("/life-group-chat-api/group") { call ->
            val (group, me) = ownedGroup(call, "转让群")
            val leader = call.required("leader", "新群主")
            if (leader !in ImServer.members(group)) throw ApiError(ErrorCode.BAD_FIELD, "新群主必须是群成员")
            if (leader == me) throw ApiError(ErrorCode.BAD_FIELD, "你已经是群主")
            NimStore.get().changeTeamOwner(group.str("tid"), leader, false)
            group.addProperty("ownerId", leader)
            call.message = "转让成功"
            JsonArray()
        }

        routes.delete("/life-group-chat-api/group") { call ->
            val (group, _) = ownedGroup(call, "解散群")
            NimStore.get().dismissTeam(group.str("tid"))
            listOf("groups", ImServer.ACTIVITY_CHATS).forEach { call.store.list(it).remove(group) }
            call.message = "群已解散"
            JsonArray()
        }

        routes.delete("/life-group-chat-api/group-out") { call ->
            val (group, me) = memberGroup(call)
            if (group.str("ownerId") == me) throw ApiError(ErrorCode.BAD_FIELD, "群主请先转让群再退出")
            NimStore.get().leaveTeam(group.str("tid"), me)
            ImServer.setMembers(group, ImServer.members(group) - me)
            call.message = "已退出群聊"
            JsonArray()
        }

        // A member's own settings of the group: isSilence (no notices) and isTop ("1"/"0").
        routes.patch("/life-group-chat-api/member") { call ->
            val (group, me) = memberGroup(call)
            val field = call.required("changeField", "修改项")
            if (field !in MEMBER_FIELDS) throw ApiError(ErrorCode.BAD_FIELD, "修改项不正确")
            val settings = group.getAsJsonObject("settings") ?: JsonObject().also { group.add("settings", it) }
            val mine = settings.getAsJsonObject(me) ?: JsonObject().also { settings.add(me, it) }
            mine.addProperty(field, flagOf(call.required("changeValue", "修改值")))
            jsonOf("groupId" to group.str("id"), "uid" to me,
                "isSilence" to mine.str("isSilence").ifEmpty { "0" }, "isTop" to mine.str("isTop").ifEmpty { "0" })
        }

        // im's IMService: the friend list in an envelope of its own, and group creation.
        routes.get("wyim/friend") { call ->
            val store = call.store
            val me = call.user().str("id")
            jsonOf("code" to ErrorCode.SUCCESS, "message" to "操作成功", "data" to jsonOf("list" to JsonArray().apply {
                ImServer.friends(store, me).forEach { add(ImServer.friendInfo(store, it, null)) }
            }))
        }

        routes.post("group-chat-api/group") { call -> createGroup(call) }
    }

    /**
     * A group of the creator with the invited friends, or (given a name) a group of a category
     * with its introduction and tags; its IM team is made with the same members.
     */
    private fun createGroup(call: ApiCall): JsonObject {
        val store = call.store
        val me = call.user()
        val creator = call.param("createUid")?.takeIf { it.isNotEmpty() } ?: me.str("id")
        if (creator != me.str("id")) throw ApiError(ErrorCode.BAD_FIELD, "只能以自己的身份建群")
        val invited = ImServer.ids(call.param("invitedUids")).filter { it != creator }
        val name = call.param("name")?.trim().orEmpty()
        if (invited.isEmpty() && name.isEmpty()) throw ApiError(ErrorCode.MISSING_FIELD, "请选择群成员")
        val friends = ImServer.friends(store, creator).map { it.str("id") }.toSet()
        val stranger = invited.firstOrNull { it !in friends }
        if (stranger != null) {
            store.find("users", stranger) ?: throw ApiError(ErrorCode.NOT_FOUND, "用户不存在")
            throw ApiError(ErrorCode.BAD_FIELD, "只能邀请互相关注的好友")
        }
        val category = call.param("cateId").orEmpty()
        if (category.isNotEmpty() && store.find("groupCategories", category) == null) {
            throw ApiError(ErrorCode.BAD_FIELD, "群分类不存在")
        }
        val tags = ImServer.ids(call.param("tagList"))
        if (tags.size > TeamApi.MAX_TAGS) throw ApiError(ErrorCode.BAD_FIELD, "群标签不能超过${TeamApi.MAX_TAGS}个")
        val members = listOf(creator) + invited
        val teamName = name.ifEmpty {
            members.take(3).joinToString("、") { id -> store.find("users", id)?.str("name")?.ifEmpty { null } ?: id }
        }
        members.forEach { id -> store.find("users", id)?.let { ImServer.profile(store, it) } }
        val intro = call.param("info").orEmpty()
        val tid = NimStore.get().createTeam(creator, teamName, null, intro, invited)
        val group = jsonOf(
            "id" to store.nextId("groups"), "name" to teamName, "categoryId" to category, "ownerId" to creator,
            "img" to "", "intro" to intro, "members" to JsonArray().apply { members.forEach { add(it) } },
            "tags" to JsonArray().apply { tags.forEach { add(it) } }, "tid" to tid, "createdAt" to ImServer.now()
        )
        store.list("groups").add(group)
        call.message = "创建成功"
        return jsonOf("tid" to tid, "groupId" to group.str("id"), "name" to teamName)
    }

    /** The group of the tid parameter, which the signed-in user owns. */
    private fun ownedGroup(call: ApiCall, what: String): Pair<JsonObject, String> {
        val (group, me) = memberGroup(call)
        if (group.str("ownerId") != me) throw ApiError(ErrorCode.BAD_FIELD, "只有群主可以$what")
        return group to me
    }

    /** The group of the tid parameter, which has the signed-in user as a member. */
    private fun memberGroup(call: ApiCall): Pair<JsonObject, String> {
        val me = call.user().str("id")
        val group = ImServer.group(call.store, call.required("tid", "群")) ?: throw ApiError(ErrorCode.NOT_FOUND, "群不存在或已解散")
        if (me !in ImServer.members(group)) throw ApiError(ErrorCode.BAD_FIELD, "你不是该群成员")
        return group to me
    }

    /** The first-level comment a comment belongs to. */
    private fun rootOf(all: List<JsonObject>, comment: JsonObject): String {
        var current = comment
        val seen = HashSet<String>()
        while (seen.add(current.str("id"))) {
            val root = current.str("rootId").ifEmpty { current.str("replyId") }
            current = all.firstOrNull { it.str("id") == root } ?: break
        }
        return current.str("id")
    }

    /** Follows of [me], likes of [me]'s dynamics and comments to [me], each with a "time" to sort by. */
    private fun interactions(store: StubStore, me: String): List<JsonObject> {
        val rows = ArrayList<JsonObject>()
        fun actor(uid: String, row: JsonObject): JsonObject? {
            val user = store.find("users", uid) ?: return null
            row.addProperty("uid", uid)
            row.addProperty("nickName", user.str("name").ifEmpty { uid })
            row.addProperty("headImg", store.fileUrl(user.str("avatar")))
            row.addProperty("focusOnStatus", ImServer.focusStatus(store, me, uid))
            row.addProperty("toUid", me)
            row.addProperty("newsUrl", "")
            return row
        }
        for (r in store.relation("follows").filter { it.type == "user" && it.targetId == me }) {
            val time = ImServer.relationTime(store, "follows", r.uid, "user", me)
            actor(r.uid, jsonOf("id" to "follow-${r.uid}", "type" to "1", "echoContentTips" to "关注了你",
                "content" to "", "echoContent" to "", "isAuthor" to 0, "refId" to "", "showReplyButton" to "0",
                "isJump" to "0", "time" to time, "showTime" to ImServer.showTime(time)))?.let { rows.add(it) }
        }
        val live = store.list("dynamics").filter { !it.has("deletedAt") }
        val mine = live.filter { it.str("uid") == me }
        for (dynamic in mine) {
            for (r in store.relation("likes").filter { it.type == "dynamic" && it.targetId == dynamic.str("id") && it.uid != me }) {
                val time = ImServer.relationTime(store, "likes", r.uid, "dynamic", dynamic.str("id"))
                actor(r.uid, jsonOf("id" to "like-${r.uid}-${dynamic.str("id")}", "type" to "2",
                    "echoContentTips" to "赞了你的动态", "content" to "", "echoContent" to dynamic.str("content"),
                    "isAuthor" to 0, "refId" to dynamic.str("id"), "showReplyButton" to "0", "isJump" to "1",
                    "commentType" to "1", "jumpCommentType" to "0", "jumpCommentId" to "",
                    "time" to time, "showTime" to ImServer.showTime(time)))?.let { rows.add(it) }
            }
        }
        for (dynamic in live) {
            val all = dynamic.arr("comments").map { it.asJsonObject }
            for (c in all.filter { it.str("uid") != me }) {
                val answered = all.firstOrNull { it.str("id") == c.str("replyId") }
                val tips: String
                val echo: String
                when {
                    answered != null && answered.str("uid") == me -> { tips = "回复了你的评论"; echo = answered.str("content") }
                    answered == null && dynamic.str("uid") == me -> { tips = "评论了你的动态"; echo = dynamic.str("content") }
                    else -> continue
                }
                val root = if (answered == null) c.str("id") else rootOf(all, c)
                actor(c.str("uid"), jsonOf("id" to "comment-${dynamic.str("id")}-${c.str("id")}", "type" to "3",
                    "echoContentTips" to tips, "content" to c.str("content"), "echoContent" to echo,
                    "isAuthor" to if (c.str("uid") == dynamic.str("uid")) 1 else 0, "refId" to dynamic.str("id"),
                    "showReplyButton" to "1", "isJump" to "1", "commentType" to "1",
                    "commendId" to root, "commendId2" to if (answered == null) "0" else c.str("id"),
                    "jumpCommentType" to if (answered == null) "1" else "2", "jumpCommentId" to c.str("id"),
                    "time" to c.str("createdAt"), "showTime" to ImServer.showTime(c.str("createdAt"))))?.let { rows.add(it) }
            }
        }
        return rows
    }

    private fun noticesOf(store: StubStore, uid: String, kind: String) =
        store.list("notices").filter { it.str("uid") == uid && it.str("kind") == kind }

    /** One page of the user's notices of [kind], newest first, with the total. */
    private fun notices(call: ApiCall, kind: String): JsonObject {
        val all = noticesOf(call.store, call.user().str("id"), kind).sortedByDescending { it.str("notifiedAt") }
        return jsonOf("total" to all.size.toString(), "list" to JsonArray().apply {
            call.paging().of(all).forEach {
                add(jsonOf("id" to it.str("id"), "title" to it.str("title"), "notifiedAt" to it.str("notifiedAt"),
                    "content" to it.str("content"), "link" to call.store.pageUrl(it.str("link")),
                    "linkType" to it.str("linkType"), "isRead" to it.str("isRead").ifEmpty { "0" }))
            }
        })
    }

    companion object {
        const val ASSISTANT = "assistant"
        const val SYSTEM = "system"
        private const val MAX_COMMENT = 500
        /** 1 group chat, 2 job information, 3 activity, 4 private chat, 5 user, 6 promoted post. */
        private val REPORT_TYPES = setOf("1", "2", "3", "4", "5", "6")
        val PERSON_REPORTS = setOf("4", "5")
        private val PRIVATE_FIELDS = setOf("isSilence", "isTop", "isBlack")
        private val MEMBER_FIELDS = setOf("isSilence", "isTop")

        /** "1"/"true" as "1", "0"/"false" as "0". */
        fun flagOf(value: String): String = when (value) {
            "1", "true" -> "1"
            "0", "false" -> "0"
            else -> throw ApiError(ErrorCode.BAD_FIELD, "修改值不正确")
        }

        /** The settings [uid] keeps for the private chat with [chatUid]. */
        fun privateSetting(store: StubStore, uid: String, chatUid: String): JsonObject =
            store.list("privateChats").firstOrNull { it.str("uid") == uid && it.str("chatUid") == chatUid }
                ?: jsonOf("uid" to uid, "chatUid" to chatUid).also { store.list("privateChats").add(it) }

        fun privateView(setting: JsonObject) = jsonOf(
            "uid" to setting.str("uid"), "chatUid" to setting.str("chatUid"),
            "isSilence" to setting.str("isSilence").ifEmpty { "0" }, "isTop" to setting.str("isTop").ifEmpty { "0" },
            "isBlack" to setting.str("isBlack").ifEmpty { "0" }
        )
    }
}
