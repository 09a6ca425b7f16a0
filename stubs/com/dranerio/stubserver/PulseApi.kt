// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.netease.nimlib.memory.NimStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * description : 脉圈模块的接口（ZKPulseApiService）：雷达探索、圈子标签与圈子列表、动态的评论与回复列表、话题广场与关注、
 * 兴趣群组（列表、加入）、可关联的活动、发布活动。
 * 动态列表与详情、点赞、关注、活动分类由动态和活动的模块提供；发表评论、好友、建群和群分类由 IM 模块
 * （[ImApi]、[TeamApi]）提供，发表评论的应答里带着 [commentView]。
 *
 * Comments live in their dynamic's "comments": a top-level comment has no replyId; a reply has the
 * comment it answers as replyId and its top-level comment as rootId. Interest groups are IM teams
 * (tid), joined in [NimStore] too.
 */
class PulseApi : ApiModule {

    /** The activity answers take the shape the activity module gives them. */
    private val activities = ActivityApi()

    override fun register(routes: Routes) {
        // People around the viewer for the radar: the same city first, then the others with a name.
        routes.get("/circle-api/explore") { call ->
            val store = call.store
            val viewer = call.user()
            val city = viewer.str("cityId")
            store.list("users")
                .filter { it.str("id") != viewer.str("id") && it.str("name").isNotEmpty() }
                .sortedBy { if (city.isNotEmpty() && it.str("cityId") == city) 0 else 1 }
                .take(EXPLORE_SIZE)
                .map { jsonOf("id" to it.str("id"), "avater" to store.fileUrl(it.str("avatar"))) }
        }

        // The circle tabs: "全部" (id "0"), then the circles the user follows.
        routes.get("/circle-api/circles") { call ->
            val store = call.store
            val user = call.user()
            ListApi.sameUser(call, user)
            val followed = store.list("circles").filter { store.has("follows", user.str("id"), "circle", it.str("id")) }
            jsonOf("list" to JsonArray().apply {
                add(jsonOf("id" to ALL_CIRCLES, "name" to "全部", "pic" to ""))
                followed.forEach { add(jsonOf("id" to it.str("id"), "name" to it.str("name"), "pic" to store.fileUrl(it.str("img")))) }
            })
        }

        // Circles a post can be published to, most members first.
        routes.get("/circle-api/circle-list") { call ->
            val store = call.store
            store.list("circles")
                .sortedByDescending { store.count("follows", "circle", it.str("id")) }
                .map { circle ->
                    val id = circle.str("id")
                    jsonOf(
                        "id" to id, "name" to circle.str("name"), "typeName" to circle.str("typeName"),
                        "imgUrl" to store.fileUrl(circle.str("img")), "desc" to circle.str("desc"),
                        "dynamicNum" to store.list("dynamics").count { it.str("circleId") == id && !it.has("deletedAt") },
                        "memberNum" to store.count("follows", "circle", id)
                    )
                }
        }

        // Top-level comments of a dynamic. order 1 hottest first, 2 newest first; startId is the
        // id of the last comment of the page before ("0" for the first page); jumpCommentId puts
        // that comment (or the comment it replies to) first on the first page.
        routes.get("/comment-api/list") { call ->
            val store = call.store
            val dy = commented(call)
            val comments = comments(dy)
            val top = comments.filter { root(it).isEmpty() }
            val sorted = when (call.param("order")) {
                ORDER_HOT -> top.sortedWith(compareByDescending<JsonObject> { heat(store, dy, it) }.then(NEWEST))
                ORDER_TIME -> top.sortedWith(NEWEST)
                else -> throw ApiError(ErrorCode.BAD_FIELD, "排序方式不正确")
            }
            val page = pageAfter(call, jumpFirst(call, sorted, comments))
            jsonOf(
                "count" to comments.size,
                "startId" to (page.lastOrNull()?.str("id") ?: call.param("startId").orEmpty().ifEmpty { "0" }),
                "list" to page.map { commentView(store, dy, it, call.viewer()) }
            )
        }

        // Replies under one top-level comment, newest first, paged like the comment list.
        routes.get("/comment-api/repeatList") { call ->
            val store = call.store
            val dy = commented(call)
            val comments = comments(dy)
            val detail = topComment(comments, call.required("id", "评论"))
            val replies = comments.filter { root(it) == detail.str("id") }.sortedWith(NEWEST)
            val ordered = jumpFirst(call, replies, comments)
            val page = pageAfter(call, ordered)
            val viewer = call.viewer()
            jsonOf(
                "count" to replies.size,
                "detail" to commentView(store, dy, detail, viewer),
                "list" to page.map { commentView(store, dy, it, viewer) },
                "startId" to (page.lastOrNull()?.str("id") ?: call.param("startId").orEmpty().ifEmpty { "0" }),
                "hasNext" to if (page.isNotEmpty() && page.last() !== ordered.last()) 1 else 0
            )
        }

        // The topic square, most viewed first.
        routes.get("/topic-api/topics") { call ->
            val store = call.store
            val topics = store.list("topics").sortedByDescending { it.str("viewCount").toIntOrNull() ?: 0 }
            jsonOf("list" to call.paging().of(topics).map { topicView(store, it) })
        }

        // Topics the user follows, last followed first.
        routes.get("/topic-api/follows") { call ->
            val store = call.store
            val user = call.user()
            ListApi.sameUser(call, user)
            val followed = store.relation("follows").filter { it.uid == user.str("id") && it.type == "topic" }.reversed()
                .mapNotNull { store.find("topics", it.targetId) }
            jsonOf("list" to call.paging().of(followed).map { topicView(store, it) })
        }

        // A topic's details; opening it counts as a view.
        routes.get("/topic-api/topic") { call ->
            val store = call.store
            val topic = topic(store, call.required("id", "话题"))
            val viewer = call.viewer()
            topic.addProperty("viewCount", (topic.str("viewCount").toIntOrNull() ?: 0) + 1)
            topicView(store, topic).apply {
                addProperty("info", topic.str("info"))
                addProperty("isFollow", CommonApi.flag(store.has("follows", viewer?.str("id"), "topic", topic.str("id"))))
                addProperty("topicStatus", "1")
                addProperty("topicIsDeleted", "0")
            }
        }

        routes.post("/topic-api/follow") { call -> followTopic(call, true) }
        routes.delete("/topic-api/follow") { call -> followTopic(call, false) }

        // Interest groups of a category (all when cateId is empty), whose name or category holds
        // groupName; orderType 1 the most members first, 2 the newest first.
        routes.get("/life-group-chat-api/group-interest") { call ->
            val store = call.store
            val user = call.user()
            ListApi.sameUser(call, user)
            val cateId = call.param("cateId")?.trim().orEmpty()
            val key = call.param("groupName")?.trim().orEmpty()
            val found = store.list("groups").filter { group ->
                val category = store.find("groupCategories", group.str("categoryId"))
                category != null && (cateId.isEmpty() || group.str("categoryId") == cateId) &&
                    (key.isEmpty() || group.str("name").contains(key, true) || category.str("name").contains(key, true))
            }
            val sorted = when (call.param("orderType")) {
                ORDER_RECOMMEND -> found.sortedWith(compareByDescending<JsonObject> { it.arr("members").size() }.thenBy { it.str("id").toLong() })
                ORDER_NEWEST -> found.sortedByDescending { it.str("id").toLong() }
                else -> throw ApiError(ErrorCode.BAD_FIELD, "排序方式不正确")
            }
            val paging = call.paging()
            jsonOf(
                "list" to paging.of(sorted).map { groupView(store, it, user) },
                "page" to paging.page, "perPage" to paging.size, "total" to sorted.size
            )
        }

        routes.post("/life-group-chat-api/join-group") { call ->
            val store = call.store
            val user = call.user()
            ListApi.sameUser(call, user)
            val tid = call.required("tid", "群组")
            val group = ImServer.group(store, tid)?.takeIf { it.str("categoryId").isNotEmpty() }
                ?: throw ApiError(ErrorCode.NOT_FOUND, "群组不存在")
            val members = group.getAsJsonArray("members")
            val uid = user.str("id")
            if (uid in members.strings()) throw ApiError(ErrorCode.BAD_FIELD, "你已经在这个群里了")
            members.add(uid)
            NimStore.get().addTeamMembers(tid, listOf(uid))
            call.message = "加入成功"
            jsonOf("tid" to tid, "memberCount" to members.size())
        }

        // Activities a new post can be linked to: those the user published or joined that have not
        // finished, soonest first.
        routes.get("/activity-api/select-activities") { call ->
            val store = call.store
            val me = call.user().str("id")
            val found = store.list("activities").filter {
                !it.has("deletedAt") && !finished(it) &&
                    (it.str("creatorId") == me || me in it.arr("joinUids").strings())
            }.sortedBy { it.str("startAt") }
            val paging = call.paging()
            jsonOf(
                "pageCount" to ((found.size + paging.size - 1) / paging.size).toString(),
                "count" to found.size.toString(),
                "list" to paging.of(found).map {
                    jsonOf("id" to it.str("id"), "name" to it.str("name"), "image" to store.fileUrl(it.str("image")),
                        "startAt" to it.str("startAt").take(16), "location" to it.str("location"))
                }
            )
        }
        // A new activity of the signed-in user with its group chat; start and end as "yyyy-MM-dd HH:mm".
        routes.post("/activity-api/activity") { call ->
            val store = call.store
            val user = call.user()
            val name = call.required("name", "活动标题")
            if (name.length > MAX_ACTIVITY_NAME) throw ApiError(ErrorCode.BAD_FIELD, "标题最多${MAX_ACTIVITY_NAME}个字")
            val desc = call.required("desc", "活动介绍")
            if (desc.length < MIN_ACTIVITY_DESC || desc.length > MAX_ACTIVITY_DESC) {
                throw ApiError(ErrorCode.BAD_FIELD, "活动介绍需${MIN_ACTIVITY_DESC}到${MAX_ACTIVITY_DESC}个字")
            }
            val images = call.required("images", "活动图片").split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val type = store.find("activityTypes", call.required("typeId", "活动类型"))
                ?: throw ApiError(ErrorCode.BAD_FIELD, "活动类型不存在")
            val fare = call.required("fare", "活动费用").toDoubleOrNull()
            if (fare == null || fare < 0 || fare > MAX_FARE) throw ApiError(ErrorCode.BAD_FIELD, "活动费用不正确")
            val start = minute(call.required("startAt", "开始时间"))
            val end = minute(call.required("endAt", "结束时间"))
            if (start == null || end == null) throw ApiError(ErrorCode.BAD_FIELD, "活动时间不正确")
            if (!end.after(start)) throw ApiError(ErrorCode.BAD_FIELD, "结束时间不能早于开始时间")
            val location = call.required("location", "活动地点")
            val gender = call.required("gender", "性别要求")
            if (gender !in GENDERS) throw ApiError(ErrorCode.BAD_FIELD, "性别要求不正确")
            val limit = call.required("limitNum", "参与人数").toIntOrNull()
            if (limit == null || limit <= 0) throw ApiError(ErrorCode.BAD_FIELD, "参与人数不正确")
            val second = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            val activity = jsonOf(
                "id" to store.nextId("activities"), "name" to name, "desc" to desc,
                "image" to images.first(), "images" to images,
                "typeId" to type.str("id"), "typeName" to type.str("name"), "creatorId" to user.str("id"),
                "fare" to fare.toString(), "startAt" to second.format(start), "endAt" to second.format(end),
                "location" to location, "longitude" to call.param("longitude").orEmpty(),
                "latitude" to call.param("latitude").orEmpty(), "gender" to gender, "maxPeople" to limit,
                "joinUids" to JsonArray(), "createdAt" to DyNamingApi.now()
            )
            activity.addProperty("groupChatTid", NimStore.get().createTeam(user.str("id"), name, activity.str("image"), desc, emptyList()))
            store.list("activities").add(activity)
            ImServer.activityChat(store, activity)
            call.message = "发布成功"
            activities.view(call, activity)
        }
    }

    private fun followTopic(call: ApiCall, on: Boolean): JsonObject {
        val store = call.store
        val user = call.user()
        ListApi.sameUser(call, user)
        val topic = topic(store, call.required("topicId", "话题"))
        val id = topic.str("id")
        val following = store.has("follows", user.str("id"), "topic", id)
        if (on && following) throw ApiError(ErrorCode.BAD_FIELD, "已关注该话题")
        if (!on && !following) throw ApiError(ErrorCode.BAD_FIELD, "还没有关注该话题")
        store.set("follows", user.str("id"), "topic", id, on)
        call.message = if (on) "关注成功" else "已取消关注"
        return jsonOf("topicId" to id, "isFollow" to CommonApi.flag(on), "fansNum" to store.count("follows", "topic", id))
    }

    companion object {
        private const val ALL_CIRCLES = "0"
        const val COMMENT_ON_DYNAMIC = "1"
        private const val COMMENT_ON_ARTICLE = "2"
        /** The app's sort buttons: 1 按热门, 2 按时间 (the order of CircleCommentFragment). */
        private const val ORDER_HOT = "1"
        private const val ORDER_TIME = "2"
        private const val ORDER_RECOMMEND = "1"
        private const val ORDER_NEWEST = "2"
        private const val EXPLORE_SIZE = 20
        private const val MAX_ACTIVITY_NAME = 20
        private const val MIN_ACTIVITY_DESC = 10
        private const val MAX_ACTIVITY_DESC = 999
        private const val MAX_FARE = 10000.0
        /** 1 men only, 2 women only, 3 anyone. */
        private val GENDERS = setOf("1", "2", "3")

        private fun minute(text: String): Date? =
            runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).apply { isLenient = false }.parse(text) }.getOrNull()

        /**
         * What the comments are on: type 1 a dynamic, 2 an article. The dynamic detail opens the
         * reply screen without a type, so none means a dynamic too.
         */
        fun commented(call: ApiCall): JsonObject {
            val store = call.store
            return when (call.param("type")?.ifEmpty { null } ?: COMMENT_ON_DYNAMIC) {
                COMMENT_ON_DYNAMIC -> DyNamingApi.liveDynamic(store, call.required("refId", "动态"))
                COMMENT_ON_ARTICLE -> store.find("articles", call.required("refId", "文章"))
                    ?: throw ApiError(ErrorCode.NOT_FOUND, "内容不存在或已删除")
                else -> throw ApiError(ErrorCode.BAD_FIELD, "评论类型不正确")
            }
        }

        private fun comments(dy: JsonObject): List<JsonObject> = dy.arr("comments").map { it.asJsonObject }

        /** Newest first; of two made in the same second, the later id first. */
        private val NEWEST = compareByDescending<JsonObject> { it.str("createdAt") }.thenByDescending { it.str("id").toLongOrNull() ?: 0L }

        /** The top-level comment a reply is under; "" for a top-level comment. */
        private fun root(comment: JsonObject): String = comment.str("rootId").ifEmpty { comment.str("replyId") }

        private fun topComment(comments: List<JsonObject>, id: String): JsonObject =
            comments.firstOrNull { it.str("id") == id && root(it).isEmpty() }
                ?: throw ApiError(ErrorCode.NOT_FOUND, "评论不存在")

        /** Likes and replies of a top-level comment. */
        private fun heat(store: StubStore, dy: JsonObject, comment: JsonObject): Int =
            store.count("likes", "comment", comment.str("id")) + comments(dy).count { root(it) == comment.str("id") }

        /** On the first page, the comment jumpCommentId names (or the one it replies to) moves to the front. */
        private fun jumpFirst(call: ApiCall, ordered: List<JsonObject>, all: List<JsonObject>): List<JsonObject> {
            val jump = call.param("jumpCommentId")?.trim().orEmpty()
            if (jump.isEmpty() || jump == "0" || !firstPage(call)) return ordered
            val target = all.firstOrNull { it.str("id") == jump } ?: return ordered
            val shown = ordered.firstOrNull { it.str("id") == target.str("id") || it.str("id") == root(target) }
                ?: return ordered
            return listOf(shown) + ordered.filter { it !== shown }
        }

        private fun firstPage(call: ApiCall): Boolean = call.param("startId").orEmpty().let { it.isEmpty() || it == "0" }

        /** The page that follows the comment startId names; pageSize (default 10) long. */
        private fun pageAfter(call: ApiCall, ordered: List<JsonObject>): List<JsonObject> {
            val size = call.paging().size
            if (firstPage(call)) return ordered.take(size)
            val at = ordered.indexOfFirst { it.str("id") == call.param("startId") }
            return if (at < 0) emptyList() else ordered.drop(at + 1).take(size)
        }

        /** A comment in the shape of CommentBean, seen by [viewer]. */
        fun commentView(store: StubStore, dy: JsonObject, comment: JsonObject, viewer: JsonObject?): JsonObject {
            val id = comment.str("id")
            val all = comments(dy)
            val author = store.find("users", comment.str("uid")) ?: JsonObject()
            // Answering a reply, not the top-level comment, names whom it answers.
            val to = all.firstOrNull { it.str("id") == comment.str("replyId") }?.takeIf { it.str("id") != root(comment) }
            val toUser = to?.let { store.find("users", it.str("uid")) }
            val latest = all.filter { root(it) == id }.sortedWith(NEWEST).firstOrNull()
            return jsonOf(
                "id" to id,
                "uid" to author.str("id"),
                "nickName" to author.str("name"),
                "headImgUrl" to store.fileUrl(author.str("avatar")),
                "jobInfo" to jobInfo(store, author),
                "showTime" to comment.str("createdAt").take(16),
                "content" to comment.str("content"),
                "likeCount" to store.count("likes", "comment", id),
                "isLike" to if (store.has("likes", viewer?.str("id"), "comment", id)) 1 else 0,
                "commentCount" to all.count { root(it) == id },
                "isToOther" to if (toUser != null) 1 else 0,
                "toUid" to toUser?.str("id"),
                "toNickName" to toUser?.str("name"),
                "isAuthor" to if (author.str("id") == dy.str("uid")) 1 else 0,
                "twoComment" to latest?.let {
                    jsonOf("id" to it.str("id"), "nickName" to store.find("users", it.str("uid"))?.str("name").orEmpty(),
                        "bean" to it.str("content"))
                }
            )
        }

        /** "公司 · 职位" for people at work, "学校 · 专业" for students. */
        private fun jobInfo(store: StubStore, user: JsonObject): String {
            val seen = Views.user(store, user, null)
            val parts = if (user.str("collegeId").isNotEmpty()) listOf(seen.str("college"), seen.str("major"))
            else listOf(seen.str("firm"), seen.str("jobPost"))
            return parts.filter { it.isNotEmpty() }.joinToString(" · ")
        }

        private fun topic(store: StubStore, id: String): JsonObject =
            store.find("topics", id) ?: throw ApiError(ErrorCode.NOT_FOUND, "话题不存在")

        /** A topic in the shape of TopicBean: counts as text. */
        private fun topicView(store: StubStore, topic: JsonObject): JsonObject {
            val id = topic.str("id")
            return jsonOf(
                "id" to id, "name" to topic.str("name"),
                "viewCount" to (topic.str("viewCount").toIntOrNull() ?: 0).toString(),
                "momentCount" to store.list("dynamics").count { !it.has("deletedAt") && id in it.arr("topicIds").strings() }.toString()
            )
        }

        /** An interest group in the shape of InterestGroupEntity, seen by [viewer]. */
        private fun groupView(store: StubStore, group: JsonObject, viewer: JsonObject): JsonObject {
            val category = store.find("groupCategories", group.str("categoryId"))
            return jsonOf(
                "id" to group.str("id"), "tid" to group.str("tid"), "name" to group.str("name"),
                "cateId" to group.str("categoryId"), "cateName" to category?.str("name").orEmpty(),
                "icon" to store.fileUrl(group.str("img")), "info" to group.str("intro"),
                "memberCount" to group.arr("members").size(),
                "tagList" to group.arr("tags").strings().joinToString(","),
                "isJoin" to CommonApi.flag(viewer.str("id") in group.arr("members").strings())
            )
        }

        private fun finished(activity: JsonObject): Boolean {
            val end = activity.str("endAt").ifEmpty { activity.str("startAt") }
            val time = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(end)?.time }.getOrNull()
                ?: return false
            return time < System.currentTimeMillis()
        }
    }
}
