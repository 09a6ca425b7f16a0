// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.roundToInt

/**
 * description : 地图服务的替身：地图 SDK 的替身（stubs/com/amap 的 PoiSearch、GeocodeSearch、
 * AMapLocationClient）来问的地点搜索、周边搜索、地址找坐标、坐标找地址和定位点，都从 places 算出。
 *
 * A keyword matches a place when its name, address, type, district, township or business area
 * contains it, or when the keyword contains the place's name or address (a full address typed or
 * given); the first kind comes first. A city is a city name (with or without 市), a city code or an ad code. Locations are
 * "longitude,latitude"; distances are in metres.
 */
class PlaceApi : ApiModule {

    override fun register(routes: Routes) {
        routes.get("amap/place/text") { call ->
            val keyword = call.required("keywords", "关键字")
            val city = call.param("city").orEmpty()
            val types = call.param("types").orEmpty()
            val found = ranked(places(call).filter { inCity(it, city) && ofType(it, types) }, keyword)
            jsonOf("count" to found.size, "pois" to JsonArray().apply {
                call.paging().of(found).forEach { add(view(it, null)) }
            })
        }

        // sortrule distance (nearest first, the default) or weight (as the places are held).
        routes.get("amap/place/around") { call ->
            val here = location(call)
            val radius = call.param("radius")?.toIntOrNull()?.coerceIn(1, 50000) ?: 3000
            val keyword = call.param("keywords").orEmpty()
            val types = call.param("types").orEmpty()
            val found = places(call).mapNotNull { place ->
                distance(here, place)?.takeIf { it <= radius && matches(place, keyword) && ofType(place, types) }
                    ?.let { place to it }
            }
            val sorted = if (call.param("sortrule") == "weight") found else found.sortedBy { it.second }
            jsonOf("count" to sorted.size, "pois" to JsonArray().apply {
                call.paging().of(sorted).forEach { add(view(it.first, it.second)) }
            })
        }

        routes.get("amap/place/detail") { call ->
            val place = call.store.find("places", call.required("id", "地点"))
                ?: throw ApiError(ErrorCode.NOT_FOUND, "地点不存在")
            view(place, null)
        }

        // The area comes from the nearest place within a city's reach; the building is the
        // nearest place within the radius (default 1000 m); the business areas are those of the
        // places within 5 km, nearest first.
        routes.get("amap/geocode/regeo") { call ->
            val here = location(call)
            val radius = call.param("radius")?.toDoubleOrNull()?.coerceIn(0.0, 3000.0) ?: 1000.0
            val near = places(call).mapNotNull { place -> distance(here, place)?.let { place to it } }
                .sortedBy { it.second }
            val area = near.firstOrNull()?.takeIf { it.second <= CITY_REACH }?.first
                ?: return@get jsonOf("formatAddress" to "", "businessAreas" to JsonArray())
            val building = near.first().takeIf { it.second <= radius }?.first
            val areas = near.filter { it.second <= 5000 }.map { it.first.str("businessArea") }
                .filter { it.isNotEmpty() }.distinct()
            jsonOf(
                "formatAddress" to area.str("province") + area.str("city") + area.str("district") + area.str("township") +
                    (building?.let { it.str("address") + it.str("name") } ?: ""),
                "province" to area.str("province"),
                "city" to area.str("city"),
                "cityCode" to area.str("cityCode"),
                "district" to area.str("district"),
                "adCode" to area.str("adCode"),
                "township" to area.str("township"),
                "neighborhood" to "",
                "building" to building?.str("name").orEmpty(),
                "businessAreas" to JsonArray().apply { areas.forEach { add(jsonOf("name" to it)) } }
            )
        }

        routes.get("amap/geocode/geo") { call ->
            val address = call.required("address", "地址")
            val city = call.param("city").orEmpty()
            val found = ranked(places(call).filter { inCity(it, city) }, address)
            jsonOf("count" to found.size, "geocodes" to JsonArray().apply {
                found.forEach {
                    add(jsonOf(
                        "formatAddress" to fullAddress(it),
                        "province" to it.str("province"),
                        "city" to it.str("city"),
                        "district" to it.str("district"),
                        "adCode" to it.str("adCode"),
                        "latitude" to it.str("latitude").toDouble(),
                        "longitude" to it.str("longitude").toDouble()
                    ))
                }
            })
        }
    }

    private fun places(call: ApiCall) = call.store.list("places")

    private fun location(call: ApiCall): Pair<Double, Double> {
        val parts = call.required("location", "坐标").split(',')
        return parts.takeIf { it.size == 2 }?.let { ListApi.point(it[0].trim(), it[1].trim()) }
            ?: throw ApiError(ErrorCode.BAD_FIELD, "坐标不正确")
    }

    private fun distance(here: Pair<Double, Double>, place: JsonObject): Double? =
        ListApi.distanceKm(here, place)?.let { it * 1000 }

    private fun fullAddress(place: JsonObject) =
        place.str("province") + place.str("city") + place.str("district") + place.str("address")

    private fun inCity(place: JsonObject, city: String): Boolean {
        val c = city.trim()
        if (c.isEmpty()) return true
        return place.str("city").removeSuffix("市") == c.removeSuffix("市") || place.str("cityCode") == c ||
            place.str("adCode") == c || (c.length == 6 && c.endsWith("00") && place.str("adCode").startsWith(c.take(4)))
    }

    private fun ofType(place: JsonObject, types: String): Boolean =
        types.isBlank() || types.split('|').any { it.isNotBlank() && place.str("type").contains(it.trim()) }

    private fun matches(place: JsonObject, keyword: String): Boolean = match(place, keyword) > 0

    /** The places that match [keyword], those that contain it before those it contains. */
    private fun ranked(places: List<JsonObject>, keyword: String): List<JsonObject> =
        places.map { it to match(it, keyword) }.filter { it.second > 0 }.sortedByDescending { it.second }.map { it.first }

    /** 2 when the place contains the keyword (or there is none), 1 when the keyword contains its name or address, else 0. */
    private fun match(place: JsonObject, keyword: String): Int {
        val k = keyword.trim()
        return when {
            k.isEmpty() -> 2
            listOf("name", "address", "type", "district", "township", "businessArea").any { place.str(it).contains(k) } ||
                fullAddress(place).contains(k) -> 2
            listOf("name", "address").any { place.str(it).isNotEmpty() && k.contains(place.str(it)) } -> 1
            else -> 0
        }
    }

    private fun view(place: JsonObject, distance: Double?) = jsonOf(
        "id" to place.str("id"),
        "name" to place.str("name"),
        "type" to place.str("type"),
        "address" to place.str("address"),
        "province" to place.str("province"),
        "city" to place.str("city"),
        "cityCode" to place.str("cityCode"),
        "district" to place.str("district"),
        "adCode" to place.str("adCode"),
        "township" to place.str("township"),
        "street" to place.str("street"),
        "businessArea" to place.str("businessArea"),
        "latitude" to place.str("latitude").toDouble(),
        "longitude" to place.str("longitude").toDouble(),
        "distance" to distance?.roundToInt()
    )

    private companion object {
        /** How far from a place a point still counts as in its area, in metres. */
        const val CITY_REACH = 30000.0
    }
}
