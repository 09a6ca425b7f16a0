/*
 * Checks the order of the hot positions list: most viewed first on open, newest first after the
 * newest tap, and ascending salary after picking it from the sort popup, whose label then shows on
 * the sort button. reload waits for a new, non-Loading positionList value, so each order is
 * checked on fresh data.
 */
package com.dranerio.list

import android.widget.TextView
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.list.ui.fragment.ZKHotPositionFragment
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZKHotPositionFragmentTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    private fun names(fragment: ZKHotPositionFragment): List<String?> =
        fragment.binding.rvPosition.listData.map { (it as ZKPositionBean).name }

    private fun reload(fragment: ZKHotPositionFragment, action: () -> Unit) {
        val before = fragment.viewModel.positionList.value
        action()
        // Comparing identity with the value from before the tap keeps the wait from ending on the
        // previous result.
        Host.idleUntil { fragment.viewModel.positionList.value.let { it != null && it !== before && it !is com.dranerio.core.http.httpbase.HttpResultState.Loading } }
    }

    @Test
    fun hotPositionsComeMostViewedFirstThenNewestThenBySalary() {
        val fragment = ListScreens.open(ZKHotPositionFragment::class.java)
        Host.idleUntil { fragment.binding.rvPosition.listData.isNotEmpty() }
        assertEquals(listOf("Android开发工程师", "活动策划", "新媒体运营", "测试工程师", "酒店销售经理"), names(fragment))

        reload(fragment) { fragment.binding.includeHead.tvNewest.performClick() }
        assertEquals(listOf("新媒体运营", "测试工程师", "Android开发工程师", "活动策划", "酒店销售经理"), names(fragment))

        fragment.binding.includeHead.tvSort.performClick()
        // The sort tap shows a popup whose content view holds the sort options.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        reload(fragment) { popup.findViewById<TextView>(R.id.tvSalaryAscending).performClick() }
        assertEquals("薪资升序", fragment.binding.includeHead.tvSort.text.toString())
        // Salary ascending gives an order unlike both earlier ones, with the Android role now
        // last.
        assertEquals(listOf("新媒体运营", "测试工程师", "活动策划", "酒店销售经理", "Android开发工程师"), names(fragment))
    }
}
