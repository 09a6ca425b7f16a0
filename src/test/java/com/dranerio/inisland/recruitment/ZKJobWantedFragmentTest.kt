/*
 * Tests the Recruitment tab's job-seeker home, ZKJobWantedFragment, under Robolectric against a
 * per-test server. The first test checks the hot-position pager and its first page's list, the
 * shortcut buttons, and the refusal a student gets on ivJobVacancy. The second test changes the
 * stored user between clicks, to cover each branch of opening recruiting. These are: claiming a
 * company, being refused when not on a recruiting team, and an admin switching to recruiter.
 * ZKCommInfoUtil.isRecruiter reports the outcome, and the toast text explains each refusal.
 */
package com.dranerio.inisland.recruitment

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.ui.activity.ZKAverageSalaryActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKCompanyClaimActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKMapDistributionActivity
import com.dranerio.inisland.recruitment.ui.fragment.ZKJobWantedFragment
import com.dranerio.list.ListScreens
import com.dranerio.list.ui.activity.MyAttentionCompanyActivity
import com.dranerio.list.ui.fragment.ZKHotPositionFragment
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The recruiter switch and the job-seeker home of the Recruitment tab. */
@RunWith(RobolectricTestRunner::class)
class ZKJobWantedFragmentTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * The fragment is returned only after onGetPostListData succeeds, since the pager titles
     * depend on the post list.
     */
    private fun open(): ZKJobWantedFragment {
        val fragment = ListScreens.open(ZKJobWantedFragment::class.java)
        Host.idleUntil { fragment.viewModel.onGetPostListData.value is HttpResultState.Success }
        return fragment
    }

    @Test
    fun theSeekerSeesHotPositionsPerExpectationAndTheShortcuts() {
        RecruitTesting.signIn("10003")
        val fragment = open()
        val pager = fragment.requireView().findViewById<ViewPager>(R.id.squareVp)
        // One pager page per job expectation of the user, and the page titles give their order.
        assertEquals(listOf("测试工程师", "Java开发"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        // The first ZKHotPositionFragment child loads its own list, so the test waits until it is
        // non-empty before reading the names.
        val first = fragment.childFragmentManager.fragments.filterIsInstance<ZKHotPositionFragment>().first()
        Host.idleUntil { first.binding.rvPosition.listData.isNotEmpty() }
        assertEquals(listOf("测试工程师"), first.binding.rvPosition.listData.map { (it as ZKPositionBean).name })

        val screen = fragment.requireActivity()
        // Clicks a view by id and returns the class name of the activity that the click started,
        // read from the shadow of the host activity.
        fun opens(id: Int): String {
            fragment.requireView().findViewById<View>(id).performClick()
            return shadowOf(screen).nextStartedActivity.component!!.className
        }
        assertEquals(ZKAverageSalaryActivity::class.java.name, opens(R.id.ivSalary))
        assertEquals(ZKMapDistributionActivity::class.java.name, opens(R.id.tvDistribution))
        assertEquals(MyAttentionCompanyActivity::class.java.name, opens(R.id.ivAttention))

        // A student can't open recruiting.
        RecruitTesting.after(fragment.viewModel.userInfo) { fragment.binding.includeJob.ivJobVacancy.performClick() }
        assertEquals("仅职业状态为在职时才可以进行企业认证", ShadowToast.getTextOfLatestToast())
        assertFalse(ZKCommInfoUtil.isRecruiter())
    }

    @Test
    fun openingRecruitingClaimsACompanyJoinsNoOnesTeamOrSwitchesToRecruiting() {
        // Employed without a certified company: claim one.
        server.store.find("users", "10003")!!.addProperty("workStatus", "1")
        RecruitTesting.signIn("10003")
        var fragment = open()
        RecruitTesting.after(fragment.viewModel.userInfo) { fragment.binding.includeJob.ivJobVacancy.performClick() }
        RecruitTesting.next<ZKCompanyClaimActivity>()

        // In a company another admin certified: not on its recruiting team.
        server.store.find("users", "10003")!!.addProperty("firmId", "1")
        RecruitTesting.after(fragment.viewModel.userInfo) { fragment.binding.includeJob.ivJobVacancy.performClick() }
        assertEquals("您还未成为企业招聘团队成员，暂不能开通招聘权限", ShadowToast.getTextOfLatestToast())
        assertFalse(ZKCommInfoUtil.isRecruiter())

        // The admin of a certified company switches the tab to recruiting.
        RecruitTesting.signIn("10001")
        fragment = open()
        RecruitTesting.after(fragment.viewModel.userInfo) { fragment.binding.includeJob.ivJobVacancy.performClick() }
        assertTrue(ZKCommInfoUtil.isRecruiter())
        // After the switch, the locally saved user info carries resumeStatus "2".
        assertEquals("2", ZKCommInfoUtil.getUserInfo()!!.resumeStatus)
    }
}
