/*
 * Image view that, while being constructed, looks up twelve drawables named zai_0 through zai_11
 * by name and hands their ids to a ZKFrameAnimation bound to this view.
 */
package com.dranerio.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dranerio.common.widget.anim.ZKFrameAnimation;

public class ZKAnimationImageView extends AppCompatImageView {

    private ZKFrameAnimation animation;
    private Context context;

    public ZKAnimationImageView(@NonNull Context context) {
        this(context, null);
    }

    public ZKAnimationImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZKAnimationImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context has to be stored before initAnim runs, since getGiftRes reads resources and
        // the package name from it.
        this.context = context;
        initAnim();
    }

    /**
     * 通过title+num 获取动画图片
     */
    private int[] getGiftRes(int frameNum, String title){
        // Each name is title plus index, so "zai_" and 3 give "zai_3", resolved among drawables in
        // the app package. getIdentifier yields 0 for a name that does not exist, so a missing
        // frame stays 0 in the array.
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
        // The count and the prefix together fix the frame set at zai_0..zai_11, so adding frames
        // means raising the 12 as well.
        int[] res = getGiftRes(12, "zai_");
        animation = new ZKFrameAnimation(this, res, 60, true, true);
    }


}
