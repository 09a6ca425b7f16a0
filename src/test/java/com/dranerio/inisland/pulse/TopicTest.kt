/*
 * Tests the topic square and a topic's page. The square is reached through its ARouter path, and
 * its two CircleTopicSquareFragment pages are told apart by type; their lists are compared by
 * topic name. The topic page is built from an Intent with a topicId extra. Following is checked
 * both on the button text and in server.store. The last steps check that publishing from a topic
 * opens the issue form with that topic chosen.
 */
package com.dranerio.inisland.pulse

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.inisland.home.HomeFlows
import com.dranerio.inisland.pulse.bean.TopicBean
import com.dranerio.inisland.pulse.ui.activity.ZKCircleTopicSquareActivity
import com.dranerio.inisland.pulse.ui.activity.ZKTopicDetailActivity
import com.dranerio.inisland.pulse.ui.fragment.CircleTopicSquareFragment
import com.dranerio.inisland.pulse.ui.fragment.ZKTopicDetailFragment
import com.dranerio.common.bean.SelectTopicBean
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.issue.ui.activity.ZKIssueActivity
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The topic square and a topic's page. */
@RunWith(RobolectricTestRunner::class)
class TopicTest {

    /**
     * A new server is started for each test instance and stopped in tearDown.
     */
    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Every listData item is cast to TopicBean, so an item of another type throws
     * ClassCastException.
     */
    private fun names(list: CommonRecyclerView) = list.listData.map { (it as TopicBean).name }

    @Test
    fun theSquareListsTopicsByViewsAndTheFollowedOnesAndOpensATopic() {
        PulseScreens.signIn("13800000001", "abc12345")
        // As the "more topics" row of a feed opens it.
        ARouter.getInstance().build("/topic/circleSquare").navigation()
        // The square is built from the Intent that the navigation recorded, using
        // HomeFlows.started.
        val square = Robolectric.buildActivity(ZKCircleTopicSquareActivity::class.java,
            HomeFlows.started(ZKCircleTopicSquareActivity::class.java)).setup().get()
        val pages = square.supportFragmentManager.fragments.filterIsInstance<CircleTopicSquareFragment>()
        val discover = pages.single { it.type == CircleTopicSquareFragment.TYPE_LIST }.requireView().findViewById<CommonRecyclerView>(R.id.recycler)
        Host.idleUntil { discover.listData.isNotEmpty() }
        // The order 海南自贸港, 周末去哪儿, 求职经验 is the view-count order expected for the discover page.
        assertEquals(listOf("海南自贸港", "周末去哪儿", "求职经验"), names(discover))

        // Switching the pager to page 1 triggers the followed list's load.
        square.findViewById<ViewPager>(R.id.squareVp).currentItem = 1
        val followed = pages.single { it.type == CircleTopicSquareFragment.TYPE_FOLLOW }.requireView().findViewById<CommonRecyclerView>(R.id.recycler)
        Host.idleUntil { followed.listData.isNotEmpty() }
        assertEquals(listOf("周末去哪儿"), names(followed))

        // Tapping the first followed row, 周末去哪儿, starts ZKTopicDetailActivity with topicId "2".
        PulseScreens.rows(followed.rlvData)[0].performClick()
        val opened = shadowOf(square).nextStartedActivity
        assertEquals(ZKTopicDetailActivity::class.java.name, opened.component?.className)
        assertEquals("2", opened.getStringExtra("topicId"))
    }

    @Test
    fun theSquareKeepsItsListsWhenItIsMadeAgain() {
        PulseScreens.signIn("13800000001", "abc12345")
        // The square is set up and then recreated. The sorted page types must be exactly TYPE_LIST
        // then TYPE_FOLLOW, with no page duplicated or lost.
        val square = Robolectric.buildActivity(ZKCircleTopicSquareActivity::class.java).setup().recreate().get()
        assertEquals(listOf(CircleTopicSquareFragment.TYPE_LIST, CircleTopicSquareFragment.TYPE_FOLLOW),
            square.supportFragmentManager.fragments.filterIsInstance<CircleTopicSquareFragment>().map { it.type }.sorted())
    }

    @Test
    fun aTopicIsFollowedAndUnfollowedAndShowsItsDynamics() {
        PulseScreens.signIn("13800000001", "abc12345")
        // As ZKTopicDetailActivity.start builds it.
        val intent = Intent(RuntimeEnvironment.getApplication(), ZKTopicDetailActivity::class.java).putExtra("topicId", "1")
        val topic = Robolectric.buildActivity(ZKTopicDetailActivity::class.java, intent).setup().get()
        val name = topic.findViewById<TextView>(R.id.tvTopicName)
        Host.idleUntil { name.text.isNotEmpty() }
        assertEquals("海南自贸港", name.text.toString())
        // The count text is matched exactly, including its trailing space.
        assertEquals("1条动态 ", topic.findViewById<TextView>(R.id.tvDynamicCount).text.toString())
        val follow = topic.findViewById<TextView>(R.id.tvAttention)
        assertEquals("关注", follow.text.toString())

        // Each click is followed by a wait for the button text to change. Then the store is
        // checked for the record linking user 10001 to topic "1": present after following, absent
        // after unfollowing.
        follow.performClick()
        Host.idleUntil { follow.text.toString() == "已关注" }
        assertEquals(true, server.store.has("follows", "10001", "topic", "1"))
        follow.performClick()
        Host.idleUntil { follow.text.toString() == "关注" }
        assertEquals(false, server.store.has("follows", "10001", "topic", "1"))

        val dynamics = topic.supportFragmentManager.fragments.filterIsInstance<ZKTopicDetailFragment>().single()
            .requireView().findViewById<CommonRecyclerView>(R.id.recycler)
        Host.idleUntil { dynamics.listData.isNotEmpty() }
        // The topic's dynamics are compared by DyBean id. Only dynamic "1" is expected, matching
        // the "1条动态 " count.
        assertEquals(listOf("1"), dynamics.listData.map { (it as CircleBean.DyBean).id })

        // Publishing into the topic opens the post form with the topic chosen.
        topic.findViewById<View>(R.id.tvDiscuss).performClick()
        // The form is built from the Intent recorded for ZKIssueActivity. Its topic list comes
        // from the issue module's R class.
        val form = Robolectric.buildActivity(ZKIssueActivity::class.java, HomeFlows.started(ZKIssueActivity::class.java)).setup().get()
        val chosen = form.findViewById<RecyclerView>(com.dranerio.issue.R.id.topic_recyclerView)
        assertEquals(View.VISIBLE, chosen.visibility)
        // The list must be visible and hold exactly one SelectTopicBean, named 海南自贸港.
        assertEquals(listOf("海南自贸港"), (chosen.adapter as BaseQuickAdapter<*, *>).data.map { (it as SelectTopicBean).name })
    }
}
