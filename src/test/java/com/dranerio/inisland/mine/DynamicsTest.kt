/*
 * Checks the mine module's dynamics and interaction screens, and the shared card page, against the
 * stub server. Lists fill asynchronously, so the tests wait through MineUi.awaitRows or awaitText.
 * dynamicsOf picks, among a screen's ZKDynamaicFragment instances, the one with the wanted TYPE
 * argument. That lets one helper serve the own, history and interaction lists. Server effects are
 * read back from server.store for user 10001.
 */
package com.dranerio.inisland.mine

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.inisland.mine.ui.activity.MyWorkplaceCardActivity
import com.dranerio.inisland.mine.ui.activity.ZKMyInteractionActivity
import com.dranerio.inisland.mine.ui.activity.ZKMyRecentBrowseActivity
import com.dranerio.inisland.mine.ui.fragment.ZKDynamaicFragment
import com.dranerio.inisland.mine.ui.fragment.ZKInfomationFragment
import com.dranerio.inisland.mine.ui.fragment.ZKUserDynamicListFragment
import com.dranerio.stubserver.WebPages
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * My dynamics (like, delete, then found among the history), the dynamics I commented on,
 * a user's dynamics from the workplace card. The information I commented on and liked.
 */
@RunWith(RobolectricTestRunner::class)
class DynamicsTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        MineUi.close()
        server.stop()
    }

    /**
     * Lays out the screen on every pass so that rows bound after data arrive get measured.
     * findText with part = true matches a view whose text contains the string. If the wait ends
     * with nothing found, an AssertionError naming the text is thrown.
     */
    private fun awaitText(screen: Activity, root: View, text: String): View {
        var found: View? = null
        Host.idleUntil {
            MineUi.layout(screen)
            found = MineUi.findText(root, text, part = true)
            found != null
        }
        return found ?: throw AssertionError("no $text")
    }

    /**
     * A fragment without arguments or without TYPE counts as TYPE_MY_DYNAMAIC. single fails when
     * zero fragments, or more than one, have the type.
     */
    private fun dynamicsOf(screen: androidx.fragment.app.FragmentActivity, type: Int): RecyclerView =
        MineUi.recyclerIn(MineUi.fragments(screen).filterIsInstance<ZKDynamaicFragment>()
            .single { (it.arguments?.getInt(ZKDynamaicFragment.TYPE) ?: ZKDynamaicFragment.TYPE_MY_DYNAMAIC) == type }.requireView())

    @Test
    fun myDynamicIsLikedThenDeletedAndKeptInTheHistory() {
        MineSession.login("13800000001", "abc12345")
        val tab = MineUi.mineTab()
        val host = MineUi.openFrom(tab, R.id.llDynamic, HomeSecondActivity::class.java)
        val list = dynamicsOf(host, ZKDynamaicFragment.TYPE_MY_DYNAMAIC)
        assertEquals(1, MineUi.awaitRows(list, 1))
        assertNotNull(awaitText(host, list, "自贸港政策下，海口的技术岗位越来越多了。"))

        MineUi.row(host, list, 0).findViewById<View>(R.id.ll_like).performClick()
        // The like is recorded on the server as a likes entry from user 10001 on dynamic 1.
        Host.idleUntil { server.store.has("likes", "10001", "dynamic", "1") }
        assertTrue(server.store.has("likes", "10001", "dynamic", "1"))

        MineUi.row(host, list, 0).findViewById<View>(R.id.iv_delete_dynamaic).performClick()
        // Deletion asks first, and the latest dialog's confirm button is pressed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(0, MineUi.awaitRows(list, 0))
        // The record stays on the server with a deletedAt mark, which is why the history list
        // below still finds it.
        assertTrue(server.store.find("dynamics", "1")!!.has("deletedAt"))

        // Publishing a new one starts from the title bar's button.
        host.findViewById<View>(com.dranerio.common.R.id.ivHelp).performClick()
        // nextStarted gives the next started intent. The issue screen is checked by class name and
        // by fromType 1001.
        val issue = MineUi.nextStarted()!!
        assertEquals("com.dranerio.issue.ui.activity.ZKIssueActivity", issue.component?.className)
        assertEquals(1001, issue.getIntExtra("fromType", 0))

        // The deleted dynamic is among the dynamics of the recent-browse history.
        val recent = MineUi.openFrom(tab, R.id.recentBrowse, ZKMyRecentBrowseActivity::class.java)
        val history = dynamicsOf(recent, ZKDynamaicFragment.TYPE_HISTORY_DYNAMAIC)
        assertEquals(1, MineUi.awaitRows(history, 1))
    }

    @Test
    fun myInteractionsOnDynamicsAndInformation() {
        MineSession.login("13800000001", "abc12345")
        val screen = MineUi.openFrom(MineUi.mineTab(), R.id.llInteraction, ZKMyInteractionActivity::class.java)
        // The dynamics I commented on, latest comment first.
        val dynamics = dynamicsOf(screen, ZKDynamaicFragment.TYPE_INTERACT_DYNAMAIC)
        // Two commented dynamics, and row 0 must hold the latest comment.
        assertEquals(2, MineUi.awaitRows(dynamics, 2))
        assertNotNull(awaitText(screen, MineUi.row(screen, dynamics, 0), "今天后海的浪很好，推荐新手去。"))

        screen.findViewById<View>(R.id.tvNews).performClick()
        val news = MineUi.recyclerIn(MineUi.fragments(screen).filterIsInstance<ZKInfomationFragment>().single().requireView())
        assertEquals(1, MineUi.awaitRows(news, 1))
        assertNotNull(awaitText(screen, news, "海南自贸港人才政策解读"))
        // The liked tab refills the same list view: still one row, but a different article.
        screen.findViewById<View>(R.id.tvLike).performClick()
        Host.idleUntil { MineUi.layout(screen); MineUi.findText(news, "三亚旅游业春季招聘观察") != null }
        assertEquals(1, MineUi.rows(news))
        assertNotNull(MineUi.findText(news, "三亚旅游业春季招聘观察"))
    }

    @Test
    fun theWorkplaceCardLeadsToAllMyDynamics() {
        MineSession.login("13800000001", "abc12345")
        val card = MineUi.openFrom(MineUi.mineTab(), R.id.ivHead, MyWorkplaceCardActivity::class.java)
        Host.idleUntil { MineUi.text(card, R.id.tvName) == "林海" }
        card.findViewById<View>(R.id.MyDyNamingView).findViewById<View>(R.id.iv_arrow).performClick()
        // The arrow on the card's dynamics strip starts a HomeSecondActivity hosting the user's
        // dynamic list.
        val host = MineUi.follow(HomeSecondActivity::class.java)
        val list = MineUi.recyclerIn((host.getFragment() as ZKUserDynamicListFragment).requireView())
        assertEquals(1, MineUi.awaitRows(list, 1))
        assertNotNull(awaitText(host, list, "自贸港政策下，海口的技术岗位越来越多了。"))
    }

    @Test
    fun theSharedCardPageShowsTheCard() {
        // WebPages renders the card page straight from the store. uid 10001 gives the card, and an
        // unknown uid gives the not-found text.
        val page = WebPages(server.store).page("h5/card.html", "uid=10001")!!
        assertTrue(page.contains("林海"))
        assertTrue(page.contains("海南椰风科技有限公司 · Android开发"))
        assertTrue(WebPages(server.store).page("h5/card.html", "uid=1")!!.contains("名片不存在"))
    }
}
