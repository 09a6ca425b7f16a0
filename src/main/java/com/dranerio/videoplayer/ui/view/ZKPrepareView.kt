/*
 * A cover overlay that reacts only to play state. It shows the play icon when idle, shows the
 * spinner while preparing, and hides for every state after that. mThumb is public so the host can
 * load the cover image into it.
 */
package com.dranerio.videoplayer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.dranerio.videoplayer.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * description : 播放前的封面：显示封面图和播放图标，准备中显示加载，开始播放后隐藏，释放后重新显示。
 * 点击开始播放由宿主设置（列表中由滑动自动播放）
 */
class ZKPrepareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    /**
     * 封面图
     */
    val mThumb: ImageView

    /**
     * Shown only in the idle state.
     */
    private val mStartPlay: ImageView

    /**
     * Shown only while preparing.
     */
    private val mLoading: ProgressBar

    init {
        LayoutInflater.from(context).inflate(R.layout.videoplayer_layout_prepare_view, this, true)
        mThumb = findViewById(R.id.videoplayer_thumb)
        mStartPlay = findViewById(R.id.videoplayer_start_play)
        mLoading = findViewById(R.id.videoplayer_loading)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        // 只跟随播放状态显示或隐藏，不操作播放器
    }

    override fun getView(): View = this

    /**
     * The cover ignores the controller's show and hide.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            BaseVideoView.STATE_IDLE -> {
                visibility = VISIBLE
                // Raised back over the video surface and sibling components when the player
                // returns to idle.
                bringToFront()
                mStartPlay.visibility = VISIBLE
                mLoading.visibility = GONE
            }
            BaseVideoView.STATE_PREPARING -> {
                visibility = VISIBLE
                mStartPlay.visibility = GONE
                mLoading.visibility = VISIBLE
            }
            // Every state from playing onward hides the cover; unlisted states such as
            // STATE_PREPARED leave it unchanged.
            BaseVideoView.STATE_PLAYING,
            BaseVideoView.STATE_PAUSED,
            BaseVideoView.STATE_ERROR,
            BaseVideoView.STATE_BUFFERING,
            BaseVideoView.STATE_BUFFERED,
            BaseVideoView.STATE_PLAYBACK_COMPLETED -> visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
