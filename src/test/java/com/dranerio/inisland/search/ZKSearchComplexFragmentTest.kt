/*
 * Tests the mixed results page of global search against the local test server. Each test signs in,
 * opens the global results for a word and waits for the complex page's list to fill, then acts on
 * rows by the index of the bean they hold. Each action is checked both on the bean or row view the
 * page updates and in the server's store, so a change that shows only on screen or only on the
 * server fails. The second test covers a word with no results.
 */
package com.dranerio.inisland.search

import android.view.View
import android.widget.TextView
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.ZKArticleBean
import com.dranerio.inisland.search.bean.ZKSearchSomeoneBean
import com.dranerio.inisland.search.ui.fragment.ZKSearchComplexFragment
import com.dranerio.list.ListScreens
import com.dranerio.list.bean.ZKCompanyBean
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZKSearchComplexFragmentTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and tearDown
     * stops it.
     */
    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun mixedResultsFollowLikeDeleteAndOpen() {
        ListScreens.signIn("13800000002", "yezi2024")
        val activity = SearchScreens.openGlobal("海")
        val complex = SearchScreens.tab(activity, ZKSearchComplexFragment::class.java)
        val list = complex.binding.rvSearch.rlvData
        // Rows arrive asynchronously, so indexes are taken only once the list is filled. rows
        // keeps this same list object, and the later waits rely on the page changing it in place.
        Host.idleUntil { complex.binding.rvSearch.listData.isNotEmpty() }
        val rows = complex.binding.rvSearch.listData
        // When nothing matches, the index is -1, and the test fails at the first use of that
        // index.
        fun index(match: (Any?) -> Boolean) = rows.indexOfFirst(match)

        // Follow a person: the row turns to "followed" once the server has it.
        val person = index { it is ZKSearchSomeoneBean && it.name == "林海" }
        SearchScreens.tapInRow(list, person, R.id.tvFollow)
        // Waiting on the bean covers the server round trip. The store and the button text are
        // checked only after it.
        Host.idleUntil { (rows[person] as ZKSearchSomeoneBean).isFollow == "3" }
        assertTrue(server.store.has("follows", "10002", "user", "10001"))
        assertEquals("已关注", SearchScreens.row(list, person).findViewById<TextView>(R.id.tvFollow).text.toString())

        // Follow a company: its follow button goes away.
        val company = index { it is ZKCompanyBean && it.id == "3" }
        SearchScreens.tapInRow(list, company, R.id.tvFollow)
        Host.idleUntil { (rows[company] as ZKCompanyBean).isFollow == "1" }
        assertTrue(server.store.has("follows", "10002", "firm", "3"))
        assertEquals(View.GONE, SearchScreens.row(list, company).findViewById<View>(R.id.tvFollow).visibility)

        // Take back the like on someone else's dynamic.
        val liked = rows[index { it is CircleBean.DyBean && it.id == "1" }] as CircleBean.DyBean
        assertEquals(1, liked.isLike)
        SearchScreens.tapInRow(list, rows.indexOf(liked), R.id.ll_like)
        // isLike is asserted with no wait, so the page must change it during the tap itself,
        // before the server answers. One like is left once this account's like is taken back.
        assertEquals(0, liked.isLike)
        assertEquals(1L, liked.likeCount)
        // The unlike reaches the store later than the local change, so the store is polled until
        // the like is gone.
        Host.idleUntil { !server.store.has("likes", "10002", "dynamic", "1") }
        assertFalse(server.store.has("likes", "10002", "dynamic", "1"))

        // Delete one's own dynamic from its share sheet.
        SearchScreens.tapInRow(list, index { it is CircleBean.DyBean && it.id == "2" }, R.id.ll_share)
        // Deletion is soft on the server side: the page drops the row, while the store keeps the
        // dynamic with a deletedAt field, as checked below.
        SearchScreens.deleteFromShareSheet(activity)
        Host.idleUntil { rows.none { it is CircleBean.DyBean && it.id == "2" } }
        assertTrue(server.store.find("dynamics", "2")!!.has("deletedAt"))

        // Open an article.
        val article = rows[index { it is ZKArticleBean }] as ZKArticleBean
        // Only the recorded intent is inspected; the web view screen is never built, so no page is
        // loaded.
        SearchScreens.row(list, rows.indexOf(article)).performClick()
        val page = SearchScreens.nextStarted()!!
        assertEquals(ZKBaseWebViewActivity::class.java.name, page.component?.className)
        assertEquals(article.url, page.getStringExtra("url"))
    }

    @Test
    fun aWordWithNoResultsShowsTheEmptyPage() {
        ListScreens.signIn("13800000002", "yezi2024")
        val complex = SearchScreens.tab(SearchScreens.openGlobal("北极"), ZKSearchComplexFragment::class.java)
        // The empty view turning visible signals that the search has finished, and the list is
        // checked only after that.
        Host.idleUntil { complex.binding.llEmpty.visibility == View.VISIBLE }
        assertTrue(complex.binding.rvSearch.listData.isEmpty())
    }
}
