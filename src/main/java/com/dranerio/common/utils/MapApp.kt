/*
 * Lists the map apps offered to the user, each with its package name and display name. The icon
 * starts null and is read by MapAppChooser.
 */
package com.dranerio.common.utils

import android.graphics.drawable.Drawable

internal enum class MapApp(val pkgName: String, val appName: String) {
    AMAP("com.autonavi.minimap", "高德地图"),
    BAIDU_MAP("com.baidu.BaiduMap", "百度地图");

    /**
     * Enum constants are single shared instances, so an icon set here is seen by every later use
     * of that constant.
     */
    var appIcon: Drawable? = null
}
