/*
 * Calls the talent view models directly after signing in a seed user, and compares what each
 * request returns. success and answer wait for the final state of one LiveData per request. Each
 * test builds its view model itself, and later requests use whichever user signed in last. The
 * talent list's filters, the search by keyword and city, and the card and follow actions are each
 * checked against the server store or the error texts it answers with. Only the resume preview is
 * opened as a screen.
 */
package com.dranerio.inisland.recruitment

import android.widget.TextView
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.RecruitTesting.answer
import com.dranerio.inisland.recruitment.RecruitTesting.error
import com.dranerio.inisland.recruitment.RecruitTesting.success
import com.dranerio.inisland.recruitment.ui.activity.TalentVitaePreviewActivity
import com.dranerio.inisland.recruitment.ui.viemodel.TalentInfoViewModel
import com.dranerio.inisland.recruitment.ui.viemodel.TalentSearchViewModel
import com.dranerio.inisland.recruitment.ui.viemodel.TalentViewModel
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The recruiter home, the talent search and a talent's page wait for NimUIKit (their
 * screens show the user's moments), so jobs 3 to 5 go through the screens' view models; the resume
 * preview is a screen of its own.
 */
@RunWith(RobolectricTestRunner::class)
class TalentsTest {

    /**
     * A fresh server per test instance, stopped in tearDown.
     */
    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theRecruiterSeesTalentsPerPostedPositionFilteredAndStartsAChat() {
        RecruitTesting.signIn("10001")
        // A view model built outside any screen; its requests go out as the user signed in above.
        val viewModel = TalentViewModel()
        // One tab per published post of the recruiter; the saved draft has none.
        val tags = success(viewModel.onGetPostListData) { viewModel.getPostList() }
        // jobPostId is an integer, while the list requests below take the post id as a string.
        assertEquals(listOf("Android开发工程师" to 102, "测试工程师" to 103), tags.map { it.name to it.jobPostId })

        // Only post, salary, degree and experience vary; the other arguments are empty and the
        // last is "1".
        fun talents(post: String, salary: String = "", degree: String = "", experience: String = "") =
            success(viewModel.onGetTalentListData) { viewModel.getTalentList(post, "", salary, degree, experience, "", "", "", "1") }
                .list!!.map { it.name }
        // The second argument is "460100" here, while talents() leaves it empty.
        val testers = success(viewModel.onGetTalentListData) { viewModel.getTalentList("103", "460100", "", "", "", "", "", "", "1") }.list!!
        assertEquals(listOf("王琼"), testers.map { it.name })
        assertEquals("4-6K", testers[0].salary)
        assertEquals("海南大学", testers[0].school)
        // The recruiter is not among the talents for their own post.
        assertEquals(emptyList<String>(), talents("102"))
        // Salary "1" keeps 王琼, salary "4" drops her, degree "3" keeps her and experience "3" drops
        // her.
        assertEquals(listOf("王琼"), talents("103", salary = "1"))
        assertEquals(emptyList<String>(), talents("103", salary = "4"))
        assertEquals(listOf("王琼"), talents("103", degree = "3"))
        assertEquals(emptyList<String>(), talents("103", experience = "3"))

        // The cast fails the test unless the chat request answers Success.
        answer(viewModel.onCommunicateData) { viewModel.onCommunicate("2", "2", "10003") } as HttpResultState.Success
        assertTrue(server.store.list("communications").any {
            it.get("type").asString == "2" && it.get("fromUid").asString == "10001" && it.get("toUid").asString == "10003"
        })
        // Only a recruiter of a certified company reaches talents.
        RecruitTesting.signIn("10003")
        // 10003 has no certified company, so the same request now answers with an error text.
        assertEquals("请先完成企业认证", error(answer(viewModel.onCommunicateData) { viewModel.onCommunicate("2", "2", "10002") }))
    }

    @Test
    fun talentsAreFoundByNameSchoolCompanyOrPost() {
        RecruitTesting.signIn("10002")
        val viewModel = TalentSearchViewModel()
        // The city argument is empty unless given; the remaining filters stay empty, with "1"
        // last.
        fun search(keyword: String, city: String = "") =
            success(viewModel.onGetSearchData) { viewModel.onSearchTalent(keyword, city, "", "", "", "1") }.list!!.map { it.name }
        assertEquals(listOf("王琼"), search("王琼"))
        // A school keyword matches both 林海 and 王琼, in that order.
        assertEquals(listOf("林海", "王琼"), search("海南大学"))
        assertEquals(listOf("林海"), search("椰风"))
        assertEquals(listOf("林海", "王琼"), search("开发"))
        // The same keyword with city "460200" matches no one.
        assertEquals(emptyList<String>(), search("开发", "460200"))
    }

    @Test
    fun aTalentsCardIsSavedOnceUnsavedAndTheTalentFollowed() {
        RecruitTesting.signIn("10001")
        val viewModel = TalentInfoViewModel()
        val talent = success(viewModel.talentUserInfoData) { viewModel.getTalentUserInfo("10003") }
        assertEquals("王琼", talent.baseInfo!!.name)
        // isFavorite is "0" before the card is saved, and "1" once it is saved.
        assertEquals("0", talent.isFavorite)

        success(viewModel.onSaveCardCaseData) { viewModel.onSaveCardCase("10003") }
        assertEquals("1", success(viewModel.talentUserInfoData) { viewModel.getTalentUserInfo("10003") }.isFavorite)
        // Saving the same card twice answers an error, and so does saving one's own card.
        assertEquals("名片已在名片夹中", error(answer(viewModel.onSaveCardCaseData) { viewModel.onSaveCardCase("10003") }))
        assertEquals("不能保存自己的名片", error(answer(viewModel.onSaveCardCaseData) { viewModel.onSaveCardCase("10001") }))
        success(viewModel.onSaveCardCaseData) { viewModel.onCancleSaveCardCase("10003") }
        // Removing a card that is not saved is refused as well.
        assertEquals("名片不在名片夹中", error(answer(viewModel.onSaveCardCaseData) { viewModel.onCancleSaveCardCase("10003") }))

        // With "0" as the first argument no follow is stored; with "1" the follow of 10003 by
        // 10001 is written.
        success(viewModel.focusData) { viewModel.addFocus("0", "10001", "10003", "1") }
        assertFalse(server.store.has("follows", "10001", "user", "10003"))
        success(viewModel.focusData) { viewModel.addFocus("1", "10001", "10003", "1") }
        assertTrue(server.store.has("follows", "10001", "user", "10003"))
    }

    @Test
    fun theResumePreviewShowsTheTalentAndTheirAdvantage() {
        RecruitTesting.signIn("10001")
        // The talent's uid arrives in the intent extras, and the screen loads the resume on start.
        val preview = RecruitTesting.open(TalentVitaePreviewActivity::class.java) { putExtra("uid", "10003") }
        Host.idleUntil { preview.viewModel.talentDetailData.value is HttpResultState.Success }
        assertEquals("王琼", preview.findViewById<TextView>(R.id.tvName).text.toString())
        // The talent has not verified a real name, so that label shows 未实名.
        assertEquals("未实名", preview.findViewById<TextView>(R.id.tvRealName).text.toString())
        assertTrue(preview.findViewById<TextView>(R.id.tvPost).text.toString().startsWith("学生"))
        assertEquals("计算机专业在读，做过两个课程项目，想找测试或Java开发实习。",
            preview.findViewById<TextView>(R.id.tvAdvantageDesc).text.toString())
        val detail = (preview.viewModel.talentDetailData.value as HttpResultState.Success).data
        // Expectations keep the talent's own order.
        assertEquals(listOf("测试工程师", "Java开发"), detail.expectation!!.map { it.post })
    }
}
