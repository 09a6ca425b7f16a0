// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonObject

/**
 * description : 搜索模块的接口（ZKSearchApiService）：综合搜索、找人、资讯搜索。热门搜索词由 [HomeApi] 提供，
 * 关注由 [ListApi] 提供；动态、职位、企业、活动的形状取自 [DyNamingApi]、[ListApi]、[ActivityApi]。
 */
class SearchApi : ApiModule {

    override fun register(routes: Routes) {
        // Up to three of each kind that hold the keyword: dynamics, people, positions, activities,
        // companies, articles. A kind with nothing found comes back as an empty list.
        routes.get("/information-api/search") { call ->
            val store = call.store
            val key = call.required("keyWord", "搜索关键字")
            val viewer = call.viewer()
            val activities = ActivityApi()
            jsonOf(
                "circleList" to store.list("dynamics")
                    .filter { !it.has("deletedAt") && it.str("content").contains(key, true) }
                    .sortedByDescending { it.str("createdAt") }
                    .take(SECTION).map { DyNamingApi.dynamic(store, it, viewer) },
                "userList" to people(store, key).take(SECTION).map { person(store, it, viewer) },
                "jobPostList" to store.list("positions").filter { post ->
                    post.str("name").contains(key, true) ||
                        store.find("companies", post.str("firmId"))?.str("name").orEmpty().contains(key, true)
                }.sortedByDescending { it.str("createdAt") }
                    .take(SECTION).map { ListApi.position(store, it, viewer, null) },
                "activityList" to store.list("activities")
                    .filter { !it.has("deletedAt") && it.str("name").contains(key, true) }
                    .sortedByDescending { it.str("createdAt") }
                    .take(SECTION).map { activities.view(call, it) },
                "firmList" to store.list("companies")
                    .filter { it.str("name").contains(key, true) || it.str("shortName").contains(key, true) }
                    .take(SECTION).map { ListApi.company(store, it, viewer) },
                "articleList" to articles(store, key).sortedByDescending { it.str("time") }
                    .take(SECTION).map { article(store, it) }
            )
        }

        // People whose name, company, post, school or major holds the keyword.
        routes.get("/information-api/search/personal-search") { call ->
            val store = call.store
            val found = people(store, call.required("keyword", "搜索关键字"))
            val viewer = call.viewer()
            jsonOf("list" to call.paging().of(found).map { person(store, it, viewer) }, "total" to found.size)
        }

        // Articles whose title or text holds the keyword; orderBy 1 those with it in the title first,
        // then the newest, 2 the newest first, 3 the most comments and favourites first.
        routes.get("/information-api/article/search") { call ->
            val store = call.store
            val key = call.required("name", "搜索关键字")
            val found = articles(store, key)
            val sorted = when (call.param("orderBy")?.trim().orEmpty()) {
                "", "1" -> found.sortedWith(compareBy<JsonObject> { if (it.str("title").contains(key, true)) 0 else 1 }
                    .thenByDescending { it.str("time") })
                "2" -> found.sortedByDescending { it.str("time") }
                "3" -> found.sortedWith(compareByDescending<JsonObject> { heat(store, it) }
                    .thenByDescending { it.str("time") })
                else -> throw ApiError(ErrorCode.BAD_FIELD, "排序方式不正确")
            }
            jsonOf("list" to call.paging().of(sorted).map { article(store, it) }, "total" to sorted.size)
        }
    }

    companion object {
        /** How many of each kind the mixed search shows before its "more" row. */
        private const val SECTION = 3

        private fun postName(store: StubStore, id: String): String =
            store.list("jobPosts").flatMap { it.arr("children") }.map { it.asJsonObject }
                .firstOrNull { it.str("id") == id }?.str("name").orEmpty()

        /** Users with a name whose name, company, post, school or major holds [key], in id order. */
        private fun people(store: StubStore, key: String): List<JsonObject> =
            store.list("users").filter { user ->
                user.str("name").isNotEmpty() && listOf(
                    user.str("name"),
                    store.find("companies", user.str("firmId"))?.str("name").orEmpty(),
                    postName(store, user.str("jobPostId")),
                    store.find("schools", user.str("collegeId"))?.str("name").orEmpty(),
                    store.find("majors", user.str("majorId"))?.str("name").orEmpty()
                ).any { it.contains(key, true) }
            }

        /**
         * A user in the shape of ZKSearchSomeoneBean. isFollow: "0" neither follows the other, "3" the
         * viewer follows them, "2" they follow the viewer, "1" both.
         */
        fun person(store: StubStore, user: JsonObject, viewer: JsonObject?): JsonObject {
            val uid = user.str("id")
            val vid = viewer?.str("id")
            val mine = store.has("follows", vid, "user", uid)
            val theirs = vid != null && store.has("follows", uid, "user", vid)
            return jsonOf(
                "uid" to uid,
                "avater" to store.fileUrl(user.str("avatar")),
                "name" to user.str("name"),
                "isFollow" to when {
                    mine && theirs -> "1"
                    mine -> "3"
                    theirs -> "2"
                    else -> "0"
                },
                "workStatus" to user.str("workStatus"),
                "firm" to store.find("companies", user.str("firmId"))?.str("name").orEmpty(),
                "jobPost" to postName(store, user.str("jobPostId")),
                "college" to store.find("schools", user.str("collegeId"))?.str("name").orEmpty(),
                "major" to store.find("majors", user.str("majorId"))?.str("name").orEmpty()
            )
        }

        private fun text(article: JsonObject) = article.str("title") + article.arr("content").strings().joinToString("")

        private fun articles(store: StubStore, key: String): List<JsonObject> =
            store.list("articles").filter { text(it).contains(key, true) }

        private fun heat(store: StubStore, article: JsonObject): Int =
            article.arr("comments").size() + store.count("favorites", "article", article.str("id"))

        /** An article in the shape of ZKArticleBean; url opens the article page. */
        fun article(store: StubStore, article: JsonObject): JsonObject {
            val id = article.str("id")
            val url = store.pageUrl("h5/article.html?articleId=$id")
            return jsonOf(
                "id" to id,
                "title" to article.str("title"),
                "type" to article.str("type"),
                "time" to article.str("time"),
                "author" to article.str("author"),
                "commentCount" to article.arr("comments").size(),
                "url" to url,
                "articleUrl" to url,
                "imgList" to article.arr("imgList").strings().map { store.fileUrl(it) }
            )
        }
    }
}
