/*
 * Callback for whole-row clicks, given the adapter, the row view and the row's index.
 */
package com.dranerio.common.widget.rlv.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter;

/**
 * description : 列表项点击，position 为数据的下标（不含头布局）
 */
public interface OnItemClickListener {

    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
