/*
 * startServer is the entry every test uses: it starts the server on the process's single port,
 * makes the current Application the one the app sees, then writes the server's URL where the app
 * and PlaceService read their hosts. runInForeground clears the ZKSpUtil singleton before those
 * writes, so they land in this test's preferences and not in an earlier one's. idleUntil is how
 * tests wait for work that answers on the main looper.
 */
package com.dranerio.testing

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import com.amap.api.stub.PlaceService
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.stubserver.RunningServer
import com.dranerio.stubserver.StubServer
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.ServerSocket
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
            // Overwrites the static mContext of ARouter's two classes by reflection, so routes
            // started now use this test's Application instead of the first test's.
            Class.forName(owner).getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        }
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Sets one running task whose top activity is in the app's package, so the package name
        // read from the running task is the app's.
        shadowOf(manager).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            topActivity = ComponentName(app.packageName, "${app.packageName}.Main")
        }))
    }

    /** Runs the main looper until [done] holds, as the app's requests answer on it; at most 10 s. */
    fun idleUntil(done: () -> Boolean) {
        // The deadline is wall-clock time; when it passes, the loop stops without failing, and the
        // caller's own assertions report the outcome.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep lets work on other threads, such as the server answering, post back to the
            // looper before the next idle.
            Thread.sleep(20)
        }
        // One more idle after the condition holds, so work posted by whatever satisfied it also
        // runs.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * One port for the process: the app reads its host once per process (ZKConstant.ZKHost.PIC_HOST,
     * where uploads go and pictures load from), and the tests of a class share one.
     */
    private val port: Int by lazy { ServerSocket(0, 0, InetAddress.getLoopbackAddress()).use { it.localPort } }

    /** Starts the stand-in API server on this process's port and points the app and the map stand-in at it. */
    fun startServer(): RunningServer {
        val server = StubServer.start(port)
        runInForeground()
        ZKSpUtil.getInstance().setStringValue("apiHostUrl", server.url)
        RuntimeEnvironment.getApplication().getSharedPreferences(PlaceService.SETTINGS, Context.MODE_PRIVATE)
            .edit().putString(PlaceService.KEY_SERVICE_URL, server.url).apply()
        return server
    }

    /**
     * ZKSpUtil keeps the preferences of the application it first served, and Robolectric makes an
     * application per test: without this a test would see what the tests before it stored.
     */
    private fun freshPreferences() {
        // Clears the static instance field, so the next getInstance() cannot hand back the
        // previous test's instance.
        ZKSpUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
