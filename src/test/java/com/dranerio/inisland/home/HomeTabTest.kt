package com.dranerio.inisland.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.widget.ZKRollTextView
import com.dranerio.common.widget.ZKTabButtonGroup
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.inisland.home.application.HomeApplication
import com.dranerio.inisland.home.ui.activity.ZKHomeActivity
import com.dranerio.inisland.home.ui.fragment.ZKHomeDynamicListFragment
import com.dranerio.inisland.home.ui.fragment.ZKHomeFragment
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The Home tab of the tab host: search bar with hot words, the tools and their 'more' popup, and the
 * recommended feed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeApplication::class)
class HomeTabTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        HomeFlows.close()
        server.stop()
    }

    private lateinit var home: ZKHomeActivity

    private fun homeTab(): ZKHomeFragment {
        HomeFlows.signIn("13800000001", "abc12345")
        home = HomeFlows.start(ZKHomeActivity::class.java, HomeFlows.started(ZKHomeActivity::class.java))
        return home.supportFragmentManager.fragments.filterIsInstance<ZKHomeFragment>().single()
    }

    /** The feed list of the Home tab, once its first page is in. */
    private fun feed(tab: ZKHomeFragment): RecyclerView {
        Host.idleUntil { tab.childFragmentManager.findFragmentByTag("homeDyFragment")?.view != null }
        val feed = tab.childFragmentManager.findFragmentByTag("homeDyFragment") as ZKHomeDynamicListFragment
        val list = feed.requireView().findViewById<CommonRecyclerView>(com.dranerio.list.R.id.recycler).rlvData
        Host.idleUntil { HomeFlows.rows(list) >= 5 }
        return list
    }

    private fun position(list: RecyclerView, id: String): Int =
        (list.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as CircleBean.DyBean).id == id }

    @Test
    fun theHomeTabRollsTheHotWordsAndItsMoreToolsListEveryToolByGroup() {
        val tab = homeTab()
        val tabs = home.findViewById<ZKTabButtonGroup>(R.id.mainTab)
        assertEquals(home.getString(R.string.home_tab_home), (tabs.getChildAt(0) as TextView).text.toString())
        assertTrue(tabs.getChildAt(0).isSelected)
        val list = feed(tab)

        val words = tab.requireView().findViewById<ZKRollTextView>(R.id.tvHotWord)
        Host.idleUntil { words.currentText == "三亚酒店" }
        assertEquals("三亚酒店", words.currentText)

        // Ten tools at most on the feed's tool row, the tenth opening the rest.
        val tools = HomeFlows.row(list, 1).findViewById<RecyclerView>(com.dranerio.list.R.id.rvTool)
        assertEquals(10, HomeFlows.rows(tools))
        HomeFlows.clickRow(tools, 9)
        Host.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val groups = popup.findViewById<RecyclerView>(R.id.crvTools)
        assertEquals(2, HomeFlows.rows(groups))
        val group = HomeFlows.row(groups, 1).findViewById<RecyclerView>(com.dranerio.list.R.id.rvTools)
        assertEquals(7, HomeFlows.rows(group))
        HomeFlows.clickRow(group, 4)
        val web = HomeFlows.started(ZKBaseWebViewActivity::class.java)
        assertTrue(web.extras.toString().contains("h5/service.html"))
    }

    @Test
    fun theFeedLikesFollowsAndDeletesTheViewersOwnDynamic() {
        val list = feed(homeTab())
        val viewer = "10001"

        HomeFlows.row(list, position(list, "3")).findViewById<View>(com.dranerio.list.R.id.ll_like).performClick()
        Host.idleUntil { server.store.has("likes", viewer, "dynamic", "3") }
        assertTrue(server.store.has("likes", viewer, "dynamic", "3"))

        // The feed takes one tap a second (ZKClickUtil), as a user taps.
        Thread.sleep(1000)
        val other = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as CircleBean.DyBean }
            .indexOfFirst { it.uid == "10002" && it.type in 1..6 }
        HomeFlows.row(list, other).findViewById<View>(com.dranerio.list.R.id.iv_attention).performClick()
        Host.idleUntil { server.store.has("follows", viewer, "user", "10002") }
        assertTrue(server.store.has("follows", viewer, "user", "10002"))

        Thread.sleep(1000)
        val own = position(list, "1")
        val rowsBefore = HomeFlows.rows(list)
        HomeFlows.row(list, own).findViewById<View>(com.dranerio.list.R.id.iv_delete_dynamaic).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.dranerio.list.R.id.tv_confirm).performClick()
        Host.idleUntil { HomeFlows.rows(list) == rowsBefore - 1 }
        assertEquals(-1, position(list, "1"))
        assertTrue(server.store.find("dynamics", "1")!!.has("deletedAt"))
    }
}
