package com.dranerio.testing

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.stubserver.RunningServer
import com.dranerio.stubserver.StubServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the Robolectric host lacks and Android gives the app: its own task as the running task
 * (the request headers read the package name from it), one Application per process (Robolectric
 * makes one per test, while ARouter keeps the first one it was given), and the API server.
 */
object Host {
    fun runInForeground() {
        freshPreferences()
        val app = RuntimeEnvironment.getApplication()
        for (owner in listOf("com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter")) {
            Class.forName(owner).getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        }
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(manager).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            topActivity = ComponentName(app.packageName, "${app.packageName}.Main")
        }))
    }

    /** Runs the main looper until [done] holds, as the app's requests answer on it; at most 10 s. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the stand-in API server on a free port and points the app at it. */
    fun startServer(): RunningServer {
        val server = StubServer.start(0)
        runInForeground()
        ZKSpUtil.getInstance().setStringValue("apiHostUrl", server.url)
        return server
    }

    /**
     * ZKSpUtil keeps the preferences of the application it first served, and Robolectric makes an
     * application per test: without this a test would see what the tests before it stored.
     */
    private fun freshPreferences() {
        ZKSpUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
