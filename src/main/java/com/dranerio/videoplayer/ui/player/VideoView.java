/*
 * Subclasses the library VideoView without adding behaviour. The constructors pass straight
 * through, so playback, state and cores all come from the library class. The type parameter P is
 * declared but used by no member, so any P behaves the same. The nested listener types add no
 * methods, so they can be passed wherever the library's listener types are expected.
 */
package com.dranerio.videoplayer.ui.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * description : 播放器。dkplayer 3.3.7 的 VideoView 不带泛型，状态监听嵌套在 BaseVideoView 中；
 * 本类沿用项目写法 VideoView&lt;P&gt; 和 VideoView.OnStateChangeListener / SimpleOnStateChangeListener，
 * 播放能力全部来自 dkplayer 的 VideoView（因此也能交给 VideoViewManager）。P 为播放内核类型，
 * 内核由 dkplayer 的 PlayerFactory 决定（默认 AndroidMediaPlayer）。
 */
public class VideoView<P extends AbstractPlayer> extends xyz.doikki.videoplayer.player.VideoView {

    public VideoView(@NonNull Context context) {
        super(context);
    }

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 播放器状态（PLAYER_*）和播放状态（STATE_*）变化监听
     */
    public interface OnStateChangeListener extends BaseVideoView.OnStateChangeListener {
    }

    /**
     * 只需重写关心的回调
     */
    public static class SimpleOnStateChangeListener extends BaseVideoView.SimpleOnStateChangeListener
            implements OnStateChangeListener {
    }
}
