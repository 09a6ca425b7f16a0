/*
 * Opens the Pulse tab through the home flow, moves its pager to the interest groups page and waits
 * for the groups to load. It joins one group from its row. The test then checks the row text and
 * the server's member list, and that the group chat screen opens with that group's tid. Finally a
 * category row opens InterestGroupActivity, and the test checks that only the groups of that
 * category are listed. tearDown closes the home screens and then stops the per-test stub server.
 */
package com.dranerio.inisland.pulse

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.inisland.home.HomeFlows
import com.dranerio.inisland.im.application.ZKIMApplication
import com.dranerio.inisland.pulse.bean.InterestGroupEntity
import com.dranerio.inisland.pulse.ui.activity.InterestGroupActivity
import com.dranerio.inisland.pulse.ui.fragment.ZKInterestGroupFragment
import com.dranerio.stubserver.str
import com.dranerio.stubserver.strings
import com.dranerio.testing.Host
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity
import com.netease.nim.uikit.impl.NimUIKitImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The interest groups page of the Pulse tab: categories, groups, joining one. */
@RunWith(RobolectricTestRunner::class)
class InterestGroupTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        HomeFlows.close()
        server.stop()
    }

    private fun names(list: CommonRecyclerView) = list.listData.map { (it as InterestGroupEntity).name }

    @Test
    fun theUserJoinsAGroupAndBrowsesACategory() {
        val pulse = PulseScreens.openPulseTab("13800000002", "yezi2024")
        // The app's start hands each module its turn; the IM module gives the group chats.
        ZKIMApplication().apply { initModuleApp(); initModuleAppData() }
        // Page 1 of the Pulse pager holds ZKInterestGroupFragment.
        pulse.requireView().findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        val page = pulse.childFragmentManager.fragments.filterIsInstance<ZKInterestGroupFragment>().single()
        val groups = page.requireView().findViewById<CommonRecyclerView>(R.id.rlvInterest)
        Host.idleUntil { groups.listData.isNotEmpty() }
        // The categories, then 全部; the groups with the most members first.
        val categories = page.requireView().findViewById<RecyclerView>(R.id.rlvHeader)
        assertEquals(listOf("兴趣", "同城", "职场", "全部"),
            PulseScreens.rows(categories).map { it.findViewById<TextView>(R.id.tv_interest_name).text.toString() })
        // The group with more members comes first.
        assertEquals(listOf("海口羽毛球", "三亚新人互助"), names(groups))

        // Join 海口羽毛球: the row says so and its group chat opens.
        PulseScreens.rows(groups.rlvData)[1].findViewById<TextView>(R.id.tv_join_status).performClick()
        Host.idleUntil { (groups.listData[0] as InterestGroupEntity).isJoin == "1" }
        // The server's copy of group 1 now lists user 10002 among its members.
        assertTrue("10002" in server.store.find("groups", "1")!!.getAsJsonArray("members").strings())
        assertEquals("已加入", PulseScreens.rows(groups.rlvData)[1].findViewById<TextView>(R.id.tv_join_status).text.toString())
        val chat = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(TeamMessageActivity::class.java.name, chat.component?.className)
        // The chat is opened with the group's tid as the IM account extra.
        assertEquals(server.store.find("groups", "1")!!.str("tid"), chat.getStringExtra(NimUIKitImpl.Extras.EXTRA_ACCOUNT))

        // A category opens its own list.
        PulseScreens.rows(categories)[1].performClick()
        // Row 1 of the categories starts InterestGroupActivity, which is built from the intent
        // that tap started.
        val category = Robolectric.buildActivity(InterestGroupActivity::class.java,
            shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        val inCategory = category.findViewById<CommonRecyclerView>(R.id.rlvGroupData)
        Host.idleUntil { inCategory.listData.isNotEmpty() }
        // Only group 2, whose categoryId is "2", is listed in this category.
        assertEquals(listOf("三亚新人互助"), names(inCategory))
        assertEquals("2", server.store.find("groups", "2")!!.str("categoryId"))
    }
}
