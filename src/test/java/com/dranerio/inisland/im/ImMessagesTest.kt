/*
 * Runs the IM features end to end under Robolectric, through the app's screens and the IM client's
 * services. A text is seeded into NimStore, and the messages tab lists it as a conversation with
 * an unread count. Opening the row starts the chat, which clears the unread count. A reply is
 * sent, and after signing in as the other account, a recent-contacts query checks that it arrived.
 * Other tests cover a refused login toast, sharing a card through the friend picker and opening it
 * via the IM bridge, and sending a picked picture. Callback-based APIs become plain waits through
 * Host.idleUntil, and RecyclerViews are laid out at a fixed size so their rows exist.
 */
package com.dranerio.inisland.im

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.bean.ShareInfoBean
import com.dranerio.common.bridge.ZKBridgeManager
import com.dranerio.common.bridge.im.IIMBridge
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.inisland.im.iminit.DemoCache
import com.dranerio.inisland.im.iminit.extension.ShareAttachment
import com.dranerio.inisland.im.iminit.helper.SessionHelper
import com.dranerio.inisland.im.ui.activity.IMCreateTeamActivity
import com.dranerio.inisland.im.ui.fragment.ZKMessageFragment
import com.dranerio.testing.Host
import com.netease.nim.uikit.business.recent.RecentContactsFragment
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nimlib.memory.NimStore
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImMessagesTest {

    /**
     * The property is created for each test instance, and tearDown stops it after every test.
     */
    private val server = ImApp.start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theMessagesTabListsConversationsWithUnreadCountsAndOpensThem() {
        // The text is seeded before the tab opens, so the first recent-contacts load already
        // contains it.
        NimStore.get().sendMessage("10003", MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, "周三打球吗"))
        // LogisticsCenter.completion fills in the postcard's destination without navigating. This
        // checks that the "/im/im/Im" path resolves to ZKMessageFragment.
        val route = ARouter.getInstance().build("/im/im/Im").also { LogisticsCenter.completion(it) }
        assertEquals(ZKMessageFragment::class.java, route.destination)
        val page = ImApp.open(ZKMessageFragment::class.java)
        val activity = page.requireActivity()
        var list: RecentContactsFragment? = null
        // The condition covers both the conversation rows and the noticeMsgCount stored in
        // ZkSpUtil, since they load separately. The list fragment is looked up again on each pass
        // because it may not be attached yet on the first one.
        Host.idleUntil {
            list = activity.supportFragmentManager.fragments.filterIsInstance<RecentContactsFragment>().firstOrNull()
            list?.items?.isNotEmpty() == true && ZKSpUtil.getInstance().getIntValue("noticeMsgCount") > 0
        }
        val row = list!!.items.single()
        assertEquals("10003", row.contactId)
        assertEquals(1, row.unreadCount)
        // one unread talent-assistant notice and one unread system notice of the seed
        assertEquals(2, ZKSpUtil.getInstance().getIntValue("noticeMsgCount"))

        // The RecyclerView is taken as the first child of the fragment's root view.
        val rows = (list!!.view as ViewGroup).getChildAt(0) as RecyclerView
        // Without a layout pass, findViewHolderForAdapterPosition returns null, and the `!!` would
        // fail.
        layOut(rows)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The test uses only the Intent that ImApp.startedActivity returns. The chat screen is
        // then built from that Intent with Robolectric.
        val opened = ImApp.startedActivity()!!
        assertEquals(P2PMessageActivity::class.java.name, opened.component!!.className)
        val chat = Robolectric.buildActivity(P2PMessageActivity::class.java, opened).setup().get()
        Host.idleUntil { chat.messages.isNotEmpty() }
        assertEquals("周三打球吗", chat.messages.single().content)
        // Opening the chat resets the conversation's unread count in MsgService from 1 to 0.
        assertEquals(0, NIMClient.getService(MsgService::class.java).queryRecentContact("10003", SessionTypeEnum.P2P).unreadCount)

        val content = chat.findViewById<ViewGroup>(android.R.id.content)
        // The chat screen must have exactly one EditText and exactly one button labelled 发送, or
        // `single` throws.
        content.findViewsOfType(EditText::class.java).single().setText("好的，晚上见")
        content.findViewsOfType(Button::class.java).single { it.text.toString() == "发送" }.performClick()
        // The count reaching 2 means the outgoing reply was appended after the received message.
        Host.idleUntil { chat.messages.size == 2 }
        assertEquals(2, chat.messages.size)

        // the reply reaches the other account's conversation list
        signInIm("10003")
        val theirs = recentContacts()
        assertEquals("10001", theirs.single().contactId)
        assertEquals(1, theirs.single().unreadCount)
        assertEquals("好的，晚上见", theirs.single().content)
    }

    @Test
    fun aRefusedImLoginIsShownToTheUser() {
        // The IM token is saved as an empty string before the tab opens.
        ZKCommInfoUtil.saveIMToken("")
        ImApp.open(ZKMessageFragment::class.java)
        // The wait stops at the first toast of any text, so the assertion below checks that it is
        // the 消息登录失败 message.
        Host.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("消息登录失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCardSharedToAFriendArrivesAndOpensTheSharedPageOnTap() {
        ImApp.openMessagesTab()
        // The card's url points at the test server, so the page opened later can be matched
        // exactly.
        val url = server.url + "h5/article.html?articleId=1"
        // what the share sheet's in-app entry (TopLevelUtils.showShareDialog) does
        ARouter.getInstance().build("/im/create_team").withInt("im_type", 100)
            .withSerializable("share_bean", ShareInfoBean("1", "1", "", "海南自贸港人才政策解读", url))
            .navigation()
        // The navigation carried im_type 100 and the share_bean extras. IMCreateTeamActivity is
        // built from the Intent recorded for it.
        val picker = Robolectric.buildActivity(IMCreateTeamActivity::class.java, ImApp.startedActivity()).setup().get()
        val friends = picker.findViewById<RecyclerView>(R.id.rlvTest)
        Host.idleUntil { friends.adapter!!.itemCount > 0 }
        layOut(friends)
        friends.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val send = picker.findViewById<TextView>(R.id.tvStart)
        // Selecting one friend changes the send button's label to 发送(1).
        assertEquals("发送(1)", send.text.toString())
        send.performClick()
        // Sending first raises a confirmation dialog, and its tv_confirm button completes the
        // send.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        // The main looper is idled so that work posted by the confirmation runs before the picker
        // is checked for finishing.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(picker.isFinishing)

        // the friend opens the chat from another module through the IM bridge
        signInIm("10003")
        // The bridge is looked up in ZKBridgeManager.bridgesStore under IIMBridge's simple class
        // name and cast to the interface.
        val bridge = ZKBridgeManager.bridgesStore!![IIMBridge::class.java.simpleName] as IIMBridge
        bridge.startP2PSession(RuntimeEnvironment.getApplication(), "10001")
        val chat = Robolectric.buildActivity(P2PMessageActivity::class.java, ImApp.startedActivity()).setup().get()
        Host.idleUntil { chat.messages.isNotEmpty() }
        // The received message must carry a ShareAttachment. Its shareContent is the title given
        // to the ShareInfoBean.
        val card = chat.messages.single().attachment as ShareAttachment
        assertEquals("海南自贸港人才政策解读", card.shareContent)
        val rows = chat.findViewById<ViewGroup>(android.R.id.content).findViewsOfType(RecyclerView::class.java).single()
        layOut(rows)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // The chat row shows that title in tv_share_content.
        assertEquals("海南自贸港人才政策解读", row.findViewById<TextView>(R.id.tv_share_content).text.toString())
        // Tapping the card starts ZKBaseWebViewActivity with the shared url as its "url" extra.
        row.performClick()
        val page = ImApp.startedActivity()!!
        assertEquals(ZKBaseWebViewActivity::class.java.name, page.component!!.className)
        assertEquals(url, page.getStringExtra("url"))
    }

    @Test
    fun aPickedPictureIsSentIntoTheChat() {
        // The chat is started through SessionHelper directly, without going through the messages
        // tab.
        SessionHelper.startP2PSession(RuntimeEnvironment.getApplication(), "10003")
        val chat = Robolectric.buildActivity(P2PMessageActivity::class.java, ImApp.startedActivity()).setup().get()
        chat.findViewById<ViewGroup>(android.R.id.content).findViewsOfType(TextView::class.java)
            .single { it.text.toString() == "图片" }.performClick()
        // Tapping 图片 must start an ACTION_GET_CONTENT request for a result.
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A 64-byte file is written into the chat's cache directory to serve as the picked
        // picture.
        val file = File(chat.cacheDir, "beach.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The pending request is answered with RESULT_OK and a file URI, as a picker would return
        // it.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The wait also requires the last message's status to be success, so the send result is
        // checked, not only the message's arrival in the list.
        Host.idleUntil { chat.messages.isNotEmpty() && chat.messages.last().status == MsgStatusEnum.success }
        val sent = chat.messages.single()
        assertEquals(MsgTypeEnum.image, sent.msgType)
        // The attachment's path equals the picked file's absolute path, and the conversation's
        // last message type becomes image.
        assertEquals(file.absolutePath, (sent.attachment as ImageAttachment).path)
        assertEquals(MsgTypeEnum.image, recentContacts().single().msgType)
    }

    /**
     * Logs in with the token "token-of-" followed by the account. A failure or exception inside
     * the callback throws AssertionError, which fails the test. It waits for onSuccess and then
     * stores the account in DemoCache.
     */
    private fun signInIm(account: String) {
        var done = false
        NIMClient.getService(AuthService::class.java).login(LoginInfo(account, "token-of-$account"))
            .setCallback(object : RequestCallback<LoginInfo> {
                override fun onSuccess(param: LoginInfo?) { done = true }
                override fun onFailed(code: Int) = throw AssertionError("login $code")
                override fun onException(exception: Throwable) = throw AssertionError(exception)
            })
        Host.idleUntil { done }
        DemoCache.setAccount(account)
    }

    /**
     * Turns the asynchronous recent-contacts query into a return value. rows stays null until
     * onSuccess sets it, and the wait ends only then.
     */
    private fun recentContacts(): List<RecentContact> {
        var rows: List<RecentContact>? = null
        NIMClient.getService(MsgService::class.java).queryRecentContacts().setCallback(object : RequestCallback<List<RecentContact>> {
            override fun onSuccess(param: List<RecentContact>) { rows = param }
            override fun onFailed(code: Int) = throw AssertionError("query $code")
            override fun onException(exception: Throwable) = throw AssertionError(exception)
        })
        Host.idleUntil { rows != null }
        return rows!!
    }

    /**
     * Measures the list exactly at 1080 by 1920 and lays it out at that size, so view holders
     * exist for the rows that fit.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * Searches depth-first, checking the view itself before its children, in child order. It
     * returns an empty list when nothing matches.
     */
    private fun <T : View> View.findViewsOfType(type: Class<T>): List<T> {
        val found = ArrayList<T>()
        if (type.isInstance(this)) found.add(type.cast(this)!!)
        if (this is ViewGroup) for (i in 0 until childCount) found.addAll(getChildAt(i).findViewsOfType(type))
        return found
    }
}
