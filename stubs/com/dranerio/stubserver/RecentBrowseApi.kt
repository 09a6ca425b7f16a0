// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

/**
 * description : mine 模块最近浏览的接口（ZKRecentBrowseApiService）：看过的企业和资讯，最近看的在前。看企业详情
 * （[HomeApi] 的 firm-info）和资讯（[CommonApi] 的 article/info）时记下；关注企业由 list 模块的 [ListApi] 提供。
 */
class RecentBrowseApi : ApiModule {

    override fun register(routes: Routes) {
        routes.get("/firm-api/firm-history") { call ->
            val store = call.store
            val user = call.user()
            val firms = viewed(store, user.str("id"), "firm").mapNotNull { store.find("companies", it) }
            FavoriteApi.listPage(call, firms) { ListApi.company(store, it, user) }
        }

        routes.get("/information-api/article-history") { call ->
            val store = call.store
            val me = call.user().str("id")
            val articles = viewed(store, me, "article").mapNotNull { store.find("articles", it) }
            FavoriteApi.listPage(call, articles) { FavoriteApi.information(store, it) }
        }
    }

    companion object {
        const val VIEWS = "views"

        /** Notes that the user just viewed the record: it moves to the front of the history. */
        fun viewedNow(store: StubStore, uid: String?, type: String, id: String) {
            if (uid.isNullOrEmpty()) return
            store.set(VIEWS, uid, type, id, false)
            store.set(VIEWS, uid, type, id, true)
        }

        private fun viewed(store: StubStore, uid: String, type: String) =
            store.relation(VIEWS).filter { it.uid == uid && it.type == type }.reversed().map { it.targetId }
    }
}
