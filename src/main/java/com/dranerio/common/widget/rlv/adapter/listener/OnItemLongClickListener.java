/*
 * Callback for whole-row long presses; its result is passed back to the view as the long-click
 * result.
 */
package com.dranerio.common.widget.rlv.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter;

/**
 * description : 列表项长按，返回 true 表示已消费
 */
public interface OnItemLongClickListener {

    boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
