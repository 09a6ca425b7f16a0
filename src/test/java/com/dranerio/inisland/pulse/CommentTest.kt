/*
 * Drives the dynamic detail screen under Robolectric against a stub server, and checks both the
 * views and the JSON that the server stores. Each test signs in through PulseScreens first. It
 * then builds CircleDyDetailsActivity with the extras a feed row sends and reads the comment list
 * inside its CircleCommentFragment. Host.idleUntil waits for each network answer before anything
 * is asserted. One test covers ordering by heat and then by time. The other posts a comment with
 * an emoji, likes another comment, follows it into the replies screen and posts a reply there.
 */
package com.dranerio.inisland.pulse

import android.content.Intent
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.emoji.Emoji
import com.dranerio.inisland.pulse.bean.CommentBean
import com.dranerio.inisland.pulse.ui.activity.CircleCommentDetailsActivity
import com.dranerio.inisland.pulse.ui.activity.CircleDyDetailsActivity
import com.dranerio.inisland.pulse.ui.fragment.CircleCommentFragment
import com.dranerio.stubserver.jsonOf
import com.dranerio.stubserver.str
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A dynamic's detail: its comments by heat or time, commenting with emoji, liking and replying. */
@RunWith(RobolectricTestRunner::class)
class CommentTest {

    /**
     * JUnit builds a new instance for every test method, so each test starts its own server here
     * and stops it in tearDown.
     */
    private val server = Host.startServer()

    @After
    fun tearDown() {
        // Runs even after a failed assertion, so the next test can start its own server.
        server.stop()
    }

    /** Opens a dynamic's detail as a feed row does, with the feed's circle id ("0" for 全部). */
    private fun openDetail(dynamic: String): CircleDyDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CircleDyDetailsActivity::class.java)
            .putExtra("dyNamingId", dynamic).putExtra("CommentId", "0")
        // setup() carries the activity through create, start, resume and visible, so its fragment
        // and views exist by the time comments() looks them up.
        return Robolectric.buildActivity(CircleDyDetailsActivity::class.java, intent).setup().get()
    }

    private fun comments(detail: CircleDyDetailsActivity): CommonRecyclerView {
        // single() fails the test if the detail holds no comment fragment or more than one, rather
        // than quietly picking one.
        val fragment = detail.supportFragmentManager.fragments.filterIsInstance<CircleCommentFragment>().single()
        return fragment.requireView().findViewById(R.id.recycler)
    }

    /**
     * Any item that is not a CommentBean throws on the cast and fails the test.
     */
    private fun ids(list: CommonRecyclerView) = list.listData.map { (it as CommentBean).id }

    @Test
    fun theDetailShowsTheDynamicAndItsCommentsByHeatOrByTime() {
        PulseScreens.signIn("13800000002", "yezi2024")
        // A newer comment without likes or replies.
        server.store.find("dynamics", "1")!!.getAsJsonArray("comments")
            .add(jsonOf("id" to "9", "uid" to "10002", "content" to "周末有分享吗？", "createdAt" to "2024-03-03 10:00:00"))
        // The comment is added to the stored dynamic before the screen opens, so the first load
        // already returns it.
        val detail = openDetail("1")
        val list = comments(detail)
        // Waits for both the comment list and the adapter holding the dynamic, because assertions
        // on one could otherwise run before the other has its answer.
        Host.idleUntil { list.listData.size == 2 && detail.mAdapter?.data?.isNotEmpty() == true }
        assertEquals("1", (detail.mAdapter!!.data[0] as CircleBean.DyBean).id)
        // The tab says 3 while the list holds 2 rows, so the count comes from the dynamic's total
        // and not from the rows shown.
        assertEquals("3条评论", detail.findViewById<TextView>(R.id.tv_tab_comment_num).text.toString())
        // By heat, comment 1 comes first, ahead of comment 9, which has no likes or replies.
        assertEquals(listOf("1", "9"), ids(list))

        detail.findViewById<TextView>(R.id.tv_tab_comment_hot).performClick()
        // The sort tab opens a popup, and Robolectric's application shadow keeps the latest popup
        // window so its time option can be tapped.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<TextView>(R.id.tv_sort_time).performClick()
        // Ordered by time, the newer comment 9 moves ahead of comment 1.
        Host.idleUntil { ids(list) == listOf("9", "1") }
        assertEquals(listOf("9", "1"), ids(list))
        assertEquals("按时间", detail.findViewById<TextView>(R.id.tv_tab_comment_hot).text.toString())
    }

    @Test
    fun theUserCommentsWithAnEmojiLikesACommentAndRepliesToIt() {
        PulseScreens.signIn("13800000003", "hainan88")
        val detail = openDetail("2")
        val list = comments(detail)
        // Dynamic 2 starts with one comment.
        Host.idleUntil { list.listData.size == 1 }

        // A comment with an emoji from the picker.
        val input = detail.findViewById<EditText>(R.id.et)
        input.setText("一起冲浪")
        // Putting the cursor at the end makes the emoji picked next go after the text, which gives
        // "一起冲浪" followed by the emoji.
        input.setSelection(input.length())
        detail.findViewById<android.view.View>(R.id.ivEmoji).performClick()
        detail.findViewById<GridView>(R.id.emoji_grid).performItemClick(null, 0, 0)
        // Grid position 0 and entry 0 are the same emoji, so the expected text can be built from
        // its key.
        val emoji = Emoji.getEntries()[0].key
        detail.findViewById<android.view.View>(R.id.butSend).performClick()
        Host.idleUntil { list.listData.size == 2 }
        // The new comment is listed first, ahead of the one already there.
        assertEquals("一起冲浪$emoji", (list.listData[0] as CommentBean).content)
        assertEquals("2条评论", detail.findViewById<TextView>(R.id.tv_tab_comment_num).text.toString())
        // rows() lays the list out so the new comment's row exists, and that row shows 0 likes.
        assertEquals("0", PulseScreens.rows(list.rlvData)[0].findViewById<TextView>(R.id.tv_like_num).text.toString())
        assertEquals("一起冲浪$emoji", server.store.find("dynamics", "2")!!.getAsJsonArray("comments").last().asJsonObject.str("content"))

        // Like 林海's comment, then open its replies from its text.
        val row = PulseScreens.rows(list.rlvData)[1]
        // The like count is tapped, then the test waits for the server to record user 10003's like
        // on comment 3 before reading the row again.
        row.findViewById<TextView>(R.id.tv_like_num).performClick()
        Host.idleUntil { server.store.has("likes", "10003", "comment", "3") }
        assertEquals("1", row.findViewById<TextView>(R.id.tv_like_num).text.toString())
        row.findViewById<TextView>(R.id.tv_content).performClick()
        // Tapping the comment's text starts the replies screen, and nextStartedActivity takes that
        // intent off the queue.
        val toReplies = shadowOf(detail).nextStartedActivity
        assertEquals("3", toReplies.getStringExtra("CommentId"))

        // Built from the captured intent, so the screen carries CommentId "3".
        val replies = Robolectric.buildActivity(CircleCommentDetailsActivity::class.java, toReplies).setup().get()
        val replyList = replies.findViewById<CommonRecyclerView>(R.id.recycler)
        // A non-empty content view means the parent comment has loaded.
        Host.idleUntil { replies.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        replies.findViewById<EditText>(R.id.et).setText("好呀")
        replies.findViewById<android.view.View>(R.id.butSend).performClick()
        Host.idleUntil { replyList.listData.size == 1 }
        assertEquals("好呀", (replyList.listData[0] as CommentBean).content)
        // The reply is stored as the last entry in the same comments array, and its replyId points
        // at comment 3.
        val reply = server.store.find("dynamics", "2")!!.getAsJsonArray("comments").last().asJsonObject
        assertEquals("3", reply.str("replyId"))
        // Only the suffix is checked, so the number in front of it may be anything.
        assertTrue(replies.findViewById<TextView>(R.id.tv_title).text.toString().endsWith("条回复"))
    }
}
