/*
 * Tests the global results screen. A word opens seven pages in a ViewPager, and the mixed page
 * groups results under section headers, with a footer that jumps to the matching page. Every page
 * searches the same word. Tapping the word goes back to the input page with the global type, and
 * opening without a word closes the screen with an error toast.
 */
package com.dranerio.inisland.search

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.constant.ZKConstant
import com.dranerio.inisland.search.bean.ZKSearchFooterBean
import com.dranerio.inisland.search.bean.ZKSearchHeaderBean
import com.dranerio.inisland.search.bean.ZKSearchSomeoneBean
import com.dranerio.inisland.search.ui.activity.ZKSearchInputActivity
import com.dranerio.inisland.search.ui.fragment.ZKSearchComplexFragment
import com.dranerio.inisland.search.ui.fragment.ZKSearchSomeoneFragment
import com.dranerio.list.ListScreens
import com.dranerio.list.bean.ZKCompanyBean
import com.dranerio.list.ui.fragment.ZKCompanyFragment
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ZKSearchGlobalActivityTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun resultsComeInSevenTabsAndAMoreRowOpensItsTab() {
        ListScreens.signIn("13800000002", "yezi2024")
        val activity = SearchScreens.openGlobal("海")
        val pager = activity.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(7, pager.adapter!!.count)
        // The word the screen was opened with is shown in the search bar at the top.
        assertEquals("海", activity.findViewById<TextView>(R.id.tvSearch).text.toString())

        val complex = SearchScreens.tab(activity, ZKSearchComplexFragment::class.java)
        Host.idleUntil { complex.binding.rvSearch.listData.isNotEmpty() }
        val rows = complex.binding.rvSearch.listData
        // filterIsInstance keeps list order, so this checks both which section headers appear and
        // the order they come in.
        assertEquals(listOf("动态", "找人", "职位", "活动", "企业", "资讯"), rows.filterIsInstance<ZKSearchHeaderBean>().map { it.text })
        assertEquals(listOf("2", "1"), rows.filterIsInstance<CircleBean.DyBean>().map { it.id })
        // The row right after the company header must be a company, so each header is followed by
        // its own items.
        assertTrue(rows[rows.indexOfFirst { it is ZKSearchHeaderBean && it.text == "企业" } + 1] is ZKCompanyBean)

        // The footer's click moves the pager to the company page, index 5 counting from zero.
        val more = rows.indexOfFirst { it is ZKSearchFooterBean && it.text == "更多企业" }
        SearchScreens.row(complex.binding.rvSearch.rlvData, more).performClick()
        assertEquals(5, pager.currentItem)

        // Every tab searched the same word.
        val people = SearchScreens.tab(activity, ZKSearchSomeoneFragment::class.java)
        val companies = SearchScreens.tab(activity, ZKCompanyFragment::class.java)
        // Each page loads its own list, so one wait covers both.
        Host.idleUntil { people.binding.rvFindSomeone.listData.isNotEmpty() && companies.binding.rvCompany.listData.isNotEmpty() }
        // The people page shows the same three accounts for this word that the people page test
        // relies on.
        assertEquals(listOf("林海", "王琼", "符晓"), people.binding.rvFindSomeone.listData.map { (it as ZKSearchSomeoneBean).name })
        assertEquals(listOf("1", "3"), companies.binding.rvCompany.listData.map { (it as ZKCompanyBean).id })

        activity.findViewById<TextView>(R.id.tvSearch).performClick()
        val input = SearchScreens.nextStarted()!!
        assertEquals(ZKSearchInputActivity::class.java.name, input.component?.className)
        assertEquals(ZKConstant.SearchType.GLOBAL, input.getIntExtra("searchType", -1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAWordTheResultsClose() {
        // No account is signed in here. A null word makes the screen show the toast and finish
        // before open returns.
        val activity = SearchScreens.openGlobal(null)
        assertTrue(activity.isFinishing)
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast())
    }
}
