/*
 * Tests the job detail screen under Robolectric against a per-test server. The main test opens a
 * position from ZKPositionFragment and checks the detail fields and the similar jobs. It then
 * applies, collects and uncollects, and starts a chat, checking the button text and the server
 * store each time. It then reopens the same job to check that the state persists. A second test
 * shows the recruiter's own post hides the chat bar. A third calls TalentInfoViewModel directly
 * for each refusal of apply and chat.
 */
package com.dranerio.inisland.recruitment

import android.widget.TextView
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.RecruitTesting.error
import com.dranerio.inisland.recruitment.RecruitTesting.answer
import com.dranerio.inisland.recruitment.ui.activity.ZKJobDetailActivity
import com.dranerio.inisland.recruitment.ui.viemodel.TalentInfoViewModel
import com.dranerio.list.ListScreens
import com.dranerio.list.ui.fragment.ZKPositionFragment
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A job's detail, reached from the position list: apply, collect, chat with the recruiter. */
@RunWith(RobolectricTestRunner::class)
class ZKJobDetailActivityTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aSeekerOpensAPositionFromTheListAndAppliesCollectsAndChats() {
        RecruitTesting.signIn("10003")
        // The detail is reached by clicking a row of the list module's fragment, not by sending
        // JOB_ID, so the row's click handler is tested as well.
        val fragment = ListScreens.open(ZKPositionFragment::class.java)
        val list = fragment.binding.rvPosition
        Host.idleUntil { list.listData.isNotEmpty() }
        // findViewHolderForAdapterPosition returns null for rows that aren't laid out, so the
        // window is laid out first. The row index is then looked up by name.
        ListScreens.layout(fragment.requireActivity().window.decorView)
        val row = list.listData.indexOfFirst { (it as ZKPositionBean).name == "Android开发工程师" }
        list.rlvData.findViewHolderForAdapterPosition(row)!!.itemView.performClick()

        val detail = RecruitTesting.next<ZKJobDetailActivity>()
        Host.idleUntil { detail.viewModel.jobDetailData.value is HttpResultState.Success }
        val b = detail.binding
        assertEquals("Android开发工程师", b.tvJobName.text.toString())
        assertEquals("10-15K · 13薪", b.tvJobSalary.text.toString())
        assertEquals("海南椰风科技有限公司", b.tvCompanyName.text.toString())
        assertEquals("林海", b.tvHRName.text.toString())
        // Similar jobs are the other published posts of the same type; the saved draft is not one.
        val similar = RecruitTesting.rows(detail, b.rlvSameJob)
            .map { it.findViewById<TextView>(R.id.tv_job_name).text.toString() }
        assertEquals(listOf("测试工程师"), similar)
        assertEquals("投递简历", b.tvApply.text.toString())

        // After the apply answers, the button shows 已投递 and is disabled, and the store holds an
        // application from this user for post 1.
        RecruitTesting.after(detail.viewModel.applyJobData) { b.tvApply.performClick() }
        assertEquals("已投递", b.tvApply.text.toString())
        assertFalse(b.tvApply.isEnabled)
        assertTrue(server.store.list("applications").any { it.get("uid").asString == "10003" && it.get("positionId").asString == "1" })

        // The collect icon toggles: the first click adds the favorite and the second removes it,
        // with each change checked in the store.
        RecruitTesting.after(detail.viewModel.onCollectJobData) { b.ivCollect.performClick() }
        assertTrue(server.store.has("favorites", "10003", "position", "1"))
        RecruitTesting.after(detail.viewModel.onCollectJobData) { b.ivCollect.performClick() }
        assertFalse(server.store.has("favorites", "10003", "position", "1"))

        // The chat is stored from the seeker to the post's recruiter, 10001, for post 1, and the
        // button changes to 继续沟通.
        RecruitTesting.after(detail.viewModel.onCommunicateData) { b.tvTalkChat.performClick() }
        assertEquals("继续沟通", b.tvTalkChat.text.toString())
        assertTrue(server.store.list("communications").any {
            it.get("fromUid").asString == "10003" && it.get("toUid").asString == "10001" && it.get("positionId").asString == "1"
        })

        // Opened again, the detail remembers the application and the chat.
        val again = RecruitTesting.open(ZKJobDetailActivity::class.java) { putExtra(ZKJobDetailActivity.JOB_ID, "1") }
        Host.idleUntil { again.viewModel.jobDetailData.value is HttpResultState.Success }
        assertEquals("已投递", again.binding.tvApply.text.toString())
        assertEquals("继续沟通", again.binding.tvTalkChat.text.toString())
    }

    @Test
    fun theRecruiterOfAPostHasNoApplyOrChatBar() {
        RecruitTesting.signIn("10001")
        val detail = RecruitTesting.open(ZKJobDetailActivity::class.java) { putExtra(ZKJobDetailActivity.JOB_ID, "2") }
        Host.idleUntil { detail.viewModel.jobDetailData.value is HttpResultState.Success }
        assertEquals("测试工程师", detail.binding.tvJobName.text.toString())
        // The post's own recruiter gets layoutChat as GONE, so neither apply nor chat can be
        // pressed.
        assertEquals(android.view.View.GONE, detail.binding.layoutChat.visibility)
    }

    @Test
    fun applyingKeepsToOnePerPostNotOnesOwnCompanyOnlyPublishedPostsAndNeedsAResume() {
        val viewModel = TalentInfoViewModel()
        RecruitTesting.signIn("10003")
        // Post 3 is applied to once with success, which is why the repeat gets the duplicate
        // refusal. Post 6 is closed, and post 99 does not exist.
        answer(viewModel.applyJobData) { viewModel.onApplyJob("3") } as HttpResultState.Success
        assertEquals("您已投递过该职位", error(answer(viewModel.applyJobData) { viewModel.onApplyJob("3") }))
        assertEquals("该职位已关闭", error(answer(viewModel.applyJobData) { viewModel.onApplyJob("6") }))
        assertEquals("职位不存在或已删除", error(answer(viewModel.applyJobData) { viewModel.onApplyJob("99") }))

        RecruitTesting.signIn("10001")
        // 10001 belongs to the company that publishes post 2, so applying to it is refused.
        assertEquals("不能投递本公司的职位", error(answer(viewModel.applyJobData) { viewModel.onApplyJob("2") }))
        // A seeker chats only with the recruiter who published the post.
        assertEquals("该职位不是此招聘者发布的",
            error(answer(viewModel.onCommunicateData) { viewModel.onCommunicate("1", "3", "10003") }))

        // Signs in through ListScreens with a second account whose apply to post 3 is refused for
        // having no resume.
        ListScreens.signIn("13800000004", "newbie001")
        assertEquals("请先完善简历", error(answer(viewModel.applyJobData) { viewModel.onApplyJob("3") }))
    }
}
