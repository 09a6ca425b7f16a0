// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom

/**
 * description : 服务器持有的全部数据：播种的集合、关注/点赞/收藏关系、登录会话、验证码、文件与签名密钥。
 *
 * Every top-level array of the seed becomes a collection of records (see [list]); the relation
 * arrays follows, likes and favorites become sets (see [relation]); images become PNG files; any
 * other top-level object is kept whole (see [single]). Callers hold the store's lock.
 */
class StubStore(seed: JsonObject, val baseUrl: String) {

    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    /** The key pair that GET key/password/public hands out and that signs are checked with. */
    val keys: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()

    private val random = SecureRandom()
    private val collections = LinkedHashMap<String, MutableList<JsonObject>>()
    private val singles = LinkedHashMap<String, JsonObject>()
    private val relations = LinkedHashMap<String, MutableSet<Relation>>()
    private val sessions = HashMap<String, Session>()
    private val codes = HashMap<String, Code>()
    private val files = HashMap<String, StoredFile>()

    init {
        for ((name, value) in seed.entrySet()) {
            when {
                name.startsWith("_") -> Unit
                name in RELATIONS -> relations[name] = value.asJsonArray.map {
                    val o = it.asJsonObject
                    Relation(o.str("uid"), o.str("type"), o.str("targetId"))
                }.toCollection(LinkedHashSet())
                name == "images" -> value.asJsonObject.entrySet().forEach { (path, colour) ->
                    putFile(path, Png.solid(64, 64, Png.parseColour(colour.asString)), "image/png")
                }
                value.isJsonArray -> collections[name] = value.asJsonArray.map { it.deepCopy().asJsonObject }.toMutableList()
                value.isJsonObject -> singles[name] = value.asJsonObject.deepCopy()
            }
        }
    }

    // ---- records ----

    /** The records of a seeded collection (users, companies, positions, circles, …); empty if none. */
    fun list(name: String): MutableList<JsonObject> = collections.getOrPut(name) { ArrayList() }

    fun find(name: String, id: String?): JsonObject? =
        if (id.isNullOrEmpty()) null else list(name).firstOrNull { it.str("id") == id }

    /** One larger than the largest numeric id of the collection. */
    fun nextId(name: String): String =
        ((list(name).mapNotNull { it.str("id").toLongOrNull() }.maxOrNull() ?: 0L) + 1).toString()

    /** A seeded object that is not a list (province, appVersion, filterConfig). */
    fun single(name: String): JsonObject = singles[name] ?: JsonObject()

    // ---- follows, likes, favourites ----

    data class Relation(val uid: String, val type: String, val targetId: String)

    fun relation(kind: String): MutableSet<Relation> = relations.getOrPut(kind) { LinkedHashSet() }

    fun has(kind: String, uid: String?, type: String, targetId: String?): Boolean =
        uid != null && targetId != null && Relation(uid, type, targetId) in relation(kind)

    /** Adds or removes one relation; true when that changed anything. */
    fun set(kind: String, uid: String, type: String, targetId: String, on: Boolean): Boolean {
        val r = Relation(uid, type, targetId)
        return if (on) relation(kind).add(r) else relation(kind).remove(r)
    }

    fun count(kind: String, type: String, targetId: String): Int =
        relation(kind).count { it.type == type && it.targetId == targetId }

    // ---- sessions ----

    class Session(val token: String, val uid: String, val imToken: String, var expiresAt: Long)

    fun login(uid: String): Session {
        val session = Session(randomHex(16), uid, randomHex(16), System.currentTimeMillis() + TOKEN_LIFE)
        sessions[session.token] = session
        return session
    }

    fun session(token: String?): Session? {
        val session = sessions[token ?: return null] ?: return null
        if (session.expiresAt < System.currentTimeMillis()) {
            sessions.remove(session.token)
            return null
        }
        return session
    }

    fun extend(session: Session) {
        session.expiresAt = System.currentTimeMillis() + TOKEN_LIFE
    }

    // ---- codes ----

    private class Code(val value: String, val expiresAt: Long)

    /** A new code of [length] digits for [key], kept for five minutes and printed to the log. */
    fun issueCode(key: String, length: Int, what: String): String {
        val value = (1..length).map { random.nextInt(10) }.joinToString("")
        codes[key] = Code(value, System.currentTimeMillis() + CODE_LIFE)
        StubServer.log("$what for $key: $value")
        return value
    }

    /** True when [input] is the live code of [key]; a matched code is used up. */
    fun useCode(key: String, input: String?): Boolean {
        val code = codes[key] ?: return false
        if (code.expiresAt < System.currentTimeMillis()) {
            codes.remove(key)
            return false
        }
        if (!code.value.equals(input?.trim(), ignoreCase = true)) return false
        codes.remove(key)
        return true
    }

    // ---- files ----

    class StoredFile(val bytes: ByteArray, val contentType: String)

    /** Keeps a file under <server>/file.com/[path]. */
    fun putFile(path: String, bytes: ByteArray, contentType: String) {
        files[path.trimStart('/')] = StoredFile(bytes, contentType)
    }

    fun file(path: String): StoredFile? = files[path.trimStart('/')]

    /** A stored relative path made absolute for the app: "" stays "", http(s) URLs stay as they are. */
    fun fileUrl(path: String?): String = when {
        path.isNullOrEmpty() -> ""
        path.startsWith("http") -> path
        else -> baseUrl + "file.com/" + path.trimStart('/')
    }

    /** A server-relative link (e.g. h5/article.html?…) made absolute. */
    fun pageUrl(link: String?): String = when {
        link.isNullOrEmpty() -> ""
        link.startsWith("http") -> link
        else -> baseUrl + link.trimStart('/')
    }

    // ---- areas ----

    /** The name of a province, city or area id from the seeded province tree. */
    fun areaName(id: String?): String? {
        if (id.isNullOrEmpty()) return null
        fun walk(node: JsonObject): String? {
            if (node.str("id") == id) return node.str("name")
            return node.arr("cityList").firstNotNullOfOrNull { walk(it.asJsonObject) }
        }
        return walk(single("province"))
    }

    fun randomHex(bytes: Int): String {
        val b = ByteArray(bytes)
        random.nextBytes(b)
        return b.joinToString("") { "%02x".format(it) }
    }

    companion object {
        private val RELATIONS = setOf("follows", "likes", "favorites", "cardcases")
        const val TOKEN_LIFE = 30L * 24 * 3600 * 1000
        const val CODE_LIFE = 5L * 60 * 1000
    }
}

// ---- JSON helpers ----

/** The member as text; "" when absent or null. */
fun JsonObject.str(name: String): String {
    val e = get(name)
    return if (e == null || e.isJsonNull) "" else if (e.isJsonPrimitive) e.asString else e.toString()
}

/** The member as an array; empty when absent. */
fun JsonObject.arr(name: String): JsonArray {
    val e = get(name)
    return if (e != null && e.isJsonArray) e.asJsonArray else JsonArray()
}

fun JsonArray.strings(): List<String> = map { it.asString }

/** Builds a JSON object; values go through Gson (null values are left out). */
fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject {
    val o = JsonObject()
    for ((k, v) in pairs) {
        when (v) {
            null -> Unit
            is JsonElement -> o.add(k, v)
            is String -> o.addProperty(k, v)
            is Number -> o.addProperty(k, v)
            is Boolean -> o.addProperty(k, v)
            else -> o.add(k, JSON.toJsonTree(v))
        }
    }
    return o
}

private val JSON = Gson()
