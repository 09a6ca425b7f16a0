/*
 * Tests publishing and editing a position. The first test fills ZKOpenPosttionsFragment under
 * Robolectric and publishes it, then checks the stored position, the next screen and the listed
 * salary. The second test calls ZKOPenPositionsViewModel directly. It covers the certification and
 * salary-range refusals, drafts that stay unlisted, 面议, and editing only one's own company's
 * posts. The app sends salaries in yuan and the server stores them in K. Every salary assertion
 * checks that conversion, either in the store or in the list text from TalentInfoViewModel.
 */
package com.dranerio.inisland.recruitment

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.RecruitTesting.answer
import com.dranerio.inisland.recruitment.RecruitTesting.error
import com.dranerio.inisland.recruitment.RecruitTesting.success
import com.dranerio.inisland.recruitment.ui.fragment.ZKOpenPosttionsFragment
import com.dranerio.inisland.recruitment.ui.viemodel.TalentInfoViewModel
import com.dranerio.inisland.recruitment.ui.viemodel.ZKCreateCompanyViewModel
import com.dranerio.inisland.recruitment.ui.viemodel.ZKOPenPositionsViewModel
import com.dranerio.list.ListScreens
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Publish or edit a position (post, city, experience, degree, salary and months, description). */
@RunWith(RobolectricTestRunner::class)
class ZKOpenPosttionsFragmentTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theAdminFillsInAPositionAndPublishesIt() {
        RecruitTesting.signIn("10001")
        val firmModel = ZKCreateCompanyViewModel()
        // Company 1's info is fetched and saved locally before the fragment opens, so the form
        // runs with a saved company.
        ZKCommInfoUtil.saveFirmInfo(success(firmModel.companyInfoDataBean) { firmModel.getFirmInfo("1") })
        val fragment = ListScreens.open(ZKOpenPosttionsFragment::class.java)
        val screen = fragment.requireActivity()
        // The work-area picker uses cityList, so the test waits for it before clicking tvWorkArea.
        Host.idleUntil { fragment.viewModel.cityList.value is HttpResultState.Success }

        // The post name comes back from the home module's position picker.
        fragment.onActivityResult(fragment.REQUEST_POSITION_SELECT, android.app.Activity.RESULT_OK,
            Intent().putExtra("postName", "Java开发").putExtra("parentPostId", "100").putExtra("postId", "101"))
        screen.findViewById<View>(R.id.tvWorkArea).performClick()
        pick(0, 0)
        screen.findViewById<View>(R.id.tvWorkSuffer).performClick()
        pick(2)
        screen.findViewById<View>(R.id.tvSchooling).performClick()
        pick(2)
        // 8K to 11K, 13 months.
        screen.findViewById<View>(R.id.tvMoney).performClick()
        pick(8, 2, 1)
        screen.findViewById<View>(R.id.tvDescribe).performClick()
        // tvDescribe opens the description editor in a HomeSecondActivity. Saving there returns
        // the text to the form.
        val describe = RecruitTesting.next<HomeSecondActivity>(screen)
        describe.findViewById<EditText>(R.id.etPostDesc).setText("负责后台接口开发。")
        describe.findViewById<TextView>(R.id.tvSave).performClick()
        // The test waits until setNotDataEmpty is true before tvOpen is clicked.
        Host.idleUntil { fragment.setNotDataEmpty() }

        RecruitTesting.after(fragment.viewModel.creatPostListData) { screen.findViewById<View>(R.id.tvOpen).performClick() }
        // The new position is taken as the last one in the store, which holds while nothing else
        // is added during the test.
        val post = server.store.list("positions").last()
        assertEquals("Java开发", post.get("name").asString)
        assertEquals("101", post.get("jobPostId").asString)
        // 460100 is the stored cityId for picker entry (0, 0), and experienceType 3 and degree 3
        // come from the two pick(2) choices.
        assertEquals("460100", post.get("cityId").asString)
        assertEquals("3", post.get("experienceType").asString)
        assertEquals("3", post.get("degree").asString)
        // The app sends yuan; the server keeps K, and lists show 8-11K.
        assertEquals("8", post.get("salaryMin").asString)
        assertEquals("11", post.get("salaryMax").asString)
        assertEquals("13", post.get("salaryMonth").asString)
        assertEquals("负责后台接口开发。", post.get("desc").asString)
        // Publishing from the form stores status 1. The second test shows that a status of 0 is
        // kept as a draft and left out of the lists.
        assertEquals("1", post.get("status").asString)
        // Then the position management of the mine module opens.
        val next = shadowOf(screen).nextStartedActivity
        // The next screen is found through whichever extra holds the ZKPositionManageFragment
        // class name, and its BUNDLE has index 0.
        assertTrue(next.extras!!.keySet().any { next.extras!!.get(it) == "com.dranerio.inisland.mine.ui.fragment.ZKPositionManageFragment" })
        assertEquals(0, next.getBundleExtra("BUNDLE")!!.getInt("index"))

        val viewModel = TalentInfoViewModel()
        // Filtering company 1 by post 101 finds the new position, shown as "8-11K" with "13薪".
        val listed = success(viewModel.mapJobListData) { viewModel.getCompanyJobList("1", "101", "", "", "", "", "1") }.list
        assertEquals(listOf("8-11K"), listed.map { it.salary })
        assertEquals("13薪", listed[0].salaryMonthStr)
    }

    @Test
    fun onlyACertifiedCompanysAdminPublishesAndEditsItsOwnPostsAndDraftsStayUnlisted() {
        val positions = ZKOPenPositionsViewModel()
        // creatPost takes the fields in this order: name, post id, parent post id, experience,
        // degree, min, max, months, description, city and status. Only the salary range and the
        // status change between calls.
        fun create(status: String, min: String = "5000", max: String = "8000") = answer(positions.creatPostListData) {
            positions.creatPost("运营专员", "201", "200", "2", "2", min, max, "12", "运营社群。", "460100", status)
        }
        RecruitTesting.signIn("10003")
        // 10003 has no certified company, so the check refuses before the salary is looked at.
        assertEquals("请先完成企业认证", error(create("1")))

        RecruitTesting.signIn("10001")
        // A minimum of 8000 above a maximum of 8000 → 5000 is refused as a bad range.
        assertEquals("薪资范围不正确", error(create("1", "8000", "5000")))
        create("0") as HttpResultState.Success
        val draft = server.store.list("positions").last()
        assertEquals("0", draft.get("status").asString)
        // 面议 is sent as 0 and 0.
        create("1", "0", "0") as HttpResultState.Success
        val viewModel = TalentInfoViewModel()
        // The published 0 and 0 post is listed as 面议. The draft with post 201 is not listed.
        val listed = success(viewModel.mapJobListData) { viewModel.getCompanyJobList("1", "201", "", "", "", "", "1") }.list
        assertEquals(listOf("面议"), listed.map { it.salary })

        // Post 3 belongs to another company, so 10001 can't edit it.
        assertEquals("只能修改本公司的职位", error(answer(positions.eidtPostListData) {
            positions.editPost("3", "活动策划", "202", "200", "2", "3", "7000", "12000", "12", "策划活动。", "460200", "1")
        }))
        // Editing the draft with status 1 publishes it. 6000 and 9000 yuan are stored as 6 and 9,
        // so the list shows "6-9K". The assertions read the draft object fetched before the edit,
        // so they expect the edit to change that same stored object.
        answer(positions.eidtPostListData) {
            positions.editPost(draft.get("id").asString, "运营专员", "201", "200", "2", "2", "6000", "9000", "12", "运营社群。", "460100", "1")
        } as HttpResultState.Success
        assertEquals("1", draft.get("status").asString)
        assertEquals("6", draft.get("salaryMin").asString)
        assertTrue(success(viewModel.mapJobListData) { viewModel.getCompanyJobList("1", "201", "", "", "", "", "1") }
            .list.any { it.salary == "6-9K" })
    }
}
