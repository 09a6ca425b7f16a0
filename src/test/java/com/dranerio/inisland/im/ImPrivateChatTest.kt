/*
 * Robolectric tests for private chat: the settings page reached from a chat, the server-side
 * checks that stop messages, reporting, friend search, the debug screen and the status calls of
 * MessageViewmodel. Every test gets a fresh server and signed-in user. The init block then opens
 * the Messages tab, so the IM client is logged in before any chat starts. The tests drive real
 * screens and wait with Host.idleUntil until rows appear in server.store, the in-memory IM store
 * reflects the change, or a toast shows. Helpers search the view tree by type to reach the chat's
 * text box, send button and title-bar button.
 */
package com.dranerio.inisland.im

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.http.ZKResponse
import com.dranerio.inisland.im.databinding.ActivityImMainBinding
import com.dranerio.inisland.im.iminit.helper.SessionHelper
import com.dranerio.inisland.im.ui.activity.IMSearchFriendActivity
import com.dranerio.inisland.im.ui.fragment.IMPersonalCenterFragment
import com.dranerio.inisland.im.ui.fragment.IMReportFragment
import com.dranerio.testing.Host
import com.google.gson.JsonObject
import com.kyleduo.switchbutton.SwitchButton
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nim.uikit.common.activity.bean.FriendInfo
import com.netease.nim.uikit.common.activity.bean.MessageViewmodel
import com.netease.nim.uikit.common.activity.bean.PersonalBlackBean
import com.netease.nim.uikit.common.activity.bean.TeamStatusBean
import com.netease.nimlib.memory.NimStore
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
class ImPrivateChatTest {

    /**
     * Property initialisers run before the init block, so the server is up and the user signed in
     * when the Messages tab opens.
     */
    private val server = ImApp.start()

    /**
     * Runs once per test instance. It waits until the isYXLogin flag is set, which chat sessions
     * and group screens rely on.
     */
    init {
        ImApp.openMessagesTab()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Returns one field of the privateChats row that 10001 owns about 10003, or null when the row
     * or field is missing, so idleUntil can poll until a setting lands.
     */
    private fun setting(field: String): String? = server.store.list("privateChats")
        .firstOrNull { it.get("uid").asString == "10001" && it.get("chatUid").asString == "10003" }?.get(field)?.asString

    private fun openChat(account: String): P2PMessageActivity {
        // startP2PSession only fires an intent. The chat activity is then built from the intent
        // Robolectric recorded, so the account extra reaches it.
        SessionHelper.startP2PSession(RuntimeEnvironment.getApplication(), account)
        return Robolectric.buildActivity(P2PMessageActivity::class.java, ImApp.startedActivity()).setup().get()
    }

    private fun send(chat: P2PMessageActivity, text: String) {
        val content = chat.findViewById<ViewGroup>(android.R.id.content)
        // single() fails unless the chat holds exactly one EditText, and exactly one button whose
        // text matches the send label.
        content.findViewsOfType(EditText::class.java).single().setText(text)
        content.findViewsOfType(Button::class.java).single { it.text.toString() == "发送" }.performClick()
    }

    /**
     * Depth-first search that includes the view itself; parents come before children, and children
     * in index order.
     */
    private fun <T : View> View.findViewsOfType(type: Class<T>): List<T> {
        val found = ArrayList<T>()
        if (type.isInstance(this)) found.add(type.cast(this)!!)
        if (this is ViewGroup) for (i in 0 until childCount) found.addAll(getChildAt(i).findViewsOfType(type))
        return found
    }

    @Test
    fun privateChatSettingsPinMuteAndBlockTheOtherAccount() {
        // the chat's title bar button opens its settings
        openChat("10003").findViewById<ViewGroup>(android.R.id.content).findViewsOfType(ImageView::class.java).single().performClick()
        // The click fires an intent naming the fragment class in its FRAGMENT extra; the host
        // activity is built from that intent to reach the page.
        val opened = ImApp.startedActivity()!!
        assertEquals(IMPersonalCenterFragment::class.java.name, opened.getStringExtra("FRAGMENT"))
        val page = Robolectric.buildActivity(HomeSecondActivity::class.java, opened).setup().get().getFragment() as IMPersonalCenterFragment
        // Flushes posted work so the profile is bound before the name is read.
        shadowOf(Looper.getMainLooper()).idle()
        val view = page.requireView()
        assertEquals("王琼", view.findViewById<TextView>(R.id.tvUserName).text.toString())

        // Setting isChecked fires the switch's listener, which sends the request; the store is
        // then polled until the row changes.
        view.findViewById<SwitchButton>(R.id.swTop).isChecked = true
        Host.idleUntil { setting("isTop") == "1" }
        // Pinning shows both in the server row and in the IM client's sticky sessions.
        assertTrue(NIMClient.getService(MsgService::class.java).isStickTopSession("10003", SessionTypeEnum.P2P))

        view.findViewById<SwitchButton>(R.id.swMessage).isChecked = true
        Host.idleUntil { setting("isSilence") == "1" }
        assertFalse(NIMClient.getService(FriendService::class.java).isNeedMessageNotify("10003"))

        // Blocking asks for confirmation first, so no request is made until the dialog's confirm
        // button is clicked.
        view.findViewById<SwitchButton>(R.id.swBlack).isChecked = true
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogConfirm).performClick()
        Host.idleUntil { setting("isBlack") == "1" }
        assertEquals("加入黑名单成功", ShadowToast.getTextOfLatestToast())
        // Sends from 10003 to 10001 straight through the in-memory IM store, which must refuse the
        // message with the blacklist code.
        val refused = NimStore.get().sendMessage("10003", MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, "在吗"))
        assertEquals(ResponseCode.RES_IN_BLACK_LIST, refused)

        view.findViewById<View>(R.id.tvReport).performClick()
        val report = ImApp.startedActivity()!!
        assertEquals(HomeSecondActivity::class.java.name, report.component!!.className)
        assertEquals(IMReportFragment::class.java.name, report.getStringExtra("FRAGMENT"))
    }

    @Test
    fun noMessageGoesToAUserWhoBlockedTheSenderOrIsRestricted() {
        // The row is owned by 10003 and blacklists 10001, the reverse of the settings test: here
        // the other account has blocked the signed-in user.
        server.store.list("privateChats").add(JsonObject().apply {
            addProperty("uid", "10003"); addProperty("chatUid", "10001"); addProperty("isBlack", "1")
        })
        val chat = openChat("10003")
        send(chat, "在吗")
        // The toast follows an asynchronous status check, so the test waits for it before
        // asserting.
        Host.idleUntil { ShadowToast.getTextOfLatestToast() == "对方已将你拉黑，消息无法发送" }
        assertEquals("对方已将你拉黑，消息无法发送", ShadowToast.getTextOfLatestToast())

        // Three different accounts, the user among them, report 10002 with a timestamp of now.
        // That is enough for a chat with 10002 to refuse messages.
        for (uid in listOf("10003", "10004", "10001")) {
            server.store.list("reports").add(JsonObject().apply {
                addProperty("uid", uid); addProperty("reportedUid", "10002"); addProperty("reportType", "4")
                // createdAt uses the yyyy-MM-dd HH:mm:ss text form, in local time.
                addProperty("createdAt", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date()))
            })
        }
        val restricted = openChat("10002")
        send(restricted, "你好")
        Host.idleUntil { ShadowToast.getTextOfLatestToast() == "对方因被多人举报，暂时无法聊天" }
        assertEquals("对方因被多人举报，暂时无法聊天", ShadowToast.getTextOfLatestToast())
        // Neither refused message may appear in either chat's message list.
        assertTrue(chat.messages.isEmpty() && restricted.messages.isEmpty())
    }

    @Test
    fun aReportIsSentWithItsCauseAndText() {
        // type personal with a reportedUid selects a report on a person; the signed-in 10001 is
        // the reporter.
        val bundle = Bundle().apply { putString("type", "personal"); putString("reportedUid", "10003") }
        // The last argument puts a submit button in the host's title bar, clicked below as
        // text_right.
        val page = ImApp.open(IMReportFragment::class.java, "举报", bundle, "提交")
        val view = page.requireView()
        view.findViewById<RadioButton>(R.id.rbtn_4).isChecked = true
        view.findViewById<EditText>(R.id.etReportDetail).setText("发布虚假招聘信息")
        // The counter shows typed characters out of 200; the detail text typed above is 8
        // characters long, so it reads 8/200.
        assertEquals("8/200", view.findViewById<TextView>(R.id.tvNumber).text.toString())
        page.requireActivity().findViewById<View>(R.id.text_right).performClick()
        Host.idleUntil { server.store.list("reports").isNotEmpty() }
        val saved = server.store.list("reports").single()
        // The checked rbtn_4 is saved as both reportType and reportCause with the value 4, and the
        // typed detail is saved as content.
        assertEquals(listOf("10001", "10003", "4", "4", "发布虚假招聘信息"),
            listOf("uid", "reportedUid", "reportType", "reportCause", "content").map { saved.get(it).asString })
        // A success dialog follows the save; confirming it finishes the report screen.
        Host.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvDialogConfirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogConfirm).performClick()
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun reportingOneselfIsRefused() {
        // reportedUid equals the signed-in uid, so submitting is refused with nothing stored and
        // the screen stays open, even with no cause chosen.
        val bundle = Bundle().apply { putString("type", "personal"); putString("reportedUid", "10001") }
        val page = ImApp.open(IMReportFragment::class.java, "举报", bundle, "提交")
        page.requireActivity().findViewById<View>(R.id.text_right).performClick()
        Host.idleUntil { ShadowToast.getTextOfLatestToast() == "不能举报自己" }
        assertTrue(server.store.list("reports").isEmpty())
        assertFalse(page.requireActivity().isFinishing)
    }

    @Test
    fun aFriendIsFoundByIdAndReturnedSelected() {
        // Two candidates with distinct ids; searching 10003 must leave exactly one row.
        val friends = arrayListOf(
            FriendInfo("陈椰", "0", "10002", "", "椰风科技", "活动策划"),
            FriendInfo("王琼", "0", "10003", "", "海南大学", "计算机")
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), IMSearchFriendActivity::class.java)
            .putExtra("data_list", friends).putStringArrayListExtra("select_data", arrayListOf())
        val screen = Robolectric.buildActivity(IMSearchFriendActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rlvTest)
        screen.findViewById<EditText>(R.id.etSearch).setText("10003")
        // The list filters as the text changes, with no idle step needed, and the cancel button
        // shows once a query is typed.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, screen.findViewById<TextView>(R.id.tvCancel).visibility)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // 100 is the result code the screen sets when a friend is tapped.
        assertEquals(100, shadowOf(screen).resultCode)
        assertEquals(arrayListOf("10003"), shadowOf(screen).resultIntent.getStringArrayListExtra("select_data"))
    }

    @Test
    fun theDebugScreenOpensWithItsViewModelBound() {
        // The activity is looked up by name. The cast to ZKBaseActivity exposes its viewModel and
        // binding.
        val screen = Robolectric.buildActivity(Class.forName("com.dranerio.inisland.im.ui.activity.IMDebugActivity")
            as Class<androidx.appcompat.app.AppCompatActivity>).setup().get() as com.dranerio.common.base.activity.ZKBaseActivity<*, *>
        // The binding must hold the very view model instance the activity owns, not a second one.
        assertSame(screen.viewModel, (screen.binding as ActivityImMainBinding).viewModel)
    }

    @Test
    fun reportStatusesFollowTheReportsAndTheBlacklist() {
        val viewModel = MessageViewmodel()
        // The tid of group 1 is used as reportedUid below, so the reports target that team.
        val tid = server.store.list("groups").first { it.get("id").asString == "1" }.get("tid").asString
        // Each call makes a fresh request and blocks until the callback sets a result.
        fun groupStatus(): TeamStatusBean {
            var status: TeamStatusBean? = null
            viewModel.getBlackStatus("1", tid, object : MessageViewmodel.CallBack {
                override fun onSuccess(info: ZKResponse<TeamStatusBean>) { status = info.getResponseData() }
            })
            Host.idleUntil { status != null }
            return status!!
        }
        fun report(uid: String) = server.store.list("reports").add(JsonObject().apply {
            addProperty("uid", uid); addProperty("reportedUid", tid); addProperty("reportType", "1")
            addProperty("createdAt", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date()))
        })
        // Three reports from two distinct accounts leave the group unrestricted. A third distinct
        // reporter flips isReport to 1 and sets a non-empty expireTime.
        report("10002")
        report("10003")
        report("10003")
        assertEquals("0", groupStatus().isReport)
        report("10004")
        val restricted = groupStatus()
        assertEquals("1", restricted.isReport)
        assertTrue(restricted.expireTime.isNotEmpty())

        var personal: TeamStatusBean? = null
        // In this test 10003 appears only as a reporter, never as a reported account, so its
        // personal status stays 0.
        viewModel.getPersonalStatus("10003", object : MessageViewmodel.CallBack {
            override fun onSuccess(info: ZKResponse<TeamStatusBean>) { personal = info.getResponseData() }
        })
        Host.idleUntil { personal != null }
        assertEquals("0", personal!!.isReport)

        // A blacklist row owned by 10003 against 10001 is what getPersonalBlack returns for that
        // pair, so isBlack reads 1.
        server.store.list("privateChats").add(JsonObject().apply {
            addProperty("uid", "10003"); addProperty("chatUid", "10001"); addProperty("isBlack", "1")
        })
        var black: PersonalBlackBean? = null
        viewModel.getPersonalBlack("10003", "10001", object : MessageViewmodel.BlackCallBack {
            override fun onSuccess(info: ZKResponse<PersonalBlackBean>) { black = info.getResponseData() }
        })
        Host.idleUntil { black != null }
        assertEquals("1", black!!.isBlack)
    }
}
