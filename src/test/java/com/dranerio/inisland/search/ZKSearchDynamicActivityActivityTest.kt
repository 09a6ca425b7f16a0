/*
 * Tests the results screen for the dynamic-and-activity search bar. The screen is opened by route
 * with a word, and both its dynamics page and its activities host page are checked for that word's
 * results. Activity results sit one level down, in fragments of the host page's child fragment
 * manager. Tapping the word at the top must start the input page with the same search type while
 * this screen finishes.
 */
package com.dranerio.inisland.search

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.constant.ZKConstant
import com.dranerio.inisland.search.ui.activity.ZKSearchDynamicActivityActivity
import com.dranerio.inisland.search.ui.activity.ZKSearchInputActivity
import com.dranerio.inisland.search.ui.fragment.ZKSearchDynamicFragment
import com.dranerio.list.ListScreens
import com.dranerio.list.bean.Activity
import com.dranerio.list.ui.fragment.ZKFilterSearchActivitiesFragment
import com.dranerio.list.ui.fragment.ZKSearchActivitiesFragment
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZKSearchDynamicActivityActivityTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun thePulseSearchShowsDynamicsAndActivitiesForTheWord() {
        ListScreens.signIn("13800000001", "abc12345")
        val activity = SearchScreens.open(
            ARouter.getInstance().build("/Search/searchDynamicActivity").withString("searchText", "海口"),
            ZKSearchDynamicActivityActivity::class.java
        )
        val dynamics = SearchScreens.tab(activity, ZKSearchDynamicFragment::class.java)
        Host.idleUntil { dynamics.binding.rvDynamic.listData.isNotEmpty() }
        // Only dynamic 1 matches this word, so the list is compared whole.
        assertEquals(listOf("1"), dynamics.binding.rvDynamic.listData.map { (it as CircleBean.DyBean).id })

        val host = SearchScreens.tab(activity, ZKFilterSearchActivitiesFragment::class.java)
        // The host adds its activity-type pages after it is created, so the wait comes before the
        // lookup. The pages are told apart by their type argument, and first fails the test if
        // none matches.
        Host.idleUntil { host.childFragmentManager.fragments.isNotEmpty() }
        val all = host.childFragmentManager.fragments.filterIsInstance<ZKSearchActivitiesFragment>()
            .first { it.arguments?.getString(ZKSearchActivitiesFragment.ARGUMENT_ACTIVITY_TYPE) == "" }
        // The chosen page loads its own list, so there is a second wait before its names are
        // compared in order.
        Host.idleUntil { all.binding.list.listData.isNotEmpty() }
        assertEquals(listOf("海口开发者沙龙", "海口羽毛球友谊赛"), all.binding.list.listData.map { (it as Activity).name })

        // The word at the top acts as a button: it starts the input page with this screen's search
        // type and finishes this screen.
        activity.findViewById<TextView>(R.id.tvSearch).performClick()
        val input = SearchScreens.nextStarted()!!
        assertEquals(ZKSearchInputActivity::class.java.name, input.component?.className)
        assertEquals(ZKConstant.SearchType.DYNAMIC_ACTIVITY, input.getIntExtra("searchType", -1))
        assertTrue(activity.isFinishing)
    }
}
