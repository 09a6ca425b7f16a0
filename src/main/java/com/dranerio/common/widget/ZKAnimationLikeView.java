/*
 * Image view that builds a frame animation from twenty-six drawables, like_0 to like_25, during
 * construction. Callers play it with startLikeAnimation and release it with stopLikeAnimation. The
 * animation object is created once in the constructor, and both methods work on that same object.
 */
package com.dranerio.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dranerio.common.widget.anim.ZKFrameAnimation;

public class ZKAnimationLikeView extends AppCompatImageView {

    private ZKFrameAnimation animation;
    private Context context;

    public ZKAnimationLikeView(@NonNull Context context) {
        this(context, null);
    }

    public ZKAnimationLikeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZKAnimationLikeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before initAnim, because getGiftRes resolves drawable names through this context.
        this.context = context;
        initAnim();
    }

    /**
     * 通过title+num 获取动画图片
     */
    private int[] getGiftRes(int frameNum, String title){
        // Same name lookup as the other animated views: "like_" plus 0..25, each resolved among
        // drawables, with 0 for any name that is not found.
        int[] frameRess = new int[frameNum];
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        for (int i = 0; i < frameNum;i++){
            String frameName = title + i;
            int resID = resources.getIdentifier(frameName, "drawable", packageName);
            frameRess[i] = resID;
        }
        return frameRess;
    }

    /**
     * 跑一个逐帧动画
     */
    private void initAnim(){
        int[] res = getGiftRes(26, "like_");
        // Both boolean arguments are false here, unlike the zai_ animation; their meaning lies in
        // ZKFrameAnimation.
        animation = new ZKFrameAnimation(this, res, 60,false, false);
    }

    public void startLikeAnimation(){
        // play(0) is called before the listener is attached, and the listener attached afterwards
        // has empty callbacks.
        if (animation != null) {
            animation.play(0);
            animation.setAnimationListener(new ZKFrameAnimation.AnimationListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {

                }

                @Override
                public void onAnimationRepeat() {

                }
            });
        }
    }

    public void stopLikeAnimation(){
        // Releases through ZKFrameAnimation; the field keeps pointing at the same object
        // afterwards.
        if (animation != null) {
            animation.release();
        }
    }
}
