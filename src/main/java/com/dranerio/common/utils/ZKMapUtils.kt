/*
 * Opens a place in an installed map app. showLocation asks init for the MapApp entries whose
 * package is installed. It shows a toast when there are none, opens the single app directly when
 * there is one, and otherwise lets MapAppChooser pick one and passes the choice to chooseMap.
 * chooseMap builds a view intent only for AMAP and BAIDU_MAP.
 */
package com.dranerio.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object ZKMapUtils {

    fun showLocation(
        context: Context,
        longitude: String,
        latitude: String,
        location: String
    ) {
        val appList = init(context)
        if (appList.isEmpty()) {
            ZKToastUtils.showShort(context, "请下载地图APP")
        } else if (appList.size == 1) {
            chooseMap(context, appList[0], longitude, latitude, location)
        } else {
            MapAppChooser(context, appList) { app ->
                chooseMap(context, app, longitude, latitude, location)
            }.show()
        }
    }

    private fun init(context: Context): List<MapApp> {
        // Icons are stored on the shared enum constants, and an entry counts as available exactly
        // when its appIcon is non-null, which is what the second loop checks.
        val apps = MapApp.values()
        for (app in apps) {
            if (ZKAppUtils.isAppInstalled(context, app.pkgName)) {
                app.appIcon = ZKAppUtils.getAppIcon(context, app.pkgName)
            }
        }
        val appList = ArrayList<MapApp>()
        for (app in apps) {
            if (app.appIcon != null) {
                appList.add(app)
            }
        }
        return appList
    }

    internal fun chooseMap(
        context: Context,
        app: MapApp,
        longitude: String,
        latitude: String,
        location: String
    ) {
        // Any other MapApp entry falls into the empty branch, so choosing it opens nothing.
        when (app) {
            MapApp.AMAP -> showByAmap(context, longitude, latitude, location)
            MapApp.BAIDU_MAP -> showByBaiduMap(context, location)
            else -> {
            }
        }
    }

    private fun showByAmap(
        context: Context,
        longitude: String,
        latitude: String,
        location: String
    ) {
        // The place name, latitude and longitude go into the URI as given, with this app's package
        // name as sourceApplication.
        val uri = Uri.parse(
            "androidamap://viewMap?sourceApplication=" + context.packageName +
                    "&poiname=" + location +
                    "&lat=" + latitude +
                    "&lon=" + longitude +
                    "&dev=0"
        )
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = uri
        context.startActivity(intent)
    }


    private fun showByTencentMap(context: Context) {
    }

    private fun showByBaiduMap(context: Context, location: String) {
        // Only the address text is sent, so the coordinates play no part for this app.
        val uri = Uri.parse(
            "baidumap://map/geocoder" +
                    "?src=" + context.packageName +
                    "&address=" + location
        )
        val intent = Intent()
        intent.data = uri
        context.startActivity(intent)
    }
}
