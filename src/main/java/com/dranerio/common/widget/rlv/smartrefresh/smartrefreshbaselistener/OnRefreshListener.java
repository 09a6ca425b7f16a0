/*
 * The callback gets the narrow RefreshLayout interface, whose only operation is finishRefresh, to
 * end the refresh.
 */
package com.dranerio.common.widget.rlv.smartrefresh.smartrefreshbaselistener;

import androidx.annotation.NonNull;

import com.dranerio.common.widget.rlv.smartrefresh.ismartrefreshbase.RefreshLayout;

/**
 * description : 下拉刷新回调，数据加载完成后调用 refreshLayout.finishRefresh()
 */
public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
