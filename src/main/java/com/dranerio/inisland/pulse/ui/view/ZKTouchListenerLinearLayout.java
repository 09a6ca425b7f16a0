/*
 * LinearLayoutCompat that reports the start of each touch gesture inside it to a listener, without
 * changing how that touch is dispatched or intercepted.
 */
package com.dranerio.inisland.pulse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

public class ZKTouchListenerLinearLayout extends LinearLayoutCompat {
    private InterceptTouchListener interceptTouchListener;

    public ZKTouchListenerLinearLayout(@NonNull Context context) {
        super(context);
    }

    public ZKTouchListenerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZKTouchListenerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInterceptTouchListener(InterceptTouchListener interceptTouchListener) {
        this.interceptTouchListener = interceptTouchListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Action 0 is ACTION_DOWN, so the listener runs once per gesture, before any child sees
        // the event; the default interception result is still returned.
        if (null != this.interceptTouchListener && event.getAction() == 0) {
            this.interceptTouchListener.InterceptTouch();
        }
        return super.onInterceptTouchEvent(event);
    }

    public interface InterceptTouchListener {
        void InterceptTouch();
    }
}
