/*
 * Tests the company homepage under Robolectric against a test server that each test starts. Every
 * screen test opens ZKCompanyDetailActivity with companyId 1 and reaches the homepage through the
 * homepage helper. A seeker can toggle follow and read the development history, but can't change
 * the background. The admin sees the fans and follows them or unfollows them, and changes the
 * background through ZKChangeBackgroundActivity. One test calls ChangeBackgroundViewModel directly
 * to check which user may change which company's background. Store assertions come after
 * RecruitTesting.after returns, so they see the server's answer.
 */
package com.dranerio.inisland.recruitment

import android.widget.TextView
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.RecruitTesting.answer
import com.dranerio.inisland.recruitment.RecruitTesting.error
import com.dranerio.inisland.recruitment.RecruitTesting.success
import com.dranerio.inisland.recruitment.ui.activity.ZKAllFansActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKChangeBackgroundActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKCompanyDetailActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKCompanyDevelopDisplayActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKCompanyHomepageActivity
import com.dranerio.inisland.recruitment.ui.viemodel.ChangeBackgroundViewModel
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A company homepage, follow, history, fans and following back; the admin's background. */
@RunWith(RobolectricTestRunner::class)
class ZKCompanyHomepageActivityTest {

    /**
     * A new instance per test method gives each test a separate server, which tearDown stops.
     */
    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * tvCompanyInfo is clicked only after the detail's company info has loaded. The helper then
     * waits for the homepage's own companyInfoBean, so callers can read its fields at once.
     */
    private fun homepage(from: ZKCompanyDetailActivity): ZKCompanyHomepageActivity {
        Host.idleUntil { from.viewModel.companyInfoBean.value is HttpResultState.Success }
        from.binding.tvCompanyInfo.performClick()
        val page = RecruitTesting.next<ZKCompanyHomepageActivity>(from)
        Host.idleUntil { page.viewModel.companyInfoBean.value is HttpResultState.Success }
        return page
    }

    @Test
    fun aSeekerReadsTheHomepageFollowsAndSeesTheHistory() {
        RecruitTesting.signIn("10003")
        val detail = RecruitTesting.open(ZKCompanyDetailActivity::class.java) { putExtra("companyId", "1") }
        val page = homepage(detail)
        val info = page.binding.includes
        assertEquals("椰风科技", info.companyName.text.toString())
        assertEquals("做本地生活与招聘App的小团队。", info.introduce.text.toString())
        assertEquals("已关注", info.companyAttention.text.toString())

        // The seeker starts as a follower: one click unfollows, the next follows. Each click waits
        // for focusCompanyBean before the label and the store are checked.
        RecruitTesting.after(page.viewModel.focusCompanyBean) { info.companyAttention.performClick() }
        assertEquals("关注", info.companyAttention.text.toString())
        assertFalse(server.store.has("follows", "10003", "firm", "1"))
        RecruitTesting.after(page.viewModel.focusCompanyBean) { info.companyAttention.performClick() }
        assertEquals("已关注", info.companyAttention.text.toString())
        assertTrue(server.store.has("follows", "10003", "firm", "1"))

        // Only the company's admin may change the background.
        page.binding.companyBg.performClick()
        assertNull(shadowOf(page).nextStartedActivity)

        info.lookMore.performClick()
        val history = RecruitTesting.next<ZKCompanyDevelopDisplayActivity>(page)
        // Gathers every text under the history window. The list is passed as the failure message,
        // so a miss shows what was actually rendered.
        val years = RecruitTesting.texts(history.window.decorView)
        assertTrue(years.toString(), years.containsAll(listOf("公司成立", "完成A轮融资")))
    }

    @Test
    fun theAdminSeesTheFansFollowsBackAndChangesTheBackground() {
        RecruitTesting.signIn("10001")
        val detail = RecruitTesting.open(ZKCompanyDetailActivity::class.java) { putExtra("companyId", "1") }
        val page = homepage(detail)
        // The fans count shown on the homepage must match the two rows listed below.
        assertEquals("2", page.binding.includes.fansNum.text.toString())

        page.binding.includes.layoutFans.performClick()
        val fans = RecruitTesting.next<ZKAllFansActivity>(page)
        val list = fans.findViewById<CommonRecyclerView>(R.id.rvAllFans)
        Host.idleUntil { list.listData.isNotEmpty() }
        // Rebuilds the name-to-button map on each call, so every assertion reads the buttons as
        // they are after the last click. Rows without tvFansName are dropped, so non-fan rows
        // can't break the map.
        fun buttons() = RecruitTesting.rows(fans, list.rlvData).filter { it.findViewById<TextView>(R.id.tvFansName) != null }.associate {
            it.findViewById<TextView>(R.id.tvFansName).text.toString() to it.findViewById<TextView>(R.id.btnFansFollow)
        }
        // The latest fan first; 王琼 and the admin follow each other, 陈椰 and the admin don't.
        assertEquals(listOf("陈椰", "王琼"), buttons().keys.toList())
        assertEquals("关注", buttons().getValue("陈椰").text.toString())
        assertEquals("相互关注", buttons().getValue("王琼").text.toString())

        // Following a fan who wasn't followed turns the button to 已关注 and stores the follow.
        // Unfollowing a mutual fan turns it to 回关 and removes the stored follow.
        RecruitTesting.after(fans.viewModel.focusCompanyBean) { buttons().getValue("陈椰").performClick() }
        assertEquals("已关注", buttons().getValue("陈椰").text.toString())
        assertTrue(server.store.has("follows", "10001", "user", "10002"))
        RecruitTesting.after(fans.viewModel.focusCompanyBean) { buttons().getValue("王琼").performClick() }
        assertEquals("回关", buttons().getValue("王琼").text.toString())
        assertFalse(server.store.has("follows", "10001", "user", "10003"))

        page.binding.companyBg.performClick()
        val change = RecruitTesting.next<ZKChangeBackgroundActivity>(page)
        // The change screen first fetches an upload folder. The new background path is that folder
        // plus a file name, and the folder must start with "5/".
        Host.idleUntil { change.viewModel.filePath.value is HttpResultState.Success }
        val folder = (change.viewModel.filePath.value as HttpResultState.Success).data.cosPath
        assertTrue(folder, folder.startsWith("5/"))
        RecruitTesting.after(change.viewModel.changeBgResultBean) { change.viewModel.getChangeBg("1", folder + "new-bg.png") }
        // A successful change finishes the screen and writes the full path into the company's bg
        // field.
        assertTrue(change.isFinishing)
        assertEquals(folder + "new-bg.png", server.store.find("companies", "1")!!.get("bg").asString)
    }

    @Test
    fun onlyTheAdminOfACompanyChangesItsBackground() {
        // The view model is created before anyone signs in. Each call runs as whoever is signed in
        // at that moment: 10003 is refused for company 1, and 10001 is refused for company 2 but
        // allowed for company 1.
        val viewModel = ChangeBackgroundViewModel()
        RecruitTesting.signIn("10003")
        assertEquals("仅企业管理员可以修改", error(answer(viewModel.changeBgResultBean) { viewModel.getChangeBg("1", "5/x.png") }))
        RecruitTesting.signIn("10001")
        assertEquals("仅企业管理员可以修改", error(answer(viewModel.changeBgResultBean) { viewModel.getChangeBg("2", "5/x.png") }))
        success(viewModel.changeBgResultBean) { viewModel.getChangeBg("1", "5/x.png") }
    }

    @Test
    fun aMonthOfTheHistoryIsTappedAndHighlighted() {
        RecruitTesting.signIn("10003")
        val detail = RecruitTesting.open(ZKCompanyDetailActivity::class.java) { putExtra("companyId", "1") }
        val page = homepage(detail)
        page.binding.includes.lookMore.performClick()
        val history = RecruitTesting.next<ZKCompanyDevelopDisplayActivity>(page)
        // The history is laid out before the lookup. findViewById returns the first tv_month, and
        // that is the month tapped and checked for the highlight color.
        RecruitTesting.layout(history)
        val month = history.findViewById<TextView>(R.id.tv_month)
        month.performClick()
        assertEquals(history.getColor(R.color.base_color_4d6bc2), month.currentTextColor)
    }
}
