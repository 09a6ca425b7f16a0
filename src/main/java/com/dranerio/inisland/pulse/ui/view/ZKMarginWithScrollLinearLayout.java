/*
 * LinearLayout inside a RelativeLayout whose top margin is animated toward a target in steps
 * driven by a Handler. setMarginTop reads the current layout params and starts the message loop.
 * Each message moves the margin and reposts itself, and the listener fires once a message finds
 * the target reached.
 */
package com.dranerio.inisland.pulse.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ZKMarginWithScrollLinearLayout extends LinearLayout {

    private int currentMarginTop;
    private int toMarginTop;
    private RelativeLayout.LayoutParams layoutParams;

    public ZKMarginWithScrollLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ZKMarginWithScrollLinearLayout(Context context) {
        this(context, null);
    }

    public ZKMarginWithScrollLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
    }

    public void setMarginTop(int marginTop) {
        toMarginTop = marginTop;
        // The cast requires the parent to be a RelativeLayout; every step then changes this same
        // params object.
        layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        currentMarginTop = layoutParams.topMargin;
        // If the margin is already at the target, no message is sent, so the finish listener is
        // not called.
        if (currentMarginTop != toMarginTop) {
            startMarginAnimation();
        }
    }

    public int getCurrentMarginTop() {
        return currentMarginTop;
    }

    private final int MSG_MARGIN = 1;
    /**
     * Each step moves the margin by at most 100 pixels, and the next step is posted 1 ms later.
     */
    private final int THRESHOLD_MARGIN = 100;
    private final int TIME_INTERVAL_MARGIN = 1;

    private void startMarginAnimation() {
        handler.sendEmptyMessage(MSG_MARGIN);
    }

    // 每次消息把上边距向目标值移动至多 THRESHOLD_MARGIN，直到到达目标值
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_MARGIN) {
                // Worked example from 250 to 0: the steps give 150, then 50, then 0. The message
                // after that finds the target and calls the listener instead of reposting.
                if (currentMarginTop == toMarginTop) {
                    if (marginTopListener != null) {
                        marginTopListener.onMarginTopFinish();
                    }
                    return;
                } else if (currentMarginTop > toMarginTop) {
                    if (currentMarginTop - THRESHOLD_MARGIN <= toMarginTop) {
                        currentMarginTop = toMarginTop;
                    } else {
                        currentMarginTop -= THRESHOLD_MARGIN;
                    }
                } else {
                    if (currentMarginTop + THRESHOLD_MARGIN >= toMarginTop) {
                        currentMarginTop = toMarginTop;
                    } else {
                        currentMarginTop += THRESHOLD_MARGIN;
                    }
                }
                layoutParams.setMargins(layoutParams.leftMargin, currentMarginTop, layoutParams.rightMargin, layoutParams.bottomMargin);
                // Setting the params back triggers a new layout pass with the changed margin.
                setLayoutParams(layoutParams);
                handler.sendEmptyMessageDelayed(MSG_MARGIN, TIME_INTERVAL_MARGIN);
            }
        }
    };

    public interface MarginTopListener {
        void onMarginTopFinish();
    }

    private MarginTopListener marginTopListener;

    public void setMarginTopListener(MarginTopListener marginTopListener) {
        this.marginTopListener = marginTopListener;
    }

    public boolean isInScreenTop() {
        // True before setMarginTop has ever been called, since no params are cached yet.
        return layoutParams == null || layoutParams.topMargin == 0;
    }
}
