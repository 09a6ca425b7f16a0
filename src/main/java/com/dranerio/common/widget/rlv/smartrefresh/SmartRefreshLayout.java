/*
 * Pull-to-refresh container that moves its header and content together by translation, not by
 * re-layout. A downward drag is intercepted only when the content under the finger is already at
 * its top, and half the finger movement becomes the header offset. Releasing past the header's
 * height starts a refresh; releasing short of it animates back to 0. The refreshing flag holds the
 * header open until finishRefresh. Separately, a scroll listener on the first RecyclerView found
 * in the content posts a bottom check, and loadingMore blocks further load-more callbacks until
 * finishLoadMore.
 */
package com.dranerio.common.widget.rlv.smartrefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.common.widget.rlv.smartrefresh.internal.RecyclerHeaderView;
import com.dranerio.common.widget.rlv.smartrefresh.ismartrefreshbase.RefreshLayout;
import com.dranerio.common.widget.rlv.smartrefresh.smartrefreshbaselistener.OnLoadMoreListener;
import com.dranerio.common.widget.rlv.smartrefresh.smartrefreshbaselistener.OnRefreshListener;

import java.util.ArrayDeque;

/**
 * description : 下拉刷新容器。子 View 为一个 RecyclerHeaderView（可省略，会自动添加）和内容；
 * 触点下的内容已在顶部时向下拖动拉出头部，拉过头部高度松手即刷新。
 * 设置了 OnLoadMoreListener 且内容中有 RecyclerView 时，列表滑到底部（或内容不满一屏）会回调加载更多。
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /**
     * 手指移动距离与头部下拉距离之比的倒数
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Length of every offset animation: after a release, when a refresh opens and when
     * finishRefresh closes.
     */
    private static final long ANIMATION_DURATION = 250L;

    /**
     * Minimum downward travel before a touch counts as a pull, so taps and small jitters reach the
     * content.
     */
    private final int touchSlop;

    @Nullable
    private RecyclerHeaderView headerView;
    /**
     * The RecyclerView that currently carries loadMoreScrollListener; attachLoadMoreTarget
     * replaces it when the content changes.
     */
    @Nullable
    private RecyclerView loadMoreTarget;

    /**
     * 头部当前拉出的高度（像素）
     */
    private float offset;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    /**
     * True from startRefresh until finishRefresh; while it is true, no new pull can start and the
     * header stays in its refreshing state.
     */
    private boolean refreshing;
    /**
     * Set when onLoadMore is called and cleared only by finishLoadMore, so at most one load is
     * pending.
     */
    private boolean loadingMore;

    private boolean dragging;
    private float initialDownY;
    /**
     * Y of the last processed move; the offset changes by (y - lastMotionY) * DRAG_RATE.
     */
    private float lastMotionY;
    /**
     * The pointer whose movement drives the drag; a second finger going down takes over.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    @Nullable
    private ValueAnimator offsetAnimator;

    @Nullable
    private OnRefreshListener onRefreshListener;
    @Nullable
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * 已安排了一次“是否滑到底部”的检查
     */
    private boolean loadMoreCheckPending;

    private final RecyclerView.OnScrollListener loadMoreScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // dx、dy 都为 0 是列表布局后可见项变化时的回调：内容不满一屏时也能触发加载更多
            if (dy > 0 || (dx == 0 && dy == 0)) {
                scheduleLoadMoreCheck(recyclerView);
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Settling at rest checks again, which covers a fling that stops at the bottom.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scheduleLoadMoreCheck(recyclerView);
            }
        }
    };

    public SmartRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(@Nullable OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        // Finds the target again, so a listener set after attachment still has a list to watch.
        attachLoadMoreTarget();
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * 不经拖动直接进入刷新状态并回调 OnRefreshListener；不允许刷新或正在刷新时不做处理
     */
    public void autoRefresh() {
        if (!enableRefresh || refreshing) {
            return;
        }
        startRefresh();
    }

    @Override
    public void finishRefresh() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        // Closing animates to 0; refreshing is already false, so moveTo switches the header back
        // to its pull-down states.
        animateOffsetTo(0f);
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    private void startRefresh() {
        // Set first, so moveTo calls from the opening animation leave the header in its refreshing
        // state.
        refreshing = true;
        ensureChildren();
        if (headerView != null) {
            headerView.onStateChanged(RecyclerHeaderView.STATE_REFRESHING);
            if (headerView.getHeight() > 0) {
                // Opens from wherever the offset is: up from 0 for autoRefresh, or back down to
                // exactly the height after a release past it.
                animateOffsetTo(headerView.getHeight());
            } else {
                // 还没布局，头部高度未知，布局时再拉出
                if (offsetAnimator != null) {
                    offsetAnimator.cancel();
                }
                requestLayout();
            }
        }
        if (onRefreshListener != null) {
            // The listener runs at once, before the opening animation finishes.
            onRefreshListener.onRefresh(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A missing header is added at index 0, so it is drawn below the content.
        ensureChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Children may have changed since inflation, so the header and the load-more target are
        // looked up again.
        ensureChildren();
        attachLoadMoreTarget();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 找出头部，没有时添加一个
     */
    private void ensureChildren() {
        // The first RecyclerHeaderView child is used; without one, a wrap-content header is
        // created. A child count above 1 in canPull therefore means there is content beside the
        // header.
        if (headerView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof RecyclerHeaderView) {
                    headerView = (RecyclerHeaderView) getChildAt(i);
                    break;
                }
            }
            if (headerView == null) {
                headerView = new RecyclerHeaderView(getContext());
                addView(headerView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ensureChildren();
        boolean animating = offsetAnimator != null && offsetAnimator.isRunning();
        // A running animation or an active drag controls the offset; otherwise, while refreshing,
        // layout pins the offset to the header's now measured height.
        if (refreshing && !dragging && !animating && headerView != null) {
            offset = headerView.getHeight();
        }
        applyOffset();
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The header's bottom edge follows the offset while the content moves down by the same
            // amount: with a 150 px header and offset 60, the header sits at -90 and the content
            // at 60.
            child.setTranslationY(child == headerView ? offset - child.getHeight() : offset);
        }
    }

    private void moveTo(float newOffset) {
        // Clamped at 0, so dragging back up past the start hides the header but never moves the
        // content above its place.
        offset = Math.max(0f, newOffset);
        applyOffset();
        if (!refreshing && headerView != null) {
            // While not refreshing, the header shows release-to-refresh from its full height
            // onward; a header of height 0 never reaches that state.
            headerView.onStateChanged(offset >= headerView.getHeight() && headerView.getHeight() > 0
                    ? RecyclerHeaderView.STATE_RELEASE_TO_REFRESH : RecyclerHeaderView.STATE_PULL_DOWN);
        }
    }

    private void animateOffsetTo(float target) {
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        // Starts from the current offset, so it carries on smoothly from a drag or an interrupted
        // animation.
        offsetAnimator = ValueAnimator.ofFloat(offset, target);
        offsetAnimator.setDuration(ANIMATION_DURATION);
        offsetAnimator.addUpdateListener(animation -> moveTo((float) animation.getAnimatedValue()));
        offsetAnimator.start();
    }

    /**
     * 松手：拉过头部高度则刷新，否则收回
     */
    private void release() {
        dragging = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        // A refresh needs a measured header: with a 150 px header, an offset of 150 refreshes and
        // an offset of 149 animates back to 0.
        if (headerView != null && headerView.getHeight() > 0 && offset >= headerView.getHeight()) {
            startRefresh();
        } else {
            animateOffsetTo(0f);
        }
    }

    private boolean canPull() {
        // isEnabled lets callers turn pulling off for the whole view, and a refresh in progress
        // also blocks new pulls.
        return enableRefresh && !refreshing && isEnabled() && getChildCount() > 1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureChildren();
        if (!canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Down only records the start point; nothing is intercepted until a move passes
                // the slop while the content is at its top.
                activePointerId = ev.getPointerId(0);
                initialDownY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) {
                    return false;
                }
                startDragIfNeeded(ev.getX(index), ev.getY(index));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture away from the content.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                initialDownY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) {
                    return false;
                }
                float y = ev.getY(index);
                if (!dragging) {
                    // The first move only decides whether to start dragging; the offset starts
                    // changing on the next move.
                    startDragIfNeeded(ev.getX(index), y);
                } else {
                    moveTo(offset + (y - lastMotionY) * DRAG_RATE);
                    lastMotionY = y;
                }
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = ev.getActionIndex();
                activePointerId = ev.getPointerId(index);
                // Resetting lastMotionY stops the offset from jumping by the distance between the
                // two fingers.
                lastMotionY = ev.getY(index);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Only a real drag ends in a refresh or a collapse; a tap leaves the offset
                    // alone.
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void startDragIfNeeded(float x, float y) {
        if (!dragging && y - initialDownY > touchSlop && !contentCanScrollUp(x, y)) {
            dragging = true;
            // The baseline is set at the slop edge, so the slop distance itself never becomes
            // offset. With a slop of 8 and a down at 100, the baseline is 108, and a later move to
            // 120 adds (120 - 108) * 0.5 = 6.
            lastMotionY = initialDownY + touchSlop;
            if (offsetAnimator != null) {
                // A drag takes over a half-finished collapse from wherever it is.
                offsetAnimator.cancel();
            }
        }
    }

    /**
     * 触点下的内容是否还能向上滚动（未到顶部）；x、y 为本容器中的坐标
     */
    private boolean contentCanScrollUp(float x, float y) {
        // Children are tried from last to first, so the one drawn on top wins. With no content
        // under the finger, the content counts as unable to scroll, so the pull may start.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != headerView && child.getVisibility() == View.VISIBLE && isUnder(child, x, y)) {
                return canScrollUp(child, x, y);
            }
        }
        return false;
    }

    private static boolean isUnder(View child, float x, float y) {
        // Includes translationY, because the content is moved down by the current offset.
        float top = child.getTop() + child.getTranslationY();
        return x >= child.getLeft() && x < child.getRight() && y >= top && y < top + child.getHeight();
    }

    /**
     * view 或触点下它的子孙是否还能向上滚动；x、y 为 view 父容器中的坐标
     */
    private static boolean canScrollUp(@Nullable View view, float x, float y) {
        if (view == null) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Converts the point into this group's own coordinates, undoing its position,
            // translation and scroll, before testing which child is under the touch.
            float localX = x - view.getLeft() - view.getTranslationX() + view.getScrollX();
            float localY = y - view.getTop() - view.getTranslationY() + view.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE
                        && localX >= child.getLeft() && localX < child.getRight()
                        && localY >= child.getTop() && localY < child.getBottom()) {
                    return canScrollUp(child, localX, localY);
                }
            }
        }
        // A view that cannot scroll up, with no visible child under the point, counts as being at
        // its top.
        return false;
    }

    /**
     * 在内容中找第一个 RecyclerView，监听它滑到底部
     */
    private void attachLoadMoreTarget() {
        ensureChildren();
        RecyclerView target = null;
        // Header children are skipped; the search stops at the first content child that contains a
        // RecyclerView.
        for (int i = 0; i < getChildCount() && target == null; i++) {
            if (getChildAt(i) != headerView) {
                target = findRecyclerView(getChildAt(i));
            }
        }
        if (target == loadMoreTarget) {
            return;
        }
        if (loadMoreTarget != null) {
            loadMoreTarget.removeOnScrollListener(loadMoreScrollListener);
        }
        loadMoreTarget = target;
        if (target != null) {
            target.addOnScrollListener(loadMoreScrollListener);
        }
    }

    @Nullable
    private static RecyclerView findRecyclerView(@Nullable View root) {
        // The search is breadth-first, so the shallowest RecyclerView wins over one nested deeper.
        ArrayDeque<View> queue = new ArrayDeque<>();
        if (root != null) {
            queue.add(root);
        }
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof RecyclerView) {
                return (RecyclerView) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return null;
    }

    /**
     * 滚动和布局回调中不能改动列表数据，检查放到下一帧
     */
    private void scheduleLoadMoreCheck(RecyclerView recyclerView) {
        // Scroll callbacks that arrive before the posted check runs are merged into that one
        // check.
        if (loadMoreCheckPending) {
            return;
        }
        loadMoreCheckPending = true;
        recyclerView.post(() -> {
            loadMoreCheckPending = false;
            checkLoadMore(recyclerView);
        });
    }

    private void checkLoadMore(RecyclerView recyclerView) {
        if (enableLoadMore && onLoadMoreListener != null && !loadingMore && !refreshing
                && recyclerView == loadMoreTarget && !recyclerView.canScrollVertically(1)) {
            // Set before calling out, so a check run during onLoadMore does not fire a second
            // time.
            loadingMore = true;
            onLoadMoreListener.onLoadMore(this);
        }
    }
}
