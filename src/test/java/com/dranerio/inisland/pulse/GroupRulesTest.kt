/*
 * Checks the group rules at the view model level, with no screens involved.
 * ZKInterestGroupViewModel lists categories and groups and handles joining. CreateGroupViewModel
 * creates chats and interest groups. Every call goes through PulseScreens.ok or refused, which
 * observe the view model's LiveData and wait for the first answer that is not Loading. An
 * unexpected success or error therefore fails on the cast.
 */
package com.dranerio.inisland.pulse

import com.dranerio.inisland.pulse.ui.viewmodel.CreateGroupViewModel
import com.dranerio.inisland.pulse.ui.viewmodel.ZKInterestGroupViewModel
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GroupRulesTest {

    private val server = Host.startServer()
    private val groups = ZKInterestGroupViewModel()
    private val create = CreateGroupViewModel()

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Lists the names of the groups that user 10003 sees for a category, an order and a name key.
     * An empty category brings both seeded groups, as the test shows.
     */
    private fun names(cate: String, order: String, key: String = "") =
        PulseScreens.ok(groups.onGetInterestGroupData) { groups.onGetInterestGroup("10003", cate, order, key, "1") }.list!!.map { it.name }

    @Test
    fun groupsNarrowByCategoryAndNameAndJoiningTwiceIsRefused() {
        PulseScreens.signIn("13800000003", "hainan88")
        // One group count per category, in the order the server returns the categories.
        assertEquals(listOf(1, 1, 0), PulseScreens.ok(groups.onGetInterestClassData) { groups.onGetInterestGroupClass(false) }.map { it.groupCount })
        assertEquals(listOf("三亚新人互助", "海口羽毛球"), names("", "2"))
        assertEquals(listOf("三亚新人互助"), names("", "1", "同城"))

        val newcomers = PulseScreens.ok(groups.onGetInterestGroupData) { groups.onGetInterestGroup("10003", "2", "1", "", "1") }.list!!.single()
        // Before joining, the user is not in the group ("0") and it has 1 member.
        assertEquals("0" to 1, newcomers.isJoin to newcomers.memberCount)
        PulseScreens.ok(groups.onJoinGroupData) { groups.onJoinGroup(newcomers.tid!!, "10003") }
        val joined = PulseScreens.ok(groups.onGetInterestGroupData) { groups.onGetInterestGroup("10003", "2", "1", "", "1") }.list!!.single()
        // After joining, the group reads "1" with 2 members, so one join adds exactly one member.
        assertEquals("1" to 2, joined.isJoin to joined.memberCount)
        // Joining the same tid a second time is refused with this message.
        assertEquals("你已经在这个群里了", PulseScreens.refused(groups.onJoinGroupData) { groups.onJoinGroup(newcomers.tid!!, "10003") }.second)
    }

    @Test
    fun aChatTakesOnlyFriendsAndAnInterestGroupAtMostFiveLabels() {
        PulseScreens.signIn("13800000003", "hainan88")
        // 10004 is not a mutual follow, so the whole chat is refused with code 400101.
        assertEquals(400101 to "只能邀请互相关注的好友",
            PulseScreens.refused(create.onCreateTeamObsver) { create.onCreateTeam("10003", arrayListOf("10001", "10004")) })
        assertEquals("群标签不能超过5个", PulseScreens.refused(create.onCreateTeamObsver) {
            // Six comma-separated labels are one more than the limit of five.
            create.onCreateTeamByClass("10003", "1", "海大跑团", "一起跑步", "晨跑,夜跑,五公里,十公里,半马,全马")
        }.second)
    }
}
