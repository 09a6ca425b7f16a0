/*
 * Creates a random UUID once and stores it in private SharedPreferences. Every later start returns
 * the stored value, until the app's data is cleared.
 */
package com.dranerio.common.utils

import android.content.Context
import java.util.UUID

/**
 * description : 设备标识，首次生成后保存，之后不变
 */
class ZKDeviceIdFactory private constructor(context: Context) {

    val deviceUuid: String

    init {
        val prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
        deviceUuid = prefs.getString(PREFS_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(PREFS_DEVICE_ID, it).apply()
        }
    }

    companion object {
        private const val PREFS_FILE = "device_id"
        private const val PREFS_DEVICE_ID = "device_id"

        @Volatile
        private var instance: ZKDeviceIdFactory? = null

        @JvmStatic
        fun getInstance(context: Context): ZKDeviceIdFactory {
            // Double-checked with @Volatile. The application context is passed in, so no Activity
            // is kept by the singleton.
            return instance ?: synchronized(this) {
                instance ?: ZKDeviceIdFactory(context.applicationContext).also { instance = it }
            }
        }
    }
}
