/*
 * Tests the company detail screen under Robolectric, against a test server that each test starts
 * and tearDown stops. The first test goes from a job detail into its company. It checks the listed
 * posts, the count and the follow toggle, then opens a listed post. The second test calls
 * TalentInfoViewModel.getCompanyJobList directly with different filters. Follow changes are
 * checked on screen and in server.store, so each click is wrapped in RecruitTesting.after on
 * focusData before the text or the store is read.
 */
package com.dranerio.inisland.recruitment

import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.RecruitTesting.success
import com.dranerio.inisland.recruitment.bean.ZKWorkAroundItemBean
import com.dranerio.inisland.recruitment.ui.activity.ZKCompanyDetailActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKJobDetailActivity
import com.dranerio.inisland.recruitment.ui.viemodel.TalentInfoViewModel
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A company's detail with its open positions, filtered by post, experience and salary; follow. */
@RunWith(RobolectricTestRunner::class)
class ZKCompanyDetailActivityTest {

    /**
     * JUnit 4 makes a new instance for each test method, so every test gets its own server and
     * store, and tearDown stops it.
     */
    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Casts every list item to ZKWorkAroundItemBean, so another item type in listData would throw
     * ClassCastException.
     */
    private fun names(activity: ZKCompanyDetailActivity) =
        activity.binding.rlvData.listData.map { (it as ZKWorkAroundItemBean).name }

    @Test
    fun theCompanyOfAJobShowsItsPublishedPostsAndIsUnfollowedAndFollowed() {
        RecruitTesting.signIn("10003")
        val job = RecruitTesting.open(ZKJobDetailActivity::class.java) { putExtra(ZKJobDetailActivity.JOB_ID, "2") }
        // The company row is clicked only after the job detail reports Success, because the
        // company it opens comes from the loaded job.
        Host.idleUntil { job.viewModel.jobDetailData.value is HttpResultState.Success }
        job.binding.ctlCompanyInfo.performClick()

        val company = RecruitTesting.next<ZKCompanyDetailActivity>(job)
        // The company's posts arrive after the screen opens, so the assertions below wait until
        // the list is non-empty.
        Host.idleUntil { company.binding.rlvData.listData.isNotEmpty() }
        assertEquals("椰风科技", company.binding.tvCompanyName.text.toString())
        // The saved draft (Android实习生) is neither listed nor counted.
        assertEquals(listOf("Android开发工程师", "测试工程师"), names(company))
        // tvPostCount is read by id with RecruitTesting.text. It must agree with the two listed
        // names, since the draft is left out of both.
        assertEquals("2", RecruitTesting.text(company, R.id.tvPostCount))
        assertEquals("已关注", company.binding.tvFocusStatus.text.toString())

        // The user starts out following, so the first click unfollows and the second follows
        // again. Each assertion runs only after focusData has answered.
        RecruitTesting.after(company.viewModel.focusData) { company.binding.tvFocusStatus.performClick() }
        assertEquals("关注", company.binding.tvFocusStatus.text.toString())
        assertFalse(server.store.has("follows", "10003", "firm", "1"))
        RecruitTesting.after(company.viewModel.focusData) { company.binding.tvFocusStatus.performClick() }
        assertEquals("已关注", company.binding.tvFocusStatus.text.toString())
        assertTrue(server.store.has("follows", "10003", "firm", "1"))

        // Row 0 holds the first listed name, so the detail opened from it must show that same
        // post.
        RecruitTesting.rows(company, company.binding.rlvData.rlvData)[0].performClick()
        val detail = RecruitTesting.next<ZKJobDetailActivity>(company)
        Host.idleUntil { detail.viewModel.jobDetailData.value is HttpResultState.Success }
        assertEquals("Android开发工程师", detail.binding.tvJobName.text.toString())
    }

    @Test
    fun aCompanysPostsNarrowByPostExperienceAndASalaryRangeInYuan() {
        RecruitTesting.signIn("10003")
        val viewModel = TalentInfoViewModel()
        // The arguments go to getCompanyJobList in this order: company id, post, an argument left
        // empty in every call, min, max, experience and page. Passing an empty string leaves that
        // filter off, which is why names() with no arguments returns both posts.
        fun names(post: String = "", experience: String = "", min: String = "", max: String = "") =
            success(viewModel.mapJobListData) { viewModel.getCompanyJobList("1", post, "", min, max, experience, "1") }
                .list.map { it.name }

        assertEquals(listOf("Android开发工程师", "测试工程师"), names())
        // Post 103 and experience 3 each keep one post, which shows the filters work one at a
        // time.
        assertEquals(listOf("测试工程师"), names(post = "103"))
        assertEquals(listOf("Android开发工程师"), names(experience = "3"))
        // 5000-9000 yuan meets 测试工程师 (6-9K) only; from 10000 up meets Android开发工程师 (10-15K) only.
        assertEquals(listOf("测试工程师"), names(min = "5000", max = "9000"))
        assertEquals(listOf("Android开发工程师"), names(min = "10000"))
        // 面议 sends a minimum of 0 and no maximum: every post.
        assertEquals(2, names(min = "0").size)
        // Company 2 checks the mapped display fields as well as the names: salary as a K range
        // ("7-12K") and the city name of the first row.
        val company2 = success(viewModel.mapJobListData) { viewModel.getCompanyJobList("2", "", "", "", "", "", "1") }
        assertEquals(listOf("活动策划", "酒店销售经理"), company2.list.map { it.name })
        assertEquals("7-12K", company2.list[0].salary)
        assertEquals("三亚市", company2.list[0].cityName)
    }
}
