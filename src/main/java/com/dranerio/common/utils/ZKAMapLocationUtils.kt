/*
 * Supplies a fallback position when a fix is missing by filling the passed location object in
 * place and returning that same object. Only latitude, longitude, province, city and cityCode are
 * overwritten. Every other field of a passed object keeps its value.
 */
package com.dranerio.common.utils

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient

/**
 * description : 定位失败时使用的默认位置
 */
class ZKAMapLocationUtils(context: Context) {

    /**
     * Only the application context is kept, so an Activity passed in is not held by this object or
     * by the AMap client.
     */
    private val context: Context = context.applicationContext

    /**
     * Fills location (or a new AMapLocation when it is null) with the last location the app
     * saved through ZKLocationInfoUtils, or, when none was saved, with AMap's last known fix, and
     * returns it. With neither, the coordinates stay as they were (0 for a new location).
     */
    fun getDefaultLocation(location: AMapLocation?): AMapLocation {
        val result = location ?: AMapLocation(PROVIDER)
        val saved = ZKLocationInfoUtils.getLocationInfo()
        // A saved entry counts only when its city is non-empty. Its coordinates are then copied as
        // they are.
        if (saved.city.isNotEmpty()) {
            result.latitude = saved.latitude
            result.longitude = saved.longitude
            result.province = saved.province
            result.city = saved.city
            result.cityCode = saved.cityCode
            return result
        }
        lastKnownLocation()?.let {
            result.latitude = it.latitude
            result.longitude = it.longitude
            result.province = it.province
            result.city = it.city
            result.cityCode = it.cityCode
        }
        return result
    }

    /**
     * AMap's cached fix, or null when there is none or the client cannot be created (for example
     * before the privacy agreement has been passed to the SDK).
     */
    private fun lastKnownLocation(): AMapLocation? {
        return try {
            val client = AMapLocationClient(context)
            val last = client.lastKnownLocation
            client.onDestroy()
            last?.takeIf { it.errorCode == AMapLocation.LOCATION_SUCCESS }
        } catch (e: Exception) {
            null
        }
    }

    private companion object {
        const val PROVIDER = "lbs"
    }
}
