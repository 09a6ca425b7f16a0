/*
 * Runs the Recruitment tab of the home screen from sign-in, for the seed admin who runs certified
 * company 1. recruitmentTab signs in, starts the home screen and selects the third tab, then
 * returns the resumed recruitment fragment. talents waits for the recruiter view that replaces job
 * seeking inside that fragment. The tests switch roles through the view model's userInfo answer
 * and check ZKCommInfoUtil's stored role. They then walk from a post's talent list to a chat, the
 * talent's page and the search screen, checking the server store after each action.
 */
package com.dranerio.inisland.recruitment

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.widget.ZKTabButtonGroup
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.home.HomeFlows
import com.dranerio.inisland.home.ui.activity.ZKHomeActivity
import com.dranerio.inisland.recruitment.bean.TalentInfo
import com.dranerio.inisland.recruitment.ui.activity.TalentInfoActivity
import com.dranerio.inisland.recruitment.ui.activity.TalentSearchActivity
import com.dranerio.inisland.recruitment.ui.fragment.TalentFragment
import com.dranerio.inisland.recruitment.ui.fragment.ZKJobWantedFragment
import com.dranerio.inisland.recruitment.ui.fragment.ZKPostTalentFragment
import com.dranerio.inisland.recruitment.ui.fragment.ZKRecruitmentFragment
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the app's start, the Recruitment tab of the home screen switches from
 * job seeking to recruiting; the recruiter's talents per posted position, a chat, a talent's page
 * (card, follow) and the talent search.
 */
@RunWith(RobolectricTestRunner::class)
class RecruitmentTabTest {

    /**
     * Each test instance starts its own server; tearDown closes the home flow before stopping it.
     */
    private val server = Host.startServer()

    @After
    fun tearDown() {
        HomeFlows.close()
        server.stop()
    }

    /**
     * Signs in by phone and password as seed user 10001, then starts the home screen from the
     * intent HomeFlows recorded for it.
     */
    private fun recruitmentTab(): ZKRecruitmentFragment {
        HomeFlows.signIn("13800000001", "abc12345")
        val home = HomeFlows.start(ZKHomeActivity::class.java, HomeFlows.started(ZKHomeActivity::class.java))
        // Child 2 of the tab group is the third tab, 招聘.
        home.findViewById<ZKTabButtonGroup>(com.dranerio.inisland.home.R.id.mainTab).getChildAt(2).performClick() // 招聘
        Host.idleUntil { home.supportFragmentManager.fragments.any { it is ZKRecruitmentFragment && it.isResumed } }
        // Every page is built at start; only the one shown is resumed.
        assertEquals(2, home.findViewById<ViewPager>(com.dranerio.inisland.home.R.id.mainViewPager).currentItem)
        // single() asserts there is exactly one recruitment fragment, and it must be the resumed
        // one.
        return home.supportFragmentManager.fragments.filterIsInstance<ZKRecruitmentFragment>().single().also { assertTrue(it.isResumed) }
    }

    /**
     * The role switch hides the seeking fragment and shows TalentFragment in the same child
     * manager, so the wait is for a shown, resumed one.
     */
    private fun talents(tab: ZKRecruitmentFragment): TalentFragment {
        Host.idleUntil { tab.childFragmentManager.fragments.any { it is TalentFragment && !it.isHidden && it.isResumed } }
        return tab.childFragmentManager.fragments.filterIsInstance<TalentFragment>().single()
    }

    @Test
    fun theAdminSwitchesToRecruitingSeesTalentsPerPostChatsAndOpensATalent() {
        val tab = recruitmentTab()
        // The admin starts in the job-seeking role.
        assertFalse(ZKCommInfoUtil.isRecruiter())
        Host.idleUntil { tab.childFragmentManager.fragments.any { it is ZKJobWantedFragment && it.isResumed } }
        val seeking = tab.childFragmentManager.fragments.filterIsInstance<ZKJobWantedFragment>().single()
        // The tap waits for userInfo to answer; only then is the stored role recruiter.
        RecruitTesting.after(seeking.viewModel.userInfo) { seeking.binding.includeJob.ivJobVacancy.performClick() }
        assertTrue(ZKCommInfoUtil.isRecruiter())

        val recruiting = talents(tab)
        // Job seeking is hidden, not removed, so the same fragment comes back on the switch at the
        // end.
        assertTrue(seeking.isHidden)
        val pager = recruiting.requireView().findViewById<ViewPager>(R.id.vpTalent)
        // One page per published post of the recruiter, here two.
        Host.idleUntil { pager.adapter?.count == 2 }
        pager.currentItem = 1
        // Page 1 is the second post, 测试工程师, whose talents are 王琼.
        val testers = (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(1) as ZKPostTalentFragment
        val list = testers.requireView().findViewById<CommonRecyclerView>(R.id.rlvData)
        Host.idleUntil { list.listData.isNotEmpty() }
        assertEquals(listOf("王琼"), list.listData.map { (it as TalentInfo).name })

        // Only rows with a chat button are talent rows, so the first such row is used.
        val row = RecruitTesting.rows(recruiting.requireActivity(), list.rlvData).first { it.findViewById<View>(R.id.tvTalkChat) != null }
        RecruitTesting.after(testers.viewModel.onCommunicateData) { row.findViewById<View>(R.id.tvTalkChat).performClick() }
        // The store holds a communication of type 2 addressed to 10003, 王琼.
        assertTrue(server.store.list("communications").any { it.get("type").asString == "2" && it.get("toUid").asString == "10003" })

        // The first row with a name opens the talent's page, which is started through the intent
        // HomeFlows recorded.
        RecruitTesting.rows(recruiting.requireActivity(), list.rlvData).first { it.findViewById<View>(R.id.tvName) != null }.performClick()
        val talent = HomeFlows.start(TalentInfoActivity::class.java, HomeFlows.started(TalentInfoActivity::class.java))
        Host.idleUntil { talent.viewModel.talentUserInfoData.value is HttpResultState.Success }
        assertEquals("王琼", talent.findViewById<TextView>(R.id.tvName).text.toString())

        RecruitTesting.after(talent.viewModel.onSaveCardCaseData) { talent.findViewById<View>(R.id.tvSaveCard).performClick() }
        assertEquals("已保存", talent.findViewById<TextView>(R.id.tvSaveCard).text.toString())
        // The saved card is stored under the recruiter 10001 for user 10003.
        assertTrue(server.store.has("cardcases", "10001", "user", "10003"))
        // 林海 and 王琼 follow each other; a tap unfollows, and 王琼 still follows: 回关.
        RecruitTesting.after(talent.viewModel.focusData) { talent.findViewById<View>(R.id.tvFocusStatus).performClick() }
        assertEquals("回关", talent.findViewById<TextView>(R.id.tvFocusStatus).text.toString())
        assertFalse(server.store.has("follows", "10001", "user", "10003"))

        // Back to job seeking.
        recruiting.requireView().findViewById<View>(R.id.tvChangeRole).performClick()
        // Switching back shows the hidden job-seeking fragment again, and the stored role becomes
        // job seeker.
        Host.idleUntil { !seeking.isHidden }
        assertFalse(ZKCommInfoUtil.isRecruiter())
    }

    @Test
    fun theRecruiterSearchesTalentsByKeyword() {
        val tab = recruitmentTab()
        // The role is stored as recruiter before the tap, and the tap's userInfo answer is awaited
        // as in the first test.
        ZKCommInfoUtil.saveUserRole(true)
        val seeking = tab.childFragmentManager.fragments.filterIsInstance<ZKJobWantedFragment>().single()
        RecruitTesting.after(seeking.viewModel.userInfo) { seeking.binding.includeJob.ivJobVacancy.performClick() }
        val recruiting = talents(tab)
        // The city list must have loaded before search opens, since the search screen is reached
        // from this fragment.
        Host.idleUntil { recruiting.viewModel.cityList.value is HttpResultState.Success }

        recruiting.requireView().findViewById<View>(R.id.tvSearch).performClick()
        val search = RecruitTesting.next<TalentSearchActivity>(recruiting.requireActivity())
        val box = search.findViewById<EditText>(R.id.etSearch)
        // The screen is laid out before and after typing, so the box is measured with its text.
        RecruitTesting.layout(search)
        box.setText("海南大学")
        RecruitTesting.layout(search)
        box.requestFocus()
        // Robolectric keeps the activity's focus apart from the views'; the typing finger gives both.
        org.robolectric.Shadows.shadowOf(search).setCurrentFocus(box)
        // The search key on the keyboard sends the query, and after waits for its answer.
        RecruitTesting.after(search.viewModel.onGetSearchData) { box.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        val results = search.findViewById<CommonRecyclerView>(R.id.rlvSearchData)
        // The searching recruiter is not among the results.
        assertEquals(listOf("王琼"), results.listData.map { (it as TalentInfo).name })
    }
}
