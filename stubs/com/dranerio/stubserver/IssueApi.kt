// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * description : 发布模块的接口（IssueApi）：发布动态、上传目录、话题列表、附近与搜索地点、读取链接的标题和图片。
 */
class IssueApi : ApiModule {

    override fun register(routes: Routes) {
        // A new dynamic of the signed-in user: text, pictures or one video (files uploaded under file.com/
        // first), topics, a circle, and a link or an activity. Form fields sent empty count as not given.
        routes.post("/pinhn-moment-api/moment") { call ->
            val store = call.store
            val user = call.user()
            val text = call.param("txt")?.trim().orEmpty()
            val pictures = call.param("picList").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val videoPath = call.param("videoPath")?.trim().orEmpty()
            if (text.isEmpty() && pictures.isEmpty() && videoPath.isEmpty()) {
                throw ApiError(ErrorCode.MISSING_FIELD, "请添加发布内容")
            }
            if (pictures.size > MAX_PICTURES) throw ApiError(ErrorCode.BAD_FIELD, "最多发布${MAX_PICTURES}张图片")
            if (pictures.isNotEmpty() && videoPath.isNotEmpty()) throw ApiError(ErrorCode.BAD_FIELD, "图片和视频不能同时发布")
            pictures.forEach { uploaded(store, it, "图片") }
            val dy = JsonObject()
            dy.addProperty("id", store.nextId("dynamics"))
            dy.addProperty("uid", user.str("id"))
            dy.addProperty("content", text)
            dy.add("images", JsonArray().apply { pictures.forEach { add(it) } })
            if (videoPath.isNotEmpty()) {
                uploaded(store, videoPath, "视频")
                val cover = call.required("videoCover", "视频封面")
                uploaded(store, cover, "视频封面")
                dy.add("video", jsonOf(
                    "videoPath" to videoPath, "videoCover" to cover,
                    "videoWidth" to number(call, "videoWidth"), "videoHeight" to number(call, "videoHeight"),
                    "videoSec" to number(call, "videoSec")
                ))
            }
            val topicIds = call.param("topicId").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.distinct()
            topicIds.forEach { store.find("topics", it) ?: throw ApiError(ErrorCode.NOT_FOUND, "话题不存在") }
            dy.add("topicIds", JsonArray().apply { topicIds.forEach { add(it) } })
            val circleId = call.param("circleId")?.trim().orEmpty()
            if (circleId.isNotEmpty()) store.find("circles", circleId) ?: throw ApiError(ErrorCode.NOT_FOUND, "圈子不存在")
            dy.addProperty("circleId", circleId)
            val activityId = call.param("actId")?.trim().orEmpty()
            if (activityId.isNotEmpty()) {
                store.find("activities", activityId)?.takeIf { !it.has("deletedAt") }
                    ?: throw ApiError(ErrorCode.NOT_FOUND, "活动不存在或已删除")
                dy.addProperty("activityId", activityId)
            }
            val linkUrl = call.param("linkUrl")?.trim().orEmpty()
            val linkTitle = call.param("linkTitle")?.trim().orEmpty()
            if (linkUrl.isNotEmpty() || linkTitle.isNotEmpty()) {
                dy.add("link", jsonOf("linkUrl" to linkUrl, "linkTitle" to linkTitle,
                    "linkImg" to call.param("linkImg")?.trim().orEmpty()))
            }
            val lat = call.param("lat")?.trim().orEmpty()
            val lng = call.param("lng")?.trim().orEmpty()
            if (lat.isNotEmpty() && lng.isNotEmpty()) {
                coordinate(lat, lng)
                dy.addProperty("latitude", lat)
                dy.addProperty("longitude", lng)
            }
            dy.addProperty("cityId", user.str("cityId"))
            dy.addProperty("createdAt", DyNamingApi.now())
            dy.add("comments", JsonArray())
            store.list("dynamics").add(dy)
            call.message = "发布成功"
            DyNamingApi.dynamic(store, dy, user)
        }

        // Asked for when the publish screen opens; the upload itself asks file-path-t.
        routes.get("/public-api/file-path") { call -> CommonApi.uploadFolder(call) }

        // Topics to pick from, most viewed first.
        routes.get("momentApi/topics") { call ->
            jsonOf("toplist" to call.store.list("topics").sortedByDescending { it.str("viewCount").toIntOrNull() ?: 0 }
                .map { jsonOf("id" to it.str("id"), "name" to it.str("name")) })
        }

        // Places within NEARBY_METRES of lat/lng, nearest first.
        routes.get("/life-location-api/place-around") { call ->
            val (lat, lng) = coordinate(call.required("lat", "纬度"), call.required("lng", "经度"))
            val found = places(call.store, lat, lng).filter { it.second <= NEARBY_METRES }
            call.paging().of(found).map { site(call.store, it.first, it.second) }
        }

        // Places whose name, address, city or district holds the keywords, nearest first; no keywords
        // is the nearby list.
        routes.get("/life-location-api/place-text") { call ->
            val store = call.store
            val (lat, lng) = coordinate(call.required("lat", "纬度"), call.required("lng", "经度"))
            val key = call.param("keywords")?.trim().orEmpty()
            val found = places(store, lat, lng).filter { (place, metres) ->
                if (key.isEmpty()) return@filter metres <= NEARBY_METRES
                val area = area(store, place.str("adCode"))
                listOf(place.str("name"), place.str("address"), area.first, area.second, area.third)
                    .any { it.contains(key, ignoreCase = true) }
            }
            call.paging().of(found).map { site(store, it.first, it.second) }
        }

        // The title and image of the page a link names: a page this server holds (linkPages) or one it
        // serves itself (h5/…). Images under this server's file.com/ come back as paths, as uploads do.
        routes.get("/pinhn-moment-api/crawler-link") { call ->
            call.user()
            val store = call.store
            val link = call.required("link", "链接")
            if (!Regex("https?://\\S+", RegexOption.IGNORE_CASE).matches(link)) {
                throw ApiError(ErrorCode.BAD_FIELD, "链接格式不正确")
            }
            val html = store.list("linkPages").firstOrNull { it.str("url") == link }?.str("html")
                ?: ownPage(store, link)
                ?: throw ApiError(ErrorCode.NOT_FOUND, "无法读取该链接")
            val title = meta(html, "og:title") ?: Regex("<title[^>]*>(.*?)</title>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
                .find(html)?.groupValues?.get(1)?.trim()?.let { unescape(it) }
            val image = meta(html, "og:image") ?: Regex("<img[^>]*\\ssrc=\"([^\"]+)\"", RegexOption.IGNORE_CASE)
                .find(html)?.groupValues?.get(1)?.let { unescape(it) }
            if (title.isNullOrEmpty() && image.isNullOrEmpty()) throw ApiError(ErrorCode.NOT_FOUND, "该链接没有可显示的标题或图片")
            jsonOf("title" to title.orEmpty(), "img" to image?.let { filePath(store, it) }.orEmpty(), "url" to link)
        }
    }

    /** The pages that this server serves itself under its own address. */
    private fun ownPage(store: StubStore, link: String): String? {
        if (!link.startsWith(store.baseUrl)) return null
        val rest = link.removePrefix(store.baseUrl)
        val path = rest.substringBefore('?').substringBefore('#')
        val query = if ('?' in rest) rest.substringAfter('?').substringBefore('#') else null
        return WebPages(store).page(path, query)
    }

    /** The content of `<meta property|name="[name]" content="…">`. */
    private fun meta(html: String, name: String): String? {
        val tag = Regex("<meta[^>]*(?:property|name)=\"${Regex.escape(name)}\"[^>]*>", RegexOption.IGNORE_CASE).find(html)?.value
            ?: return null
        return Regex("content=\"([^\"]*)\"", RegexOption.IGNORE_CASE).find(tag)?.groupValues?.get(1)?.let { unescape(it) }
            ?.takeIf { it.isNotBlank() }
    }

    private fun unescape(s: String) =
        s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&")

    /** A file of this server (its URL, /file.com/… or file.com/…) as the stored path; other URLs as they are. */
    private fun filePath(store: StubStore, src: String): String = when {
        src.startsWith(store.baseUrl + "file.com/") -> src.removePrefix(store.baseUrl + "file.com/")
        src.startsWith("/file.com/") -> src.removePrefix("/file.com/")
        src.startsWith("file.com/") -> src.removePrefix("file.com/")
        else -> src
    }

    /** A path under file.com/ that an upload put there, or the error naming [what]. */
    private fun uploaded(store: StubStore, path: String, what: String) {
        if (store.file(path) == null) throw ApiError(ErrorCode.BAD_FIELD, "${what}不存在，请重新上传")
    }

    private fun number(call: ApiCall, name: String): Int = call.param(name)?.trim()?.toIntOrNull() ?: 0

    /** lat/lng as numbers in range, or the error. */
    private fun coordinate(lat: String, lng: String): Pair<Double, Double> {
        val la = lat.toDoubleOrNull()
        val lo = lng.toDoubleOrNull()
        if (la == null || lo == null || la !in -90.0..90.0 || lo !in -180.0..180.0) {
            throw ApiError(ErrorCode.BAD_FIELD, "经纬度不正确")
        }
        return la to lo
    }

    /** Every place with its distance in metres from [lat]/[lng], nearest first. */
    private fun places(store: StubStore, lat: Double, lng: Double): List<Pair<JsonObject, Long>> =
        store.list("places").map { it to metres(lat, lng, it.str("latitude").toDouble(), it.str("longitude").toDouble()) }
            .sortedBy { it.second }

    /** Province, city and district names of a district id of the province tree. */
    private fun area(store: StubStore, areaId: String): Triple<String, String, String> {
        val province = store.single("province")
        for (city in province.arr("cityList").map { it.asJsonObject }) {
            val district = city.arr("cityList").map { it.asJsonObject }.firstOrNull { it.str("id") == areaId } ?: continue
            return Triple(province.str("name"), city.str("name"), district.str("name"))
        }
        return Triple("", "", "")
    }

    /** A place in the shape of ZKSiteBean. */
    private fun site(store: StubStore, place: JsonObject, metres: Long): JsonObject {
        val (pname, cityname, adname) = area(store, place.str("adCode"))
        return jsonOf(
            "id" to place.str("id"), "name" to place.str("name"),
            "pname" to pname, "cityname" to cityname, "adname" to adname, "address" to place.str("address"),
            "distance" to metres.toString(), "lat" to place.str("latitude"), "lng" to place.str("longitude")
        )
    }

    companion object {
        const val MAX_PICTURES = 9
        const val NEARBY_METRES = 50_000L

        /** Great-circle distance in whole metres. */
        fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Long {
            val r = 6_371_000.0
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lng2 - lng1)
            val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
            return (2 * r * asin(sqrt(a))).roundToLong()
        }
    }
}
