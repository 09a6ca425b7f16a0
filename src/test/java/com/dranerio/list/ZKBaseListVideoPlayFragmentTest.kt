/*
 * Checks that the home feed's single VideoView, mVideoView, moves into a video card and plays once
 * that card scrolls into view, and goes back to idle when it scrolls away. The test adds a video
 * dynamic to the server's store, signs in, starts ZKHomeActivity through HomeFlows, and waits for
 * the fragment tagged homeDyFragment and its rows. The player's parent tells which card holds it.
 * tearDown closes HomeFlows before stopping the server.
 */
package com.dranerio.list

import android.os.Looper
import android.view.View
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.inisland.home.HomeFlows
import com.dranerio.inisland.home.ui.activity.ZKHomeActivity
import com.dranerio.inisland.home.ui.fragment.ZKHomeDynamicListFragment
import com.dranerio.inisland.home.ui.fragment.ZKHomeFragment
import com.dranerio.stubserver.DyNamingApi
import com.dranerio.stubserver.jsonOf
import com.dranerio.testing.Host
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.player.VideoView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZKBaseListVideoPlayFragmentTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        HomeFlows.close()
        server.stop()
    }

    /**
     * The Home feed (a ZKBaseDyNamingFragment) with a video dynamic newest, below the banner and the
     * tools, out of view: the seed holds no video, so the test puts one in. The player is Android's
     * MediaPlayer, which Robolectric plays for any source given media info.
     */
    @Test
    fun aVideoPlaysOnceScrolledIntoViewAndStopsWhenScrolledAway() {
        // Robolectric's MediaPlayer cannot prepare a source without media info. Here every source
        // reports a 15000 ms duration and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(15_000, 0) }
        // Added before sign-in and before the home screen starts, so the first feed load already
        // includes it.
        server.store.list("dynamics").add(jsonOf(
            "id" to "9", "uid" to "10002", "content" to "冲浪", "images" to JsonArray(), "topicIds" to JsonArray(),
            "comments" to JsonArray(), "cityId" to "460200", "createdAt" to DyNamingApi.now(),
            "video" to jsonOf("videoPath" to "seed/clip.mp4", "videoCover" to "seed/dynamic-1.png",
                "videoWidth" to "720", "videoHeight" to "1280")))
        HomeFlows.signIn("13800000001", "abc12345")
        val home = HomeFlows.start(ZKHomeActivity::class.java, HomeFlows.started(ZKHomeActivity::class.java))
        val tab = home.supportFragmentManager.fragments.filterIsInstance<ZKHomeFragment>().single()
        Host.idleUntil { tab.childFragmentManager.findFragmentByTag("homeDyFragment")?.view != null }
        val feed = tab.childFragmentManager.findFragmentByTag("homeDyFragment") as ZKHomeDynamicListFragment
        val list = feed.requireView().findViewById<CommonRecyclerView>(R.id.recycler).rlvData
        // With at least five rows bound, the video's index is looked up in the adapter data
        // instead of being assumed.
        Host.idleUntil { HomeFlows.rows(list) >= 5 }
        val video = (list.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as CircleBean.DyBean).id == "9" }
        val player = feed.mVideoView!!
        // The video card starts off screen, so the player has not started.
        assertEquals(VideoView.STATE_IDLE, player.currentPlayState)

        // smoothScrollToPosition animates over many frames, and scroll runs them all, including
        // the player's move into the card and its start.
        scroll { list.smoothScrollToPosition(video) }
        val card = list.findViewHolderForAdapterPosition(video)!!.itemView.findViewById<View>(R.id.card_video_view)
        // assertSame checks identity: the player must sit inside this card's container.
        assertSame(card, player.parent)
        assertEquals(VideoView.STATE_PLAYING, player.currentPlayState)

        // Scrolling to the last row takes the video card off screen.
        scroll { list.smoothScrollToPosition(HomeFlows.rows(list) - 1) }
        assertEquals(VideoView.STATE_IDLE, player.currentPlayState)
    }

    /** Scrolls as a finger does and runs the frames until the list comes to rest. */
    private fun scroll(action: () -> Unit) {
        action()
        // idleFor moves the main looper's clock forward 2 seconds, running every frame and delayed
        // task due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }
}
