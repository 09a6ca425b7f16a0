/*
 * Checks the three pickers the post form opens for a circle, a topic and an activity. pick routes
 * to a picker by its path and builds the activity from the intent recorded for its class. It waits
 * for the rows from the server, checks how many there are and taps one. Event bus observers
 * collect what each picker posts, so each pick can be checked by the id and name it sends back and
 * by the picker finishing.
 */
package com.dranerio.inisland.pulse

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.event.EventSecletActivityBean
import com.dranerio.common.event.EventSecletCircleBean
import com.dranerio.common.event.EventSecletTopicBean
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.inisland.home.HomeFlows
import com.dranerio.inisland.pulse.ui.activity.ZKSelectActivityActivity
import com.dranerio.inisland.pulse.ui.activity.ZKSelectCircleActivity
import com.dranerio.inisland.pulse.ui.activity.ZKSelectTopicActivity
import com.dranerio.testing.Host
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The pickers the post form opens for a circle, a topic or an activity. */
@RunWith(RobolectricTestRunner::class)
class SelectForPostTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    /** Opens the picker at [path] as the post form does, and picks the row at [position] of [list]. */
    private fun <T : Activity> pick(path: String, cls: Class<T>, list: Int, shown: Int, position: Int): T {
        // Routing comes first, so the activity built next gets the intent HomeFlows.started
        // recorded for that class, with the same extras as in the app.
        ARouter.getInstance().build(path).navigation()
        val picker = Robolectric.buildActivity(cls, HomeFlows.started(cls)).setup().get()
        val rows = picker.findViewById<CommonRecyclerView>(list)
        Host.idleUntil { rows.listData.isNotEmpty() }
        // The row count is checked before the tap, so a wrong filter or sort fails here rather
        // than later at the event.
        assertEquals(shown, rows.listData.size)
        // position indexes the laid-out item views in adapter order, the same order as listData.
        PulseScreens.rows(rows.rlvData)[position].performClick()
        return picker
    }

    @Test
    fun eachPickerSendsTheChosenCircleTopicOrActivityBackAndCloses() {
        PulseScreens.signIn("13800000003", "hainan88")
        val circles = ArrayList<EventSecletCircleBean>()
        val topics = ArrayList<EventSecletTopicBean>()
        val activities = ArrayList<EventSecletActivityBean>()
        // observeForever needs no lifecycle owner and stays registered for the whole test. Each
        // list therefore collects every event of its type, and single() can check that exactly one
        // was posted.
        LiveEventBus.get(EventSecletCircleBean::class.java).observeForever { circles.add(it) }
        LiveEventBus.get(EventSecletTopicBean::class.java).observeForever { topics.add(it) }
        LiveEventBus.get(EventSecletActivityBean::class.java).observeForever { activities.add(it) }

        // Circles with the most members first.
        val circle = pick("/topic/select_circle", ZKSelectCircleActivity::class.java, R.id.rvSelectCircle, 2, 1)
        Host.idleUntil { circles.isNotEmpty() }
        assertEquals("2" to "三亚冲浪", circles.single().id to circles.single().name)
        assertTrue(circle.isFinishing)

        val topic = pick("/topic/select_topic", ZKSelectTopicActivity::class.java, R.id.rvSelectTopic, 3, 2)
        Host.idleUntil { topics.isNotEmpty() }
        assertEquals("3" to "求职经验", topics.single().id to topics.single().name)
        assertTrue(topic.isFinishing)

        // Only the user's own or joined activities that have not ended.
        val activity = pick("/topic/select_activity", ZKSelectActivityActivity::class.java, R.id.rvSelectCircle, 1, 0)
        Host.idleUntil { activities.isNotEmpty() }
        assertEquals("3" to "海口羽毛球友谊赛", activities.single().id to activities.single().name)
        assertTrue(activity.isFinishing)
    }
}
