/*
 * Tests the About and Cancel Account screens reached from Settings, each against a fresh server,
 * with screens closed through MineUi afterwards. settings() signs in, opens the Mine tab and taps
 * into Settings; each test then taps one more row. The update check is driven by editing the
 * appVersion record in server.store. Deletion is checked there too.
 */
package com.dranerio.inisland.mine

import android.view.View
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.inisland.mine.ui.activity.ZKAboutActivity
import com.dranerio.inisland.mine.ui.activity.ZKCancelAccountActivity
import com.dranerio.inisland.mine.ui.activity.ZKSettingActivity
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** About the app and the update check; deleting the account. Both from Settings. */
@RunWith(RobolectricTestRunner::class)
class AboutAndAccountTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        MineUi.close()
        server.stop()
    }

    private fun settings(): ZKSettingActivity {
        MineSession.login("13800000001", "abc12345")
        return MineUi.openFrom(MineUi.mineTab(), R.id.llSetting, ZKSettingActivity::class.java)
    }

    @Test
    fun aboutShowsTheVersionAndChecksForAnUpdate() {
        val about = MineUi.openFrom(settings(), R.id.llAbout, ZKAboutActivity::class.java)
        assertEquals("本应用 v1.0.0", MineUi.text(about, R.id.tvVersion))

        about.findViewById<View>(R.id.clUpdate).performClick()
        // With the version record as it starts, the check finds nothing newer and only shows a
        // toast.
        assertEquals("这已经是最新版本哦", MineUi.awaitToast("这已经是最新版本哦"))

        // A newer build on the server: the update dialog shows its title and notes.
        server.store.single("appVersion").apply {
            addProperty("apkVersion", "2")
            addProperty("version", "1.1.0")
            addProperty("title", "发现新版本")
            addProperty("des", "修复了名片分享")
        }
        about.findViewById<View>(R.id.clUpdate).performClick()
        // The dialog's views come from the common module, so their ids are qualified with its R
        // class.
        Host.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(com.dranerio.common.R.id.tvUpdateTitle) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("发现新版本", MineUi.text(dialog.window!!.decorView, com.dranerio.common.R.id.tvUpdateTitle))
        assertEquals("修复了名片分享", MineUi.text(dialog.window!!.decorView, com.dranerio.common.R.id.tvUpdateDes))
    }

    @Test
    fun deletingTheAccountRemovesItAndOpensTheGuide() {
        val cancel = MineUi.openFrom(settings(), R.id.llLogOff, ZKCancelAccountActivity::class.java)
        cancel.findViewById<View>(R.id.tvCancel).performClick()
        MineUi.confirm()
        assertEquals("注销成功", MineUi.awaitToast("注销成功"))
        // Deleting removes the user row and that user's experiences, clears the saved token to an
        // empty string, and starts the guide screen.
        assertNull(server.store.find("users", "10001"))
        assertTrue(server.store.list("experiences").none { it.get("uid").asString == "10001" })
        assertEquals("", ZKCommInfoUtil.getToken())
        assertEquals("com.dranerio.inisland.home.ui.activity.ZKGuideActivity", MineUi.nextStarted()?.component?.className)
    }
}
