/*
 * Image view that plays the AnimationDrawable set as its image source. Whether it repeats and
 * whether it starts on its own come from XML attributes, and both default to true. startAnimation
 * and stopAnimation control playback and do nothing while no animation drawable is held.
 */
package com.dranerio.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dranerio.common.R;

public class ZKFrameAnimImageView extends AppCompatImageView {

    private AnimationDrawable animDrawable;
    private boolean isRepeat;
    private boolean isAutoPlay ;

    public ZKFrameAnimImageView(Context context) {
        this(context, null);
    }

    public ZKFrameAnimImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZKFrameAnimImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FrameAnimImageView);
        // isRepeat becomes setOneShot(!isRepeat) in initAnim, and isAutoPlay decides whether
        // initAnim starts playback.
        isRepeat = a.getBoolean(R.styleable.FrameAnimImageView_anim_isRepeat, true);
        isAutoPlay = a.getBoolean(R.styleable.FrameAnimImageView_anim_isAutoPlay, true);
        initAnim();
    }

    private void initAnim(){
        // The image must be an AnimationDrawable or absent; any other drawable type makes this
        // cast throw ClassCastException during construction.
        animDrawable = (AnimationDrawable) getDrawable();
        if (animDrawable == null) return;
        // Without a source image the method has already returned, so neither the repeat flag nor
        // auto-play is applied.
        animDrawable.setOneShot(!isRepeat);
        if (isAutoPlay) {
            startAnimation();
        }
    }

    public void setAnimDrawable(AnimationDrawable animDrawable) {
        // Only stores the reference: the drawable is not set as the image, and the repeat flag is
        // not applied to it.
        this.animDrawable = animDrawable;
    }

    public void startAnimation(){
        if (animDrawable == null) return;
        animDrawable.start();
    }

    public void stopAnimation(){
        if (animDrawable == null) return;
        animDrawable.stop();
    }

}
