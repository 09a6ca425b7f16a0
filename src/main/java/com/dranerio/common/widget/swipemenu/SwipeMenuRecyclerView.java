/*
 * A plain RecyclerView subclass whose three constructors pass straight to RecyclerView's, so XML
 * inflation through (context, attrs) and styled construction behave exactly as in the base class;
 * it adds no state or behaviour.
 */
package com.dranerio.common.widget.swipemenu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description : 团队成员列表使用的 RecyclerView；调用方只用到 RecyclerView 本身的 layoutManager 和 adapter，
 * 没有侧滑菜单项，因此这里不带侧滑菜单的实现
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
