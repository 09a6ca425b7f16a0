/*
 * A bottom control bar driven by the controller through IControlComponent callbacks. attach hands
 * it the ControlWrapper, and onPlayStateChanged shows it only while playing. Once startProgress
 * runs, setProgress keeps moving the bar, filling both time labels and reporting the remaining
 * time to the listener. A touch on the bar sets mIsDragging, which keeps those updates from moving
 * the thumb until release seeks and restarts them.
 */
package com.dranerio.videoplayer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.dranerio.videoplayer.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * description : 底部控制栏：播放/暂停、进度条、当前时间和总时长、全屏；
 * 播放中通过 setVideoTimeCountDownListener 回调剩余时长（如"01:05"）
 */
class VodControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent, SeekBar.OnSeekBarChangeListener {

    /**
     * 剩余时长回调
     */
    fun interface OnVideoTimeCountDownListener {
        /**
         * Receives the duration minus the position, never below zero, formatted by stringForTime.
         */
        fun onCountDown(time: String)
    }

    /**
     * Null until attach; every click and seek handler does nothing while it is null.
     */
    private var mControlWrapper: ControlWrapper? = null

    private val mBottomContainer: View

    private val mPlayButton: ImageView

    private val mCurrTime: TextView

    private val mTotalTime: TextView

    private val mSeekBar: SeekBar

    private val mFullScreen: ImageView

    /**
     * True from the start of a touch on the bar to its release; setProgress returns early while it
     * is set.
     */
    private var mIsDragging = false

    private var mCountDownListener: OnVideoTimeCountDownListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.videoplayer_layout_vod_control_view, this, true)
        mBottomContainer = findViewById(R.id.videoplayer_bottom_container)
        mPlayButton = findViewById(R.id.videoplayer_iv_play)
        mCurrTime = findViewById(R.id.videoplayer_curr_time)
        mTotalTime = findViewById(R.id.videoplayer_total_time)
        mSeekBar = findViewById(R.id.videoplayer_seek_bar)
        mFullScreen = findViewById(R.id.videoplayer_fullscreen)
        mPlayButton.setOnClickListener { mControlWrapper?.togglePlay() }
        // 竖屏视频全屏时保持竖屏，横屏视频全屏时转为横屏
        mFullScreen.setOnClickListener {
            mControlWrapper?.toggleFullScreenByVideoSize(PlayerUtils.scanForActivity(context))
        }
        mSeekBar.setOnSeekBarChangeListener(this)
        // Hidden until STATE_PLAYING shows it.
        visibility = GONE
    }

    /**
     * 设置剩余时长回调，播放进度每秒更新一次
     */
    fun setVideoTimeCountDownListener(listener: OnVideoTimeCountDownListener?) {
        mCountDownListener = listener
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // Only the inner container follows the controller's show and hide; the outer view follows
        // play state.
        mBottomContainer.visibility = if (isVisible) VISIBLE else GONE
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // Idle and completed also empty both progress values, so a reused player starts from
            // an empty bar.
            BaseVideoView.STATE_IDLE, BaseVideoView.STATE_PLAYBACK_COMPLETED -> {
                visibility = GONE
                mSeekBar.progress = 0
                mSeekBar.secondaryProgress = 0
            }
            BaseVideoView.STATE_START_ABORT,
            BaseVideoView.STATE_PREPARING,
            BaseVideoView.STATE_PREPARED,
            BaseVideoView.STATE_ERROR -> visibility = GONE
            BaseVideoView.STATE_PLAYING -> {
                visibility = VISIBLE
                setPlayIcon(true)
                // Starts the repeated setProgress calls.
                mControlWrapper?.startProgress()
            }
            BaseVideoView.STATE_PAUSED -> setPlayIcon(false)
            // Buffering can happen while playing or paused, so the icon follows the player's real
            // state.
            BaseVideoView.STATE_BUFFERING, BaseVideoView.STATE_BUFFERED ->
                setPlayIcon(mControlWrapper?.isPlaying == true)
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        mFullScreen.setImageResource(
            if (playerState == BaseVideoView.PLAYER_FULL_SCREEN) R.drawable.videoplayer_ic_exit_fullscreen
            else R.drawable.videoplayer_ic_fullscreen
        )
    }

    override fun setProgress(duration: Int, position: Int) {
        if (mIsDragging) return
        if (duration > 0) {
            // Long math keeps position times max from overflowing; with max 100, duration 200000
            // and position 50000 give 25.
            mSeekBar.progress = (position.toLong() * mSeekBar.max / duration).toInt()
            val buffered = mControlWrapper?.bufferedPercentage ?: 0
            // A buffer of 95 percent or more fills the bar; at 40 percent and max 100 it gives 40.
            mSeekBar.secondaryProgress = if (buffered >= 95) mSeekBar.max else buffered * mSeekBar.max / 100
        }
        // With a duration of zero or less, the bar keeps its last value but the labels still
        // update.
        mTotalTime.text = PlayerUtils.stringForTime(duration)
        mCurrTime.text = PlayerUtils.stringForTime(position)
        // A position past the duration is clamped, so duration 65000 with position 70000 reports
        // 0.
        mCountDownListener?.onCountDown(PlayerUtils.stringForTime((duration - position).coerceAtLeast(0)))
    }

    override fun onLockStateChanged(isLocked: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        mIsDragging = true
        // Stops progress updates and auto-hide, so the bar neither jumps nor disappears under the
        // finger.
        mControlWrapper?.stopProgress()
        mControlWrapper?.stopFadeOut()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        mIsDragging = false
        val wrapper = mControlWrapper ?: return
        // Maps the bar back to a position: duration 200000 at progress 25 of 100 seeks to 50000.
        // Multiplying first keeps precision.
        wrapper.seekTo(wrapper.duration * seekBar.progress / mSeekBar.max)
        wrapper.startProgress()
        wrapper.startFadeOut()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val wrapper = mControlWrapper ?: return
        if (!fromUser) return
        // Only user drags update the label, as a preview of where release will seek; the player
        // does not move yet.
        mCurrTime.text = PlayerUtils.stringForTime((wrapper.duration * progress / mSeekBar.max).toInt())
    }

    private fun setPlayIcon(isPlaying: Boolean) {
        mPlayButton.setImageResource(
            if (isPlaying) R.drawable.videoplayer_ic_pause else R.drawable.videoplayer_ic_play
        )
    }
}
