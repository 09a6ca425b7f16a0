/*
 * Tests the article page of global results: its three orders, and opening an article in the web
 * view screen. Each sort click changes the order asynchronously, so the test waits until the ids
 * come in the expected order before asserting them.
 */
package com.dranerio.inisland.search

import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.bean.ZKArticleBean
import com.dranerio.inisland.search.ui.fragment.ZKSearchInformationFragment
import com.dranerio.list.ListScreens
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZKSearchInformationFragmentTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun articlesSortAndOpen() {
        ListScreens.signIn("13800000002", "yezi2024")
        val page = SearchScreens.tab(SearchScreens.openGlobal("策"), ZKSearchInformationFragment::class.java)
        val rows = page.binding.rvInformation
        fun ids() = rows.listData.map { (it as ZKArticleBean).id }
        Host.idleUntil { rows.listData.isNotEmpty() }
        // 综合: the article with the word in its title first.
        assertEquals(listOf("1", "2"), ids())

        page.binding.tvTimeSort.performClick()
        // Time order puts article 2 first, the reverse of the default order.
        Host.idleUntil { ids() == listOf("2", "1") }
        assertEquals(listOf("2", "1"), ids())
        // 最热: article 1 has been favourited.
        page.binding.tvHotSort.performClick()
        Host.idleUntil { ids() == listOf("1", "2") }
        assertEquals(listOf("1", "2"), ids())

        // Under the hot order, row 1 holds article 2, and the intent's url must be the url of that
        // same bean.
        SearchScreens.row(rows.rlvData, 1).performClick()
        val opened = SearchScreens.nextStarted()!!
        assertEquals(ZKBaseWebViewActivity::class.java.name, opened.component?.className)
        assertEquals((rows.listData[1] as ZKArticleBean).url, opened.getStringExtra("url"))
    }
}
