/*
 * Tests the search history kept for each search type: at most ten words, newest first, each word
 * once, deletion of one word or of all, and no sharing between types. history is the manager from
 * get(), and each step builds on the state the earlier ones left.
 */
package com.dranerio.inisland.search

import com.dranerio.common.constant.ZKConstant.SearchType
import com.dranerio.inisland.search.manager.ZKSearchInfoManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZKSearchInfoManagerTest {

    private val history = ZKSearchInfoManager.get()

    @Test
    fun historyKeepsTheTenNewestWordsOnceEachAndEachSearchBarItsOwn() {
        (1..12).forEach { history.saveSearchKey("词$it", SearchType.GLOBAL) }
        // Twelve saves keep only the last ten, newest first, so the list runs from word 12 down to
        // word 3, and words 1 and 2 are gone.
        assertEquals((12 downTo 3).map { "词$it" }, history.getSearchKey(SearchType.GLOBAL))

        // Saving a word that is already kept moves it to the front instead of adding a copy, so
        // the size stays ten.
        history.saveSearchKey("词7", SearchType.GLOBAL)
        assertEquals(listOf("词7", "词12", "词11"), history.getSearchKey(SearchType.GLOBAL).take(3))
        assertEquals(10, history.getSearchKey(SearchType.GLOBAL).size)

        // A word saved under another type shows only there, and a type never used returns an empty
        // list rather than null.
        history.saveSearchKey("沙龙", SearchType.DYNAMIC_ACTIVITY)
        assertEquals(listOf("沙龙"), history.getSearchKey(SearchType.DYNAMIC_ACTIVITY))
        assertEquals(emptyList<String>(), history.getSearchKey(SearchType.COMPANY_POSITION))

        history.deleteSearchKey("词12", SearchType.GLOBAL)
        assertEquals(listOf("词7", "词11"), history.getSearchKey(SearchType.GLOBAL).take(2))
        // Clearing one type leaves the other types' words in place.
        history.deleteAllSearchKey(SearchType.GLOBAL)
        assertEquals(emptyList<String>(), history.getSearchKey(SearchType.GLOBAL))
        assertEquals(listOf("沙龙"), history.getSearchKey(SearchType.DYNAMIC_ACTIVITY))
    }
}
