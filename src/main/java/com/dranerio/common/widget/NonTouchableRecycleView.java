/*
 * RecyclerView that neither intercepts nor consumes touch events, so it never scrolls by touch,
 * and touches its item views leave unconsumed pass up to the parent, for example to the outer list
 * item that contains it.
 */
package com.dranerio.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description : 不响应触摸的 RecyclerView，触摸交给外层（如外层列表项的点击），自身不滚动
 */
public class NonTouchableRecycleView extends RecyclerView {

    public NonTouchableRecycleView(@NonNull Context context) {
        super(context);
    }

    public NonTouchableRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NonTouchableRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false still lets item views receive touches; onTouchEvent returning false
        // hands unconsumed events back to the parent.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
