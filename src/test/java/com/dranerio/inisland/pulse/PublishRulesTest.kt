/*
 * Checks activity publishing at the view model level, with the stub server. ZKLaunchEventViewModel
 * gives the activity types and creates activities. ZKSelectCircleViewModel lists the activities a
 * post can link to. An end time before the start time is refused. A valid activity then shows up
 * first in the linkable list.
 */
package com.dranerio.inisland.pulse

import com.dranerio.inisland.pulse.ui.viewmodel.ZKLaunchEventViewModel
import com.dranerio.inisland.pulse.ui.viewmodel.ZKSelectCircleViewModel
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PublishRulesTest {

    private val server = Host.startServer()
    private val launch = ZKLaunchEventViewModel()
    private val pick = ZKSelectCircleViewModel()

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Formats the current time plus whole days of 86,400,000 ms, to the minute and with a fixed
     * locale. For example, inDays(2) is 48 hours ahead.
     */
    private fun inDays(days: Int): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(System.currentTimeMillis() + days * 86_400_000L)

    @Test
    fun anActivityEndsAfterItStartsAndThenCanBeLinkedToAPost() {
        PulseScreens.signIn("13800000003", "hainan88")
        assertEquals(listOf("技术", "公益", "运动"), PulseScreens.ok(launch.listTypeData) { launch.getActivityType() }.map { it.name })
        assertEquals(listOf("海口羽毛球友谊赛"), PulseScreens.ok(pick.selectActivityList) { pick.getSelectActivityList() }.list!!.map { it.name })

        assertEquals("结束时间不能早于开始时间", PulseScreens.refused(launch.topicListData) {
            // The end time, inDays(2), is earlier than the start time, inDays(3), and the
            // coordinates are left empty.
            launch.creatActivity("周末潜水", "一起去蜈支洲岛潜水，新手也可以。", "a.png", "3", "0",
                inDays(3), inDays(2), "三亚市蜈支洲岛", "", "", "3", "8")
        }.second)
        val activity = PulseScreens.ok(launch.topicListData) {
            launch.creatActivity("周末潜水", "一起去蜈支洲岛潜水，新手也可以。", "a.png", "3", "0",
                inDays(2), inDays(3), "三亚市蜈支洲岛", "109.7617", "18.3117", "3", "8")
        }
        // Type "3" comes back as 运动, and the last argument, "8", comes back as leftNum.
        assertEquals("运动" to "8", activity.typeName to activity.leftNum)
        assertTrue(!activity.groupChatTid.isNullOrEmpty())
        // The new activity is listed ahead of the seeded one.
        assertEquals(listOf("周末潜水", "海口羽毛球友谊赛"), PulseScreens.ok(pick.selectActivityList) { pick.getSelectActivityList() }.list!!.map { it.name })
    }
}
