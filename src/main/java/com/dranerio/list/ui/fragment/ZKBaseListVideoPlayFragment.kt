/*
 * Keeps one VideoView that moves between the video cells of a subclass's RecyclerView and starts
 * it in the first cell that is fully visible when scrolling stops. initVideo() must run before the
 * listeners from initAutoPlayVideoLinter() can do anything, since they all act on the shared
 * mVideoView. mCurPos holds the adapter position now playing, with -1 meaning none. startPlay()
 * sets it, and releaseVideoView() or the idle state clears it. The player is muted in normal mode
 * and unmuted in full screen, and the fragment's pause, resume and destroy callbacks are passed on
 * to it.
 */
package com.dranerio.list.ui.fragment

import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.event.ZKVideoFullEvent
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.list.R
import com.dranerio.videoplayer.ui.controller.PortraitWhenFullScreenController
import com.dranerio.videoplayer.ui.utils.Utils
import com.dranerio.videoplayer.ui.utils.cache.ProxyVideoCacheManager
import com.dranerio.videoplayer.ui.view.ZKCircleErrorView
import com.dranerio.videoplayer.ui.view.ZKPrepareView
import xyz.doikki.videoplayer.player.AbstractPlayer
import com.dranerio.videoplayer.ui.player.VideoView

/**
 * 视频播放Fragment基类
 *
 */
abstract class ZKBaseListVideoPlayFragment<V : ViewDataBinding, VM : ZKBaseViewModel<*>> : ZKBaseFragment<V, VM>() {

    var mVideoView: VideoView<AbstractPlayer>? = null
    /**
     * Adapter position of the cell now holding the player, or -1 when none; startPlay() compares
     * against it so the same cell is not restarted.
     */
    private var mCurPos = -1
    private var mController: PortraitWhenFullScreenController? = null
    private var mErrorView: ZKCircleErrorView? = null

    abstract fun getRecyclerView(): RecyclerView?
    abstract fun getLayoutManager(): LinearLayoutManager?

    abstract fun getVideoBeanByPosition(position: Int): CircleBean.DyBean.VideoBean?

    fun initVideo() {
        // Without an attached context nothing is created, so mVideoView stays null and the later
        // ?. calls do nothing.
        val context = context ?: return
        mVideoView = VideoView(context)
        mVideoView?.setOnStateChangeListener(object : VideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // On returning to idle the player is taken out of its cell and the position is
                // cleared, so the next scroll stop may start any cell again.
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView)
                    mCurPos = -1
                }
            }
        })
        mController = PortraitWhenFullScreenController(context)
        mController?.setOnFullScreenChangeListener {
            ZKSpUtil.getInstance().setBooleanValue("videoFull", true)
        }
        //错误界面
        mErrorView = ZKCircleErrorView(context)
        // The error view joins the controller here; startPlay() later picks its horizontal or
        // portrait layout for each video.
        mController!!.addControlComponent(mErrorView)
        mVideoView?.setVideoController(mController)
        mVideoView?.setOnStateChangeListener(mOnStateChangeListener)
        // Looping means a cell keeps replaying until it is released or scrolled away.
        mVideoView?.setLooping(true)
    }

    private val mOnStateChangeListener: VideoView.OnStateChangeListener =
        object : VideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
            }

            // Normal mode mutes and center-crops the video in its cell, and full screen unmutes
            // it; both keep the "videoFull" preference in step with the mode.
            override fun onPlayerStateChanged(playerState: Int) {
                when (playerState) {
                    VideoView.PLAYER_NORMAL -> {
                        mVideoView!!.setMute(true)
                        mVideoView!!.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
                        ZKSpUtil.getInstance().setBooleanValue("videoFull", false)
                    }
                    VideoView.PLAYER_FULL_SCREEN -> {
                        mVideoView!!.setMute(false)
                        ZKSpUtil.getInstance().setBooleanValue("videoFull", true)
                    }
                }
            }
        }

    /**
     * 滑动自动播放
     */
    fun initAutoPlayVideoLinter() {
        getRecyclerView()?.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            // When a cell that leaves the window still hosts the player, the player is released,
            // except in full screen, where the cell leaving the list must not stop playback.
            override fun onChildViewDetachedFromWindow(view: View) {
                val layout = view.findViewById<FrameLayout>(R.id.card_video_view)
                layout?.let {
                    val view = it.getChildAt(0)
                    if (view != null && view == mVideoView) {
                        if (!mVideoView!!.isFullScreen) {
                            releaseVideoView()
                        }
                    }
                }
            }
        })
        getRecyclerView()?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a settled list triggers autoplay, so cells passed during a fling are not
                // started.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView)
                }
            }
        })
    }


    /**
     * Walks the visible children in layout order, starts the first whose video frame is shown in
     * full, and then stops searching. A frame of height 600 whose local visible rect is top 0,
     * bottom 600 qualifies. One scrolled so the rect is top 120, bottom 600 does not, and a
     * zero-height frame is never chosen.
     */
    fun autoPlayVideo(recyclerView: RecyclerView?) {
        if (recyclerView == null) return
        val count = recyclerView.childCount
        for (i in 0 until count) {
            val view = recyclerView.getChildAt(i)
            if (view != null) {
                val holder = getRecyclerView()?.getChildViewHolder(view)
                val layout = holder?.itemView?.findViewById<FrameLayout>(R.id.card_video_view)
                layout?.let {
                    val rect = Rect()
                    it.getLocalVisibleRect(rect)
                    val height = it.height
                    if (rect.top == 0 && rect.bottom == height && height != 0) {
                        startPlay(holder!!.layoutPosition)
                        return
                    }
                }
            }
        }
    }

    /**
     * 开始播放
     */
    private fun startPlay(position: Int) {
        // Repeated scroll stops on the same cell leave playback running; any other cell first
        // releases the current one.
        if (mCurPos == position) return
        if (mCurPos != -1) {
            releaseVideoView()
        }
        val videoBean = getVideoBeanByPosition(position)
        // The previous player was already released above, so a position without a video leaves
        // nothing playing.
        if (videoBean == null) {
            return
        }
        val proxy = ProxyVideoCacheManager.getProxy(
            context
        )
        // The URL goes through the cache proxy so the stream can be served from the local video
        // cache.
        val proxyUrl: String = proxy.getProxyUrl(videoBean.videoPath)
        mVideoView?.setUrl(proxyUrl)
        // If the cell is not laid out, the URL is set but the player stays unattached and
        // unstarted, and mCurPos is not updated.
        val itemView = getLayoutManager()?.findViewByPosition(position) ?: return
        val holder = getRecyclerView()?.getChildViewHolder(itemView)
        val frameLayout = holder?.itemView?.findViewById<FrameLayout>(R.id.card_video_view)
        val view = holder?.itemView?.findViewById<ZKPrepareView>(R.id.circle_prepare_view)
        val timeView = holder?.itemView?.findViewById<TextView>(R.id.tv_play_time)
        if (view == null || timeView == null) return
        mController?.addControlComponent(view, true)
        // The player is detached from any earlier cell and then inserted at index 0, so it sits
        // below the cell's other children in that frame.
        Utils.removeViewFormParent(mVideoView)
        frameLayout?.addView(mVideoView, 0)
        // Both dimensions must be non-null or this throws; a 1920 by 1080 video picks the
        // horizontal error layout and a 1080 by 1920 one picks the portrait layout.
        if (videoBean.videoWidth!! > videoBean.videoHeight!!) {
            mErrorView?.setHorVisible()
        } else {
            mErrorView?.setPortVisible()
        }
        mVideoView?.start()
        mCurPos = position
        //监听播放进度
        mController!!.vodControlView
            .setVideoTimeCountDownListener { duration -> //正在播放
                timeView.visibility = View.VISIBLE
                // Each countdown tick shows the time text in this cell's time view.
                timeView.text = duration
            }
        // Each start adds an observer tied to this fragment's lifecycle; a ZKVideoFullEvent makes
        // the controller handle back as a back press would.
        LiveEventBus.get(ZKVideoFullEvent::class.java).observe(this) { event ->
            mController?.onBackPressed()
        }
    }

    /**
     * 释放mVideoView
     */
    fun releaseVideoView() {
        // Full screen is left and the activity is forced back to portrait, so a release from full
        // screen does not leave the screen rotated.
        mVideoView?.let {
            it.release()
            if (it.isFullScreen) {
                it.stopFullScreen()
            }
            if (activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            mCurPos = -1
        }
    }

    /**
     * Both the fragment-level and the Android lifecycle callbacks are passed on to the player, so
     * it pauses and resumes on either signal.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        mVideoView?.resume()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        mVideoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        mVideoView?.resume()
    }

    override fun onPause() {
        super.onPause()
        mVideoView?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying the fragment releases the player without the full-screen exit and orientation
        // reset done in releaseVideoView().
        mVideoView?.release()
    }

}
