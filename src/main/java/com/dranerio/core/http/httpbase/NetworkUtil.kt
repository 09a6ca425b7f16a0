/*
 * Checks connectivity by asking ConnectivityManager for the active network's capabilities. A null
 * context, a missing service or no active network all yield false, and isNetAvailable is an alias
 * with the identical result.
 */
package com.dranerio.core.http.httpbase

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * description : 网络状态
 */
object NetworkUtil {

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isNetAvailable(context: Context?): Boolean {
        return isNetworkAvailable(context)
    }
}
