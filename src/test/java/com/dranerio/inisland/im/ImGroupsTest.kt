/*
 * Walks through group chats screen by screen: creating one from the Messages tab, listing my
 * groups, editing the introduction, category and tags, then inviting, browsing, removing, handing
 * over and leaving. After each step the test checks both the server's "groups" record and the IM
 * SDK's local Team, so the two must agree. row measures a list at a fixed size so its rows get
 * view holders. start builds the next activity from the intent the previous screen started.
 * openSettings and tap move through the settings screen by its view tree and row text.
 */
package com.dranerio.inisland.im

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.inisland.im.iminit.helper.SessionHelper
import com.dranerio.inisland.im.ui.activity.IMCreateTeamActivity
import com.dranerio.testing.Host
import com.google.gson.JsonObject
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity
import com.netease.nim.uikit.business.team.activity.AdvancedTeamInfoActivity
import com.netease.nim.uikit.common.activity.IMTeamInfoActivity
import com.netease.nim.uikit.common.activity.RemoveTeamMemberActivity
import com.netease.nim.uikit.common.activity.SelectFriendActivity
import com.netease.nim.uikit.common.activity.TeamClassInfoActivity
import com.netease.nim.uikit.common.activity.TeamFriendListActivity
import com.netease.nim.uikit.common.activity.TeamIntroduceActivity
import com.netease.nim.uikit.common.activity.TeamLabelActivity
import com.netease.nim.uikit.common.activity.TransferTeamMemberActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ImGroupsTest {

    private val server = ImApp.start()
    /**
     * The application context becomes the component source when start and openSettings point
     * intents at their activity classes.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The tab is opened once for each test instance; its activity launches the group creation
     * screen in the first test.
     */
    private val messagesTab = ImApp.openMessagesTab()

    @After
    fun tearDown() {
        server.stop()
    }

    /** 陈椰 (10002) and 林海 (10001) follow each other, as the seed has it for 王琼 (10003). */
    private fun befriend10002() {
        // Both directions are written, since the group rules accept only mutual follows as
        // friends. With one direction alone, 10002 would be missing from the friend lists.
        server.store.set("follows", "10001", "user", "10002", true)
        server.store.set("follows", "10002", "user", "10001", true)
    }

    /**
     * Reads the store again on every call, so the result reflects the latest write. first throws
     * NoSuchElementException if no group has that id.
     */
    private fun group(id: String): JsonObject = server.store.list("groups").first { it.get("id").asString == id }

    private fun members(id: String) = group(id).getAsJsonArray("members").map { it.asString }

    /**
     * The !! fails with NullPointerException when the SDK holds no local copy of the team.
     */
    private fun team(tid: String): Team = NIMClient.getService(TeamService::class.java).queryTeamBlock(tid)!!

    private fun row(list: RecyclerView, position: Int): View {
        // Measuring and laying out at 1080x1920 gives the list real bounds, so its visible rows
        // are bound to view holders. A position that is not bound makes the !! below throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * reified lets the activity class come from the type argument. setClass changes the given
     * intent itself to point at A, and setup brings the activity to the resumed state.
     */
    private inline fun <reified A : Activity> start(intent: Intent): A =
        Robolectric.buildActivity(A::class.java, intent.setClass(app, A::class.java)).setup().get()

    @Test
    fun aGroupChatIsStartedWithAtLeastTwoFriendsAndOpens() {
        befriend10002()
        // the "+" menu of the Messages tab
        IMCreateTeamActivity.start(messagesTab.requireActivity(), 101)
        // The started intent is taken from the tab activity's shadow, so the screen is built from
        // exactly what was launched with request code 101.
        val screen = start<IMCreateTeamActivity>(shadowOf(messagesTab.requireActivity()).nextStartedActivity)
        val friends = screen.findViewById<RecyclerView>(R.id.rlvTest)
        // After befriend10002 the list holds two friends: 10002 and 10003.
        Host.idleUntil { friends.adapter!!.itemCount == 2 }
        val create = screen.findViewById<TextView>(R.id.tvCreateTeam)
        row(friends, 0).performClick()
        // With one friend picked the count is below the minimum of two, so the tap only shows a
        // toast and creates nothing.
        create.performClick()
        assertEquals("创建群聊人数不能少于2人", ShadowToast.getTextOfLatestToast())
        row(friends, 1).performClick()
        // The number in the label counts the friends picked, here two.
        assertEquals("发起群聊(2)", create.text.toString())
        Thread.sleep(1600) // the button ignores a second tap within 1.5 s
        create.performClick()
        // The screen finishes once the group has been created.
        Host.idleUntil { screen.isFinishing }

        val created = server.store.list("groups").last()
        // The creator comes first, then the two picked friends in list order.
        assertEquals(listOf("10001", "10002", "10003"), created.getAsJsonArray("members").map { it.asString })
        val tid = created.get("tid").asString
        assertEquals(3, team(tid).memberCount)
        // The team name joins the members' display names with "、" in member order.
        assertEquals("林海、陈椰、王琼", team(tid).name)
        val opened = ImApp.startedActivity()!!
        assertEquals(TeamMessageActivity::class.java.name, opened.component!!.className)
        val chat = Robolectric.buildActivity(TeamMessageActivity::class.java, opened).setup().get()
        Host.idleUntil { chat.messages.isNotEmpty() }
        // The only message is the creation notice, whose text sits under the "content" key of the
        // remote extension.
        assertEquals("成功创建群", chat.messages.single().remoteExtension["content"])
    }

    @Test
    fun myGroupChatsListTheTeamsAndOpenOne() {
        val screen = Robolectric.buildActivity(com.dranerio.inisland.im.ui.activity.IMMyTeamListActivity::class.java,
            Intent(app, com.dranerio.inisland.im.ui.activity.IMMyTeamListActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rlvTest)
        // The latest team first: the group chat of 林海's activity 海口开发者沙龙, then his group's.
        Host.idleUntil { list.adapter!!.itemCount == 3 }
        // The list has three items, with the tips view at position 2, so position 1 is the last
        // team row; the account extra checked below shows it is group "1".
        val first = row(list, 1)
        assertEquals("海口羽毛球", first.findViewById<TextView>(R.id.tv_team_name).text.toString())
        // The member count is shown in parentheses.
        assertEquals("(2)", first.findViewById<TextView>(R.id.tv_team_member_Count).text.toString())
        assertEquals(View.VISIBLE, row(list, 2).findViewById<TextView>(R.id.tv_no_team_tips).visibility)
        first.findViewById<View>(R.id.ctl_root_team).performClick()
        val opened = ImApp.startedActivity()!!
        assertEquals(TeamMessageActivity::class.java.name, opened.component!!.className)
        // The chat is opened with the team's tid as its "account" extra.
        assertEquals(group("1").get("tid").asString, opened.getStringExtra("account"))
    }

    @Test
    fun theOwnerEditsIntroductionCategoryAndAtMostFiveTags() {
        val tid = group("1").get("tid").asString
        // tap returns the intent that the "群资料" row started, and the info screen is built from it.
        val infoScreen = Robolectric.buildActivity(IMTeamInfoActivity::class.java, tap(openSettings(tid), "群资料")).setup()
        val info = infoScreen.get()
        // The test waits until the category field shows loaded data before it reads the
        // introduction.
        Host.idleUntil { info.findViewById<TextView>(R.id.tvTeamClassInput).text.toString() == "兴趣" }
        assertEquals("每周三晚上打球。", info.findViewById<TextView>(R.id.tvTeamIntroduceInput).text.toString())

        info.findViewById<View>(R.id.tvTeamIntroduceInput).performClick()
        val intro = start<TeamIntroduceActivity>(shadowOf(info).nextStartedActivity)
        intro.findViewById<EditText>(R.id.etInput).setText("周三、周六晚上打球")
        // The new introduction is 9 characters long, shown against a limit of 40.
        assertEquals("9/40", intro.findViewById<TextView>(R.id.tv_content_length).text.toString())
        intro.findViewById<View>(R.id.tvFinish).performClick()
        Host.idleUntil { intro.isFinishing }
        assertEquals("周三、周六晚上打球", group("1").get("intro").asString)
        // The SDK's local team copy gets the new introduction as well as the server.
        assertEquals("周三、周六晚上打球", team(tid).introduce)

        info.findViewById<View>(R.id.tvTeamClassInput).performClick()
        val category = start<TeamClassInfoActivity>(shadowOf(info).nextStartedActivity)
        val classes = category.findViewById<RecyclerView>(R.id.rlv_team_class)
        // There are two categories; position 1 is stored as categoryId "2".
        Host.idleUntil { classes.adapter!!.itemCount == 2 }
        row(classes, 1).performClick()
        category.findViewById<View>(R.id.tvComplete).performClick()
        Host.idleUntil { category.isFinishing }
        assertEquals("2", group("1").get("categoryId").asString)

        info.findViewById<View>(R.id.ll_label).performClick()
        val labels = start<TeamLabelActivity>(shadowOf(info).nextStartedActivity)
        val input = labels.findViewById<EditText>(R.id.etTeamLabel)
        // Three new tags added to the two the group already has reach 5/5.
        for (tag in listOf("夜跑", "新手", "周末")) {
            input.setText(tag)
            labels.findViewById<View>(R.id.tvAdd).performClick()
        }
        assertEquals("已选标签  5/5", labels.findViewById<TextView>(R.id.tv_label).text.toString())
        // A sixth tag is refused with a toast, and the list stays at five.
        input.setText("第六个")
        labels.findViewById<View>(R.id.tvAdd).performClick()
        assertEquals("群组标签不能超过5个", ShadowToast.getTextOfLatestToast())
        labels.findViewById<View>(R.id.tvLabelComplete).performClick()
        Host.idleUntil { labels.isFinishing }
        // New tags are appended after the existing ones, in the order they were entered.
        assertEquals(listOf("羽毛球", "运动", "夜跑", "新手", "周末"), group("1").getAsJsonArray("tags").map { it.asString })

        // A pause and resume must make the info screen show the new category and introduction.
        infoScreen.pause().resume()
        Host.idleUntil { info.findViewById<TextView>(R.id.tvTeamClassInput).text.toString() == "同城" }
        assertEquals("周三、周六晚上打球", info.findViewById<TextView>(R.id.tvTeamIntroduceInput).text.toString())
    }

    /** The group chat's settings, from the title bar button of the chat. */
    private fun openSettings(tid: String): AdvancedTeamInfoActivity {
        SessionHelper.startTeamSession(app, tid)
        val chat = Robolectric.buildActivity(TeamMessageActivity::class.java, ImApp.startedActivity()).setup().get()
        // The settings button is reached by position in the chat's view tree: the first child of
        // content, its first child as the title bar, then the first child of the title bar's
        // second child. A layout change in the chat screen breaks this path.
        val titleBar = (chat.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        (titleBar.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        // The settings screen is built from the intent the title bar button started.
        return Robolectric.buildActivity(AdvancedTeamInfoActivity::class.java, ImApp.startedActivity()).setup().get()
    }

    /** Taps the settings row that reads [text] and returns what it started. */
    private fun tap(settings: AdvancedTeamInfoActivity, text: String): Intent? {
        // Every direct child of the settings root must be a TextView, or the cast throws. single
        // fails unless exactly one row reads text.
        val rows = settings.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.single { it.text.toString() == text }.performClick()
        // Returns null when the tap started no activity.
        return shadowOf(settings).nextStartedActivity
    }

    @Test
    fun membersAreInvitedBrowsedRemovedAndTheGroupHandedOver() {
        befriend10002()
        val tid = group("1").get("tid").asString
        val settings = openSettings(tid)

        val invite = start<SelectFriendActivity>(tap(settings, "邀请好友")!!)
        val friends = invite.findViewById<RecyclerView>(R.id.rlvFriend)
        Host.idleUntil { friends.adapter!!.itemCount == 2 }
        // 10003 is already a member, so picking that row leaves the complete button disabled.
        row(friends, 1).performClick() // 王琼 is in the group already
        assertTrue(!invite.findViewById<View>(R.id.tvComplete).isEnabled)
        row(friends, 0).performClick()
        invite.findViewById<View>(R.id.tvComplete).performClick()
        Host.idleUntil { invite.isFinishing }
        // The result holds only the newly invited account; the server appends it after the
        // existing members.
        assertEquals(arrayListOf("10002"), shadowOf(invite).resultIntent.getStringArrayListExtra("RESULT_DATA"))
        assertEquals(listOf("10001", "10003", "10002"), members("1"))
        assertEquals(3, team(tid).memberCount)

        val browse = start<TeamFriendListActivity>(tap(settings, "群成员")!!)
        // The title count shows that the member list has loaded with three members.
        Host.idleUntil { browse.findViewById<TextView>(R.id.tvTitle).text.toString() == "群成员(3)" }
        val rows = browse.findViewById<RecyclerView>(R.id.rlvFriend)
        // The owner comes first and carries the owner label.
        assertEquals("群主", row(rows, 0).findViewById<TextView>(R.id.tv_label).text.toString())
        assertEquals("林海", row(rows, 0).findViewById<TextView>(R.id.tv_name).text.toString())
        browse.findViewById<EditText>(R.id.etSearch).setText("陈")
        // Typing in the search box narrows the list to the one member whose name matches.
        assertEquals(1, rows.adapter!!.itemCount)

        val remove = start<RemoveTeamMemberActivity>(tap(settings, "移除群成员")!!)
        val removable = remove.findViewById<RecyclerView>(R.id.rlvTest)
        // Two of the three members can be removed, because the owner is left out.
        Host.idleUntil { removable.adapter!!.itemCount == 2 }
        // Removing position 1 takes out 10002 and leaves 10001 and 10003.
        row(removable, 1).performClick()
        assertEquals("确认删除(1)", remove.findViewById<TextView>(R.id.tvDelete).text.toString())
        remove.findViewById<View>(R.id.tvDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogConfirm).performClick()
        Host.idleUntil { members("1").size == 2 }
        assertEquals(listOf("10001", "10003"), members("1"))
        assertEquals(2, team(tid).memberCount)

        val handOver = tap(settings, "转让群主")!!
        // start calls setClass on whatever intent it gets. Passing a copy keeps handOver as it was
        // started, and receiveResult below uses handOver to match the request.
        val transfer = start<TransferTeamMemberActivity>(Intent(handOver))
        val candidates = transfer.findViewById<RecyclerView>(R.id.rlvTest)
        // Only 10003 is left besides the owner, so there is one candidate.
        Host.idleUntil { candidates.adapter!!.itemCount == 1 }
        row(candidates, 0).performClick()
        transfer.findViewById<View>(R.id.tvDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogConfirm).performClick()
        assertEquals(listOf("10003"), shadowOf(transfer).resultIntent.getStringArrayListExtra("RESULT_DATA"))
        // the group settings hand the choice to the message page, which tells the server
        shadowOf(settings).receiveResult(handOver, Activity.RESULT_OK, shadowOf(transfer).resultIntent)
        // The test waits until the server records 10003 as owner, then checks that the SDK's team
        // creator matches.
        Host.idleUntil { group("1").get("ownerId").asString == "10003" }
        assertEquals("10003", team(tid).creator)

        // no longer the owner, 林海 leaves the group from its settings
        tap(openSettings(tid), "退出群聊")
        // The test waits until the server shows 10001 gone, leaving only the new owner.
        Host.idleUntil { members("1") == listOf("10003") }
        assertEquals(listOf("10003"), members("1"))
        assertEquals(1, team(tid).memberCount)
    }
}
