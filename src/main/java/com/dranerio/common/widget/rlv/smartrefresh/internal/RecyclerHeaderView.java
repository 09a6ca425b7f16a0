/*
 * Pull-to-refresh header that shows a hint text and, only while refreshing, a progress spinner.
 * The constructor inflates the layout into itself, finds the two child views and puts them in the
 * pull-down state. After that, onStateChanged alone switches the text and spinner, driven by the
 * caller passing one of the three STATE_ constants.
 */
package com.dranerio.common.widget.rlv.smartrefresh.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.common.R;

/**
 * description : SmartRefreshLayout 的下拉刷新头部，按下拉状态显示提示文字，刷新中显示进度圈。
 * 布局中作为 SmartRefreshLayout 的第一个子 View 使用；没有时 SmartRefreshLayout 会自己创建一个
 */
public class RecyclerHeaderView extends LinearLayout {

    /**
     * 下拉距离不足，松手后收回
     */
    public static final int STATE_PULL_DOWN = 0;
    /**
     * 下拉距离已够，松手后刷新
     */
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    /**
     * Only this state shows the progress bar.
     */
    public static final int STATE_REFRESHING = 2;

    private final ProgressBar pbRefresh;
    private final TextView tvRefresh;

    public RecyclerHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.rlv_refresh_header_height));
        // attachToRoot is true, so the layout's views go directly into this LinearLayout; the
        // findViewById calls below must come after this.
        LayoutInflater.from(context).inflate(R.layout.rlv_view_refresh_header, this, true);
        pbRefresh = findViewById(R.id.rlv_pb_refresh);
        tvRefresh = findViewById(R.id.rlv_tv_refresh);
        // The header starts in the pull-down state, with the spinner gone and the pull-down hint
        // shown.
        onStateChanged(STATE_PULL_DOWN);
    }

    /**
     * 由 SmartRefreshLayout 在下拉状态变化时调用
     */
    public void onStateChanged(int state) {
        pbRefresh.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
        if (state == STATE_REFRESHING) {
            tvRefresh.setText(R.string.rlv_header_refreshing);
        } else if (state == STATE_RELEASE_TO_REFRESH) {
            tvRefresh.setText(R.string.rlv_header_release);
        } else {
            // Any value other than 1 or 2, including 0 and unknown ints, falls back to the
            // pull-down hint.
            tvRefresh.setText(R.string.rlv_header_pull_down);
        }
    }
}
