/*
 * Calls the topic view models directly against the test server, with no screen, to check the
 * follow rules and how topic views are counted. PulseScreens.ok runs a call and gives back the
 * success data posted to the LiveData. refused gives back the error as a code and message pair.
 */
package com.dranerio.inisland.pulse

import com.dranerio.inisland.pulse.ui.viewmodel.ZKCircleTopSquareViewModel
import com.dranerio.inisland.pulse.ui.viewmodel.ZKTopicDetailViewModel
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopicRulesTest {

    private val server = Host.startServer()
    /**
     * The view models are fields like the server, so each test gets fresh ones with no LiveData
     * values left from another test.
     */
    private val square = ZKCircleTopSquareViewModel()
    private val detail = ZKTopicDetailViewModel()

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Reads page 1, up to 10 topics, of those user 10003 follows, and returns their names in
     * order.
     */
    private fun followed() = PulseScreens.ok(square.topicListData) { square.getFollowTopicList("10003", 1, 10) }.list!!.map { it.name }

    @Test
    fun followingATopicTwiceOrUnfollowingOneNotFollowedIsRefused() {
        PulseScreens.signIn("13800000003", "hainan88")
        assertEquals(emptyList<String>(), followed())

        PulseScreens.ok(detail.followTopicData) { detail.followTopic("3", "10003") }
        assertEquals(listOf("求职经验"), followed())
        // A second follow of the same topic is refused, and the followed list still holds the
        // topic only once.
        assertEquals(400101 to "已关注该话题", PulseScreens.refused(detail.followTopicData) { detail.followTopic("3", "10003") })
        val topic = PulseScreens.ok(detail.topicDetailData) { detail.getTopicDetail("3", "10003") }
        // Both fields come back as strings. After one follow, isFollow reads 1.
        assertEquals("1" to "1", topic.isFollow to topic.momentCount)

        PulseScreens.ok(detail.cancelFollowData) { detail.cancelFollowTopic("3", "10003") }
        assertEquals(emptyList<String>(), followed())
        // Unfollowing again once the topic is no longer followed is refused. Only the message is
        // checked.
        assertEquals("还没有关注该话题", PulseScreens.refused(detail.cancelFollowData) { detail.cancelFollowTopic("3", "10003") }.second)
        // A topic id with no topic is refused. Only the code is checked.
        assertEquals(404000, PulseScreens.refused(detail.topicDetailData) { detail.getTopicDetail("9", "10003") }.first)
    }

    @Test
    fun openingATopicCountsAViewAndTheSquareFollowsTheViews() {
        PulseScreens.signIn("13800000003", "hainan88")
        // Each detail read counts one view. Forty reads on topic 3 move it from third to second in
        // the square's view order seen in TopicTest.
        repeat(40) { PulseScreens.ok(detail.topicDetailData) { detail.getTopicDetail("3", "10003") } }
        assertEquals(listOf("海南自贸港", "求职经验", "周末去哪儿"),
            PulseScreens.ok(square.topicListData) { square.getTopicList(1, 10) }.list!!.map { it.name })
        // Page 2 with a page size of 2 skips the first two topics and holds only the third.
        assertEquals(listOf("周末去哪儿"), PulseScreens.ok(square.topicListData) { square.getTopicList(2, 2) }.list!!.map { it.name })
    }
}
