// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonObject

/**
 * description : mine 模块我的收藏的接口（ZKMyFavoriteApiService）：收藏的资讯与收藏的职位。
 * 资讯的收藏/取消由 [CommonApi] 提供，职位的收藏/取消由 [RecruitApi] 提供，活动的收藏由 list 模块的 [ActivityApi] 提供。
 */
class FavoriteApi : ApiModule {

    override fun register(routes: Routes) {
        // Favourited articles, last favourited first.
        routes.get("/information-api/article/favorite/list") { call ->
            val store = call.store
            val me = call.user().str("id")
            val articles = store.relation("favorites").filter { it.uid == me && it.type == "article" }.reversed()
                .mapNotNull { store.find("articles", it.targetId) }
            listPage(call, articles) { information(store, it) }
        }

        routes.get("/post-api/firm-job-post/favorite/list") { call ->
            val store = call.store
            val user = call.user()
            val posts = store.relation("favorites").filter { it.uid == user.str("id") && it.type == "position" }.reversed()
                .mapNotNull { store.find("positions", it.targetId) }
            listPage(call, posts) { ListApi.position(store, it, user, null) }
        }
    }

    companion object {
        /** One page in the shape of ListResponse: page, perPage (default 10), count and pageCount. */
        fun listPage(call: ApiCall, records: List<JsonObject>, view: (JsonObject) -> JsonObject): JsonObject {
            val paging = call.paging()
            return jsonOf(
                "count" to records.size,
                "pageCount" to (records.size + paging.size - 1) / paging.size,
                "list" to paging.of(records).map(view)
            )
        }

        /** An article in the shape of list's Information. */
        fun information(store: StubStore, article: JsonObject): JsonObject {
            val id = article.str("id")
            return jsonOf(
                "id" to id, "title" to article.str("title"), "author" to article.str("author"), "time" to article.str("time"),
                "imgList" to article.arr("imgList").strings().map { store.fileUrl(it) },
                "commentCount" to article.arr("comments").size().toString(),
                "url" to store.pageUrl("h5/article.html?articleId=$id")
            )
        }
    }
}
