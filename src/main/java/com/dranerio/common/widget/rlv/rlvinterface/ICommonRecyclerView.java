/*
 * Callback through which a list asks its owner to load one page of data.
 */
package com.dranerio.common.widget.rlv.rlvinterface;

/**
 * description : CommonRecyclerView 的分页加载回调。下拉刷新、自动刷新、点击重试时 page 为 1，
 * 滑到底部加载更多时为下一页；回调时 CommonRecyclerView.getCurrentPage() 已等于 page
 */
public interface ICommonRecyclerView {

    void onRequestData(int page);
}
