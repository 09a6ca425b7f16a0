/*
 * Each test signs in through HomeFlows, routes to a dynamic's detail with ARouter and builds the
 * detail activity from the intent HomeFlows recorded. It then clicks the title bar's share and
 * waits for the DialogFragment tagged ShareDialogFragment to show. Outcomes are read from what a
 * click leaves behind: the latest toast, the sheet's dialog, the next recorded intent, or the
 * records the server stores. Dynamic 2 is treated as another user's and dynamic 1 as the signed-in
 * user's, which decides whether report or delete is offered.
 */
package com.dranerio.phonelive

import android.view.View
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.R
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.bean.ShareInfoBean
import com.dranerio.inisland.home.HomeFlows
import com.dranerio.inisland.im.ui.activity.IMCreateTeamActivity
import com.dranerio.inisland.im.ui.fragment.IMReportFragment
import com.dranerio.inisland.pulse.ui.activity.CircleDyDetailsActivity
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The share sheet of a dynamic's detail (TopLevelUtils.showShareDialog → ShareMoreFragment): sharing
 * to WeChat without the WeChat app, sharing in-app to a chat, reporting someone else's dynamic and
 * deleting one's own.
 */
@RunWith(RobolectricTestRunner::class)
class ShareSheetTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        HomeFlows.close()
        server.stop()
    }

    /**
     * Assigned by sheetOf; sheet() and the assertions read it, so neither may be used before
     * sheetOf has run.
     */
    private lateinit var detail: CircleDyDetailsActivity

    /** Signs in, opens dynamic [id]'s detail as a feed row does and taps the title bar's share. */
    private fun sheetOf(id: String, phone: String = "13800000001", password: String = "abc12345"): View {
        HomeFlows.signIn(phone, password)
        ARouter.getInstance().build("/topic/detail").withString("dyNamingId", id).withString("CommentId", "").navigation()
        // The detail is built from the intent HomeFlows recorded for the route, so the extras set
        // above reach the activity.
        detail = HomeFlows.start(CircleDyDetailsActivity::class.java, HomeFlows.started(CircleDyDetailsActivity::class.java))
        // moment is filled in once the detail request answers; inAppShare's expected card also
        // reads its sharePic.
        Host.idleUntil { detail.moment != null }
        detail.findViewById<View>(R.id.iv_title_share).performClick()
        // The sheet's fragment is added and its dialog shown by posted work, so the wait covers
        // both; a missing fragment or dialog keeps the wait going.
        Host.idleUntil { sheet()?.dialog?.isShowing == true }
        return sheet()!!.dialog!!.window!!.decorView
    }

    private fun sheet() = detail.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as DialogFragment?

    @Test
    fun weChatWithoutTheWeChatAppAsksToInstallItAndKeepsTheSheet() {
        sheetOf("2").findViewById<View>(R.id.wechat).performClick()
        // A condition that already holds makes idleUntil skip its loop and idle the main looper
        // once, which lets the click's posted work, here the toast, run.
        Host.idleUntil { true }
        assertEquals("请下载微信", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet()!!.dialog!!.isShowing)
    }

    @Test
    fun inAppShareOpensTheFriendPickerWithTheDynamicsCard() {
        sheetOf("2").findViewById<View>(R.id.pinhn).performClick()
        val picker = HomeFlows.started(IMCreateTeamActivity::class.java)
        assertEquals(100, picker.getIntExtra("im_type", 0))
        // The card is compared whole with assertEquals, so ShareInfoBean's equals decides the
        // match; the expected link is the server's url plus the dynamic's id.
        val card = picker.getSerializableExtra("share_bean") as ShareInfoBean
        // A dynamic (type "2") is carried by its text, not its title.
        assertEquals(ShareInfoBean("2", "2", detail.moment!!.sharePic, "今天后海的浪很好，推荐新手去。",
            server.url + "h5/moment.html?id=2"), card)
        assertTrue(sheet() == null)
    }

    @Test
    fun someoneElsesDynamicIsReportedFromTheSheet() {
        val sheet = sheetOf("2")
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.delete).visibility)
        sheet.findViewById<View>(R.id.report).performClick()
        val intent = HomeFlows.started(HomeSecondActivity::class.java)
        // The report page is a fragment named in the FRAGMENT extra and hosted by
        // HomeSecondActivity, with its arguments in BUNDLE.
        assertEquals(IMReportFragment::class.java.name, intent.getStringExtra("FRAGMENT"))
        val args = intent.getBundleExtra("BUNDLE")!!
        // These two arguments come back below as reportType 6 and reportedUid 2 in the stored
        // report.
        assertEquals(listOf("6", "2"), listOf(args.getString("type"), args.getString("reportedUid")))

        // Sent as it stands: the post module as given and the first cause.
        val page = HomeFlows.start(HomeSecondActivity::class.java, intent)
        page.findViewById<View>(R.id.text_right).performClick()
        Host.idleUntil { server.store.list("reports").isNotEmpty() }
        val saved = server.store.list("reports").single()
        // asString gives the text of numeric JSON values too, so ids stored as numbers or as
        // strings compare alike.
        assertEquals(listOf("10001", "2", "6", "1"),
            listOf("uid", "reportedUid", "reportType", "reportCause").map { saved.get(it).asString })
        // The confirmation dialog appears only after the server answers, so the lookup repeats on
        // each loop; confirming it finishes the page.
        Host.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvDialogConfirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogConfirm).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theAuthorDeletesTheDynamicFromItsDetailsSheet() {
        val sheet = sheetOf("1")
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.report).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.collect).visibility)
        sheet.findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.dranerio.list.R.id.tv_confirm).performClick()
        Host.idleUntil { detail.isFinishing }
        // The server keeps the dynamic and only marks it with deletedAt.
        assertTrue(server.store.find("dynamics", "1")!!.has("deletedAt"))
        assertTrue(detail.isFinishing)
    }
}
