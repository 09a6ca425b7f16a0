/*
 * Drives the Pulse tab against a local test server and checks what the tab shows and what the
 * user's actions change. Each test opens the tab signed in, walks down the fragment managers to
 * the pager pages and their feed lists, then waits on the main looper until the list data or the
 * server store catches up. The server is a field, so every test method gets its own server.
 * tearDown shuts the home flows and then the server. The row helper lays out a recycler before
 * handing back an item view, and ids reads the dynamic ids in list order, so sort order can be
 * asserted.
 */
package com.dranerio.inisland.pulse

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.common.bean.CircleBean
import com.dranerio.inisland.home.HomeFlows
import com.dranerio.inisland.pulse.ui.fragment.ZKCircleDyNamingFragment
import com.dranerio.inisland.pulse.ui.fragment.ZKCircleFragment
import com.dranerio.inisland.pulse.ui.fragment.ZKInterestGroupFragment
import com.dranerio.inisland.pulse.ui.fragment.ZKPulseFragment
import com.dranerio.inisland.pulse.ui.view.ZKPulseImagesView
import com.dranerio.list.ui.fragment.ZKFilterActivitiesFragment
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Pulse tab of the tab host: the explore radar, the three pages and the circle feeds. */
@RunWith(RobolectricTestRunner::class)
class PulseTabTest {

    /**
     * JUnit makes a new instance for each test, so this initialiser starts a new server with an
     * empty store every time.
     */
    private val server = Host.startServer()

    @After
    fun tearDown() {
        // Runs before server.stop, so the flows opened through the server are closed while the
        // server is still running.
        HomeFlows.close()
        server.stop()
    }

    @Test
    fun thePulseTabShowsItsThreePagesAndTheRadarShowsOtherUsers() {
        val pulse = PulseScreens.openPulseTab("13800000001", "abc12345")
        val pages = pulse.requireView().findViewById<ViewPager>(R.id.viewpager)
        // The adapter must hold exactly three pages, and the child fragment manager must already
        // hold them in the order circles, interest groups, filtered activities.
        assertEquals(3, pages.adapter?.count)
        assertEquals(listOf(ZKCircleFragment::class.java, ZKInterestGroupFragment::class.java, ZKFilterActivitiesFragment::class.java),
            pulse.childFragmentManager.fragments.map { it.javaClass })

        // The radar click starts a search that fills the images view later. runUntil keeps looping
        // until three children are drawn, so the assertion after it sees the loaded result.
        pulse.requireView().findViewById<View>(R.id.ivPulse).performClick()
        val images = pulse.requireView().findViewById<ZKPulseImagesView>(R.id.pulseImagesView)
        PulseScreens.runUntil { images.childCount == 3 }
        assertEquals(3, images.childCount)
    }

    @Test
    fun theCircleTabsShowTheFollowedCirclesAndEachFeed() {
        val pulse = PulseScreens.openPulseTab("13800000001", "abc12345")
        val circles = pulse.childFragmentManager.fragments.filterIsInstance<ZKCircleFragment>().single()
        val tabs = circles.requireView().findViewById<ViewPager>(R.id.viewPagerCircle)
        // The circle pager fills only after the followed circles load. It has one tab for
        // everything followed plus one tab per followed circle, which makes three here.
        Host.idleUntil { tabs.adapter?.count == 3 }
        assertEquals(listOf("全部", "海口程序员", "三亚冲浪"), circles.mCircleLabelList.map { it.name })

        // 全部: what the user follows (a circle, a topic, a person), hottest first.
        val all = circles.childFragmentManager.fragments.filterIsInstance<ZKCircleDyNamingFragment>()[0]
        val feed = all.requireView().findViewById<CommonRecyclerView>(R.id.recycler)
        // The feed loads asynchronously, so the order is only checked once the first page has
        // arrived.
        Host.idleUntil { feed.listData.isNotEmpty() }
        assertEquals(listOf("1", "2", "3"), ids(feed))
        // 附近: the user's own city first.
        val kinds = all.requireView().findViewById<ViewGroup>(R.id.tabLayout).getChildAt(0) as ViewGroup
        // The tab strip's first child holds the tab views. Child 2 is the third tab, which
        // reorders the same three dynamics.
        kinds.getChildAt(2).performClick()
        Host.idleUntil { feed.listData.size == 3 }
        // Dynamic 3 moves to the front, and 1 and 2 keep their order relative to each other.
        assertEquals(listOf("3", "1", "2"), ids(feed))

        tabs.currentItem = 1
        // Index 1 of the fragment list only exists once the pager has moved to page 1 and created
        // the second feed fragment.
        val circle = circles.childFragmentManager.fragments.filterIsInstance<ZKCircleDyNamingFragment>()[1]
        val circleFeed = circle.requireView().findViewById<CommonRecyclerView>(R.id.recycler)
        Host.idleUntil { circleFeed.listData.isNotEmpty() }
        // A circle's feed starts with the circle's own header, then its dynamics.
        assertEquals(listOf("circle-1", "1"), ids(circleFeed))
        // Type 0 marks the header row that carries the circle's details. That is why its id has a
        // prefix and cannot clash with the dynamic ids.
        assertEquals(0, (circleFeed.listData[0] as CircleBean.DyBean).type)
    }

    @Test
    fun fromTheFeedsTheUserLikesFollowsAndDeletesOwnDynamics() {
        val pulse = PulseScreens.openPulseTab("13800000001", "abc12345")
        val circles = pulse.childFragmentManager.fragments.filterIsInstance<ZKCircleFragment>().single()
        val tabs = circles.requireView().findViewById<ViewPager>(R.id.viewPagerCircle)
        Host.idleUntil { tabs.adapter?.count == 3 }
        val all = circles.childFragmentManager.fragments.filterIsInstance<ZKCircleDyNamingFragment>()[0]
        val feed = all.requireView().findViewById<CommonRecyclerView>(R.id.recycler)
        Host.idleUntil { feed.listData.size == 3 }

        // Like 陈椰's dynamic 2 and follow her.
        PulseScreens.tap(row(feed, 1).findViewById(R.id.ll_like))
        // The store records the like by user 10001 on dynamic 2, and the row's counter then reads
        // 1.
        Host.idleUntil { server.store.has("likes", "10001", "dynamic", "2") }
        assertEquals("1", row(feed, 1).findViewById<TextView>(R.id.tv_like).text.toString())
        PulseScreens.tap(row(feed, 1).findViewById(R.id.iv_attention))
        // The bean in the list is updated in place to isFollow 1, and the store records user 10001
        // following user 10002.
        Host.idleUntil { (feed.listData[1] as CircleBean.DyBean).isFollow == 1 }
        assertTrue(server.store.has("follows", "10001", "user", "10002"))

        // Leave the circle from its header.
        tabs.currentItem = 1
        val circle = circles.childFragmentManager.fragments.filterIsInstance<ZKCircleDyNamingFragment>()[1]
        val circleFeed = circle.requireView().findViewById<CommonRecyclerView>(R.id.recycler)
        Host.idleUntil { circleFeed.listData.isNotEmpty() }
        // The header's follow button turns off a circle the user already follows. It clears
        // isFollow on the header's circleDetailBean and removes the follow record.
        PulseScreens.tap(row(circleFeed, 0).findViewById(R.id.iv_circle_attention))
        Host.idleUntil { (circleFeed.listData[0] as CircleBean.DyBean).circleDetailBean?.isFollow == 0 }
        assertFalse(server.store.has("follows", "10001", "circle", "1"))

        // Delete the own dynamic 1 through the share sheet.
        tabs.currentItem = 0
        PulseScreens.tap(row(feed, 0).findViewById(R.id.ll_share))
        // Idling lets the share dialog fragment attach and create its dialog, so the lookup by tag
        // and sheet.dialog are not null.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = all.requireActivity().supportFragmentManager.findFragmentByTag("ShareDialogFragment") as DialogFragment
        sheet.dialog!!.findViewById<View>(com.dranerio.common.R.id.delete).performClick()
        // The delete button opens a confirmation dialog, and only confirming it removes dynamic 1.
        // The store keeps the record and marks it with deletedAt.
        ShadowDialog.getLatestDialog().findViewById<View>(com.dranerio.list.R.id.tv_confirm).performClick()
        Host.idleUntil { feed.listData.size == 2 }
        assertEquals(listOf("2", "3"), ids(feed))
        assertTrue(server.store.find("dynamics", "1")!!.has("deletedAt"))
    }

    private fun row(feed: CommonRecyclerView, position: Int): View {
        // rows lays out the recycler, so a view holder exists for the position. Without it,
        // findViewHolderForAdapterPosition can return null and the !! throws.
        PulseScreens.rows(feed.rlvData)
        return feed.rlvData.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Every item is cast to DyBean, so this only works on feeds whose items are all of that type,
     * headers included.
     */
    private fun ids(feed: CommonRecyclerView) = feed.listData.map { (it as CircleBean.DyBean).id }
}
