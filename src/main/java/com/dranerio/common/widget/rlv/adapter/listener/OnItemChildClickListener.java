/*
 * Callback for clicks on registered child views, given the adapter, the clicked child and the
 * row's data index.
 */
package com.dranerio.common.widget.rlv.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter;

/**
 * description : 列表项内子控件点击，子控件 id 通过 addChildClickViewIds 注册
 */
public interface OnItemChildClickListener {

    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
