/*
 * Signs in user 10001, switches to recruiting on the Mine tab, and walks the manage screens, each
 * opened as a fragment in its own HomeSecondActivity. page follows the newest such activity and
 * casts its fragment to the type wanted. Team changes are checked in the company record's
 * memberIds and the users' fields, and position changes in each position's status in the stub
 * server's store. When the tests return to an earlier screen, comeBack replays its lifecycle so it
 * reloads, and the test then waits for the new rows.
 */
package com.dranerio.inisland.mine

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.inisland.mine.ui.fragment.ZKCompanyManageFragment
import com.dranerio.inisland.mine.ui.fragment.ZKCompanySettingManageFragment
import com.dranerio.inisland.mine.ui.fragment.ZKPositionManageSubclassFragment
import com.dranerio.inisland.mine.ui.fragment.ZKPostDetailFragment
import com.dranerio.inisland.mine.ui.fragment.ZKTeamManageFragment
import com.dranerio.stubserver.arr
import com.dranerio.stubserver.Views
import com.dranerio.stubserver.str
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A recruiter manages their positions by status — closes a published one and publishes it
 * again. The company admin manages the recruiting team — adds a member, deletes one and
 * hands the admin role over.
 */
@RunWith(RobolectricTestRunner::class)
class RecruiterTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        MineUi.close()
        server.stop()
    }

    /** The Mine tab of 10001 switched to recruiting. */
    private fun recruiterTab(): View {
        MineSession.login("13800000001", "abc12345")
        val tab = MineUi.mineTab()
        // The manage column only shows once the switch request has answered, so the tab is
        // returned only after that.
        tab.findViewById<View>(R.id.tvSwitchRole).performClick()
        Host.idleUntil { tab.findViewById<View>(R.id.llManageColumn).visibility == View.VISIBLE }
        return tab
    }

    /** The fragment of the HomeSecondActivity the previous screen opened. */
    private inline fun <reified F : Fragment> page(): Pair<HomeSecondActivity, F> {
        // follow drops any earlier started intents, and the reified cast throws if the screen
        // holds a different fragment.
        val host = MineUi.follow(HomeSecondActivity::class.java)
        return host to host.getFragment() as F
    }

    /**
     * Member ids in the order the store keeps them.
     */
    private fun memberIds() = server.store.find("companies", "1")!!.arr("memberIds").map { it.asString }

    private fun teamPage(): Pair<HomeSecondActivity, ZKTeamManageFragment> {
        // Goes from the Mine tab to company management and then to the team page, which is ready
        // once the admin's name fills tvHRName.
        recruiterTab().findViewById<View>(R.id.layoutCompanyManage).performClick()
        val (_, company) = page<ZKCompanyManageFragment>()
        company.requireView().findViewById<View>(R.id.tvManage).performClick()
        val team = page<ZKTeamManageFragment>()
        Host.idleUntil { MineUi.text(team.second.requireView(), R.id.tvHRName) == "林海" }
        return team
    }

    @Test
    fun theAdminAddsAndDeletesATeamMember() {
        val (host, team) = teamPage()
        val members = team.requireView().findViewById<RecyclerView>(R.id.recyclerNumber)
        // The admin is shown apart from this list, so it starts with no rows.
        assertEquals(0, MineUi.rows(members))

        team.requireView().findViewById<View>(R.id.tvAddNumber).performClick()
        val (addHost, add) = page<ZKCompanySettingManageFragment>()
        val people = add.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, MineUi.awaitRows(people, 1))
        val row = MineUi.row(addHost, people, 0)
        assertEquals("符晓", MineUi.text(row, R.id.tvHRName))
        row.performClick()
        // The list rebinds its rows to collect the chosen ones.
        MineUi.row(addHost, people, 0)
        // The title bar's right button submits the choice.
        addHost.findViewById<View>(com.dranerio.common.R.id.text_right).performClick()
        assertEquals("操作成功", MineUi.awaitToast("操作成功"))
        // The new member is added after the admin.
        assertEquals(listOf("10001", "10005"), memberIds())
        // 10005 is now on the recruiting team and may switch to recruiting.
        assertEquals("2", Views.resumeStatus(server.store, server.store.find("users", "10005")!!))

        // Back on the team page, which reloads when it shows again.
        MineUi.comeBack(host)
        // The team page reloads on return, so the test waits for the new member's row.
        assertEquals(1, MineUi.awaitRows(members, 1))
        MineUi.row(host, members, 0).findViewById<View>(R.id.btDelete).performClick()
        // Deleting asks first, and the deletion only goes ahead after the dialog is confirmed.
        MineUi.confirm()
        assertEquals("删除成功", MineUi.awaitToast("删除成功"))
        assertEquals(listOf("10001"), memberIds())
        // Removal also brings this user's resume status from "2" down to "1".
        assertEquals("1", Views.resumeStatus(server.store, server.store.find("users", "10005")!!))
    }

    @Test
    fun theAdminHandsTheCompanyOver() {
        val (_, team) = teamPage()
        // Handing the company over uses the same people picker as adding a member.
        team.requireView().findViewById<View>(R.id.tvNewManage).performClick()
        val (host, choose) = page<ZKCompanySettingManageFragment>()
        val people = choose.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        MineUi.awaitRows(people, 1)
        MineUi.row(host, people, 0).performClick()
        host.findViewById<View>(com.dranerio.common.R.id.text_right).performClick()
        assertEquals("操作成功", MineUi.awaitToast("操作成功"))
        // The admin flag moves from one user to the other, and the picker screen closes itself.
        assertEquals("1", server.store.find("users", "10005")!!.str("isFirmAdmin"))
        assertEquals("0", server.store.find("users", "10001")!!.str("isFirmAdmin"))
        assertTrue(host.isFinishing)
    }

    @Test
    fun aPublishedPositionIsClosedAndPublishedAgain() {
        recruiterTab().findViewById<View>(R.id.layoutPositionManage).performClick()
        val host = MineUi.follow(HomeSecondActivity::class.java)
        // Searches the host's fragments and those they hold. single throws unless exactly one tab
        // has this status type.
        fun tab(status: String) = host.supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<ZKPositionManageSubclassFragment>().single { it.type == status }
        val published = MineUi.recyclerIn(tab("1").requireView())
        assertEquals(2, MineUi.awaitRows(published, 2))
        // Compared as a set, so the test doesn't depend on the order of the rows.
        val names = (0..1).map { MineUi.text(MineUi.row(host, published, it), R.id.postName) }.toSet()
        assertEquals(setOf("Android开发工程师", "测试工程师"), names)

        val first = MineUi.row(host, published, 0)
        val name = MineUi.text(first, R.id.postName)
        // The store id is looked up by the row's name so that later status checks read the same
        // position; single needs the name to be unique.
        val id = server.store.list("positions").single { it.str("name") == name }.str("id")
        first.performClick()
        val (detailHost, detail) = page<ZKPostDetailFragment>()
        // The button label comes with the loaded detail, so the test waits for it before tapping.
        Host.idleUntil { MineUi.text(detail.requireView(), R.id.tvTalkChat) == "关闭职位" }
        detail.requireView().findViewById<View>(R.id.tvTalkChat).performClick()
        assertEquals("关闭成功", MineUi.awaitToast("关闭成功"))
        // Closing changes the stored status from "1" to "2", and the detail screen finishes.
        assertEquals("2", server.store.find("positions", id)!!.str("status"))
        assertTrue(detailHost.isFinishing)

        // Back on position management, whose tabs reload; from the closed tab it is published again.
        MineUi.comeBack(host)
        // The pager is moved to page 3 before tab("2") is read, since requireView throws for a
        // fragment whose view has not been created.
        MineUi.viewPagerIn(host.window.decorView)!!.currentItem = 3
        val closed = MineUi.recyclerIn(tab("2").requireView())
        // The position just closed is the only row in that tab.
        assertEquals(1, MineUi.awaitRows(closed, 1))
        MineUi.row(host, closed, 0).performClick()
        val (againHost, again) = page<ZKPostDetailFragment>()
        Host.idleUntil { MineUi.text(again.requireView(), R.id.tvTalkChat) == "再次发布该职位" }
        again.requireView().findViewById<View>(R.id.tvTalkChat).performClick()
        assertEquals("发布成功", MineUi.awaitToast("发布成功"))
        // Publishing again brings the stored status back to "1", and this detail screen also
        // finishes.
        assertEquals("1", server.store.find("positions", id)!!.str("status"))
        assertTrue(againHost.isFinishing)
    }
}
