/*
 * Plays one address in a full-screen activity. The address comes in through start as an intent
 * extra. onCreate builds a controller with prepare and error components, sends the address through
 * the proxy cache and starts playback. The activity's resume, pause and destroy steps are
 * forwarded to the player. The back key and the back view both go through onBackPressed, which
 * leaves player full screen first.
 */
package com.dranerio.videoplayer.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.dranerio.videoplayer.R
import com.dranerio.videoplayer.ui.controller.PortraitWhenFullScreenController
import com.dranerio.videoplayer.ui.player.VideoView
import com.dranerio.videoplayer.ui.utils.cache.ProxyVideoCacheManager
import com.dranerio.videoplayer.ui.view.ZKCircleErrorView
import com.dranerio.videoplayer.ui.view.ZKPrepareView
import xyz.doikki.videoplayer.player.AbstractPlayer

/**
 * description : 全屏播放一个视频（网络地址或本地路径），打开即播放，返回键关闭
 */
class ZKIssueVideoPlayerActivity : AppCompatActivity() {

    private lateinit var mVideoView: VideoView<AbstractPlayer>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is set before setContentView, so the layout is laid out without the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.videoplayer_activity_issue_video_player)
        // Assigned before the empty-address check, so the lifecycle methods still have a player to
        // call after an early finish.
        mVideoView = findViewById(R.id.videoplayer_video_view)
        findViewById<View>(R.id.videoplayer_activity_back).setOnClickListener { onBackPressed() }

        val url = intent.getStringExtra(EXTRA_URL)
        // With no address the activity closes without a controller or playback.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        val controller = PortraitWhenFullScreenController(this)
        val prepareView = ZKPrepareView(this)
        // Tapping the prepare view starts playback again.
        prepareView.setOnClickListener { mVideoView.start() }
        val errorView = ZKCircleErrorView(this)
        errorView.setPortVisible()
        // The prepare and error views are added to the controller, which already holds the bottom
        // control bar.
        controller.addControlComponent(prepareView, errorView)
        mVideoView.setVideoController(controller)
        // The player gets the proxy's address for the given one, not the original, so playback
        // goes through the cache.
        mVideoView.setUrl(ProxyVideoCacheManager.getProxy(this).getProxyUrl(url))
        mVideoView.start()
    }

    override fun onResume() {
        super.onResume()
        mVideoView.resume()
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released when the activity is destroyed, including after the early finish.
        mVideoView.release()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // 播放器全屏时先退出全屏
        if (mVideoView.onBackPressed()) return
        super.onBackPressed()
    }

    companion object {
        private const val EXTRA_URL = "url"

        /**
         * 打开播放页，url 为空时页面直接关闭
         */
        @JvmStatic
        fun start(context: Context, url: String?) {
            val intent = Intent(context, ZKIssueVideoPlayerActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            // A context that is not an activity has no task to start into, so a new task is
            // requested.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
