/*
 * Tests the interaction tab of the IM home, which lists follows, likes and comments. It checks the
 * list order and labels, follow and follow-back against both the server's "follows" data and the
 * SDK friend list, replying to a comment through the bottom input dialog, and the tab's filter by
 * kind. ImApp.open hosts the fragment. rows reads the adapter's data directly, and button lays out
 * the list to fetch a row's right-hand button.
 */
package com.dranerio.inisland.im

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.inisland.im.bean.InteractiveMsgData
import com.dranerio.inisland.im.ui.fragment.IMHomeInteractionFragment
import com.dranerio.testing.Host
import com.netease.nim.uikit.dialog.ZKInputDialog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ImInteractionTest {

    private val server = ImApp.start()

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Reading the adapter's data works without layout, so checks on content do not depend on which
     * rows are bound.
     */
    private fun rows(page: IMHomeInteractionFragment): List<InteractiveMsgData> = page.interactionAdapter.data

    private fun button(page: IMHomeInteractionFragment, position: Int): TextView {
        val list = page.requireView().findViewById<CommonRecyclerView>(R.id.commonRecyclerView).rlvData
        // A 4000-pixel height keeps all four rows on screen, so position 3 is bound to a view
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tvRightBtn)
    }

    @Test
    fun interactionsListFollowsLikesAndCommentsNewestFirstAndFollowBackTogglesTheFriendship() {
        val page = ImApp.open(IMHomeInteractionFragment::class.java)
        // rows can throw before the fragment has its adapter, and runCatching turns that into
        // false so the wait goes on.
        Host.idleUntil { page.isAdded && runCatching { rows(page).isNotEmpty() }.getOrDefault(false) }
        // Newest first, with type "3" for a comment, "2" for a like and "1" for a follow, which
        // matches the tips on the next line.
        assertEquals(listOf("3", "2", "2", "1"), rows(page).map { it.type })
        assertEquals(listOf("评论了你的动态", "赞了你的动态", "赞了你的动态", "关注了你"), rows(page).map { it.echoContentTips })
        assertEquals("回复", button(page, 0).text.toString())

        // 10003 and 10001 follow each other; the button of that row stops following
        assertEquals("互相关注", button(page, 3).text.toString())
        assertTrue(NIMClient.getService(FriendService::class.java).isMyFriend("10003"))
        button(page, 3).performClick()
        // A focusOnStatus of "3" means a mutual follow; after unfollowing the row reads "2", and
        // the button offers to follow back.
        Host.idleUntil { rows(page)[3].focusOnStatus == "2" }
        assertEquals("回关", button(page, 3).text.toString())
        assertEquals("2", rows(page)[0].focusOnStatus)
        assertFalse(NIMClient.getService(FriendService::class.java).isMyFriend("10003"))
        // Unfollowing removes the server's follow record as well as the SDK friendship.
        assertFalse(server.store.has("follows", "10001", "user", "10003"))

        // following back makes them friends again
        button(page, 3).performClick()
        Host.idleUntil { rows(page)[3].focusOnStatus == "3" }
        assertTrue(NIMClient.getService(FriendService::class.java).isMyFriend("10003"))
    }

    @Test
    fun aCommentIsAnsweredFromTheBottomInputDialog() {
        val page = ImApp.open(IMHomeInteractionFragment::class.java)
        Host.idleUntil { page.isAdded && runCatching { rows(page).isNotEmpty() }.getOrDefault(false) }
        button(page, 0).performClick()
        // Idling the main looper lets the dialog fragment's transaction run before the fragment
        // manager is searched for it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<ZKInputDialog>().single()
        dialog.requireView().findViewById<TextView>(R.id.tv_send).performClick()
        // An empty input is refused with a toast before any request is made.
        assertEquals("发送的内容不能为空", ShadowToast.getTextOfLatestToast())

        dialog.requireView().findViewById<EditText>(R.id.input).setText("暑期有，欢迎投递")
        dialog.requireView().findViewById<TextView>(R.id.tv_send).performClick()
        Host.idleUntil { ShadowToast.getTextOfLatestToast() == "回复成功" }
        // The reply is stored as the last comment of dynamic "1", with the current account's uid.
        val reply = server.store.find("dynamics", "1")!!.getAsJsonArray("comments").last().asJsonObject
        assertEquals("暑期有，欢迎投递", reply.get("content").asString)
        assertEquals("10001", reply.get("uid").asString)
        assertEquals("1", reply.get("replyId").asString)
    }

    @Test
    fun theFilterOfTheInteractionTabLoadsOnlyThatKind() {
        val page = ImApp.open(IMHomeInteractionFragment::class.java)
        Host.idleUntil { page.isAdded && runCatching { rows(page).isNotEmpty() }.getOrDefault(false) }
        // Position 2 loads only likes, newest first: 10003 then 10002.
        page.setCurrentSelectPosition(2)
        Host.idleUntil { rows(page).size == 2 }
        assertEquals(listOf("10003", "10002"), rows(page).map { it.uid })
        // Position 1 loads only the single follow.
        page.setCurrentSelectPosition(1)
        Host.idleUntil { rows(page).size == 1 }
        assertEquals("关注了你", rows(page).single().echoContentTips)
    }
}
