/*
 * Plays a sequence of drawable resources on an ImageView by posting a Runnable to a main-thread
 * Handler every duration milliseconds. play shows the starting frame and schedules mNextFrame,
 * which advances the index, wraps around or finishes at the end, shows the frame and schedules
 * itself again. release clears mIsRunning and removes the pending post. The listener hears start
 * on every play, repeat on each wrap, and end once when a non-repeating run passes the last frame.
 */
package com.dranerio.common.widget.anim;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * @description: 逐帧动画，按固定间隔把帧图依次设置到 ImageView 上（不用 AnimationDrawable，避免一次加载全部帧）
 * 资源 id 为 0 的帧（getIdentifier 未找到）会被跳过
 */
public class ZKFrameAnimation {

    private final ImageView mImageView;
    private final int[] mFrameRes;
    private final int mDuration;
    private final boolean mIsRepeat;
    /**
     * Bound to the main looper, so posted frames always run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private AnimationListener mAnimationListener;
    private boolean mIsRunning;
    private int mCurrentIndex;

    private final Runnable mNextFrame = new Runnable() {
        @Override
        public void run() {
            // Ends the chain once running has been cleared.
            if (!mIsRunning) {
                return;
            }
            mCurrentIndex++;
            // With 3 frames and repeat on, the step after index 2 wraps to 0. With repeat off the
            // run ends here, and the last frame stays on screen.
            if (mCurrentIndex >= mFrameRes.length) {
                if (mIsRepeat) {
                    mCurrentIndex = 0;
                    if (mAnimationListener != null) {
                        mAnimationListener.onAnimationRepeat();
                    }
                } else {
                    mIsRunning = false;
                    if (mAnimationListener != null) {
                        mAnimationListener.onAnimationEnd();
                    }
                    return;
                }
            }
            showFrame(mCurrentIndex);
            mHandler.postDelayed(this, mDuration);
        }
    };

    /**
     * @param imageView 显示动画的控件
     * @param frameRes  帧图资源
     * @param duration  每帧时长（毫秒）
     * @param isRepeat  是否循环播放
     * @param autoPlay  是否创建后立即从第 0 帧开始播放
     */
    public ZKFrameAnimation(ImageView imageView, int[] frameRes, int duration, boolean isRepeat, boolean autoPlay) {
        mImageView = imageView;
        // Null frames become an empty array, which makes play do nothing.
        mFrameRes = frameRes == null ? new int[0] : frameRes;
        mDuration = duration;
        mIsRepeat = isRepeat;
        if (autoPlay) {
            play(0);
        }
    }

    /**
     * 从 index 帧开始播放；正在播放时重新开始
     */
    public void play(int index) {
        // The pending frame is removed first, so only one chain is running after a restart.
        mHandler.removeCallbacks(mNextFrame);
        if (mFrameRes.length == 0) {
            return;
        }
        // The start index is clamped: play(-2) starts at 0, and play(10) with 4 frames starts at
        // 3.
        mCurrentIndex = Math.max(0, Math.min(index, mFrameRes.length - 1));
        mIsRunning = true;
        if (mAnimationListener != null) {
            mAnimationListener.onAnimationStart();
        }
        showFrame(mCurrentIndex);
        mHandler.postDelayed(mNextFrame, mDuration);
    }

    /**
     * 停止播放，停在当前帧；之后仍可再次 play
     */
    public void release() {
        mIsRunning = false;
        mHandler.removeCallbacks(mNextFrame);
    }

    public void setAnimationListener(AnimationListener listener) {
        mAnimationListener = listener;
    }

    private void showFrame(int index) {
        int resId = mFrameRes[index];
        // A 0 id keeps the previous image on screen for that frame's time.
        if (resId != 0 && mImageView != null) {
            mImageView.setImageResource(resId);
        }
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationRepeat();
    }
}
