/*
 * Robolectric tests call ZKDyNamingViewModel's comment requests against a stub server and check
 * their results. Each request runs through PulseScreens.ok, which gives the published result, or
 * through PulseScreens.refused, which gives a pair of code and message. Top-level comments are
 * listed newest first or hottest first, and paging resumes after the last id shown. Replies are
 * counted under their comment and name the author they answer. Bad input is refused with codes and
 * messages.
 */
package com.dranerio.inisland.pulse

import com.dranerio.inisland.pulse.ui.viewmodel.ZKDyNamingViewModel
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentRulesTest {

    private val server = Host.startServer()
    /**
     * A single view model is used per test; its LiveData fields carry the latest result of each
     * request.
     */
    private val viewModel = ZKDyNamingViewModel()

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Adds a comment as user 10003 on the given dynamic. Under "0" makes a top-level comment;
     * otherwise the comment is a reply under that comment id, answering the given comment id, or
     * nobody when "0".
     */
    private fun comment(dynamic: String, content: String, under: String = "0", answering: String = "0") =
        PulseScreens.ok(viewModel.addCommentData) { viewModel.addComment(dynamic, "1", "10003", content, under, answering) }.comment

    /**
     * The third argument selects the dynamic, fixed at "2" here, and order "2" lists newest first
     * while "1" lists by heat. The list holds the dynamic's two new comments plus comment "3".
     */
    private fun page(order: String, startId: String = "0", size: String = "10", jump: String = "") =
        PulseScreens.ok(viewModel.commentListData) { viewModel.getCommentList("1", order, "2", "0", startId, size, jump) }

    @Test
    fun commentsSortByHeatOrTimeAndPageAfterTheLastOneShown() {
        PulseScreens.signIn("13800000003", "hainan88")
        val first = comment("2", "我也去").id
        val second = comment("2", "几点集合？").id
        assertEquals(listOf(second, first, "3"), page("2").list!!.map { it.id })
        // One like on comment 3 is enough to lift it above the two new ones when listing by heat;
        // it also comes back with isLike 1 for the liker.
        PulseScreens.ok(viewModel.commentLikeCircleData) { viewModel.commentLikeCircle("10003", "3", "3") }
        val hot = page("1")
        assertEquals(listOf("3", second, first), hot.list!!.map { it.id })
        assertEquals(3L, hot.count)
        assertEquals(1, hot.list!![0].isLike)

        // A page of 2 holds the two newest comments. Passing its startId returns only what
        // follows, here comment 3.
        val top = page("2", size = "2")
        assertEquals(listOf(second, first), top.list!!.map { it.id })
        assertEquals(listOf("3"), page("2", startId = top.startId, size = "2").list!!.map { it.id })
        // Passing jump "3" gives the same full newest-first list.
        assertEquals(listOf("3", second, first), page("2", jump = "3").list!!.map { it.id })
        // A new comment, here the first on dynamic 3, has no likes: not even those of another dynamic's comment 1.
        assertEquals(0L, comment("3", "加油").likeCount)
    }

    @Test
    fun repliesCountUnderTheirCommentAndNameWhomTheyAnswer() {
        PulseScreens.signIn("13800000003", "hainan88")
        // A reply with answering "0" has isToOther 0. Answering comment 2 gives isToOther 1 and
        // the name of comment 2's author.
        assertEquals(0, comment("1", "谢谢", under = "1").isToOther)
        val answer = comment("1", "好的", under = "1", answering = "2")
        assertEquals(1, answer.isToOther)
        assertEquals("林海", answer.toNickName)

        // Comment 1 now has three replies, listed newest first. Its detail reports commentCount 3,
        // twoComment.bean as the latest reply's text, and likeCount 1.
        val replies = PulseScreens.ok(viewModel.commentRepastListData) { viewModel.getRepeatList("1", "0", "10", "1", "1", "") }
        assertEquals(3, replies.count)
        assertEquals(listOf(answer.id), replies.list.take(1).map { it.id })
        assertEquals(3, replies.detail.commentCount)
        assertEquals("好的", replies.detail.twoComment.bean)
        assertEquals(1L, replies.detail.likeCount)
        // Listing dynamic 1 reports a count of 4.
        val all = PulseScreens.ok(viewModel.commentListData) { viewModel.getCommentList("1", "2", "1", "0", "0", "10", "") }
        assertEquals(4L, all.count)
    }

    @Test
    fun aCommentNeedsTextALiveDynamicAndAnExistingCommentToAnswer() {
        PulseScreens.signIn("13800000003", "hainan88")
        // Text that is only a space is refused with 400100. A missing dynamic ("9") is refused
        // with 404000. Answering comment 3 under comment 1 is refused as a missing comment. A list
        // type of "3" is refused with the wrong-type message.
        assertEquals(400100 to "请填写评论内容",
            PulseScreens.refused(viewModel.addCommentData) { viewModel.addComment("1", "1", "10003", " ", "0", "0") })
        assertEquals(404000, PulseScreens.refused(viewModel.addCommentData) { viewModel.addComment("9", "1", "10003", "在吗", "0", "0") }.first)
        assertEquals("评论不存在或已删除", PulseScreens.refused(viewModel.addCommentData) { viewModel.addComment("1", "1", "10003", "在吗", "1", "3") }.second)
        assertEquals("评论类型不正确", PulseScreens.refused(viewModel.commentListData) { viewModel.getCommentList("3", "1", "1", "0", "0", "10", "") }.second)
    }
}
