/*
 * An error overlay shown on STATE_ERROR, drawn above its sibling components, and hidden on
 * STATE_IDLE. Either retry button hides it and asks the ControlWrapper to replay. The host chooses
 * one of the two inner layouts with setHorVisible or setPortVisible to match the video's
 * orientation. The other callbacks are left empty.
 */
package com.dranerio.videoplayer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dranerio.videoplayer.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * description : 播放出错时的提示和重试；横屏视频和竖屏视频的卡片尺寸不同，各用一套排版
 */
class ZKCircleErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    /**
     * Set by attach; until then, retry only hides the overlay.
     */
    private var mControlWrapper: ControlWrapper? = null

    /**
     * 横屏视频用：提示和重试上下排列
     */
    private val mHorLayout: View

    /**
     * 竖屏视频用：提示和重试左右排列
     */
    private val mPortLayout: View

    init {
        LayoutInflater.from(context).inflate(R.layout.videoplayer_layout_error_view, this, true)
        // The background is set on the outer view, so it applies under either layout.
        setBackgroundColor(ContextCompat.getColor(context, R.color.videoplayer_error_bg))
        mHorLayout = findViewById(R.id.videoplayer_error_hor)
        mPortLayout = findViewById(R.id.videoplayer_error_port)
        // One listener serves both layouts; it hides the overlay before replaying, so it is gone
        // when the player leaves the error state.
        val retry = OnClickListener {
            visibility = GONE
            mControlWrapper?.replay(false)
        }
        findViewById<View>(R.id.videoplayer_error_retry_hor).setOnClickListener(retry)
        findViewById<View>(R.id.videoplayer_error_retry_port).setOnClickListener(retry)
        // 显示时拦截点击，不让控制器切换显示
        isClickable = true
        visibility = GONE
    }

    /**
     * 使用横屏视频的排版
     */
    fun setHorVisible() {
        // After either call exactly one layout is shown; before any call both keep their
        // layout-file visibility.
        mHorLayout.visibility = VISIBLE
        mPortLayout.visibility = GONE
    }

    /**
     * 使用竖屏视频的排版
     */
    fun setPortVisible() {
        mHorLayout.visibility = GONE
        mPortLayout.visibility = VISIBLE
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    /**
     * Visibility follows play state only, not the controller's show and hide.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        if (playState == BaseVideoView.STATE_ERROR) {
            // Raised above the cover and other components added to the same container.
            bringToFront()
            visibility = VISIBLE
        } else if (playState == BaseVideoView.STATE_IDLE) {
            // Other states leave it as it is; retry hides it itself.
            visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
