/*
 * Tests the Mine screens for applications and interactions, checking both the rows shown and the
 * matching records in server.store. A job seeker sees applied and interacted positions on two
 * tabs. A recruiter sees received applications and position interactions, each split into unviewed
 * and viewed tabs. Opening an unviewed row must set the record's isRead to "1". Tab fragments are
 * found by walking the whole fragment tree, including nested managers, and are picked by type or
 * by argument. tearDown closes MineUi before stopping the server.
 */
package com.dranerio.inisland.mine

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.inisland.mine.ui.activity.ZKMyApplyPositionActivity
import com.dranerio.inisland.mine.ui.activity.ZKPostInteractionActivity
import com.dranerio.inisland.mine.ui.activity.ZKReceiveApplyActivity
import com.dranerio.inisland.mine.ui.fragment.ZKMyApplyPositionFragment
import com.dranerio.inisland.mine.ui.fragment.ZKPostInteractionFragment
import com.dranerio.inisland.mine.ui.fragment.ZKReceiveApplyFragment
import com.dranerio.stubserver.str
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The positions a job seeker applied to and interacted with. A recruiter's
 * received applications and position interactions, unviewed and viewed; opening an unviewed one
 * marks it viewed (the talent page it then opens is recruitment's).
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationsTest {

    /**
     * A new server is started for each test instance and stopped in tearDown.
     */
    private val server = Host.startServer()

    @After
    fun tearDown() {
        MineUi.close()
        server.stop()
    }

    /**
     * Returns every fragment depth-first, each one followed by the fragments of its
     * childFragmentManager. A fragment with no children contributes only itself.
     */
    private fun all(activity: FragmentActivity): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(activity.supportFragmentManager.fragments)
    }

    private fun list(fragment: Fragment): RecyclerView = MineUi.recyclerIn(fragment.requireView())

    private fun awaitRows(list: RecyclerView, count: Int) = MineUi.awaitRows(list, count)

    /** The Mine tab of 10001 switched to recruiting. */
    private fun recruiterTab(): View {
        MineSession.login("13800000001", "abc12345")
        val tab = MineUi.mineTab()
        // The role switch completes later. llManageColumn becoming visible marks the recruiter
        // layout as ready before the tab is returned.
        tab.findViewById<View>(R.id.tvSwitchRole).performClick()
        Host.idleUntil { tab.findViewById<View>(R.id.llManageColumn).visibility == View.VISIBLE }
        return tab
    }

    @Test
    fun aJobSeekerSeesTheirAppliedAndInteractedPositions() {
        MineSession.login("13800000003", "hainan88")
        // openFrom is given the tab, the entry's view id and the activity class expected to open.
        val screen = MineUi.openFrom(MineUi.mineTab(), R.id.llMyApplyPosition, ZKMyApplyPositionActivity::class.java)
        val tabs = all(screen).filterIsInstance<ZKMyApplyPositionFragment>()
        val applied = list(tabs.single { it.type == ZKMyApplyPositionFragment.TYPE_APPLY })
        // awaitRows returns the row count it reached, so a mismatch shows up in the assertion as
        // the actual count.
        assertEquals(2, awaitRows(applied, 2))
        // Newest application first.
        val first = MineUi.row(screen, applied, 0)
        assertEquals("测试工程师", MineUi.text(first, R.id.position))
        // The first row, the newest application, is unviewed, and the second is viewed.
        assertEquals("未查看", MineUi.text(first, R.id.tvRead))
        assertEquals("已查看", MineUi.text(MineUi.row(screen, applied, 1), R.id.tvRead))

        // Swiping to the second tab.
        MineUi.viewPagerIn(screen.window.decorView)!!.currentItem = 1
        val interacted = list(tabs.single { it.type == ZKMyApplyPositionFragment.TYPE_INTERACT })
        assertEquals(1, awaitRows(interacted, 1))
        assertEquals("测试工程师", MineUi.text(MineUi.row(screen, interacted, 0), R.id.position))
    }

    @Test
    fun theTabsKeepTheirListsWhenTheScreenIsMadeAgain() {
        MineSession.login("13800000003", "hainan88")
        // The screen is set up and then recreated. The sorted types must be exactly TYPE_APPLY
        // then TYPE_INTERACT, so a tab duplicated or lost during restore fails the test.
        val screen = Robolectric.buildActivity(ZKMyApplyPositionActivity::class.java).setup().recreate().get()
        assertEquals(listOf(ZKMyApplyPositionFragment.TYPE_APPLY, ZKMyApplyPositionFragment.TYPE_INTERACT),
            all(screen).filterIsInstance<ZKMyApplyPositionFragment>().map { it.type }.sorted())
    }

    @Test
    fun aRecruiterOpensAnUnviewedApplicationAndItIsViewed() {
        val screen = MineUi.openFrom(recruiterTab(), R.id.ivReceive, ZKReceiveApplyActivity::class.java)
        // The received-application tabs are told apart by the RECEIVE_TYPE int in their arguments.
        fun tab(type: Int) = all(screen).filterIsInstance<ZKReceiveApplyFragment>()
            .single { it.requireArguments().getInt(ZKReceiveApplyFragment.RECEIVE_TYPE) == type }
        val unviewed = list(tab(ZKReceiveApplyFragment.UNREAD_RECEIVE))
        assertEquals(1, awaitRows(unviewed, 1))
        val row = MineUi.row(screen, unviewed, 0)
        assertEquals("王琼", MineUi.text(row, R.id.tv_name))
        assertEquals("测试工程师", MineUi.text(row, R.id.tv_post_name))
        row.performClick()
        // The click marks the application viewed on the server only after a delay, so the test
        // waits for record "1" in "applications" to read isRead "1".
        Host.idleUntil { server.store.find("applications", "1")!!.str("isRead") == "1" }
        assertEquals("1", server.store.find("applications", "1")!!.str("isRead"))

        // tvCheck moves to the viewed tab. That tab lists a different application, the one for
        // Android开发工程师.
        screen.findViewById<View>(R.id.tvCheck).performClick()
        val viewed = list(tab(ZKReceiveApplyFragment.READ_RECEIVE))
        assertEquals(1, awaitRows(viewed, 1))
        assertEquals("Android开发工程师", MineUi.text(MineUi.row(screen, viewed, 0), R.id.tv_post_name))
    }

    @Test
    fun aRecruiterSeesPositionInteractionsAndOpensAnUnviewedOne() {
        val screen = MineUi.openFrom(recruiterTab(), R.id.ivInteractive, ZKPostInteractionActivity::class.java)
        // The interaction tabs keep their type under the literal argument key "interact_type".
        fun tab(type: Int) = all(screen).filterIsInstance<ZKPostInteractionFragment>()
            .single { it.requireArguments().getInt("interact_type") == type }
        val unviewed = list(tab(ZKPostInteractionFragment.UNREAD_INTERACT))
        assertEquals(1, awaitRows(unviewed, 1))
        assertEquals("王琼", MineUi.text(MineUi.row(screen, unviewed, 0), R.id.tv_name))
        MineUi.row(screen, unviewed, 0).performClick()
        // The wait targets record "1" in "communications". The unviewed list must then drop to
        // zero rows.
        Host.idleUntil { server.store.find("communications", "1")!!.str("isRead") == "1" }
        assertEquals("1", server.store.find("communications", "1")!!.str("isRead"))

        // Once viewed, it leaves the unviewed list.
        assertEquals(0, awaitRows(unviewed, 0))

        screen.findViewById<View>(R.id.tvCheck).performClick()
        val viewed = list(tab(ZKPostInteractionFragment.READ_INTERACT))
        assertEquals(1, awaitRows(viewed, 1))
        assertEquals("陈椰", MineUi.text(MineUi.row(screen, viewed, 0), R.id.tv_name))
    }
}
