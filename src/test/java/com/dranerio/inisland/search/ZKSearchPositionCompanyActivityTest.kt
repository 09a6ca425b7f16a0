/*
 * Tests the recruitment search path. The input page, opened with the position-and-company type,
 * starts this results screen, which holds a position page and a company page that both search the
 * typed word. The second test checks that an empty word closes the screen with an error toast, and
 * that tapping the shown word goes back to the input page with the same type.
 */
package com.dranerio.inisland.search

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.common.constant.ZKConstant
import com.dranerio.inisland.search.ui.activity.ZKSearchInputActivity
import com.dranerio.inisland.search.ui.activity.ZKSearchPositionCompanyActivity
import com.dranerio.list.bean.ZKCompanyBean
import com.dranerio.list.ui.fragment.ZKCompanyFragment
import com.dranerio.list.ui.fragment.ZKPositionFragment
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ZKSearchPositionCompanyActivityTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * The word goes into the route as given, even when it is null or empty, and the screen is
     * built from the intent that was recorded.
     */
    private fun open(searchText: String?) = SearchScreens.open(
        ARouter.getInstance().build("/Search/searchPositionCompany").withString("searchText", searchText),
        ZKSearchPositionCompanyActivity::class.java
    )

    @Test
    fun theJobBarsSearchShowsPositionsAndCompaniesForTheWord() {
        // The recruitment tab's search bar opens the input page for positions and companies.
        val input = SearchScreens.open(
            ARouter.getInstance().build("/Search/input").withInt("searchType", ZKConstant.SearchType.COMPANY_POSITION),
            ZKSearchInputActivity::class.java
        )
        SearchScreens.search(input, "海南")
        // startNext checks that the recorded intent targets this screen, so a search routed to
        // another screen fails here.
        val activity = SearchScreens.startNext(ZKSearchPositionCompanyActivity::class.java)
        assertEquals("海南", activity.findViewById<TextView>(R.id.tvSearch).text.toString())
        assertEquals(2, activity.findViewById<ViewPager>(R.id.viewpager).adapter!!.count)

        // single fails if the pager made no page of a kind or more than one.
        val fragments = activity.supportFragmentManager.fragments
        val positions = fragments.filterIsInstance<ZKPositionFragment>().single()
        val companies = fragments.filterIsInstance<ZKCompanyFragment>().single()
        // Each page loads its own list, so the wait holds until both have rows.
        Host.idleUntil { positions.binding.rvPosition.listData.isNotEmpty() && companies.binding.rvCompany.listData.isNotEmpty() }
        assertEquals(listOf("Android开发工程师", "测试工程师"),
            positions.binding.rvPosition.listData.map { (it as ZKPositionBean).name })
        assertEquals(listOf("海南椰风科技有限公司"), companies.binding.rvCompany.listData.map { (it as ZKCompanyBean).name })
    }

    @Test
    fun withoutAWordTheScreenClosesAndTappingTheWordGoesBackToTheInputPage() {
        // An empty word is refused: the toast is shown and the screen finishes before open
        // returns.
        val empty = open("")
        assertTrue(empty.isFinishing)
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast())

        val activity = open("椰风")
        // As on the other results screens, the word tap starts the input page with this screen's
        // type and finishes this one.
        activity.findViewById<TextView>(R.id.tvSearch).performClick()
        val input = SearchScreens.nextStarted()!!
        assertEquals(ZKSearchInputActivity::class.java.name, input.component?.className)
        assertEquals(ZKConstant.SearchType.COMPANY_POSITION, input.getIntExtra("searchType", -1))
        assertTrue(activity.isFinishing)
    }
}
