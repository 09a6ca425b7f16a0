/*
 * Checks the activity list with its four type tabs: the status filter popup, hot and latest sort,
 * a single type tab, and a newly published activity that shows first in the all tab. page finds
 * the tab fragment whose type argument matches the pager's current item, mapping items 0 to 3 to
 * "", "1", "2" and "3". reload waits for a fresh, non-Loading value of that page's activities. No
 * sign-in happens before the screen opens.
 */
package com.dranerio.list

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.list.bean.Activity
import com.dranerio.list.ui.fragment.ZKActivitiesFragment
import com.dranerio.list.ui.fragment.ZKFilterActivitiesFragment
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ZKFilterActivitiesFragmentTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    private fun page(host: ZKFilterActivitiesFragment): ZKActivitiesFragment =
        host.childFragmentManager.fragments.filterIsInstance<ZKActivitiesFragment>()
            .first { it.arguments?.getString("tag_activity_type") == host.binding.viewPager.currentItem.let { i -> listOf("", "1", "2", "3")[i] } }

    private fun names(page: ZKActivitiesFragment) = page.binding.list.listData.map { (it as Activity).name }

    private fun reload(page: ZKActivitiesFragment, action: () -> Unit) {
        val before = page.viewModel.activities.value
        action()
        // The identity check plus skipping Loading makes the wait end only on a new Success or
        // Error.
        Host.idleUntil { page.viewModel.activities.value.let { it != null && it !== before && it !is HttpResultState.Loading } }
    }

    @Test
    fun activitiesByTypeTabStatusAndSortAndANewOneShowsFirst() {
        val host = ListScreens.open(ZKFilterActivitiesFragment::class.java)
        // The pager adds its pages after setup, so the child list starts empty.
        Host.idleUntil { host.childFragmentManager.fragments.isNotEmpty() }
        var all = page(host)
        Host.idleUntil { all.binding.list.listData.isNotEmpty() }
        assertEquals(4, host.binding.viewPager.adapter!!.count)
        assertEquals(listOf("海口开发者沙龙", "三亚湾净滩行动", "海口羽毛球友谊赛"), names(all))
        assertEquals(View.VISIBLE, host.binding.plus.visibility)

        host.binding.filter.performClick()
        // latestPopupWindow is the popup the filter tap just showed, and the test keeps using this
        // view after the second filter tap.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Choosing ongoing reloads the list, relabels the filter button and leaves one activity.
        reload(all) { popup.findViewById<TextView>(R.id.ongoing).performClick() }
        assertEquals("进行中", host.binding.filter.text.toString())
        assertEquals(listOf("三亚湾净滩行动"), names(all))

        host.binding.filter.performClick()
        reload(all) { popup.findViewById<TextView>(R.id.all).performClick() }
        // Going back to all statuses and then sorting by latest gives the three activities in the
        // reverse of the hot order.
        reload(all) { host.binding.latest.performClick() }
        assertEquals(listOf("海口羽毛球友谊赛", "三亚湾净滩行动", "海口开发者沙龙"), names(all))

        // Item 3 maps to type "3", whose page loads on its own.
        host.binding.viewPager.currentItem = 3
        val sports = page(host)
        Host.idleUntil { sports.binding.list.listData.isNotEmpty() }
        assertEquals(listOf("海口羽毛球友谊赛"), names(sports))

        // Publishing opens the launch-event page; what it hands back goes to the top of "全部".
        host.binding.plus.performClick()
        val activity = host.requireActivity()
        // The plus tap starts HomeSecondActivity for a result, and Robolectric records the launch
        // without running it.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(HomeSecondActivity::class.java.name, started.intent.component?.className)
        val created = Activity(id = "9", name = "新发布的活动", status = Activity.READY_VALUE)
        // The returned activity travels in tag_activity_info. On receiving it, the host switches
        // to the all tab, puts the activity on top, resets the sort to hot and shows a toast.
        shadowOf(activity).receiveResult(started.intent, RESULT_OK, Intent().putExtra("tag_activity_info", created))
        Host.idleUntil { host.binding.viewPager.currentItem == 0 }
        all = page(host)
        assertEquals("新发布的活动", names(all).first())
        assertEquals(R.id.hot, host.binding.sortGroup.checkedRadioButtonId)
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
    }
}
