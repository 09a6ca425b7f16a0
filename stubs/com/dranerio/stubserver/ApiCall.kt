// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

/**
 * description : 业务码与提示。成功是 200000（ZKResponse.isSuccess）；其余码的 message 由页面直接 toast。
 */
object ErrorCode {
    const val SUCCESS = 200000
    /** A required field is missing or empty. */
    const val MISSING_FIELD = 400100
    /** A field is present but not acceptable (format, range, unknown id). */
    const val BAD_FIELD = 400101
    const val WRONG_PASSWORD = 400102
    const val WRONG_CODE = 400103
    const val WRONG_IMAGE_CODE = 400104
    const val PHONE_NOT_REGISTERED = 400105
    const val PHONE_REGISTERED = 400106
    const val ONE_KEY_UNAVAILABLE = 400107
    /** Real-name verification asked again by a user who has passed it (the app reads this code). */
    const val ALREADY_CERTIFIED = 406100
    const val NOT_FOUND = 404000
    const val TOKEN_INVALID = 401000
    const val SIGN_INVALID = 401001
    const val SERVER = 500000
}

/** An answer with an error [code] and the [message] the app shows. */
class ApiError(val code: Int, override val message: String) : RuntimeException(message)

/**
 * One API request: its parameters (query, form or JSON body), headers and the user its token names.
 */
class ApiCall private constructor(
    val method: String,
    /** Path without the leading slash. */
    val path: String,
    private val headers: Map<String, String>,
    /** Query parameters in request order; a name given without "=" maps to null. */
    val query: LinkedHashMap<String, String?>,
    val form: Map<String, String>,
    val json: JsonObject?,
    /** The body as sent (form, JSON or anything else, e.g. an upload). */
    val body: ByteArray,
    val contentType: String,
    val store: StubStore
) {
    /** The success message of the envelope; a handler may set its own. */
    var message: String = "操作成功"

    fun header(name: String): String? = headers[name.lowercase()]

    /** A parameter from the query, else the form body, else the JSON body. */
    fun param(name: String): String? {
        query[name]?.let { return it }
        form[name]?.let { return it }
        val element = json?.get(name) ?: return null
        return if (element.isJsonPrimitive) element.asString else element.toString()
    }

    /** A trimmed, non-empty parameter, or the missing-field error naming [label]. */
    fun required(name: String, label: String): String {
        val value = param(name)?.trim()
        if (value.isNullOrEmpty()) throw ApiError(ErrorCode.MISSING_FIELD, "请填写$label")
        return value
    }

    /** The token header the interceptor adds, else a token field the method sends itself. */
    val token: String
        get() = header("token")?.takeIf { it.isNotEmpty() } ?: param("token").orEmpty()

    /** The live session of [token], or the token error. */
    fun session(): StubStore.Session = store.session(token)
        ?: throw ApiError(ErrorCode.TOKEN_INVALID, "登录已失效，请重新登录")

    /** The signed-in user, or the token error. */
    fun user(): JsonObject = store.find("users", session().uid)
        ?: throw ApiError(ErrorCode.TOKEN_INVALID, "登录已失效，请重新登录")

    /** The signed-in user when the token is live; reads that may be anonymous use it. */
    fun viewer(): JsonObject? = store.session(token)?.let { store.find("users", it.uid) }

    /** page (from 1) and pageSize / perPage / size / limit (default 10). */
    fun paging(): Paging {
        val page = param("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val size = listOf("pageSize", "perPage", "size", "limit")
            .firstNotNullOfOrNull { param(it)?.toIntOrNull() }?.coerceIn(1, 100) ?: 10
        return Paging(page, size)
    }

    companion object {
        fun read(exchange: HttpExchange, path: String, store: StubStore): ApiCall {
            val headers = HashMap<String, String>()
            exchange.requestHeaders.forEach { (name, values) -> headers[name.lowercase()] = values.firstOrNull().orEmpty() }
            val body = exchange.requestBody.use { it.readBytes() }
            val contentType = headers["content-type"].orEmpty()
            val text = body.toString(Charsets.UTF_8)
            val form = if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parsePairs(text).mapValues { it.value.orEmpty() }
            } else {
                emptyMap()
            }
            val json = if (contentType.startsWith("application/json") && text.isNotBlank()) {
                runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
            } else {
                null
            }
            return ApiCall(
                exchange.requestMethod.uppercase(), path, headers,
                parsePairs(exchange.requestURI.rawQuery.orEmpty()), form, json, body, contentType, store
            )
        }

        /** "a=1&b=&c" to {a=1, b="", c=null}; the first value of a repeated name wins. */
        fun parsePairs(raw: String): LinkedHashMap<String, String?> {
            val map = LinkedHashMap<String, String?>()
            raw.split('&').filter { it.isNotEmpty() }.forEach { pair ->
                val eq = pair.indexOf('=')
                val name = decode(if (eq < 0) pair else pair.substring(0, eq))
                if (name !in map) map[name] = if (eq < 0) null else decode(pair.substring(eq + 1))
            }
            return map
        }

        private fun decode(s: String): String = URLDecoder.decode(s, Charsets.UTF_8)
    }
}

/** One page of a list: [page] counts from 1. */
class Paging(val page: Int, val size: Int) {
    fun <T> of(list: List<T>): List<T> = list.drop((page - 1) * size).take(size)
}
