/*
 * Drives the screen that writes and publishes a dynamic under Robolectric, through IssueHost.
 * IssueHost starts the server, signs in before each test, opens the screen, picks media and
 * publishes. The tests set text, pick pictures or a video, and post topic, circle and activity
 * choices on LiveEventBus the way the picker screens would. Then they publish and check the newest
 * server record, the latest toast, whether the screen finished, and the DyNamingEvent sent to the
 * feed. Empty or refused posts keep the screen open and add no record. The draft test walks the
 * back-key dialog through saving, restoring and discarding.
 */
package com.dranerio.issue

import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.event.DyNamingEvent
import com.dranerio.common.event.EventSecletActivityBean
import com.dranerio.common.event.EventSecletCircleBean
import com.dranerio.common.event.EventSecletTopicBean
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.issue.IssueHost.newest
import com.dranerio.issue.IssueHost.publish
import com.dranerio.issue.IssueHost.tap
import com.dranerio.list.ui.viewmodel.ZKBaseDyNamingViewModel
import com.dranerio.stubserver.str
import com.dranerio.testing.Host
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ZKIssueActivityTest {

    /**
     * JUnit builds a new instance per test, so every test gets its own server, which tearDown
     * stops.
     */
    private val server = IssueHost.startServer()

    @Before
    fun signIn() {
        // Runs before each test, so every screen opens signed in; the first test sees uid "10001"
        // on its record.
        IssueHost.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun textWithEmojiIsPublishedAndTheNewDynamicGoesToTheFeed() {
        val events = ArrayList<DyNamingEvent>()
        // The observer is registered before the screen opens, so the event posted on publishing is
        // collected; only the last one is read.
        LiveEventBus.get(DyNamingEvent::class.java).observeForever { events.add(it) }
        val activity = IssueHost.openIssue()
        activity.binding.editcontent.setText("海口今天放晴了")
        // The text is 7 characters long, so the cursor sits at its end and the emoji tag is
        // appended there.
        activity.binding.editcontent.setSelection(7)
        tap(activity, R.id.issue_select_face)
        assertEquals(View.VISIBLE, activity.binding.emoticonPickerView.visibility)
        // The tag is inserted as text, which gives 海口今天放晴了[微笑] as the content.
        activity.onEmojiSelected("[微笑]")
        val before = IssueHost.dynamics(server).size

        publish(activity)

        assertTrue(activity.isFinishing)
        // Publishing adds exactly one record.
        assertEquals(before + 1, IssueHost.dynamics(server).size)
        val record = newest(server)
        assertEquals("海口今天放晴了[微笑]", record.str("content"))
        assertEquals("10001", record.str("uid"))
        val event = events.last()
        assertEquals(1000, event.notifyType)
        // The event carries the new record's id and text, so the feed can show the post without
        // loading it again.
        assertEquals(record.str("id"), event.dyBean!!.id)
        assertEquals("海口今天放晴了[微笑]", event.dyBean!!.txtContent)
        assertEquals(1, event.dyBean!!.type)
        assertEquals("发布成功~", ShadowToast.getTextOfLatestToast())

        // the newest-first feed lists it on top
        val feed = ZKBaseDyNamingViewModel()
        var state: HttpResultState<CircleBean>? = null
        // The state is captured through observeForever, and the wait below ends when it holds
        // Success.
        feed.circleListData.observeForever { state = it }
        feed.getCircleListData("2", "", "", "", "", "", "0", "1", "10", "")
        Host.idleUntil { state is HttpResultState.Success }
        assertEquals(record.str("id"), (state as HttpResultState.Success).data.list[0].id)
    }

    @Test
    fun picturesAreUploadedFirstAndPublishedWithTheText() {
        val activity = IssueHost.openIssue()
        activity.binding.editcontent.setText("周末的海")
        tap(activity, R.id.issue_select_img)
        // Both pictures are picked in one go.
        IssueHost.pick(IssueHost.picture("a.png", Color.BLUE), IssueHost.picture("b.png", Color.RED))
        // two pictures and the add cell; a link or an activity can no longer be attached
        assertEquals(3, activity.binding.potohRecyclerView.adapter!!.itemCount)
        // Disabled links and activities keep pictures the only attachment.
        assertFalse(activity.findViewById<ImageView>(R.id.issue_link).isEnabled)
        assertFalse(activity.findViewById<ImageView>(R.id.issue_activity).isEnabled)

        publish(activity)

        // The latest toast is part of the failure message, so a refused publish shows its reason.
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(), activity.isFinishing)
        val record = newest(server)
        val pictures = IssueHost.ids(record, "images")
        assertEquals(2, pictures.size)
        // Every image id on the record resolves to a stored file, so the pictures were uploaded
        // before the record was written.
        pictures.forEach { assertNotNull("uploaded $it", server.store.file(it)) }
        assertEquals("周末的海", record.str("content"))
    }

    @Test
    fun oneVideoIsPublishedAfterItsCoverAndItself() {
        // The 2048 bytes let the uploaded file be compared byte for byte later.
        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        ShadowMediaMetadataRetriever.addMetadata(clip.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920")
        ShadowMediaMetadataRetriever.addMetadata(clip.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080")
        // The 90-degree rotation is what swaps width and height on the record.
        ShadowMediaMetadataRetriever.addMetadata(clip.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "90")
        // A frame at time 1 gives the screen a bitmap to upload as the cover.
        ShadowMediaMetadataRetriever.addFrame(clip.absolutePath, 1, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888))
        val events = ArrayList<DyNamingEvent>()
        LiveEventBus.get(DyNamingEvent::class.java).observeForever { events.add(it) }
        val activity = IssueHost.openIssue()
        activity.binding.editcontent.setText("冲浪")
        tap(activity, R.id.issue_select_img)
        // The duration is in milliseconds: 15_500 ms.
        IssueHost.pick(LocalMedia().apply { path = clip.absolutePath; mimeType = "video/mp4"; duration = 15_500 })
        // The wait ends once the preview's width is set from the video's size instead of
        // MATCH_PARENT.
        Host.idleUntil { activity.binding.img.layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT }
        assertEquals(View.VISIBLE, activity.binding.rlVideo.visibility)

        publish(activity)

        assertTrue(activity.isFinishing)
        val video = newest(server).getAsJsonObject("video")
        assertEquals(clip.readBytes().toList(), server.store.file(video.str("videoPath"))!!.bytes.toList())
        assertNotNull(server.store.file(video.str("videoCover")))
        // recorded turned by 90 degrees: sent as it plays, upright
        assertEquals("1080", video.str("videoWidth"))
        assertEquals("1920", video.str("videoHeight"))
        // 15_500 ms is sent as 15, so the fraction of a second is dropped.
        assertEquals("15", video.str("videoSec"))
        val shown = events.last().dyBean!!
        // The type differs from the text-only post, where it was 1.
        assertEquals(4, shown.type)
        // The event's video path is the server URL, then file.com/, then the stored path.
        assertEquals(server.url + "file.com/" + video.str("videoPath"), shown.video.videoPath)
    }

    @Test
    fun aVideoOfAnotherTypeThanMp4IsPublishedAsAVideo() {
        // No rotation is registered here, and the MIME type is not mp4, but the clip still goes
        // through the video path.
        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mov").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        ShadowMediaMetadataRetriever.addMetadata(clip.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920")
        ShadowMediaMetadataRetriever.addMetadata(clip.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080")
        ShadowMediaMetadataRetriever.addFrame(clip.absolutePath, 1, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888))
        val activity = IssueHost.openIssue()
        activity.binding.editcontent.setText("冲浪")
        tap(activity, R.id.issue_select_img)
        IssueHost.pick(LocalMedia().apply { path = clip.absolutePath; mimeType = "video/quicktime"; duration = 8_000 })
        Host.idleUntil { activity.binding.img.layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT }
        assertEquals(View.VISIBLE, activity.binding.rlVideo.visibility)

        publish(activity)

        assertTrue(activity.isFinishing)
        val video = newest(server).getAsJsonObject("video")
        assertEquals(clip.readBytes().toList(), server.store.file(video.str("videoPath"))!!.bytes.toList())
        assertNotNull(server.store.file(video.str("videoCover")))
    }

    @Test
    fun topicsArePickedOnceEachUpToFiveAndSentWithThePost() {
        val activity = IssueHost.openIssue()
        // The topic list has already loaded when openIssue returns, or this cast would fail.
        val topics = (activity.viewModel.topList.value as HttpResultState.Success).data.toplist!!
        assertEquals(listOf("海南自贸港", "周末去哪儿", "求职经验"), topics.map { it.name })

        tap(activity, R.id.towards)
        LiveEventBus.get(EventSecletTopicBean::class.java).post(EventSecletTopicBean("1", "海南自贸港"))
        LiveEventBus.get(EventSecletTopicBean::class.java).post(EventSecletTopicBean("3", "求职经验"))
        // Topic 1 is posted twice, but it makes only one chip, so the count is 2.
        LiveEventBus.get(EventSecletTopicBean::class.java).post(EventSecletTopicBean("1", "海南自贸港"))
        IssueHost.settle()
        val chips = activity.binding.topicRecyclerView
        assertEquals(2, chips.adapter!!.itemCount)

        (4..6).forEach { LiveEventBus.get(EventSecletTopicBean::class.java).post(EventSecletTopicBean("$it", "话题$it")) }
        assertEquals(View.GONE, activity.binding.towards.visibility)
        // Position 2 holds topics 4, 5 and 6 in turn as each one ahead is removed, so three
        // deletions leave topics 1 and 3; settle lets the list rebind before each lookup.
        repeat(3) {
            IssueHost.settle()
            chips.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.circleItemDel).performClick()
        }
        // Under five topics, the add button shows again.
        assertEquals(View.VISIBLE, activity.binding.towards.visibility)
        activity.binding.editcontent.setText("求职心得")

        publish(activity)

        // Topic ids are sent in the order they were picked.
        assertEquals(listOf("1", "3"), IssueHost.ids(newest(server), "topicIds"))
    }

    @Test
    fun aCircleAndAnActivityAreAttachedAndTheActivityLocksTheOtherAttachments() {
        val activity = IssueHost.openIssue()
        // The circle's name and icon come from the posted event, and no lookup of the circle is
        // checked here.
        tap(activity, R.id.layout_add_circle)
        LiveEventBus.get(EventSecletCircleBean::class.java).post(EventSecletCircleBean("1", "海口程序员", "seed/circle-1.png"))
        assertEquals(View.VISIBLE, activity.binding.layoutCircle.visibility)
        assertEquals("海口程序员", activity.binding.circleName.text.toString())
        tap(activity, R.id.issue_activity)
        LiveEventBus.get(EventSecletActivityBean::class.java)
            .post(EventSecletActivityBean("1", "海口开发者沙龙", "seed/activity-1.png", "2024-04-13 14:00", "海口市龙华区滨海大道88号"))
        assertEquals(View.VISIBLE, activity.binding.includeActivity.layoutActivity.visibility)
        assertEquals("海口开发者沙龙", activity.binding.includeActivity.activityTitle.text.toString())
        // An attached activity disables pictures, links and further activities.
        listOf(R.id.issue_select_img, R.id.issue_link, R.id.issue_activity)
            .forEach { assertFalse(activity.findViewById<ImageView>(it).isEnabled) }
        activity.binding.editcontent.setText("一起来")

        publish(activity)

        val record = newest(server)
        assertEquals("1", record.str("circleId"))
        // The circle and the activity are both sent.
        assertEquals("1", record.str("activityId"))
    }

    @Test
    fun anUnfinishedPostIsKeptAsADraftAndRestored() {
        val first = IssueHost.openIssue()
        first.binding.editcontent.setText("还没写完")
        LiveEventBus.get(EventSecletTopicBean::class.java).post(EventSecletTopicBean("2", "周末去哪儿"))
        // The back key with unsent content shows the save-draft dialog instead of closing at once.
        first.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("是否保存草稿?", dialog.findViewById<TextView>(com.dranerio.common.R.id.tvDialogTitle).text.toString())
        // Confirming saves the text and the topic and closes the screen.
        dialog.findViewById<View>(com.dranerio.common.R.id.tvDialogConfirm).performClick()
        assertTrue(first.isFinishing)

        val second = IssueHost.openIssue()
        assertEquals("还没写完", second.binding.editcontent.text.toString())
        // The draft brings back the text and the single topic chip.
        assertEquals(1, second.binding.topicRecyclerView.adapter!!.itemCount)
        second.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // Cancel discards the draft: the screen closes and the saved bean is cleared to an empty
        // string.
        ShadowDialog.getLatestDialog().findViewById<View>(com.dranerio.common.R.id.tvDialogCancel).performClick()
        assertTrue(second.isFinishing)
        assertEquals("", ZKSpUtil.getInstance().getBean(ZKConstant.Issue.SAVE_ISSUE_BEAN))

        val third = IssueHost.openIssue()
        // With the draft gone, the next screen opens empty.
        assertEquals("", third.binding.editcontent.text.toString())
    }

    @Test
    fun anEmptyPostIsRefusedWithoutARequest() {
        val activity = IssueHost.openIssue()
        val before = IssueHost.dynamics(server).size
        // Text of spaces only counts as empty, so the toast appears and no request is made.
        activity.binding.editcontent.setText("   ")
        publish(activity)
        assertFalse(activity.isFinishing)
        assertEquals("请添加发布内容!", ShadowToast.getTextOfLatestToast())
        assertEquals(before, IssueHost.dynamics(server).size)
    }

    @Test
    fun aPostTheServerRefusesKeepsTheScreenAndLetsPublishAgain() {
        val activity = IssueHost.openIssue()
        // Circle id 99 is not on the server, which refuses the post with the toast waited for
        // below.
        LiveEventBus.get(EventSecletCircleBean::class.java).post(EventSecletCircleBean("99", "已解散的圈子", ""))
        activity.binding.editcontent.setText("有人吗")
        val before = IssueHost.dynamics(server).size

        // The publish waits until the refusal toast appears, not until the screen finishes.
        publish(activity) { ShadowToast.getTextOfLatestToast() == "圈子不存在" }

        assertFalse(activity.isFinishing)
        assertEquals("圈子不存在", ShadowToast.getTextOfLatestToast())
        // The publish button is enabled again after the refusal, so the post can be sent once
        // more.
        assertTrue(activity.findViewById<TextView>(R.id.text_right).isEnabled)
        assertEquals(before, IssueHost.dynamics(server).size)
    }

    @Test
    fun aRefusedPicturePostSentAgainCarriesEachPictureOnce() {
        val activity = IssueHost.openIssue()
        LiveEventBus.get(EventSecletCircleBean::class.java).post(EventSecletCircleBean("99", "已解散的圈子", ""))
        activity.binding.editcontent.setText("周末的海")
        tap(activity, R.id.issue_select_img)
        IssueHost.pick(IssueHost.picture("a.png", Color.BLUE), IssueHost.picture("b.png", Color.RED))
        publish(activity) { ShadowToast.getTextOfLatestToast() == "圈子不存在" }
        // The unknown circle is removed before the second attempt.
        tap(activity, R.id.del_circle)

        publish(activity)

        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(), activity.isFinishing)
        // The second attempt carries 2 images, not 4, so pictures uploaded on the refused try are
        // not added again.
        assertEquals(2, IssueHost.ids(newest(server), "images").size)
    }

    @Test
    fun anActivityRemovedBeforePublishingIsNotAttached() {
        val activity = IssueHost.openIssue()
        tap(activity, R.id.issue_activity)
        LiveEventBus.get(EventSecletActivityBean::class.java)
            .post(EventSecletActivityBean("1", "海口开发者沙龙", "seed/activity-1.png", "2024-04-13 14:00", "海口市龙华区滨海大道88号"))
        // Removing the activity before publishing drops it from the request.
        tap(activity, R.id.del_activity)
        activity.binding.editcontent.setText("一起来")

        publish(activity)

        assertTrue(activity.isFinishing)
        // The record has no activityId key at all.
        assertFalse(newest(server).has("activityId"))
    }
}
