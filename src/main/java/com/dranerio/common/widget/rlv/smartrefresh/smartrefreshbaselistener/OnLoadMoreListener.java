/*
 * The callback gets the concrete SmartRefreshLayout, because the RefreshLayout interface declares
 * only finishRefresh.
 */
package com.dranerio.common.widget.rlv.smartrefresh.smartrefreshbaselistener;

import androidx.annotation.NonNull;

import com.dranerio.common.widget.rlv.smartrefresh.SmartRefreshLayout;

/**
 * description : 内容滑到底部时的加载更多回调，加载完成后调用 SmartRefreshLayout.finishLoadMore()
 */
public interface OnLoadMoreListener {

    void onLoadMore(@NonNull SmartRefreshLayout refreshLayout);
}
