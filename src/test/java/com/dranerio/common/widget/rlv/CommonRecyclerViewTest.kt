/*
 * Puts a CommonRecyclerView into a live activity with a linear layout manager and the company
 * adapter, and records every page number its callback asks for. The tests answer those requests
 * with setListData for a page of rows or with setAppException for a failure. Scrolling is done by
 * pushing the inner rlvData far past its end and idling the main looper, which runs the layout
 * passes that ask for more.
 */
package com.dranerio.common.widget.rlv

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranerio.common.R
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.core.http.httpbase.exception.AppException
import com.dranerio.list.bean.ZKCompanyBean
import com.dranerio.list.ui.adapter.ZKMyAttentionCompanyAdapter
import com.dranerio.testing.Host
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The paging list: it asks its callback for page 1 on refresh and for the next page when scrolled
 * to the end, appends later pages, stops after a short page, and on a failure falls back to the
 * page it had, with a retry in the status view (page 1) or in the footer (later pages).
 */
@RunWith(RobolectricTestRunner::class)
class CommonRecyclerViewTest {

    private lateinit var activity: Activity
    private lateinit var list: CommonRecyclerView
    /**
     * One entry per call of the callback, in call order, so repeated requests for the same page
     * show up as duplicates.
     */
    private val asked = ArrayList<Int>()

    @Before
    fun setUp() {
        Host.runInForeground()
        activity = Robolectric.buildActivity(HomeSecondActivity::class.java).setup().get()
        list = CommonRecyclerView(activity)
        activity.setContentView(list)
        list.layoutManager = LinearLayoutManager(activity)
        // The adapter starts with no data; the list fills it.
        list.adapter = ZKMyAttentionCompanyAdapter(com.dranerio.list.R.layout.list_item_company, null)
    }

    /**
     * Ids and names run from from to from + count - 1, e.g. companies(20, 3) gives 公司20, 公司21,
     * 公司22.
     */
    private fun companies(from: Int, count: Int) = (from until from + count).map { ZKCompanyBean(id = "$it", name = "公司$it") }

    /** Runs what is due on the main thread, layout passes included. */
    private fun layOut() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Flings the list to its end, as a finger does. */
    private fun scrollToEnd() {
        layOut()
        // The offset is far larger than any page, so the last row comes into view whatever the row
        // height.
        list.rlvData.scrollBy(0, 1_000_000)
        layOut()
    }

    private fun footer(): TextView? = list.rlvData.findViewById(R.id.rlv_tv_footer)

    @Test
    fun pagesAppendUntilAShortOneAndRefreshStartsOver() {
        // Setting the callback asks for page 1 at once.
        list.setiCommonRecyclerView { asked.add(it) }
        assertEquals(listOf(1), asked)
        list.setListData(companies(0, 10))
        layOut()
        assertEquals("no second page before the end is reached", listOf(1), asked)

        scrollToEnd()
        assertEquals(listOf(1, 2), asked)
        list.setListData(companies(10, 10))
        scrollToEnd()
        assertEquals(listOf(1, 2, 3), asked)
        // Three rows is fewer than the ten of a full page, so this is the last page: 10 + 10 + 3 =
        // 23 rows, the footer shows the no-more text, and page 4 is never asked for.
        list.setListData(companies(20, 3))
        scrollToEnd()
        assertEquals(23, list.listData.size)
        assertEquals("公司22", (list.listData.last() as ZKCompanyBean).name)
        assertEquals(activity.getString(R.string.rlv_footer_no_more), footer()?.text.toString())
        assertEquals("a short page is the last", listOf(1, 2, 3), asked)

        // A refresh asks for page 1 again, and the page that answers it replaces the old rows
        // instead of being appended.
        list.setAutoRefresh()
        assertEquals(1, asked.last())
        list.setListData(companies(100, 4))
        layOut()
        assertEquals(listOf("公司100", "公司101", "公司102", "公司103"), list.listData.map { (it as ZKCompanyBean).name })
    }

    @Test
    fun aFailedPageFallsBackAndIsAskedAgainOnRetry() {
        list.setiCommonRecyclerView { asked.add(it) }
        // A failure on page 1 shows the status view with the exception's message, and its reload
        // button asks for page 1 again.
        list.setAppException(AppException(500000, "服务器开小差了"))
        layOut()
        assertEquals(View.VISIBLE, list.statusView.visibility)
        assertEquals("服务器开小差了", list.statusView.findViewById<TextView>(R.id.common_tv_status).text.toString())
        list.statusView.findViewById<View>(R.id.common_tv_status_reload).performClick()
        assertEquals(listOf(1, 1), asked)

        list.setListData(companies(0, 10))
        scrollToEnd()
        assertEquals(listOf(1, 1, 2), asked)
        // A failure on page 2 sets currentPage back to 1 and shows the load-failed footer.
        // Scrolling to the end then does not ask for page 2 again.
        list.setAppException(AppException(-1, "网络异常"))
        assertEquals(1, list.currentPage)
        scrollToEnd()
        assertEquals(activity.getString(R.string.rlv_footer_load_failed), footer()?.text.toString())
        assertEquals("a failed page is not asked again by scrolling", listOf(1, 1, 2), asked)

        // Tapping the footer retries page 2. The two rows that answer it are appended, giving 12,
        // and the status view stays hidden.
        tap(footer()!!)
        assertEquals(listOf(1, 1, 2, 2), asked)
        list.setListData(companies(10, 2))
        layOut()
        assertEquals(12, list.listData.size)
        assertEquals(View.GONE, list.statusView.visibility)
    }

    /** Taps [view] as a finger does: the click goes to it or to the nearest parent that listens. */
    private fun tap(view: View) {
        var target = view
        // The climb stops at the root, where the parent is no longer a View.
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
    }
}
