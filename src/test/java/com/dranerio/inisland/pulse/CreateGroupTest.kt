/*
 * Walks both ways of creating a group from CreateInterestGroupActivity: its ViewPager holds a
 * friend picker on page 0 and a category picker on page 1. The interest group path goes from the
 * category to SetGroupNameActivity, SetGroupLabelActivity and SetGroupIntroduceActivity. Each of
 * these screens is built from the intent the previous one started. It ends by reading the group
 * the stub server stored. The chat path picks two friends on page 0, then checks the stored name
 * and members. Every test starts its own server and stops it afterwards.
 */
package com.dranerio.inisland.pulse

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dranerio.inisland.pulse.ui.activity.CreateInterestGroupActivity
import com.dranerio.inisland.pulse.ui.activity.SetGroupIntroduceActivity
import com.dranerio.inisland.pulse.ui.activity.SetGroupLabelActivity
import com.dranerio.inisland.pulse.ui.activity.SetGroupNameActivity
import com.dranerio.inisland.pulse.ui.fragment.SelectFriendCreateGroupFragment
import com.dranerio.inisland.pulse.ui.fragment.SelectLabelCreateGroupFragment
import com.dranerio.stubserver.str
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreateGroupTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun anInterestGroupIsMadeFromCategoryNameLabelsAndIntroduction() {
        PulseScreens.signIn("13800000001", "abc12345")
        val create = Robolectric.buildActivity(CreateInterestGroupActivity::class.java).setup().get()
        val pager = create.findViewById<ViewPager>(R.id.vp)
        // The screen opens on page 1, the category picker.
        assertEquals(1, pager.currentItem)
        val byClass = create.supportFragmentManager.fragments.filterIsInstance<SelectLabelCreateGroupFragment>().single()
        val classes = byClass.requireView().findViewById<RecyclerView>(R.id.rlvGroupLabel)
        // The categories arrive from the server, so the test waits until the adapter has rows.
        Host.idleUntil { (classes.adapter?.itemCount ?: 0) > 0 }
        val next = byClass.requireView().findViewById<TextView>(R.id.tvNext)
        // Next stays disabled until a category is picked.
        assertFalse(next.isEnabled)
        // The third row, at index 2, carries category id "3", which the next intent's cate_id
        // confirms.
        PulseScreens.rows(classes)[2].performClick()
        assertTrue(next.isEnabled)
        next.performClick()

        val toName = shadowOf(create).nextStartedActivity
        assertEquals("3", toName.getStringExtra("cate_id"))
        val name = Robolectric.buildActivity(SetGroupNameActivity::class.java, toName).setup().get()
        name.findViewById<EditText>(R.id.etInput).setText("椰城读书会")
        // "椰城读书会" has 5 characters, so the counter reads 5 out of a limit of 20.
        assertEquals("5/20", name.findViewById<TextView>(R.id.tv_content_length).text.toString())
        name.findViewById<TextView>(R.id.tvNext).performClick()

        val label = Robolectric.buildActivity(SetGroupLabelActivity::class.java, shadowOf(name).nextStartedActivity).setup().get()
        // The same input field is reused: each tag is typed and then added before the next one.
        for (tag in listOf("读书", "周末")) {
            label.findViewById<EditText>(R.id.etTeamLabel).setText(tag)
            label.findViewById<TextView>(R.id.tvAdd).performClick()
        }
        // Two labels are chosen out of an allowed five.
        assertEquals("已选标签  2/5", label.findViewById<TextView>(R.id.tv_label).text.toString())
        label.findViewById<TextView>(R.id.tvNext).performClick()

        val introduce = Robolectric.buildActivity(SetGroupIntroduceActivity::class.java, shadowOf(label).nextStartedActivity).setup().get()
        introduce.findViewById<EditText>(R.id.etInput).setText("每月读一本书")
        introduce.findViewById<TextView>(R.id.tvComplete).performClick()
        // The introduce screen finishes once the create request has answered, so the stored group
        // can be read after this.
        Host.idleUntil { introduce.isFinishing }

        val group = server.store.list("groups").single { it.str("name") == "椰城读书会" }
        assertEquals("3", group.str("categoryId"))
        // Tags are stored as a JSON array in the order they were added.
        assertEquals("[\"读书\",\"周末\"]", group.get("tags").toString())
        assertEquals("每月读一本书", group.str("intro"))
        // A non-empty tid means a chat was made for the stored group.
        assertTrue(group.str("tid").isNotEmpty())
    }

    @Test
    fun aGroupChatIsMadeWithTwoPickedFriends() {
        PulseScreens.signIn("13800000003", "hainan88")
        val create = Robolectric.buildActivity(CreateInterestGroupActivity::class.java).setup().get()
        create.findViewById<android.view.View>(R.id.selectFriend).performClick()
        // Tapping selectFriend moves the pager to page 0, the friend picker.
        assertEquals(0, create.findViewById<ViewPager>(R.id.vp).currentItem)
        val pick = create.supportFragmentManager.fragments.filterIsInstance<SelectFriendCreateGroupFragment>().single()
        val friends = pick.requireView().findViewById<RecyclerView>(R.id.rlvFriend)
        Host.idleUntil { (friends.adapter?.itemCount ?: 0) > 0 }
        val rows = PulseScreens.rows(friends)
        assertEquals(listOf("林海", "陈椰"), rows.map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        val start = pick.requireView().findViewById<TextView>(R.id.tvCreateTeam)
        // With one friend picked, the button shows the count but stays disabled.
        rows[0].performClick()
        assertEquals("发起群聊(1)", start.text.toString())
        assertFalse(start.isEnabled)
        // The list is laid out again before the second tap, so the row views are current.
        PulseScreens.rows(friends)[1].performClick()
        assertEquals("发起群聊(2)", start.text.toString())
        assertTrue(start.isEnabled)
        start.performClick()
        // The store holds two groups before this, so a size of 3 means the chat was stored.
        Host.idleUntil { server.store.list("groups").size == 3 }

        val group = server.store.list("groups").last()
        // The name joins the signed-in user's name and the two friends' names with 、, in the same
        // order as members: the creator 10003 first, then the picks in tap order.
        assertEquals("王琼、林海、陈椰", group.str("name"))
        assertEquals("[\"10003\",\"10001\",\"10002\"]", group.get("members").toString())
    }
}
