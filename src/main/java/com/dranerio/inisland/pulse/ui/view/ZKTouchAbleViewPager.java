/*
 * ViewPager whose paging can be switched off: while isTouchAble is false it intercepts and
 * consumes every touch, so neither paging nor the pages' children respond.
 */
package com.dranerio.inisland.pulse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ZKTouchAbleViewPager extends ViewPager {

    private boolean isTouchAble = true;

    public ZKTouchAbleViewPager(@NonNull Context context) {
        super(context);
    }

    public ZKTouchAbleViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchAble(boolean touchAble) {
        this.isTouchAble = touchAble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting here keeps events from the children, and onTouchEvent then swallows them
        // without scrolling.
        if (!isTouchAble)
            return true;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isTouchAble) {
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
