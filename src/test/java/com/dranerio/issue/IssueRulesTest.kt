/*
 * Sends posts straight through ZKIssueViewModel.addMoments, skipping the screen, so that only the
 * stub server's own checks answer. Each refusal is read as a pair of error code and message, and
 * the count of stored dynamics shows that no refused post was kept. JUnit builds a new instance
 * for each test, so each test starts its own server and tearDown stops it.
 */
package com.dranerio.issue

import com.dranerio.common.bean.CircleBean
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.issue.ui.viewmodel.ZKIssueViewModel
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the server refuses when a post reaches it past the screen's own checks. */
@RunWith(RobolectricTestRunner::class)
class IssueRulesTest {

    private val server = IssueHost.startServer()

    @After
    fun tearDown() = server.stop()

    /**
     * The defaults are present text, empty media and topic strings, and no circle, so each call
     * changes only what its check needs.
     */
    private fun post(
        text: String? = "内容", pictures: String? = "", video: String? = "", cover: String? = "",
        topics: String? = "", circle: String? = null
    ): HttpResultState<CircleBean.DyBean> {
        val viewModel = ZKIssueViewModel()
        var state: HttpResultState<CircleBean.DyBean>? = null
        viewModel.addMomentResult.observeForever { state = it }
        viewModel.addMoments(null, null, text, pictures, video, cover, 0, 0, 0, topics, circle, "", "", "", "")
        // Waits past Loading; state!! holds because the wait ends only once state has been set.
        Host.idleUntil { state != null && state !is HttpResultState.Loading }
        return state!!
    }

    /**
     * Casting to Error fails the test if the server accepted the post.
     */
    private fun refusal(state: HttpResultState<*>) = (state as HttpResultState.Error).error.let { it.errCode to it.errorMsg }

    @Test
    fun aPostNeedsASignedInUserAndSomethingToShow() {
        // With an empty token the post is refused as signed out, even though its text is present.
        ZKCommInfoUtil.saveToken("")
        assertEquals(401000 to "登录已失效，请重新登录", refusal(post()))

        IssueHost.signIn()
        // Text made only of spaces counts as no content.
        assertEquals(400100 to "请添加发布内容", refusal(post(text = "  ")))
    }

    @Test
    fun mediaMustHaveBeenUploadedAndIsPicturesOrOneVideo() {
        IssueHost.signIn()
        val before = IssueHost.dynamics(server).size
        // putFile stores these files as if already uploaded, so the paths below refer to files the
        // server holds.
        server.store.putFile("2/20240101/a.jpg", byteArrayOf(1), "image/jpeg")
        server.store.putFile("2/20240101/v.mp4", byteArrayOf(2), "video/mp4")

        // One missing path refuses the whole list.
        assertEquals(400101 to "图片不存在，请重新上传", refusal(post(pictures = "2/20240101/a.jpg,2/20240101/gone.jpg")))
        // Ten copies of one stored path: the limit counts entries, duplicates included, so 10
        // against a maximum of 9 is refused.
        assertEquals(400101 to "最多发布9张图片", refusal(post(pictures = List(10) { "2/20240101/a.jpg" }.joinToString(","))))
        assertEquals(400101 to "图片和视频不能同时发布",
            refusal(post(pictures = "2/20240101/a.jpg", video = "2/20240101/v.mp4", cover = "2/20240101/a.jpg")))
        assertEquals(400100 to "请填写视频封面", refusal(post(video = "2/20240101/v.mp4")))
        // Topic 1 exists but 42 does not, and one unknown id is enough to refuse the post.
        assertEquals(404000 to "话题不存在", refusal(post(topics = "1,42")))
        // None of the refused posts was stored.
        assertEquals(before, IssueHost.dynamics(server).size)

        val single = (post(pictures = "2/20240101/a.jpg", topics = "1,3") as HttpResultState.Success).data
        // A single-picture post is stored as type 2, and its topics come back in the order sent.
        assertEquals(2, single.type)
        assertEquals(listOf("1", "3"), single.topicList.map { it.topicId })
    }
}
