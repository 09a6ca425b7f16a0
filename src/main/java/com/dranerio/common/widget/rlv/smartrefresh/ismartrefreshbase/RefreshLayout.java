package com.dranerio.common.widget.rlv.smartrefresh.ismartrefreshbase;

/**
 * description : 下拉刷新容器，刷新回调中用它结束刷新
 */
public interface RefreshLayout {

    /**
     * 结束刷新，头部收回
     */
    void finishRefresh();
}
