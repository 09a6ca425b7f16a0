// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

/** Answers one API call with the `data` of the envelope, or throws [ApiError]. */
typealias Handler = (ApiCall) -> Any?

/**
 * description : 一个模块的接口（对应 app 里的一个 Retrofit 接口文件），把自己的路径登记到 [Routes]。
 */
interface ApiModule {
    fun register(routes: Routes)

    /** Sets up what the module keeps beside the seed when a server starts (the IM server's data). */
    fun seed(store: StubStore) {}
}

/**
 * Method + path to handler. Retrofit paths with and without a leading slash both resolve against the
 * server root, so the slash is dropped. A path is registered once: an endpoint that several app
 * interfaces declare lives in the module that registered it first.
 */
class Routes {
    private val table = HashMap<String, Handler>()

    fun get(path: String, handler: Handler) = add("GET", path, handler)
    fun post(path: String, handler: Handler) = add("POST", path, handler)
    fun put(path: String, handler: Handler) = add("PUT", path, handler)
    fun delete(path: String, handler: Handler) = add("DELETE", path, handler)
    fun patch(path: String, handler: Handler) = add("PATCH", path, handler)

    fun find(method: String, path: String): Handler? = table[key(method, path)]

    private fun add(method: String, path: String, handler: Handler) {
        val key = key(method, path)
        check(table.put(key, handler) == null) { "$key is registered twice" }
    }

    private fun key(method: String, path: String) = method + " " + path.trimStart('/')
}
