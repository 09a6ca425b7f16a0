package com.dranerio.testing

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the Robolectric host lacks and Android gives the app: its own task as the running task
 * (the request headers read the package name from it).
 */
object Host {
    fun runInForeground() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(manager).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            topActivity = ComponentName(app.packageName, "${app.packageName}.Main")
        }))
    }
}
