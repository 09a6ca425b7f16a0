/*
 * Cycles through a list of strings in one text view, animating each one in and out in a loop.
 * setTexts stores the list and calls startRoll, which clears the text, plays the roll-in
 * animation, sets the current string 10 ms after it starts and schedules animRunnable after
 * duration milliseconds. animRunnable plays the roll-out animation, and when that ends while
 * isShown is still true it advances textPosition and calls startRoll again. stopRoll, also run on
 * detach, cancels the current animation, clears isShown and removes the pending runnable, which
 * ends the loop.
 */
package com.dranerio.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dranerio.common.R;

import java.util.ArrayList;

public class ZKRollTextView extends TextView {

    private final int DEFAULT_DURATION = 3000;
    private ArrayList<String> textContents;

    private int textPosition = 0;

    // 动画效果
    private Animation rollInAnimation;
    private Animation rollOutAnimation;
    // 标识是否显示
    private boolean isShown;

    private int duration;

    private final Runnable animRunnable = new Runnable() {
        public void run() {

            startAnimation(rollOutAnimation);

            // getAnimation returns the roll-out animation just started, and this listener replaces
            // any earlier one on that shared object.
            getAnimation().setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {

                    if (isShown) {
                        // Wraps to the first string after the last: with three texts, position 2
                        // becomes 0.
                        textPosition = textPosition == textContents.size() - 1 ?
                                0 : textPosition + 1;
                        startRoll();
                    }

                }

            });


        }
    };

    public ZKRollTextView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        rollInAnimation = AnimationUtils.loadAnimation(context, R.anim.text_roll_in);
        rollOutAnimation = AnimationUtils.loadAnimation(context, R.anim.text_roll_out);

        // 读取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZKRollTextView);
        // Defaults to 3000 ms between the start of the roll-in and the roll-out when the attribute
        // is absent.
        duration = typedArray.getInteger(R.styleable.ZKRollTextView_duration, DEFAULT_DURATION);
        typedArray.recycle();
    }

    public ZKRollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZKRollTextView(Context context) {
        this(context, null);
    }

    // 当布局文件加载完成，view被添加到界面上之后调用该方法
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    // view从界面上移除时调用该方法，停止滚动
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopRoll();
    }

    public void setTexts(ArrayList<String> textConents) {
        // A null or empty list is ignored, so the previous list and position are kept; startRoll
        // below still runs and does nothing if no list was ever set.
        if (null != textConents && textConents.size() > 0) {
            stopRoll();
            textPosition = 0;
            this.textContents = textConents;
        }

        // 启动滚动显示
        isShown = true;
        startRoll();
    }

    public void setDuration(int duration) {
        // A new value takes effect at the next startRoll, when animRunnable is posted again.
        if (duration < 1) {
            throw new IllegalArgumentException("duration must more than 1");
        }
        this.duration = duration;
    }

    public void startRoll() {

        if (null != textContents && textContents.size() != 0) {

            isShown = true;
            // 清空文本
            setText("");

            startAnimation(rollInAnimation);

            // 设置动画监听
            getAnimation().setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {

                    // 更新显示
                    ZKRollTextView.this.postDelayed(new Runnable() {
                        public void run() {
                            setText(textContents.get(textPosition));
                        }
                    }, 10);
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                }
            });


            postDelayed(animRunnable, duration);
        }

    }

    public String getCurrentText() {
        // Returns null when no list has been set or the position is beyond its end.
        if (null != textContents && textContents.size() > textPosition) {
            return textContents.get(textPosition);
        }
        return null;
    }

    public void stopRoll() {

        // 停止动画
        if (null != getAnimation()) {
            getAnimation().cancel();
        }
        // 设置不再显示
        isShown = false;

        // 移除滚动任务
        removeCallbacks(animRunnable);
    }
}
