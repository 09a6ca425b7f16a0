/*
 * Copies the coordinates and place names of an AMapLocation into five ZKSpUtil keys and rebuilds a
 * ZKLocationInfo from those same keys.
 */
package com.dranerio.common.utils

import com.amap.api.location.AMapLocation
import com.dranerio.common.bean.ZKLocationInfo

object ZKLocationInfoUtils {

    fun getLocationInfo(): ZKLocationInfo {
        val longitude = ZKSpUtil.getInstance().getDoubleValue("longitude")
        val latitude = ZKSpUtil.getInstance().getDoubleValue("latitude")
        val province = ZKSpUtil.getInstance().getStringValue("locProvince")
        val city = ZKSpUtil.getInstance().getStringValue("locCity")
        val cityCode = ZKSpUtil.getInstance().getStringValue("locCityCode")
        return ZKLocationInfo(longitude, latitude, province, city, cityCode)
    }

    /**
     * Each field is written under the key that getLocationInfo reads, so the two methods must
     * change together.
     */
    fun saveLocationInfo(location: AMapLocation) {
        val instance = ZKSpUtil.getInstance()
        instance.setDoubleValue("longitude", location.longitude)
        instance.setDoubleValue("latitude", location.latitude)
        instance.setStringValue("locProvince", location.province)
        instance.setStringValue("locCity", location.city)
        instance.setStringValue(
            "locCityCode",
            location.cityCode
        )
    }

    /**
     * Clearing overwrites the keys rather than removing them, so getLocationInfo afterwards
     * returns -1.0 for both coordinates and empty strings for the three names.
     */
    fun clearLocationInfo() {
        val instance = ZKSpUtil.getInstance()
        instance.setDoubleValue("longitude", -1.0)
        instance.setDoubleValue("latitude", -1.0)
        instance.setStringValue("locProvince", "")
        instance.setStringValue("locCity", "")
        instance.setStringValue("locCityCode", "")
    }
}
