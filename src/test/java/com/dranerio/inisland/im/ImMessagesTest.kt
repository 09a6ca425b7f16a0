package com.dranerio.inisland.im

import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.inisland.im.ui.fragment.ZKMessageFragment
import com.dranerio.testing.Host
import com.netease.nim.uikit.business.recent.RecentContactsFragment
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nimlib.memory.NimStore
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImMessagesTest {

    private val server = ImApp.start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theMessagesTabListsConversationsWithUnreadCountsAndOpensThem() {
        NimStore.get().sendMessage("10003", MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, "周三打球吗"))
        val route = ARouter.getInstance().build("/im/im/Im").also { LogisticsCenter.completion(it) }
        assertEquals(ZKMessageFragment::class.java, route.destination)
        val page = ImApp.open(ZKMessageFragment::class.java)
        val activity = page.requireActivity()
        var list: RecentContactsFragment? = null
        Host.idleUntil {
            list = activity.supportFragmentManager.fragments.filterIsInstance<RecentContactsFragment>().firstOrNull()
            list?.items?.isNotEmpty() == true && ZKSpUtil.getInstance().getIntValue("noticeMsgCount") > 0
        }
        val row = list!!.items.single()
        assertEquals("10003", row.contactId)
        assertEquals(1, row.unreadCount)
        // one unread talent-assistant notice and one unread system notice of the seed
        assertEquals(2, ZKSpUtil.getInstance().getIntValue("noticeMsgCount"))

        val rows = (list!!.view as ViewGroup).getChildAt(0) as RecyclerView
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = ImApp.startedActivity()!!
        assertEquals(P2PMessageActivity::class.java.name, opened.component!!.className)
        val chat = Robolectric.buildActivity(P2PMessageActivity::class.java, opened).setup().get()
        Host.idleUntil { chat.messages.isNotEmpty() }
        assertEquals("周三打球吗", chat.messages.single().content)
        assertEquals(0, NIMClient.getService(MsgService::class.java).queryRecentContact("10003", SessionTypeEnum.P2P).unreadCount)

        val bar = ((chat.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout).getChildAt(2)) as LinearLayout
        (bar.getChildAt(0) as EditText).setText("好的，晚上见")
        (bar.getChildAt(1) as Button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, chat.messages.size)
        assertNotNull(chat.messages.last().time)
    }
}
