/*
 * Opens the tab host the way the app does: a sign-in or the splash starts it through the
 * application, and the caught intent is replayed into a real activity. The tests then check what
 * the host does once running: refreshing the user and the filter config, the unread badge,
 * offering a version update, and handling an expired token. Tests that must change the store or
 * the token do so between the sign-in and starting the caught intent.
 */
package com.dranerio.inisland.home

import android.content.Intent
import android.view.ViewGroup
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.widget.ZKTabButtonGroup
import com.dranerio.inisland.home.ui.activity.ZKGuideActivity
import com.dranerio.inisland.home.ui.activity.ZKHomeActivity
import com.dranerio.inisland.home.ui.activity.ZKSplashActivity
import com.dranerio.testing.Host
import com.netease.nimlib.memory.NimStore
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The tab host, reached as the app reaches it: the module's application opens it on the main-page
 * event that a sign-in and the splash post.
 */
@RunWith(RobolectricTestRunner::class)
class ZKHomeActivityTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        HomeFlows.close()
        server.stop()
    }

    private fun openHomeAfterSignIn(): ZKHomeActivity {
        HomeFlows.signIn("13800000001", "abc12345")
        return HomeFlows.start(ZKHomeActivity::class.java, HomeFlows.started(ZKHomeActivity::class.java))
    }

    @Test
    fun aSignInOpensTheTabsAndHomeRefreshesTheUserTheTokenAndTheFilterConfig() {
        HomeFlows.signIn("13800000001", "abc12345")
        val token = ZKCommInfoUtil.getToken()
        // The store is changed after the sign-in but before home starts, so the new introduce can
        // reach the app only through home's own refresh.
        server.store.list("users").first { it.get("phone").asString == "13800000001" }.addProperty("introduce", "在海口做开发")
        val home = HomeFlows.start(ZKHomeActivity::class.java, HomeFlows.started(ZKHomeActivity::class.java))
        Host.idleUntil { ZKCommInfoUtil.getUserInfo()?.introduce == "在海口做开发" && ZKSpUtil.getInstance().getBean("filterConfig") != null }

        assertEquals("在海口做开发", ZKCommInfoUtil.getUserInfo()?.introduce)
        assertNotNull(ZKSpUtil.getInstance().getBean("filterConfig"))
        // The token is unchanged, so the refresh kept the same session.
        assertEquals(token, ZKCommInfoUtil.getToken())
        val tabs = home.findViewById<ZKTabButtonGroup>(R.id.mainTab)
        // The pager has one page for each tab button.
        assertEquals(tabs.childCount, home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.mainViewPager).adapter?.count)
        // The server's version is the app's own, so no update is offered.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test
    fun theMessagesTabBadgeCountsTheUnreadNotices() {
        val home = openHomeAfterSignIn()
        // The expected count comes from the store: this user's notices that are not marked read.
        val unread = server.store.list("notices").count { it.get("uid").asString == "10001" && it.get("isRead").asString != "1" }
        val badge = home.findViewById<android.widget.TextView>(R.id.unreadNumberTip)
        Host.idleUntil { badge.visibility == android.view.View.VISIBLE }
        assertEquals(unread.toString(), badge.text.toString())

        // a message that arrives on the home screen counts at once
        Host.idleUntil { ZKSpUtil.getInstance().getBooleanValue("isYXLogin") }
        // A one-to-one text message from another user is delivered through NimStore, and the badge
        // should go up by one.
        NimStore.get().sendMessage("10003", MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, "在吗"))
        Host.idleUntil { badge.text.toString() == (unread + 1).toString() }
        assertEquals((unread + 1).toString(), badge.text.toString())

        val tabs = home.findViewById<ZKTabButtonGroup>(R.id.mainTab)
        // The messages tab is found by its label, not by a fixed index. single fails if no tab or
        // several tabs match.
        val messages = (0 until tabs.childCount).single {
            (tabs.getChildAt(it) as android.widget.TextView).text == home.getString(R.string.home_tab_message)
        }
        tabs.getChildAt(messages).performClick()
        assertEquals(messages, home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.mainViewPager).currentItem)
        assertTrue(tabs.getChildAt(messages).isSelected && !tabs.getChildAt(0).isSelected)
    }

    @Test
    fun theSplashOpensHomeForAStoredUserWhoseProfileIsFinished() {
        HomeFlows.signIn("13800000001", "abc12345")
        // The intent started by the sign-in is taken first, so the next started call sees only
        // what the splash launches.
        HomeFlows.started(ZKHomeActivity::class.java)
        // The splash runs with the user and token still stored from the sign-in, and it launches
        // home again.
        HomeFlows.start(ZKSplashActivity::class.java)
        HomeFlows.started(ZKHomeActivity::class.java)
    }

    @Test
    fun aNewerVersionOnTheServerIsOffered() {
        // The server is given a version number the app treats as newer, so the update dialog shows
        // with des as its text.
        server.store.single("appVersion").addProperty("apkVersion", "2")
        server.store.single("appVersion").addProperty("des", "修复问题")
        openHomeAfterSignIn()
        Host.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("修复问题", dialog.findViewById<android.widget.TextView>(com.dranerio.common.R.id.tvUpdateDes).text.toString())
    }

    @Test
    fun aTokenTheServerNoLongerKnowsSignsTheUserOutToTheGuide() {
        HomeFlows.signIn("13800000001", "abc12345")
        val intent = HomeFlows.started(ZKHomeActivity::class.java)
        // A token the server does not know replaces the stored one before home starts, so home's
        // first request is rejected.
        ZKCommInfoUtil.saveToken("expired-token")
        HomeFlows.start(ZKHomeActivity::class.java, intent)

        val guide = HomeFlows.started(ZKGuideActivity::class.java)
        // The guide opens with FLAG_ACTIVITY_CLEAR_TASK set. The stored token is emptied, the user
        // info is removed, and a toast asks the user to sign in again.
        assertTrue(guide.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", ZKCommInfoUtil.getToken())
        assertEquals(null, ZKCommInfoUtil.getUserInfo())
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
    }
}
