/*
 * Signs in user 10001 and checks the created and joined lists of My Activities, and that a created
 * activity's group-chat button opens the team chat for the seeded chat id. The messages module is
 * started by hand after login so the chat screen's intent can be built. The created tab is read
 * first; the joined fragments exist only after the join tab is tapped.
 */
package com.dranerio.inisland.mine

import android.view.View
import com.dranerio.inisland.im.application.ZKIMApplication
import com.dranerio.inisland.mine.ui.activity.ZKMyActivitiesRootActivity
import com.dranerio.inisland.mine.ui.fragment.ZKMyCreatedActivitiesFragment
import com.dranerio.inisland.mine.ui.fragment.ZKMyJoinActivitiesFragment
import com.dranerio.testing.Host
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity
import com.netease.nimlib.memory.NimStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * My activities, created and joined, and the group chat of one I created. Cancelling a
 * registration and publishing an activity again open the pulse module's screens.
 */
@RunWith(RobolectricTestRunner::class)
class MyActivitiesTest {

    /**
     * The run block resets NimStore before the server starts, once per test instance, so chat data
     * from an earlier test is not carried over.
     */
    private val server = run {
        NimStore.get().reset()
        Host.startServer()
    }

    @After
    fun tearDown() {
        MineUi.close()
        server.stop()
    }

    @Test
    fun createdAndJoinedActivitiesAndTheGroupChatOfOne() {
        MineSession.login("13800000001", "abc12345")
        // The messages module starts with the app (ZKIMApplication), so the chat screens can open.
        ZKIMApplication().apply {
            initModuleApp()
            initModuleAppData()
        }
        // The expected chat id comes from the store, so it matches the seed without being copied
        // into the test.
        val tid = server.store.find("activities", "1")!!.get("groupChatTid").asString

        val screen = MineUi.openFrom(MineUi.mineTab(), R.id.myActivities, ZKMyActivitiesRootActivity::class.java)
        // Several created-activity fragments can exist at once; the one whose tag_activity_status
        // argument is "0" is chosen.
        val created = MineUi.recyclerIn(MineUi.fragments(screen).filterIsInstance<ZKMyCreatedActivitiesFragment>()
            .first { it.requireArguments().getString("tag_activity_status") == "0" }.requireView())
        assertEquals(1, MineUi.awaitRows(created, 1))
        val row = MineUi.row(screen, created, 0)
        assertNotNull(MineUi.findText(row, "海口开发者沙龙"))
        row.findViewById<View>(R.id.groupChat).performClick()
        // The chat screen is not started; only the intent it was asked to open is checked.
        val chat = MineUi.nextStarted()!!
        assertEquals(TeamMessageActivity::class.java.name, chat.component?.className)
        assertEquals(tid, chat.getStringExtra("account"))

        screen.findViewById<View>(R.id.join).performClick()
        // Tapping join is what creates the joined fragments, so the test waits for them first.
        Host.idleUntil { MineUi.fragments(screen).any { it is ZKMyJoinActivitiesFragment } }
        val joined = MineUi.recyclerIn(MineUi.fragments(screen).filterIsInstance<ZKMyJoinActivitiesFragment>()
            .first { it.requireArguments().getString("tag_activity_status") == "0" }.requireView())
        assertEquals(1, MineUi.awaitRows(joined, 1))
        // Lays out the screen so that the joined list has row views for findText to search.
        MineUi.layout(screen)
        assertNotNull(MineUi.findText(joined, "海口开发者沙龙"))
    }
}
