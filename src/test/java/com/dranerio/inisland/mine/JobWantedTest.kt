/*
 * Covers the job-expectation screen. It sets the job-seeking status, adds an expectation through
 * the form's city, post, industry and salary pickers, and deletes one. It also checks that the
 * server refuses to delete the last one. Screens opened for a result come from followForResult as
 * a screen and its request code. Once they finish, returnResult hands their result back so the
 * list reloads. mine() reads only user 10001's expectations from the store.
 */
package com.dranerio.inisland.mine

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.inisland.home.ui.activity.ZKSelectPostActivity
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.ui.viewmodel.ZKMineJobWantedViewModel
import com.dranerio.inisland.mine.ui.activity.ZKMineIndustryActivity
import com.dranerio.inisland.mine.ui.activity.ZKMineJobWantedActivity
import com.dranerio.inisland.mine.ui.fragment.ZKPositionWantedActivity
import com.dranerio.stubserver.str
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * My job-seeking status and job expectations — adding one (city, post with the home
 * module's post picker, industries, salary) and deleting one.
 */
@RunWith(RobolectricTestRunner::class)
class JobWantedTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        MineUi.close()
        server.stop()
    }

    private fun mine() = server.store.list("expectations").filter { it.str("uid") == "10001" }

    private fun jobWanted(): ZKMineJobWantedActivity {
        MineSession.login("13800000001", "abc12345")
        val screen = MineUi.openFrom(MineUi.mineTab(), R.id.llMyJobExpect, ZKMineJobWantedActivity::class.java)
        // The screen is ready once the counter reads 1/3, the single seeded expectation.
        Host.idleUntil { MineUi.text(screen, R.id.count) == "1/3" }
        return screen
    }

    private fun rows(screen: Activity) = screen.findViewById<RecyclerView>(R.id.list)

    @Test
    fun theJobSeekingStatusIsSet() {
        val screen = jobWanted()
        assertEquals("在职", MineUi.text(screen, R.id.jobSeekingStatusText))
        screen.findViewById<View>(R.id.jobSeekingStatusArea).performClick()
        MineUi.pick("离职")
        assertEquals("设置成功", MineUi.awaitToast("设置成功"))
        assertEquals("离职", MineUi.text(screen, R.id.jobSeekingStatusText))
        // The chosen status is stored as "2", both on the server and in the local user info.
        assertEquals("2", server.store.find("users", "10001")!!.str("workStatus"))
        assertEquals("2", ZKCommInfoUtil.getUserInfo()!!.workStatus)
    }

    @Test
    fun anExpectationIsAddedThenDeleted() {
        val screen = jobWanted()
        val list = rows(screen)
        // One expectation and the add row.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("海口市 · Android开发", MineUi.text(MineUi.row(screen, list, 0), R.id.cityAndPost))
        // Row 1 is the add row, and it opens the form for a result.
        MineUi.row(screen, list, 1).performClick()
        val (form, request) = MineUi.followForResult(ZKPositionWantedActivity::class.java)

        form.findViewById<View>(R.id.btnSave).performClick()
        // The empty form's toast is "请选择" plus the area label's own text, so the message follows
        // the label.
        assertEquals("请选择工作城市", MineUi.awaitToast("请选择" + MineUi.text(form, R.id.labelArea)))

        form.findViewById<View>(R.id.btnArea).performClick()
        Host.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.options2) != null }
        MineUi.pick("海南省", "三亚市")
        form.findViewById<View>(R.id.btnPositionExpect).performClick()
        MineUi.answer(form, ZKSelectPostActivity::class.java) { picker ->
            val posts = picker.findViewById<CommonRecyclerView>(R.id.rv_post).rlvData
            // A category is tapped first, then the post inside it. The form shows the post, which
            // is saved as jobPostId 202.
            MineUi.tapRow(picker, posts, "运营")
            MineUi.tapRow(picker, posts, "活动策划")
        }
        assertEquals("活动策划", MineUi.text(form, R.id.positionExpect))

        form.findViewById<View>(R.id.btnIndustryExpect).performClick()
        val (industries, industryRequest) = MineUi.followForResult(ZKMineIndustryActivity::class.java)
        val industryList = industries.findViewById<RecyclerView>(R.id.list)
        Host.idleUntil { (industryList.adapter?.itemCount ?: 0) > 0 }
        // Rows 1 and 3 are chosen, so the counter reads 2/3. They are saved as industryIds "2,4"
        // and shown joined with "、".
        MineUi.row(industries, industryList, 1).performClick()
        MineUi.row(industries, industryList, 3).performClick()
        assertEquals("2/3", MineUi.text(industries, R.id.count))
        industries.findViewById<View>(com.dranerio.common.R.id.btnRight).performClick()
        MineUi.returnResult(form, industryRequest, industries)
        assertEquals("旅游/酒店、教育培训", MineUi.text(form, R.id.industryExpect))

        form.findViewById<View>(R.id.btnSalaryExpect).performClick()
        // Saved as salaryMin 8000 and salaryMax 12000, with salaryRequireType "1".
        MineUi.pick("8K", "12K")
        assertEquals("8K-12K", MineUi.text(form, R.id.salaryExpect))
        form.findViewById<View>(R.id.btnSave).performClick()
        Host.idleUntil { form.isFinishing }
        MineUi.returnResult(screen, request, form)

        // The store appends, so the new expectation is the last one for this user.
        val added = mine().last()
        assertEquals(listOf("460200", "202", "2,4", "1", "8000", "12000"),
            listOf("cityId", "jobPostId", "industryIds", "salaryRequireType", "salaryMin", "salaryMax").map { added.str(it) })
        Host.idleUntil { MineUi.text(screen, R.id.count) == "2/3" }
        assertEquals("2/3", MineUi.text(screen, R.id.count))

        // The first expectation is deleted; the one left has no delete button.
        MineUi.row(screen, list, 0).performClick()
        val (edit, editRequest) = MineUi.followForResult(ZKPositionWantedActivity::class.java)
        edit.findViewById<View>(com.dranerio.common.R.id.btnRight).performClick()
        MineUi.confirm()
        Host.idleUntil { edit.isFinishing }
        MineUi.returnResult(screen, editRequest, edit)
        assertEquals(listOf(added.str("id")), mine().map { it.str("id") })
        assertEquals("1/3", MineUi.text(screen, R.id.count))

        // With a single expectation left, the edit form hides its delete button.
        MineUi.row(screen, list, 0).performClick()
        val (last, _) = MineUi.followForResult(ZKPositionWantedActivity::class.java)
        assertTrue(last.findViewById<View>(com.dranerio.common.R.id.btnRight).visibility != View.VISIBLE)
    }

    @Test
    fun theLastExpectationCannotBeDeletedOnTheServer() {
        MineSession.login("13800000001", "abc12345")
        val viewModel = ZKMineJobWantedViewModel()
        val results = ArrayList<HttpResultState<*>>()
        viewModel.deleteJobExpectationResult.observeForever { results.add(it) }
        viewModel.deleteJobExpectation("1")
        // The result stream starts with Loading, so the wait runs until another state arrives.
        // That state must be an Error carrying the server's message, and the store still holds the
        // one expectation.
        Host.idleUntil { results.any { it !is HttpResultState.Loading } }
        val error = results.last() as HttpResultState.Error
        assertEquals("至少保留一个求职期望", error.error.errorMsg)
        assertEquals(1, mine().size)
    }
}
