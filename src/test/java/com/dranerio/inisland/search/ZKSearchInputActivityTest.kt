/*
 * Tests the search input page for each search-bar type. A search that is typed or tapped here
 * starts a results screen and saves the word in that type's history. The tests read the history
 * both from the page's adapter and from ZKSearchInfoManager, so the list shown and the list stored
 * must agree. popularText is the word the calling bar showed; it becomes the hint and is the word
 * searched when the box is left blank.
 */
package com.dranerio.inisland.search

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.constant.ZKConstant.SearchType
import com.dranerio.inisland.search.manager.ZKSearchInfoManager
import com.dranerio.inisland.search.ui.activity.ZKSearchDynamicActivityActivity
import com.dranerio.inisland.search.ui.activity.ZKSearchGlobalActivity
import com.dranerio.inisland.search.ui.activity.ZKSearchInputActivity
import com.dranerio.inisland.search.ui.adapter.ZKHistorySearchAdapter
import com.dranerio.list.ListScreens
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ZKSearchInputActivityTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    /** Opens the input page as the search bars of the Home, Pulse and Recruitment tabs do. */
    private fun open(searchType: Int, popularText: String? = null) = SearchScreens.open(
        ARouter.getInstance().build("/Search/input").withInt("searchType", searchType).withString("popularText", popularText),
        ZKSearchInputActivity::class.java
    )

    /**
     * These are the words the page's history list holds, in the order it shows them.
     */
    private fun history(activity: ZKSearchInputActivity): List<String> =
        (activity.binding.rvHistory.adapter as ZKHistorySearchAdapter).data

    /** Searches [text] and returns the word the result screen was started with. */
    private fun searchedWord(activity: ZKSearchInputActivity, text: String): String? {
        SearchScreens.search(activity, text)
        // nextStarted takes the recorded intent off the queue, so each call sees only the start
        // this search caused. Null means nothing was started.
        return SearchScreens.nextStarted()?.let {
            assertEquals(ZKSearchGlobalActivity::class.java.name, it.component?.className)
            it.getStringExtra("searchText")
        }
    }

    @Test
    fun hotWordsRankByCountAndEachSearchIsKeptInTheHistoryOnce() {
        val activity = open(SearchType.GLOBAL, "自贸港")
        assertEquals("自贸港", activity.binding.etSearch.hint.toString())
        val popular = activity.popularSearchAdapter!!
        Host.idleUntil { popular.data.isNotEmpty() }
        // The order comes from the server's ranking by count, and the word passed as popularText
        // keeps its place instead of being moved to the top.
        assertEquals(listOf("三亚酒店", "自贸港", "Android开发", "兼职"), popular.data.map { it.name })
        // getViewByPosition finds only rows that are bound, hence the layout pass first.
        ListScreens.layout(activity.window.decorView)
        // Position 3 is the fourth hot word, so it shows its rank, 4, as text and hides the rank
        // image.
        assertEquals("4", (popular.getViewByPosition(3, R.id.tvNo) as TextView).text.toString())
        assertEquals(View.GONE, popular.getViewByPosition(3, R.id.ivNo)!!.visibility)

        // Spaces around the typed word are trimmed before it is searched and saved, so the results
        // screen gets the bare word.
        assertEquals("海口", searchedWord(activity, "  海口 "))
        assertEquals(listOf("海口"), history(activity))
        assertEquals(View.VISIBLE, activity.binding.tvHistory.visibility)

        // A hot word is searched as it is tapped; a word searched again moves to the front.
        ListScreens.tap(popular.getViewByPosition(0, R.id.tvTitle)!!)
        assertEquals("三亚酒店", SearchScreens.nextStarted()!!.getStringExtra("searchText"))
        assertEquals("三亚酒店", activity.binding.etSearch.text.toString())
        assertEquals("海口", searchedWord(activity, "海口"))
        // Searching a kept word again moves it ahead of the hot word rather than adding it twice.
        assertEquals(listOf("海口", "三亚酒店"), history(activity))

        // An empty box searches the word the search bar was showing.
        assertEquals("自贸港", searchedWord(activity, " "))
        assertEquals(listOf("自贸港", "海口", "三亚酒店"), history(activity))

        ListScreens.layout(activity.window.decorView)
        // The remove button on row 1 deletes the word from the stored history as well as from the
        // list.
        activity.binding.rvHistory.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivRemove).performClick()
        assertEquals(listOf("自贸港", "三亚酒店"), history(activity))
        assertEquals(listOf("自贸港", "三亚酒店"), ZKSearchInfoManager.get().getSearchKey(SearchType.GLOBAL))

        // Clearing everything hides the list, and a page opened afresh for the same type shows no
        // history heading because nothing is stored.
        activity.binding.ivDelete.performClick()
        assertEquals(View.GONE, activity.binding.rvHistory.visibility)
        assertEquals(View.GONE, open(SearchType.GLOBAL).binding.tvHistory.visibility)
    }

    @Test
    fun thePulseBarSearchesDynamicsAndActivitiesWithItsOwnHistoryAndNoHotWords() {
        val activity = open(SearchType.DYNAMIC_ACTIVITY)
        assertEquals("搜索你感兴趣的动态与活动", activity.binding.etSearch.hint.toString())
        // Without hot words for this type, both the hot list and its heading stay hidden.
        assertEquals(View.GONE, activity.binding.rvPopular.visibility)
        assertEquals(View.GONE, activity.binding.hotSearch.visibility)

        // With no word and no bar word there is nothing to search.
        SearchScreens.search(activity, "")
        // With an empty box and no popularText there is no word to use, so the page shows the
        // toast and starts nothing.
        assertEquals("关键字不能为空", ShadowToast.getTextOfLatestToast())
        assertNull(SearchScreens.nextStarted())

        SearchScreens.search(activity, "沙龙")
        // This type starts the dynamic-and-activity results screen, and startNext checks the
        // target before building it.
        val results = SearchScreens.startNext(ZKSearchDynamicActivityActivity::class.java)
        assertEquals("沙龙", results.findViewById<TextView>(R.id.tvSearch).text.toString())
        // The word is saved under its own type only, and a page for a third type shows an empty
        // history.
        assertEquals(listOf("沙龙"), ZKSearchInfoManager.get().getSearchKey(SearchType.DYNAMIC_ACTIVITY))
        assertEquals(emptyList<String>(), ZKSearchInfoManager.get().getSearchKey(SearchType.GLOBAL))
        assertEquals(emptyList<String>(), history(open(SearchType.COMPANY_POSITION)))
    }
}
