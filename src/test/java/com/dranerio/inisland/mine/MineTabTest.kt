/*
 * Signs in a seeded user, opens the Mine tab on the home screen and checks the profile card's
 * name, title and counts against the stub server's store, then what tapping the role switch does
 * for each kind of user. The server is a field, so JUnit's new instance per test gives every test
 * its own server. tearDown closes the screens before stopping that server, so no request still in
 * flight outlives it.
 */
package com.dranerio.inisland.mine

import android.view.View
import android.widget.TextView
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.inisland.mine.ui.activity.ZKMineJobWantedActivity
import com.dranerio.inisland.mine.ui.activity.ZKSettingActivity
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Mine tab of the home — the profile card with its counts, and the entries of the user's role. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        MineUi.close()
        server.stop()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun theCardShowsTheProfileAndCountsAndTheRoleSwitches() {
        MineSession.login("13800000001", "abc12345")
        val view = MineUi.mineTab()
        // mineTab only waits for some name to appear. This waits for this user's own name before
        // the other fields are checked.
        Host.idleUntil { text(view, R.id.tvName) == "林海" }
        assertEquals("林海", text(view, R.id.tvName))
        // Firm and post are cut to four characters each.
        assertEquals("海南椰风... · Andr...", text(view, R.id.tvTitle))
        // 10001 follows one user (10005) and one circle; 10002 follows 10001 in the seed.
        assertEquals(
            listOf(server.store.relation("follows").count { it.uid == "10001" && it.type == "user" },
                server.store.count("follows", "user", "10001")).map { it.toString() },
            listOf(text(view, R.id.tvFollowCount), text(view, R.id.tvFansCount))
        )
        // A job seeker sees the job-seeker column; switching asks the server whether they may recruit.
        assertEquals("我要招人", text(view, R.id.tvSwitchRole))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.llJobSeekerColumn).visibility)
        // The switch sends a request, so the label, the manage column and the saved recruiter flag
        // are only checked after the label has changed.
        view.findViewById<View>(R.id.tvSwitchRole).performClick()
        Host.idleUntil { text(view, R.id.tvSwitchRole) == "我要求职" }
        assertEquals("我要求职", text(view, R.id.tvSwitchRole))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.llManageColumn).visibility)
        assertEquals(true, ZKCommInfoUtil.isRecruiter)

        view.findViewById<View>(R.id.llSetting).performClick()
        // nextStarted takes the intent off the queue, so each assertion sees only the screen its
        // own tap started.
        assertEquals(ZKSettingActivity::class.java.name, MineUi.nextStarted()?.component?.className)
        // The role is switched back to job seeker before the job-expectation entry is tapped.
        view.findViewById<View>(R.id.tvSwitchRole).performClick()
        view.findViewById<View>(R.id.llMyJobExpect).performClick()
        assertEquals(ZKMineJobWantedActivity::class.java.name, MineUi.nextStarted()?.component?.className)
    }

    @Test
    fun aStudentCannotSwitchToRecruiting() {
        MineSession.login("13800000003", "hainan88")
        val view = MineUi.mineTab()
        Host.idleUntil { text(view, R.id.tvName) == "王琼" }
        // A student's card shows school and major.
        assertEquals("海南大学 · " + server.store.find("majors", "1")!!.get("name").asString.let {
            if (it.length > 4) it.take(4) + "..." else it
        }, text(view, R.id.tvTitle))
        view.findViewById<View>(R.id.tvSwitchRole).performClick()
        // For this user the switch is refused with a toast, and both the label and the recruiter
        // flag stay unchanged.
        assertEquals("仅职业状态为在职时才可以进行企业认证", MineUi.awaitToast("仅职业状态为在职时才可以进行企业认证"))
        assertEquals("我要招人", text(view, R.id.tvSwitchRole))
        assertFalse(ZKCommInfoUtil.isRecruiter)
    }

    @Test
    fun someoneNotOnTheRecruitingTeamCannotSwitch() {
        MineSession.login("13800000005", "fuxiao05")
        val view = MineUi.mineTab()
        Host.idleUntil { text(view, R.id.tvName) == "符晓" }
        view.findViewById<View>(R.id.tvSwitchRole).performClick()
        // This user is refused with a different toast, so the test tells the two refusal cases
        // apart.
        assertEquals("您还未成为企业招聘团队成员，暂不能开通招聘权限",
            MineUi.awaitToast("您还未成为企业招聘团队成员，暂不能开通招聘权限"))
        assertFalse(ZKCommInfoUtil.isRecruiter)
    }
}
