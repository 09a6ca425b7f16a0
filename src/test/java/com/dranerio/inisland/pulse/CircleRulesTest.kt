/*
 * Robolectric tests call the pulse view models directly against a stub server and check the data
 * those view models publish. PulseScreens.ok runs each request and hands back the result published
 * on the given LiveData. The radar orders people and builds avatar links from the server's url. A
 * circle's first page opens with the circle itself, and following it changes its follow state, its
 * member count and the user's circle labels.
 */
package com.dranerio.inisland.pulse

import com.dranerio.inisland.pulse.ui.viewmodel.ZKDyNamingViewModel
import com.dranerio.inisland.pulse.ui.viewmodel.ZKPulseViewModel
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every test signs in before calling a view model, since the requests act for the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class CircleRulesTest {

    private val server = Host.startServer()
    /**
     * One view model serves all calls in a test, so its LiveData fields carry each successive
     * result.
     */
    private val circles = ZKDyNamingViewModel()

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Only circleId, page and the circle flag vary; the other positional arguments stay fixed.
     * With circle "1" the list opens with a "circle-1" entry holding circleDetailBean, and with
     * "0" it holds only dynamics.
     */
    private fun page(circleId: String, circle: String, page: String = "1") =
        PulseScreens.ok(circles.circleListData) {
            circles.getCircleListData("2", "0", "0", "0", "0", circleId, "0", page, "30", circle, false)
        }.list

    @Test
    fun theRadarShowsPeopleOfTheSameCityFirst() {
        PulseScreens.signIn("13800000003", "hainan88")
        val explore = ZKPulseViewModel()
        // For user 10003, users 10001, 10005 and 10002 come back in that order. Avatars come back
        // as server.url plus the stored path.
        val people = PulseScreens.ok(explore.exploreData) { explore.getExploreData("10003") }
        assertEquals(listOf("10001", "10005", "10002"), people.map { it.id })
        assertEquals(server.url + "file.com/seed/avatar-10001.png", people[0].avater)
    }

    @Test
    fun aCirclePageOpensWithTheCircleWhoseFollowChangesItsMembers() {
        PulseScreens.signIn("13800000002", "yezi2024")
        assertEquals(listOf("全部", "三亚冲浪"), PulseScreens.ok(circles.circleLabelData) { circles.getCirclesLabelList("10002") }.list.map { it.name })
        val first = page("1", "1")
        assertEquals(listOf("circle-1", "1"), first.map { it.id })
        assertEquals(0 to 2, first[0].circleDetailBean.isFollow to first[0].circleDetailBean.memberNum)
        assertEquals(listOf("1"), page("1", "0", "1").map { it.id })

        // Following circle 1 as user 10002 changes isFollow from 0 to 1 and memberNum from 2 to 3.
        // It also puts the circle's label between "全部" and the one the user already had.
        PulseScreens.ok(circles.circleFollowData) { circles.setCircleFollow(1, "10002", "1", "2") }
        val followed = page("1", "1")[0].circleDetailBean
        assertEquals(1 to 3, followed.isFollow to followed.memberNum)
        assertEquals(listOf("全部", "海口程序员", "三亚冲浪"), PulseScreens.ok(circles.circleLabelData) { circles.getCirclesLabelList("10002") }.list.map { it.name })
    }
}
