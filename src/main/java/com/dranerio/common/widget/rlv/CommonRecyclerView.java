/*
 * Wraps a RecyclerView in a refresh layout, with a ZKStatusView overlay and a load-more footer
 * that is kept as an adapter footer view. Pull to refresh, auto refresh and the overlay's reload
 * button go through requestFirstPage. Reaching the end of the list and tapping a failed footer go
 * through loadMore. Both call ICommonRecyclerView.onRequestData with currentPage. The caller
 * answers with setListData or setAppException, which end the indicators, update loadedPage,
 * loadMoreFinish and footerState, and then refresh the footer and, for page 1, the overlay.
 */
package com.dranerio.common.widget.rlv;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.common.R;
import com.dranerio.common.widget.ZKStatusView;
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter;
import com.dranerio.common.widget.rlv.rlvinterface.ICommonRecyclerView;
import com.dranerio.common.widget.rlv.smartrefresh.SmartRefreshLayout;
import com.dranerio.core.http.httpbase.exception.AppException;

import java.util.Collections;
import java.util.List;

/**
 * description : 带下拉刷新、滑到底部加载更多和状态页（加载中、无数据、加载失败）的分页列表。
 * 用法：setAdapter、setLayoutManager，再用 setiCommonRecyclerView 设置按页码加载的回调；
 * 请求成功后调用 setListData，失败后调用 setAppException。
 * 第 1 页的数据替换列表，之后的页追加；返回条数少于 pageSize（含空页）表示没有更多，停止加载更多。
 */
public class CommonRecyclerView extends FrameLayout {

    /**
     * 默认每页条数，也是 pageSize 的初始值
     */
    public final int REQUEST_DATA_SIZE = 10;

    /**
     * Footer states: none hides the footer, loading shows a spinner, failed shows tap-to-retry,
     * and no-more shows footerText.
     */
    private static final int FOOTER_NONE = 0;
    private static final int FOOTER_LOADING = 1;
    private static final int FOOTER_FAILED = 2;
    private static final int FOOTER_NO_MORE = 3;

    private final SmartRefreshLayout refreshLayout;
    private final RecyclerView rlvData;
    private final ZKStatusView statusView;

    private final View footerView;
    private final ProgressBar pbFooter;
    private final TextView tvFooter;

    @Nullable
    private BaseQuickAdapter<?, ?> adapter;
    @Nullable
    private ICommonRecyclerView iCommonRecyclerView;
    @Nullable
    private RecyclerView.ItemDecoration itemDecoration;

    /**
     * 最近一次请求的页码
     */
    private int currentPage = 1;
    /**
     * 最近一次 setListData 交来的页码，还没有数据时为 0；请求失败时 currentPage 退回到它
     */
    private int loadedPage;
    private int pageSize = REQUEST_DATA_SIZE;
    private boolean loadMoreEnable = true;
    private boolean refreshEnable = true;
    /**
     * 已加载到最后一页
     */
    private boolean loadMoreFinish;
    /**
     * True from loadMore until an answer arrives, which blocks a second load-more request in the
     * meantime.
     */
    private boolean loadingMore;
    /**
     * When false, the overlay stays gone, and empty or failed results leave only the list.
     */
    private boolean statusViewVisible = true;
    private boolean footerTextVisible = true;
    @NonNull
    private String footerText;
    /**
     * Selects what updateFooter shows; it is reset to none whenever the adapter changes.
     */
    private int footerState = FOOTER_NONE;

    public CommonRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public CommonRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.rlv_view_common_recycler, this, true);
        refreshLayout = findViewById(R.id.rlv_refresh_layout);
        rlvData = findViewById(R.id.rlv_recycler_view);
        statusView = findViewById(R.id.rlv_status_view);

        // Inflated without attaching, because the adapter places it in the list rather than this
        // view.
        footerView = LayoutInflater.from(context).inflate(R.layout.rlv_view_load_more_footer, this, false);
        footerView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pbFooter = footerView.findViewById(R.id.rlv_pb_footer);
        tvFooter = footerView.findViewById(R.id.rlv_tv_footer);
        footerText = context.getString(R.string.rlv_footer_no_more);
        footerView.setOnClickListener(v -> {
            // 加载失败时点击脚布局重新加载这一页
            if (footerState == FOOTER_FAILED) {
                loadMore();
            }
        });

        // Pull to refresh always restarts from page 1.
        refreshLayout.setOnRefreshListener(refresh -> requestFirstPage());
        refreshLayout.setOnLoadMoreListener(refresh -> {
            // 上一次加载更多失败后不再自动重试，等点击脚布局
            if (footerState == FOOTER_FAILED) {
                // finishLoadMore ends the load-more indicator without sending a request.
                refreshLayout.finishLoadMore();
            } else {
                loadMore();
            }
        });
        statusView.setReLoadClickListener(v -> {
            // The overlay switches to loading before the page 1 request, so the reload button goes
            // away at once.
            statusView.showLoading();
            requestFirstPage();
        });
    }

    /**
     * 列表控件本身
     */
    @NonNull
    public RecyclerView getRlvData() {
        return rlvData;
    }

    /**
     * 覆盖在列表上的状态页：第 1 页为空时显示无数据，第 1 页失败且列表为空时显示重试
     */
    @NonNull
    public ZKStatusView getStatusView() {
        return statusView;
    }

    public void setAdapter(@Nullable BaseQuickAdapter<?, ?> adapter) {
        // The footer is detached from the old adapter first, because one view can only be placed
        // in one parent.
        if (this.adapter != null) {
            this.adapter.removeFooterView(footerView);
        }
        this.adapter = adapter;
        rlvData.setAdapter(adapter);
        // Resetting the footer state makes updateFooter remove any footer from the new adapter.
        footerState = FOOTER_NONE;
        updateFooter();
    }

    @Nullable
    public BaseQuickAdapter<?, ?> getAdapter() {
        return adapter;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        rlvData.setLayoutManager(layoutManager);
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return rlvData.getLayoutManager();
    }

    /**
     * 替换上一次用这里设置的分割线
     */
    public void setItemDecoration(@NonNull RecyclerView.ItemDecoration decoration) {
        // Only the decoration added through this method is replaced; decorations added directly on
        // getRlvData stay.
        if (itemDecoration != null) {
            rlvData.removeItemDecoration(itemDecoration);
        }
        itemDecoration = decoration;
        rlvData.addItemDecoration(decoration);
    }

    /**
     * 设置分页加载回调，并立即加载第 1 页
     */
    public void setiCommonRecyclerView(@Nullable ICommonRecyclerView iCommonRecyclerView) {
        setiCommonRecyclerView(true, iCommonRecyclerView);
    }

    /**
     * 设置分页加载回调
     *
     * @param isAutoRefresh 为 true 时立即加载第 1 页；为 false 时由调用方自己发起第一次请求
     */
    public void setiCommonRecyclerView(boolean isAutoRefresh, @Nullable ICommonRecyclerView iCommonRecyclerView) {
        // Null is accepted; a later page 1 request then only ends the refresh.
        this.iCommonRecyclerView = iCommonRecyclerView;
        if (isAutoRefresh) {
            setAutoRefresh();
        }
    }

    /**
     * 重新加载第 1 页；允许下拉刷新时同时显示刷新头部
     */
    public void setAutoRefresh() {
        // With refreshing disabled or already running, page 1 is requested directly, without the
        // header animation.
        if (refreshEnable && !refreshLayout.isRefreshing()) {
            refreshLayout.autoRefresh();
        } else {
            requestFirstPage();
        }
    }

    private void requestFirstPage() {
        // Page 1 with loadingMore cleared makes the next setListData replace the list and sends an
        // error to the overlay rather than to the footer.
        currentPage = 1;
        loadingMore = false;
        // Any load-more indicator is ended, since the refresh takes its place.
        refreshLayout.finishLoadMore();
        if (iCommonRecyclerView == null) {
            refreshLayout.finishRefresh();
            return;
        }
        iCommonRecyclerView.onRequestData(currentPage);
    }

    private void loadMore() {
        // A request is refused while load-more is disabled, after the last page, while another
        // load-more is pending, without a callback or adapter, with an empty list, or during a
        // refresh. The indicator is still finished, so the refresh layout does not stay in its
        // loading state.
        if (!loadMoreEnable || loadMoreFinish || loadingMore || iCommonRecyclerView == null
                || adapter == null || adapter.getData().isEmpty() || refreshLayout.isRefreshing()) {
            refreshLayout.finishLoadMore();
            return;
        }
        loadingMore = true;
        // currentPage now names the page being requested, for example 3 after pages 1 and 2;
        // setAppException moves it back if the request fails.
        currentPage++;
        footerState = FOOTER_LOADING;
        updateFooter();
        iCommonRecyclerView.onRequestData(currentPage);
    }

    /**
     * 把 currentPage 页的数据交给列表：第 1 页替换，之后的页追加；条数少于 pageSize 时不再加载更多
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setListData(List<?> list) {
        // Null is treated as an empty page.
        List<?> data = list == null ? Collections.emptyList() : list;
        finishLoading();
        // Records the page just answered, so a later failure can move currentPage back to it.
        loadedPage = currentPage;
        if (adapter != null) {
            // Page 1 or lower replaces the list, even with an empty page; an empty later page
            // leaves the list as it is.
            if (currentPage <= 1) {
                ((BaseQuickAdapter) adapter).setList(data);
            } else if (!data.isEmpty()) {
                ((BaseQuickAdapter) adapter).addData(data);
            }
        }
        // The last page is the one that brings fewer than pageSize items: with pageSize 10, 10
        // items keep load-more on, while 7 or 0 items stop it.
        loadMoreFinish = data.size() < pageSize;
        footerState = loadMoreFinish ? FOOTER_NO_MORE : FOOTER_NONE;
        updateFooter();
        // Only page 1 updates the overlay, so a later page never shows the no-data state.
        if (currentPage <= 1) {
            updateStatusView();
        }
    }

    /**
     * 列表当前的数据，没有适配器时为空列表
     */
    public List<?> getListData() {
        return adapter == null ? Collections.emptyList() : adapter.getData();
    }

    /**
     * 请求失败，页码退回到已加载的最后一页：加载更多失败时脚布局显示点击重试；
     * 第 1 页失败且列表为空时状态页显示错误信息和重试，列表不为空时保留原有数据
     */
    public void setAppException(@Nullable AppException exception) {
        // Treated as a load-more failure when one was pending or the page is past 1; a failure on
        // page 3 keeps the data and marks the footer as failed.
        boolean wasLoadingMore = loadingMore || currentPage > 1;
        finishLoading();
        // With pages 1 and 2 loaded and page 3 failing, currentPage goes from 3 back to 2, so a
        // retry asks for page 3 again; before any data arrives, loadedPage is 0, which gives 1.
        currentPage = Math.max(1, loadedPage);
        if (wasLoadingMore) {
            footerState = FOOTER_FAILED;
            updateFooter();
        } else if (statusViewVisible && isListEmpty()) {
            // A null exception passes null, which makes showRetry use its default text.
            statusView.showRetry(exception == null ? null : exception.getErrorMsg());
        }
    }

    /**
     * 状态页显示网络异常和重试
     */
    public void showNetError() {
        // Ends the indicators but leaves page numbers and footer as they are, and shows the
        // overlay even over a list that has data.
        finishLoading();
        if (statusViewVisible) {
            statusView.showNetError();
        }
    }

    /**
     * 直接设置状态页的状态，取值见 ZKStatusView 的 STATUS_ 常量
     */
    public void setStatus(int status) {
        statusView.setStatusType(status);
    }

    /**
     * 为 false 时不显示状态页（无数据、失败都只留空列表）
     */
    public void setStatusViewVisible(boolean visible) {
        statusViewVisible = visible;
        // Turning it back on does not show the overlay; the overlay appears with the next state
        // change.
        if (!visible) {
            statusView.setVisibility(View.GONE);
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * 设置下一次 setListData 对应的页码；设为 1 时 setListData 会替换整个列表
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * 每页条数，须与请求的条数一致，用于判断是否最后一页
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    public boolean getLoadMoreEnable() {
        return loadMoreEnable;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        // Also switches the refresh layout's load-more trigger, and updateFooter hides every
        // footer state while load-more is disabled.
        refreshLayout.setEnableLoadMore(enable);
        updateFooter();
    }

    /**
     * 为 true 时视为已到最后一页，不再加载更多
     */
    public void setLoadMoreFinish(boolean finish) {
        loadMoreFinish = finish;
        // Only switches between none and no-more; a loading or failed footer is left as it is.
        if (finish && footerState == FOOTER_NONE) {
            footerState = FOOTER_NO_MORE;
        } else if (!finish && footerState == FOOTER_NO_MORE) {
            footerState = FOOTER_NONE;
        }
        updateFooter();
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
        refreshLayout.setEnableRefresh(enable);
    }

    /**
     * 第 1 页为空时状态页的提示文字
     */
    public void setNoDataText(@Nullable String text) {
        statusView.setNoDataText(text);
    }

    public String getFooterText() {
        return footerText;
    }

    /**
     * 没有更多数据时列表底部的文字，为空时不显示
     */
    public void setFooterText(String text) {
        footerText = text == null ? "" : text;
        updateFooter();
    }

    /**
     * 为 false 时不显示“没有更多”的脚布局
     */
    public void setFooterTextVisible(boolean visible) {
        footerTextVisible = visible;
        updateFooter();
    }

    public void setFooterTextColor(@ColorInt int color) {
        tvFooter.setTextColor(color);
    }

    public void setFooterTextMarginTop(int marginTop) {
        // tvFooter must have margin layout params, or this cast throws ClassCastException; the
        // same holds for the bottom margin setter.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvFooter.getLayoutParams();
        params.topMargin = marginTop;
        tvFooter.setLayoutParams(params);
    }

    public void setFooterTextMarginBottom(int marginBottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvFooter.getLayoutParams();
        params.bottomMargin = marginBottom;
        tvFooter.setLayoutParams(params);
    }

    /**
     * Shared by every answer path, so both indicators end, whichever one was active.
     */
    private void finishLoading() {
        loadingMore = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private boolean isListEmpty() {
        // A missing adapter counts as an empty list.
        return adapter == null || adapter.getData().isEmpty();
    }

    private void updateStatusView() {
        if (!statusViewVisible) {
            statusView.setVisibility(View.GONE);
        } else if (isListEmpty()) {
            // showNoData also makes the overlay visible, while the content state hides it.
            statusView.showNoData();
        } else {
            statusView.setStatusType(ZKStatusView.STATUS_CONTENT);
        }
    }

    /**
     * 按当前状态显示或移除脚布局：加载中、加载失败，或已到最后一页且列表不为空
     */
    private void updateFooter() {
        // Without an adapter there is nowhere to put the footer, so nothing changes until
        // setAdapter calls this again.
        if (adapter == null) {
            return;
        }
        boolean show;
        switch (footerState) {
            case FOOTER_LOADING:
                pbFooter.setVisibility(View.VISIBLE);
                tvFooter.setText(R.string.rlv_footer_loading);
                show = loadMoreEnable;
                break;
            case FOOTER_FAILED:
                pbFooter.setVisibility(View.GONE);
                tvFooter.setText(R.string.rlv_footer_load_failed);
                show = loadMoreEnable;
                break;
            case FOOTER_NO_MORE:
                pbFooter.setVisibility(View.GONE);
                tvFooter.setText(footerText);
                // The no-more footer needs non-empty text and a non-empty list, so an empty first
                // page shows only the overlay.
                show = loadMoreEnable && footerTextVisible && !TextUtils.isEmpty(footerText) && !isListEmpty();
                break;
            default:
                show = false;
                break;
        }
        if (show) {
            // Checking for a parent keeps the same footer from being added twice.
            if (footerView.getParent() == null) {
                adapter.addFooterView(footerView);
            }
        } else {
            adapter.removeFooterView(footerView);
        }
    }
}
