/*
 * Robolectric tests drive an activity's detail page against a stub server, opening it through
 * ARouter the way the activity lists do. A visitor registers after confirming, favourites and
 * copies the link from the more sheet. A registered visitor cancels through a reason page, whose
 * result is handed back to the detail page. The publisher, with the IM module initialised, opens
 * the group chat and soft-deletes the activity. Dialogs are driven through
 * ShadowDialog.getLatestDialog(), so each step acts on whichever dialog opened last.
 */
package com.dranerio.inisland.pulse

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.inisland.home.HomeFlows
import com.dranerio.inisland.im.application.ZKIMApplication
import com.dranerio.inisland.pulse.ui.activity.ZKActivityDetailActivity
import com.dranerio.inisland.pulse.ui.fragment.ZKCancelJoinActivityFragment
import com.dranerio.stubserver.strings
import com.dranerio.testing.Host
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity
import com.netease.nim.uikit.impl.NimUIKitImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An activity's page: registering, favouriting, sharing, cancelling with a reason, the publisher's group chat and deletion. */
@RunWith(RobolectricTestRunner::class)
class ActivityTest {

    /**
     * A new server per test instance, stopped in tearDown.
     */
    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    /** Opens an activity's page as the activity lists do. */
    private fun openActivity(id: String): ZKActivityDetailActivity {
        // Navigation goes through the ARouter path with the id extra. The page is then built from
        // the intent HomeFlows.started gives for ZKActivityDetailActivity, through the full
        // Robolectric setup(). It returns once activityName is filled.
        ARouter.getInstance().build("/activity/activity_details").withString("activity_id", id).navigation()
        val detail = Robolectric.buildActivity(ZKActivityDetailActivity::class.java,
            HomeFlows.started(ZKActivityDetailActivity::class.java)).setup().get()
        Host.idleUntil { detail.findViewById<TextView>(R.id.activityName).text.isNotEmpty() }
        return detail
    }

    /**
     * The activity record's joinUids array, read as strings.
     */
    private fun joined(id: String) = server.store.find("activities", id)!!.getAsJsonArray("joinUids").strings()

    @Test
    fun aVisitorRegistersFavouritesAndCopiesTheLink() {
        PulseScreens.signIn("13800000001", "abc12345")
        val detail = openActivity("3")
        assertEquals("海口羽毛球友谊赛", detail.findViewById<TextView>(R.id.activityName).text.toString())
        val join = detail.findViewById<TextView>(R.id.joinActivity)
        assertEquals("报名", join.text.toString())

        // Register from the bottom button, after confirming.
        detail.findViewById<View>(R.id.joinActivityBottom).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.dranerio.common.R.id.tvDialogConfirm).performClick()
        Host.idleUntil { join.text.toString() == "报名成功" }
        assertTrue("10001" in joined("3"))
        assertEquals("取消报名", detail.findViewById<TextView>(R.id.joinActivityBottom).text.toString())

        // Favourite it and copy its link from the more sheet.
        detail.findViewById<View>(com.dranerio.common.R.id.btnMore).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.collect).performClick()
        // Collecting closes the sheet; the favourite is then checked in the store.
        Host.idleUntil { !sheet.isShowing }
        assertTrue(server.store.has("favorites", "10001", "activity", "3"))
        detail.findViewById<View>(com.dranerio.common.R.id.btnMore).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.link).performClick()
        val clipboard = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard is filled asynchronously, so the test waits for a clip before reading its
        // first item.
        Host.idleUntil { clipboard.primaryClip != null }
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.toString().contains("activity.html?id=3"))
    }

    @Test
    fun aRegistrationIsCancelledWithAReason() {
        PulseScreens.signIn("13800000001", "abc12345")
        // Adds uid 10001 to joinUids before opening, so the page loads in the registered state.
        server.store.find("activities", "3")!!.getAsJsonArray("joinUids").add("10001")
        val detail = openActivity("3")
        val join = detail.findViewById<TextView>(R.id.joinActivity)
        assertEquals("报名成功", join.text.toString())

        detail.findViewById<View>(R.id.joinActivityBottom).performClick()
        // While registered, the bottom button starts the cancel page for a result. That page is a
        // HomeSecondActivity hosting ZKCancelJoinActivityFragment and shows the activity's name.
        val toCancel = shadowOf(detail).nextStartedActivityForResult
        val cancel = Robolectric.buildActivity(HomeSecondActivity::class.java, toCancel.intent).setup().get()
        val page = cancel.getFragment() as ZKCancelJoinActivityFragment
        assertEquals("海口羽毛球友谊赛", page.requireView().findViewById<TextView>(R.id.activityName).text.toString())
        // Picks the third reason row, then submits with btn. The cancel page finishes once the
        // server has removed the uid.
        PulseScreens.rows(page.requireView().findViewById<RecyclerView>(R.id.reasons))[2].performClick()
        page.requireView().findViewById<View>(R.id.btn).performClick()
        Host.idleUntil { cancel.isFinishing }
        assertFalse("10001" in joined("3"))

        // Back on the page, which shows the place open again.
        val result = shadowOf(cancel)
        // Robolectric does not pass the finished page's result back by itself, so it is delivered
        // by hand. The detail page then shows registration as open again.
        shadowOf(detail).receiveResult(toCancel.intent, result.resultCode, result.resultIntent)
        Host.idleUntil { join.text.toString() == "报名" }
        assertEquals(Activity.RESULT_OK, result.resultCode)
    }

    @Test
    fun thePublisherOpensTheGroupChatAndDeletesTheActivity() {
        PulseScreens.signIn("13800000003", "hainan88")
        // Initialises the IM module so that the group chat button can start TeamMessageActivity.
        ZKIMApplication().apply { initModuleApp(); initModuleAppData() }
        val tid = server.store.find("activities", "3")!!.get("groupChatTid").asString
        val detail = openActivity("3")
        // The publisher neither registers nor chats with himself; the group chat is there.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.joinActivity).visibility)
        detail.findViewById<View>(R.id.groupChat).performClick()
        val chat = shadowOf(detail).nextStartedActivity
        assertEquals(TeamMessageActivity::class.java.name, chat.component?.className)
        // The chat is opened with the activity's groupChatTid as the account extra.
        assertEquals(tid, chat.getStringExtra(NimUIKitImpl.Extras.EXTRA_ACCOUNT))

        detail.findViewById<View>(com.dranerio.common.R.id.btnMore).performClick()
        // Deleting takes two dialogs: the delete entry in the more sheet, then a confirm. The
        // server then marks the record with deletedAt instead of removing it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.dranerio.common.R.id.tvDialogConfirm).performClick()
        Host.idleUntil { server.store.find("activities", "3")!!.has("deletedAt") }
        // The page says so, and closes on the user's OK.
        ShadowDialog.getLatestDialog().findViewById<View>(com.dranerio.common.R.id.tvDialogConfirm).performClick()
        assertTrue(detail.isFinishing)
    }
}
