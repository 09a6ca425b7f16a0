/*
 * Shared steps for the publish-screen tests, run under Robolectric against a stub server. A test
 * calls startServer first. It then calls signIn, which needs that server and stores the token the
 * screen's requests carry. Last comes openIssue, which turns the publish route into an intent and
 * builds the activity from it. tap, publish and pick drive the screen, while settle and waitFor
 * pump the main looper so that answers posted from the server's threads reach the screen.
 * dynamics, newest, ids and text read back what the server stored.
 */
package com.dranerio.issue

import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.bean.LoginBean
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.sign.ui.viewdodel.ZKLoginViewModel
import com.dranerio.issue.ui.activity.ZKIssueActivity
import com.dranerio.stubserver.RunningServer
import com.dranerio.stubserver.str
import com.dranerio.testing.Host
import com.google.gson.JsonObject
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.io.FileOutputStream

/**
 * The steps around the publish screen: signing in as the login screen does, opening the screen
 * through its route as the Home and Pulse tabs do, the gallery's answer, and publishing.
 */
object IssueHost {

    /** Starts the server with the device online, as the publish button checks the network first. */
    fun startServer(): RunningServer {
        // The internet capability is set on the shadow of the active network; without it the
        // screen's own network check would find no connection and stop before sending anything.
        val server = Host.startServer()
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        return server
    }

    /** Runs the main looper for [millis], for what the screen posts (delayed work, answers). */
    fun settle(millis: Long = 300) {
        // Idles the looper in 20 ms steps until wall-clock time runs out, because answers arrive
        // on other threads and are posted back over time. The default 300 ms gives about 15
        // passes, and the final idle runs whatever was posted during the last sleep.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs in with the password and keeps the token and the user as the login screen does. */
    fun signIn(phone: String = "13800000001", password: String = "abc12345"): LoginBean {
        val viewModel = ZKLoginViewModel()
        var state: HttpResultState<LoginBean>? = null
        // observeForever needs no lifecycle owner, which a bare view model in a test lacks; the
        // lambda keeps the latest state.
        viewModel.loginData.observeForever { state = it }
        viewModel.accountLogin(phone, password)
        // Waits past Loading; if the login ends in Error, the cast on the next line throws and the
        // calling test fails.
        Host.idleUntil { state != null && state !is HttpResultState.Loading }
        val login = (state as HttpResultState.Success).data
        ZKCommInfoUtil.saveLoginInfo(login)
        // A login answer without a token throws here.
        ZKCommInfoUtil.saveToken(login.token!!)
        ZKCommInfoUtil.saveUserInfo(login.userInfo)
        return login
    }

    /** The intent that navigating to [path] starts, after [extras] adds the caller's extras. */
    fun routed(path: String, extras: (Postcard) -> Unit = {}): Intent {
        val postcard = ARouter.getInstance().build(path)
        extras(postcard)
        // navigation() starts the activity on the application context; Robolectric only records
        // that start, and nextStartedActivity hands the recorded intent back instead of a running
        // screen.
        postcard.navigation()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** The publish screen as the Home tab's publish button opens it. */
    fun openIssue(): ZKIssueActivity {
        val intent = routed("/circle/issue") { it.withInt("fromType", 1000) }
        // setup() takes the activity through create, start, resume and visible; settle then lets
        // the screen's first requests and posted work finish before the caller touches it.
        val activity = Robolectric.buildActivity(ZKIssueActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /**
     * Fails on a missing view, and also on a disabled one, because performClick would still run
     * its listener, which no user could do.
     */
    fun tap(activity: ZKIssueActivity, id: Int) {
        val view = activity.findViewById<View>(id)
        assertNotNull(view)
        assertTrue("a disabled view can't be tapped", view.isEnabled)
        view.performClick()
        settle()
    }

    /** Taps publish and waits until the screen closes or [settled] holds. */
    fun publish(activity: ZKIssueActivity, settled: () -> Boolean = { false }) {
        tap(activity, R.id.text_right)
        // With the default condition this waits until the screen finishes or 30 s pass; a test
        // that expects a refusal passes a condition, such as a given toast, to stop early.
        waitFor { activity.isFinishing || settled() }
    }

    /** Runs the main looper until [done] holds; at most 30 s, as uploads take a while. */
    fun waitFor(done: () -> Boolean) {
        // Unlike settle, this stops as soon as done holds and does not fail on timeout, so the
        // caller's own assertions report the outcome.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the open gallery with [media], as picking them there does. */
    fun pick(vararg media: LocalMedia) {
        // The gallery's result listener is a static field set when the gallery opens, so a test
        // must tap the picture button before calling this.
        val listener = PictureSelectionConfig.listener
        assertNotNull("the gallery was not opened", listener)
        listener.onResult(media.toMutableList())
        settle()
    }

    /** A picture file of the gallery. */
    fun picture(name: String, colour: Int): LocalMedia {
        // Writes a real 32 by 32 PNG filled with one colour into the cache directory, so an upload
        // reads actual bytes; reusing a name overwrites the earlier file.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        FileOutputStream(file).use {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return LocalMedia().apply {
            path = file.absolutePath
            mimeType = "image/png"
        }
    }

    /** The dynamics [server] holds, newest last. */
    fun dynamics(server: RunningServer): List<JsonObject> = synchronized(server.store) { server.store.list("dynamics").toList() }

    /**
     * Throws NoSuchElementException when the server holds no dynamics.
     */
    fun newest(server: RunningServer): JsonObject = dynamics(server).last()

    fun ids(record: JsonObject, name: String): List<String> = record.getAsJsonArray(name).map { it.asString }

    fun text(record: JsonObject, name: String): String = record.str(name)
}
