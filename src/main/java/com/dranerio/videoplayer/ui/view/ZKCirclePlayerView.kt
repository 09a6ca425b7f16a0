/*
 * Wraps one VideoView whose controller holds the cover and error overlays. The host calls setCover
 * and initVideoView, and a tap on the cover starts playback. setVideoHeight stores the
 * orientation, switches the error layout and asks for a new layout pass. onMeasure then derives an
 * exact height from the given width.
 */
package com.dranerio.videoplayer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.videoplayer.ui.controller.PortraitWhenFullScreenController
import com.dranerio.videoplayer.ui.player.VideoView
import com.dranerio.videoplayer.ui.utils.cache.ProxyVideoCacheManager
import xyz.doikki.videoplayer.player.AbstractPlayer

/**
 * description : 带封面、控制栏和出错重试的单个视频播放器，点击封面开始播放；
 * 高度按视频方向由宽度算出（横屏 16:9，竖屏 3:4）
 */
class ZKCirclePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Public, so hosts can drive playback directly.
     */
    val mVideoView: VideoView<AbstractPlayer> = VideoView(context)

    private val mPrepareView = ZKPrepareView(context)

    private val mErrorView = ZKCircleErrorView(context)

    private var mIsPortrait = false

    init {
        val controller = PortraitWhenFullScreenController(context)
        controller.addControlComponent(mPrepareView, mErrorView)
        mVideoView.setVideoController(controller)
        // The landscape error layout is the default, matching mIsPortrait false.
        mErrorView.setHorVisible()
        mPrepareView.setOnClickListener { mVideoView.start() }
        addView(mVideoView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * 按视频方向设置高度：true 为竖屏视频
     */
    fun setVideoHeight(isPortrait: Boolean) {
        mIsPortrait = isPortrait
        if (isPortrait) mErrorView.setPortVisible() else mErrorView.setHorVisible()
        requestLayout()
    }

    /**
     * 封面图
     */
    fun setCover(url: String?) {
        ZKImageLoaderUtil.getInstance().loadNormal(url, context, mPrepareView.mThumb)
    }

    /**
     * 设置播放地址（经视频缓存），点击封面后播放
     */
    fun initVideoView(url: String) {
        // A cached video plays from its local file; otherwise the original address plays while the
        // download starts.
        mVideoView.setUrl(ProxyVideoCacheManager.getProxy(context).getProxyUrl(url))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no width limit there is nothing to derive a height from, so normal measuring
        // applies.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Integer division: a width of 1080 gives 1440 in portrait and 607 in landscape.
        val height = if (mIsPortrait) width * 4 / 3 else width * 9 / 16
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
