/*
 * Extends the dkplayer base controller with a bottom control bar, a loading spinner and a back
 * button. Tapping the controller toggles the control components. Buffering state shows the
 * spinner. Entering full screen shows the back button and notifies the listener, and back() leaves
 * full screen.
 */
package com.dranerio.videoplayer.ui.controller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import com.dranerio.videoplayer.R
import com.dranerio.videoplayer.ui.view.VodControlView
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * description : 播放控制器：点击显示/隐藏底部控制栏，缓冲时显示加载；全屏时竖屏视频保持竖屏、
 * 横屏视频转为横屏，并显示返回键
 */
class PortraitWhenFullScreenController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr) {

    /**
     * 进入全屏回调
     */
    fun interface OnFullScreenChangeListener {
        fun onFullScreen()
    }

    /**
     * 底部控制栏
     */
    val vodControlView: VodControlView = VodControlView(context)

    /**
     * Looked up in a property initializer, which runs after the base constructor. The layout from
     * getLayoutId must already be inflated by then, or this throws.
     */
    private val mLoading: ProgressBar = findViewById(R.id.videoplayer_controller_loading)

    private val mBack: View = findViewById(R.id.videoplayer_back)

    private var mFullScreenChangeListener: OnFullScreenChangeListener? = null

    init {
        // The bar is added as a control component, so the controller's show and hide toggle
        // reaches it.
        addControlComponent(vodControlView)
        mBack.setOnClickListener { back() }
        // mControlWrapper is null until the controller is attached to a video view, and taps
        // before that do nothing.
        setOnClickListener { mControlWrapper?.toggleShowState() }
    }

    override fun getLayoutId(): Int = R.layout.videoplayer_layout_portrait_controller

    fun setOnFullScreenChangeListener(listener: OnFullScreenChangeListener?) {
        mFullScreenChangeListener = listener
    }

    /**
     * 全屏时退出全屏并恢复竖屏
     */
    fun back() {
        // Outside full screen this does nothing.
        if (mControlWrapper?.isFullScreen == true) {
            stopFullScreen()
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        // The spinner shows only while buffering and is hidden in every other play state.
        mLoading.visibility =
            if (playState == BaseVideoView.STATE_BUFFERING) VISIBLE else GONE
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        if (playerState == BaseVideoView.PLAYER_FULL_SCREEN) {
            mBack.visibility = VISIBLE
            // The listener is called each time the player reports full screen, so repeated reports
            // call it repeatedly.
            mFullScreenChangeListener?.onFullScreen()
        } else {
            mBack.visibility = GONE
        }
    }
}
