/*
 * Opens the followed-companies screen as user 13800000003 and toggles the follow button on its
 * only row, checking both the label and the server's store. followButton lays the window out again
 * and takes the view holder at position 0 afresh each time, so each check sees the row as bound
 * after the change. Each wait keys on the view model LiveData of the call just made reaching
 * Success.
 */
package com.dranerio.list

import android.content.Intent
import android.widget.TextView
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.list.bean.ZKCompanyBean
import com.dranerio.list.ui.activity.MyAttentionCompanyActivity
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyAttentionCompanyActivityTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theCompaniesIFollowAreListedAndUnfollowedInPlace() {
        ListScreens.signIn("13800000003", "hainan88")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MyAttentionCompanyActivity::class.java,
            Intent(app, MyAttentionCompanyActivity::class.java)).setup().get()
        val list = activity.binding.rvCompany
        // The list fills after setup returns, and the asserts below need the first page.
        Host.idleUntil { list.listData.isNotEmpty() }
        assertEquals("我关注的企业", activity.binding.toolbars.tvTitle.text.toString())
        assertEquals(listOf("海南椰风科技有限公司"), list.listData.map { (it as ZKCompanyBean).name })

        fun followButton(): TextView {
            ListScreens.layout(activity.window.decorView)
            return list.rlvData.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tvFollow)
        }
        assertEquals("已关注", followButton().text.toString())

        // Unfollowing keeps the row and flips only its label. The store then has no follow record
        // for user 10003 and firm 1.
        followButton().performClick()
        Host.idleUntil { activity.viewModel.cancelFollowCompanyData.value is HttpResultState.Success }
        assertEquals("关注", followButton().text.toString())
        assertFalse(server.store.has("follows", "10003", "firm", "1"))

        // Following again answers through followCompanyData, a different LiveData, so the wait
        // watches that one.
        followButton().performClick()
        Host.idleUntil { activity.viewModel.followCompanyData.value is HttpResultState.Success }
        assertEquals("已关注", followButton().text.toString())
        assertTrue(server.store.has("follows", "10003", "firm", "1"))
    }
}
