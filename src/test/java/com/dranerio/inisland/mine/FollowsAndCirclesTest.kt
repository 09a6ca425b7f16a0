/*
 * Checks the follows, fans and circles lists opened from the Mine tab, with each follow state read
 * back from server.store. The list fragments sit somewhere in the host's fragment tree. lists
 * walks that whole tree, and list waits until the wanted follows or fans list appears. Button taps
 * flip the row's button text, which the tests wait on before checking the store.
 */
package com.dranerio.inisland.mine

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.event.DyNamingEvent
import com.dranerio.inisland.mine.ui.fragment.ZKFollowOrFollowerListFragment
import com.dranerio.inisland.mine.ui.fragment.ZKMineCircleFragment
import com.dranerio.testing.Host
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My follows and my fans, unfollowing and following back. My circles. */
@RunWith(RobolectricTestRunner::class)
class FollowsAndCirclesTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        MineUi.close()
        server.stop()
    }

    private fun lists(host: HomeSecondActivity): List<ZKFollowOrFollowerListFragment> {
        // Depth-first, parents before their children, through every child fragment manager.
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(host.supportFragmentManager.fragments).filterIsInstance<ZKFollowOrFollowerListFragment>()
    }

    private fun list(host: HomeSecondActivity, follows: Boolean): RecyclerView {
        var found: ZKFollowOrFollowerListFragment? = null
        Host.idleUntil {
            // TAG_IS_FOLLOW_LIST is true for the follows list and false for the fans list.
            // requireArguments throws if a list fragment has none.
            found = lists(host).firstOrNull { it.requireArguments().getBoolean(ZKFollowOrFollowerListFragment.TAG_IS_FOLLOW_LIST) == follows }
            found != null
        }
        return MineUi.recyclerIn(found!!.requireView())
    }

    private fun button(host: HomeSecondActivity, list: RecyclerView, position: Int) =
        MineUi.row(host, list, position).findViewById<android.widget.TextView>(R.id.btn)

    @Test
    fun followsAreUnfollowedAndFollowedAgain() {
        MineSession.login("13800000001", "abc12345")
        val host = MineUi.openFrom(MineUi.mineTab(), R.id.follow, HomeSecondActivity::class.java)
        val follows = list(host, true)
        assertEquals(2, MineUi.awaitRows(follows, 2))
        // Newest first: 符晓, then 王琼 (who follows back).
        assertEquals(listOf("符晓", "王琼"), (0..1).map { MineUi.text(MineUi.row(host, follows, it), R.id.name) })
        assertEquals("已关注", button(host, follows, 0).text.toString())

        // Row 0 is user 10005. Unfollowing removes the follow on the server, and following again
        // restores it.
        button(host, follows, 0).performClick()
        Host.idleUntil { button(host, follows, 0).text.toString() == "关注" }
        assertFalse(server.store.has("follows", "10001", "user", "10005"))
        button(host, follows, 0).performClick()
        Host.idleUntil { button(host, follows, 0).text.toString() == "已关注" }
        assertTrue(server.store.has("follows", "10001", "user", "10005"))
    }

    @Test
    fun aFanIsFollowedBack() {
        // 王琼 follows 林海, who does not follow back.
        server.store.set("follows", "10001", "user", "10003", false)
        MineSession.login("13800000001", "abc12345")
        val host = MineUi.openFrom(MineUi.mineTab(), R.id.follower, HomeSecondActivity::class.java)
        val fans = list(host, false)
        assertEquals(1, MineUi.awaitRows(fans, 1))
        assertEquals("王琼", MineUi.text(MineUi.row(host, fans, 0), R.id.name))
        assertEquals("回关", button(host, fans, 0).text.toString())
        // Following back makes the follow mutual, and the row's button shows the mutual text.
        button(host, fans, 0).performClick()
        Host.idleUntil { button(host, fans, 0).text.toString() == "互相关注" }
        assertEquals("互相关注", button(host, fans, 0).text.toString())
        assertTrue(server.store.has("follows", "10001", "user", "10003"))
    }

    @Test
    fun aCircleIsUnfollowedAndAnotherPickedForAPost() {
        MineSession.login("13800000001", "abc12345")
        val host = MineUi.openFrom(MineUi.mineTab(), R.id.layoutCircle, HomeSecondActivity::class.java)
        val circles = MineUi.recyclerIn((host.getFragment() as ZKMineCircleFragment).requireView())
        assertEquals(2, MineUi.awaitRows(circles, 2))
        // Last followed first.
        assertEquals(listOf("三亚冲浪", "海口程序员"), (0..1).map { MineUi.text(MineUi.row(host, circles, it), R.id.tvCompany) })

        // Unfollowing circle 2 keeps its row, which now offers to follow again.
        MineUi.row(host, circles, 0).findViewById<View>(R.id.tvFollow).performClick()
        Host.idleUntil { MineUi.text(MineUi.row(host, circles, 0), R.id.tvFollow) == "关注" }
        assertFalse(server.store.has("follows", "10001", "circle", "2"))

        val picked = ArrayList<DyNamingEvent>()
        LiveEventBus.get(DyNamingEvent::class.java).observeForever { picked.add(it) }
        // Tapping another circle posts a DyNamingEvent carrying that circle's id, "1", and
        // finishes the host screen.
        MineUi.row(host, circles, 1).findViewById<View>(R.id.layoutItem).performClick()
        Host.idleUntil { picked.isNotEmpty() }
        assertEquals("1", picked.single().circleId)
        assertTrue(host.isFinishing)
    }
}
