/*
 * Drives the place picker that the post editor opens: the test taps the place row in
 * ZKIssueActivity, then builds ZKSelectSiteActivity from the exact intent the editor launched. It
 * checks the nearby list, the keyword search and the empty view. The picked place goes back
 * through receiveResult, shows on the editor and is sent with the post, whose stored coordinates
 * are then read with newest. openIssue saves a last-known latitude and longitude before the editor
 * opens, so the nearby list has a point to measure distances from.
 */
package com.dranerio.issue

import android.app.Activity
import android.view.View
import com.dranerio.common.bean.ZKSiteBean
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.issue.IssueHost.newest
import com.dranerio.issue.IssueHost.publish
import com.dranerio.issue.IssueHost.tap
import com.dranerio.issue.ui.activity.ZKIssueActivity
import com.dranerio.issue.ui.activity.ZKSelectSiteActivity
import com.dranerio.stubserver.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZKSelectSiteActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and tearDown
     * stops it.
     */
    private val server = IssueHost.startServer()
    private lateinit var issue: ZKIssueActivity

    @Before
    fun openIssue() {
        IssueHost.signIn()
        // where the phone was last located: by the company on Binhai Avenue, Haikou
        ZKSpUtil.getInstance().setDoubleValue("latitude", 20.0440)
        ZKSpUtil.getInstance().setDoubleValue("longitude", 110.3190)
        // The editor opens last, after sign-in and after the stored position are in place.
        issue = IssueHost.openIssue()
    }

    @After
    fun tearDown() = server.stop()

    private fun openSites(): Pair<android.content.Intent, ZKSelectSiteActivity> {
        tap(issue, R.id.rlsite)
        // Robolectric records the launch instead of running it. The recorded intent builds the
        // picker and is returned as well, because it later carries the result back to the editor.
        val started = shadowOf(issue).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(ZKSelectSiteActivity::class.java, started.intent).setup().get()
        // The list loads asynchronously, so the helper returns only once at least one row is in.
        IssueHost.waitFor { screen.binding2.rvSite.listData.isNotEmpty() }
        return started.intent to screen
    }

    @Suppress("UNCHECKED_CAST")
    private fun names(screen: ZKSelectSiteActivity) = (screen.binding2.rvSite.listData as List<ZKSiteBean>).map { it.name }

    @Test
    fun aNearbyOrSearchedPlaceIsAttachedAndSentWithThePost() {
        val (intent, screen) = openSites()
        // places within 50 km, nearest first; Sanya and Qionghai are too far
        assertEquals(listOf("椰风科技", "万绿园", "海南大学", "国贸大厦", "美兰区体育馆", "假日海滩"), names(screen))

        // Setting the text starts the search, and waitFor polls until only the matching place is
        // left.
        screen.binding2.etSearch.setText("大学")
        IssueHost.waitFor { names(screen) == listOf("海南大学") }
        val list = screen.binding2.rvSite.rlvData
        // Settling first lets the row at position 0 be bound; findViewHolderForAdapterPosition
        // gives null for a row not yet laid out.
        IssueHost.settle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Hands the picker's result code and intent to the editor as if the picker had finished.
        shadowOf(issue).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        IssueHost.settle()
        assertEquals(View.VISIBLE, issue.binding.rlsiteName.visibility)
        assertEquals("海南大学", issue.binding.loactionName.text.toString())
        issue.binding.editcontent.setText("开学了")

        publish(issue)

        val record = newest(server)
        // These are the picked place's coordinates, not the stored phone position (20.0440,
        // 110.3190), which shows that the post carries the selection.
        assertEquals("20.0580", record.str("latitude"))
        assertEquals("110.3250", record.str("longitude"))
    }

    @Test
    fun aSearchFindsPlacesBeyondTheNearbyOnesAndShowsWhenNothingMatches() {
        val (_, screen) = openSites()
        screen.binding2.etSearch.setText("三亚")
        // The wait keys on the first name only; the exact list is then checked by the assertEquals
        // below.
        IssueHost.waitFor { names(screen).firstOrNull() == "天涯旅游集团" }
        assertEquals(listOf("天涯旅游集团", "三亚湾"), names(screen))
        assertEquals(View.GONE, screen.binding2.llEmpty.visibility)

        screen.binding2.etSearch.setText("没有这个地方")
        // A keyword with no match empties the list, and the empty view replaces it.
        IssueHost.waitFor { names(screen).isEmpty() }
        assertEquals(View.VISIBLE, screen.binding2.llEmpty.visibility)
    }
}
