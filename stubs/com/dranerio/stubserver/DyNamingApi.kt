// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * description : 动态列表的接口（ZKDyNamingApiService，及 ZKListApiService 的动态搜索）：动态流（最热/最新/附近，
 * 按作者、话题、圈子、关注、关键字）、动态详情、首页资讯流、我的评论互动、回收站与删除。
 * 关注和点赞由 [ListApi] 提供。
 */
class DyNamingApi : ApiModule {

    override fun register(routes: Routes) {
        // type 1 hottest first (4 too, the search tab's hot sort), 2 newest first, 3 nearby (same city
        // as the viewer first); uid, topicId and circleId narrow it ("0" or empty for all); interested
        // 1 keeps what the viewer follows (authors, circles, topics); keyword searches the text.
        routes.get("/pinhn-moment-api/moments") { call ->
            val store = call.store
            val viewer = call.viewer()
            val uid = call.param("uid").orAll()
            val topicId = call.param("topicId").orAll()
            val circleId = call.param("circleId").orAll()
            val key = call.param("keyword")?.trim().orEmpty()
            val interested = call.param("interested") == "1" && viewer != null
            val vid = viewer?.str("id")
            var found = store.list("dynamics").filter { dy ->
                !dy.has("deletedAt") &&
                    (uid.isEmpty() || dy.str("uid") == uid) &&
                    (topicId.isEmpty() || topicId in dy.arr("topicIds").strings()) &&
                    (circleId.isEmpty() || dy.str("circleId") == circleId) &&
                    (key.isEmpty() || dy.str("content").contains(key, true)) &&
                    (!interested || store.has("follows", vid, "user", dy.str("uid")) ||
                        store.has("follows", vid, "circle", dy.str("circleId")) ||
                        dy.arr("topicIds").strings().any { store.has("follows", vid, "topic", it) })
            }
            found = when (call.param("type")) {
                "1", "4" -> found.sortedWith(compareByDescending<JsonObject> { heat(store, it) }.thenByDescending { it.str("createdAt") })
                "3" -> found.sortedWith(compareBy<JsonObject> { if (it.str("cityId") == viewer?.str("cityId")) 0 else 1 }
                    .thenByDescending { it.str("createdAt") })
                else -> found.sortedByDescending { it.str("createdAt") }
            }
            val page = call.paging().of(found).map { dynamic(store, it, viewer) }
            if (call.param("keyword") != null) {
                jsonOf("list" to page, "total" to found.size)
            } else {
                jsonOf("list" to page)
            }
        }

        routes.get("/pinhn-moment-api/moment") { call ->
            val dy = liveDynamic(call.store, call.required("id", "动态"))
            jsonOf("moment" to dynamic(call.store, dy, call.viewer()))
        }

        // Only the author deletes; a deleted dynamic moves to the author's recycle bin.
        routes.delete("/pinhn-moment-api/moment") { call ->
            val user = call.user()
            val dy = liveDynamic(call.store, call.required("momentId", "动态"))
            if (dy.str("uid") != user.str("id")) throw ApiError(ErrorCode.BAD_FIELD, "只能删除自己的动态")
            dy.addProperty("deletedAt", now())
            call.message = "删除成功"
            jsonOf("id" to dy.str("id"))
        }

        // The signed-in user's deleted dynamics, last deleted first.
        routes.get("/pinhn-moment-api/history-moments") { call ->
            val user = call.user()
            val gone = call.store.list("dynamics").filter { it.str("uid") == user.str("id") && it.has("deletedAt") }
                .sortedByDescending { it.str("deletedAt") }
            jsonOf("list" to call.paging().of(gone).map { dynamic(call.store, it, user) })
        }

        // Dynamics the signed-in user commented on, each with the user's latest comment on it.
        routes.get("/pinhn-moment-api/my-comment-lists") { call ->
            val store = call.store
            val user = call.user()
            val mine = store.list("dynamics").filter { !it.has("deletedAt") }.mapNotNull { dy ->
                dy.arr("comments").map { it.asJsonObject }.filter { it.str("uid") == user.str("id") }
                    .maxByOrNull { it.str("createdAt") }?.let { dy to it }
            }.sortedByDescending { it.second.str("createdAt") }
            jsonOf("list" to call.paging().of(mine).map { (dy, comment) ->
                dynamic(store, dy, user).apply { add("comment", jsonOf("context" to comment.str("content"))) }
            })
        }

        // The home feed: on page 1 the banner and the tools, then articles and dynamics newest first,
        // with people and topics the viewer may like after the third entry of page 1.
        routes.get("/information-api/index") { call ->
            val store = call.store
            val viewer = call.viewer()
            val paging = call.paging()
            val entries = (store.list("articles").map { it.str("time") to article(store, it) } +
                store.list("dynamics").filter { !it.has("deletedAt") }.map { it.str("createdAt") to dynamic(store, it, viewer) })
                .sortedByDescending { it.first }.map { it.second }
            val list = paging.of(entries).toMutableList()
            if (paging.page == 1) {
                suggestions(store, viewer).reversed().forEach { list.add(minOf(3, list.size), it) }
                list.add(0, jsonOf("id" to "tools", "type" to TYPE_TOOL, "vajraList" to HomeApi.vajra(store)))
                list.add(0, jsonOf("id" to "banner", "type" to TYPE_BANNER, "bannerList" to HomeApi.banners(store)))
            }
            jsonOf("list" to list)
        }
    }

    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_IMAGE_SINGLE = 2
        const val TYPE_IMAGE_LIST = 3
        const val TYPE_VIDEO = 4
        const val TYPE_H5 = 5
        const val TYPE_ACTIVITY = 6
        const val TYPE_INTEREST_TOPIC = 7
        const val TYPE_INTERESTED_PEOPLE = 8
        const val TYPE_ARTICLE_IMAGE_LIST = 9
        const val TYPE_ARTICLE_SINGLE = 10
        const val TYPE_TOOL = 11
        const val TYPE_BANNER = 12

        private fun String?.orAll(): String = this?.trim()?.takeIf { it != "0" }.orEmpty()

        fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

        /** A dynamic that exists and is not deleted, or the not-found error. */
        fun liveDynamic(store: StubStore, id: String): JsonObject =
            store.find("dynamics", id)?.takeIf { !it.has("deletedAt") }
                ?: throw ApiError(ErrorCode.NOT_FOUND, "动态不存在或已删除")

        private fun heat(store: StubStore, dy: JsonObject): Int =
            store.count("likes", "dynamic", dy.str("id")) + dy.arr("comments").size()

        /** 0 not following, 1 following, 2 each follows the other. */
        fun followState(store: StubStore, viewer: JsonObject?, uid: String): Int {
            val vid = viewer?.str("id") ?: return 0
            return when {
                !store.has("follows", vid, "user", uid) -> 0
                store.has("follows", uid, "user", vid) -> 2
                else -> 1
            }
        }

        /** A dynamic in the shape of CircleBean.DyBean; its type follows what it carries. */
        fun dynamic(store: StubStore, dy: JsonObject, viewer: JsonObject?): JsonObject {
            val id = dy.str("id")
            val author = store.find("users", dy.str("uid")) ?: JsonObject()
            val images = dy.arr("images").strings().map { store.fileUrl(it) }
            val video = dy.getAsJsonObject("video")
            val activity = store.find("activities", dy.str("activityId"))
            val link = dy.getAsJsonObject("link")
            val type = when {
                video != null -> TYPE_VIDEO
                activity != null -> TYPE_ACTIVITY
                link != null -> TYPE_H5
                images.size > 1 -> TYPE_IMAGE_LIST
                images.size == 1 -> TYPE_IMAGE_SINGLE
                else -> TYPE_TEXT
            }
            val circle = store.find("circles", dy.str("circleId"))
            val post = store.list("jobPosts").flatMap { it.arr("children") }.map { it.asJsonObject }
                .firstOrNull { it.str("id") == author.str("jobPostId") }
            return jsonOf(
                "id" to id,
                "uid" to author.str("id"),
                "type" to type,
                "nickname" to author.str("name"),
                "headImg" to store.fileUrl(author.str("avatar")),
                "txtContent" to dy.str("content"),
                "showTime" to dy.str("createdAt").take(16),
                "showLocation" to store.areaName(dy.str("cityId")).orEmpty(),
                "firmName" to store.find("companies", author.str("firmId"))?.str("name").orEmpty(),
                "postName" to post?.str("name").orEmpty(),
                "likeCount" to store.count("likes", "dynamic", id),
                "commentCount" to dy.arr("comments").size(),
                "shareCount" to (dy.str("shareCount").toIntOrNull() ?: 0),
                "isLike" to if (store.has("likes", viewer?.str("id"), "dynamic", id)) 1 else 0,
                "isFollow" to followState(store, viewer, author.str("id")),
                "shareTxt" to dy.str("content").take(30),
                "sharePic" to (images.firstOrNull() ?: store.fileUrl(video?.str("videoCover") ?: author.str("avatar"))),
                "shareUrl" to store.pageUrl("h5/moment.html?id=$id"),
                "pic" to images,
                "video" to video?.let {
                    jsonOf("videoPath" to store.fileUrl(it.str("videoPath")), "videoCover" to store.fileUrl(it.str("videoCover")),
                        "videoWidth" to (it.str("videoWidth").toIntOrNull() ?: 0),
                        "videoHeight" to (it.str("videoHeight").toIntOrNull() ?: 0))
                },
                "link" to link?.let {
                    jsonOf("linkUrl" to store.pageUrl(it.str("linkUrl")), "linkTitle" to it.str("linkTitle"),
                        "linkImg" to store.fileUrl(it.str("linkImg")))
                },
                "activity" to activity?.let {
                    jsonOf("id" to it.str("id"), "name" to it.str("name"), "image" to store.fileUrl(it.str("image")),
                        "location" to it.str("location"), "activityDate" to it.str("startAt").take(16))
                },
                "momentCircle" to circle?.let {
                    jsonOf("id" to it.str("id"), "url" to store.fileUrl(it.str("img")), "circleName" to it.str("name"))
                },
                "topicList" to dy.arr("topicIds").strings().mapNotNull { store.find("topics", it) }
                    .map { jsonOf("topicId" to it.str("id"), "topicName" to it.str("name")) }
            )
        }

        /** An article in the feed: a DyBean of the article types carrying a ZKArticleBean. */
        private fun article(store: StubStore, article: JsonObject): JsonObject {
            val images = article.arr("imgList").strings().map { store.fileUrl(it) }
            val id = article.str("id")
            return jsonOf(
                "id" to "article-$id",
                "type" to if (images.size > 1) TYPE_ARTICLE_IMAGE_LIST else TYPE_ARTICLE_SINGLE,
                "article" to jsonOf(
                    "id" to id, "title" to article.str("title"), "type" to article.str("type"),
                    "time" to article.str("time"), "author" to article.str("author"),
                    "commentCount" to article.arr("comments").size(),
                    "url" to store.pageUrl("h5/article.html?articleId=$id"),
                    "articleUrl" to store.pageUrl("h5/article.html?articleId=$id"),
                    "imgList" to images.takeIf { it.isNotEmpty() }
                )
            )
        }

        /** People the viewer doesn't follow yet, and topics it doesn't follow yet, as two feed entries. */
        private fun suggestions(store: StubStore, viewer: JsonObject?): List<JsonObject> {
            val vid = viewer?.str("id")
            val people = store.list("users").filter {
                it.str("name").isNotEmpty() && it.str("id") != vid && !store.has("follows", vid, "user", it.str("id"))
            }.map { user ->
                jsonOf("id" to user.str("id"), "name" to user.str("name"), "avater" to store.fileUrl(user.str("avatar")),
                    "firm" to store.find("companies", user.str("firmId"))?.str("name").orEmpty(),
                    "jobPost" to store.list("jobPosts").flatMap { it.arr("children") }.map { it.asJsonObject }
                        .firstOrNull { it.str("id") == user.str("jobPostId") }?.str("name").orEmpty(),
                    "isFollow" to 0)
            }
            val topics = store.list("topics").filter { !store.has("follows", vid, "topic", it.str("id")) }
                .map { jsonOf("topicId" to it.str("id"), "topicName" to it.str("name")) }
            val out = ArrayList<JsonObject>()
            if (people.isNotEmpty()) out.add(jsonOf("id" to "people", "type" to TYPE_INTERESTED_PEOPLE,
                "interestUser" to JsonArray().apply { people.forEach { add(it) } }))
            if (topics.isNotEmpty()) out.add(jsonOf("id" to "topics", "type" to TYPE_INTEREST_TOPIC,
                "interestTopic" to JsonArray().apply { topics.forEach { add(it) } }))
            return out
        }
    }
}
