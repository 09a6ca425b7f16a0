/*
 * Robolectric tests drive the settings screen against a stub server: WeChat binding, a refused
 * bind, logout and cache clearing. WeChat authorisation is simulated by posting a successful
 * ZKWxLoginEvent on LiveEventBus after the bind row is clicked. The screen reacts to that event
 * and asks the server to bind. Results are checked in three places: the screen's labels, the
 * store's user records, and the local ZKCommInfoUtil session.
 */
package com.dranerio.inisland.mine

import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dranerio.common.event.ZKWxLoginEvent
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.inisland.mine.ui.activity.ZKSettingActivity
import com.dranerio.stubserver.SignApi
import com.dranerio.stubserver.str
import com.dranerio.testing.Host
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Settings — bind and unbind WeChat, clear the cache, log out. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    /**
     * A new server per test instance; tearDown closes the screens, then stops it.
     */
    private val server = Host.startServer()

    @After
    fun tearDown() {
        MineUi.close()
        server.stop()
    }

    /**
     * Posts a successful ZKWxLoginEvent with the given code on LiveEventBus. The settings screen
     * only acts on it after its bind row has been clicked.
     */
    private fun wechatAuthorized(code: String) {
        LiveEventBus.get(ZKWxLoginEvent::class.java).post(ZKWxLoginEvent().apply {
            isSuccess = true
            this.code = code
        })
    }

    /**
     * The first click on llWChatBind binds: the label turns to bound, the user gets a non-empty
     * unionId, and the local user info reports isBindWechat "1". A second click asks for
     * confirmation and unbinds, clearing unionId to "".
     */
    @Test
    fun wechatIsBoundThenUnbound() {
        MineSession.login("13800000001", "abc12345")
        MineUi.installWechat()
        val activity = MineUi.start(ZKSettingActivity::class.java)
        val state = activity.findViewById<TextView>(R.id.isBindWx)
        assertEquals("13800000001", activity.findViewById<TextView>(R.id.tvPhone).text.toString())
        assertEquals("未绑定", state.text.toString())

        activity.findViewById<View>(R.id.llWChatBind).performClick()
        wechatAuthorized("auth-code-1")
        Host.idleUntil { state.text.toString() == "已绑定" }
        assertEquals("已绑定", state.text.toString())
        assertTrue(server.store.find("users", "10001")!!.str("unionId").isNotEmpty())
        assertEquals("1", ZKCommInfoUtil.getUserInfo()!!.isBindWechat)

        activity.findViewById<View>(R.id.llWChatBind).performClick()
        MineUi.confirm()
        Host.idleUntil { state.text.toString() == "未绑定" }
        assertEquals("未绑定", state.text.toString())
        assertEquals("", server.store.find("users", "10001")!!.str("unionId"))
    }

    @Test
    fun aWechatBoundToAnotherAccountIsRefused() {
        // Gives user 10002 the unionId that SignApi derives from "shared-code". Authorising with
        // the same code then collides with an account that is already bound.
        server.store.find("users", "10002")!!.addProperty("unionId", SignApi().unionIdOf("shared-code"))
        MineSession.login("13800000001", "abc12345")
        MineUi.installWechat()
        val activity = MineUi.start(ZKSettingActivity::class.java)
        activity.findViewById<View>(R.id.llWChatBind).performClick()
        wechatAuthorized("shared-code")
        Host.idleUntil { MineUi.toast() == "该微信已绑定其他账号" }
        assertEquals("该微信已绑定其他账号", MineUi.toast())
        // After the refusal toast the label stays unbound, and no server change is asserted.
        assertEquals("未绑定", activity.findViewById<TextView>(R.id.isBindWx).text.toString())
    }

    /**
     * Logging out needs a confirmation. It leaves the token as "" and the user info as null, then
     * starts ZKGuideActivity.
     */
    @Test
    fun logOutClearsTheAccountAndOpensTheGuide() {
        MineSession.login("13800000001", "abc12345")
        val activity = MineUi.start(ZKSettingActivity::class.java)
        activity.findViewById<View>(R.id.tvLogout).performClick()
        MineUi.confirm()
        assertEquals("", ZKCommInfoUtil.getToken())
        assertEquals(null, ZKCommInfoUtil.getUserInfo())
        assertEquals("com.dranerio.inisland.home.ui.activity.ZKGuideActivity", MineUi.nextStarted()?.component?.className)
    }

    @Test
    fun theCacheIsClearedAndTheDeveloperEntryStaysHidden() {
        MineSession.login("13800000001", "abc12345")
        // Writes 4096 bytes into Glide's photo cache directory before the screen opens, so tvCache
        // shows that size formatted by Formatter.formatFileSize.
        val cached = File(Glide.getPhotoCacheDir(MineUi.app)!!, "seen-picture.0").apply { writeBytes(ByteArray(4096)) }
        val activity = MineUi.start(ZKSettingActivity::class.java)
        val size = activity.findViewById<TextView>(R.id.tvCache)
        assertEquals(Formatter.formatFileSize(MineUi.app, 4096), size.text.toString())
        // The developer entry shows in DEV builds only.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvTest).visibility)

        // After confirmation the cached file is deleted and tvCache shows the formatted size of 0.
        activity.findViewById<View>(R.id.llCleanCache).performClick()
        MineUi.confirm()
        assertFalse(cached.exists())
        assertEquals(Formatter.formatFileSize(MineUi.app, 0), size.text.toString())
    }
}
