/*
 * Overlay that shows one page state at a time from an inflated layout. Loading shows a progress
 * bar; empty, error and network error show an icon with text; the two error states also show a
 * reload button. Every public show method goes through show, which makes the view visible and then
 * calls applyStatus, which records the state and sets each child's visibility; the content state
 * only hides the view. The no-data text and icon are kept in fields, so a change made while that
 * state is on screen is applied at once.
 */
package com.dranerio.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.common.R;

/**
 * description : 页面状态视图：加载中、无数据、加载失败（可重试）、网络异常（可重试）；显示内容时隐藏自己
 */
public class ZKStatusView extends FrameLayout {

    public static final int STATUS_LOADING = 101;
    /**
     * 加载失败，显示错误信息和重新加载按钮
     */
    public static final int STATUS_ERROR = 102;
    public static final int STATUS_NO_DATA = 103;
    public static final int STATUS_NET_ERROR = 104;
    /**
     * 显示内容，状态视图隐藏
     */
    public static final int STATUS_CONTENT = 107;

    private final ProgressBar pbLoading;
    private final ImageView ivStatus;
    private final TextView tvStatus;
    private final TextView tvReload;

    /**
     * Never null: null input is stored as empty, which hides the label.
     */
    @NonNull
    private String noDataText;
    @DrawableRes
    private int noDataIcon = R.drawable.common_ic_status_empty;
    @Nullable
    private View.OnClickListener reLoadClickListener;
    /**
     * Starts as content; the constructor then switches it to loading.
     */
    private int status = STATUS_CONTENT;

    public ZKStatusView(@NonNull Context context) {
        this(context, null);
    }

    public ZKStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZKStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot true, so the layout's views become children of this
        // FrameLayout and the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.common_view_status, this, true);
        pbLoading = findViewById(R.id.common_pb_status_loading);
        ivStatus = findViewById(R.id.common_iv_status);
        tvStatus = findViewById(R.id.common_tv_status);
        tvReload = findViewById(R.id.common_tv_status_reload);
        noDataText = context.getString(R.string.common_status_no_data);
        // 初始为加载中；是否显示由布局中的 visibility 决定
        applyStatus(STATUS_LOADING, 0, context.getString(R.string.common_status_loading));
        // The button forwards to whichever listener is set at click time, so the listener can be
        // set or replaced later without binding the button again.
        tvReload.setOnClickListener(v -> {
            if (reLoadClickListener != null) {
                reLoadClickListener.onClick(v);
            }
        });
    }

    /**
     * 点击“重新加载”时回调（加载失败、网络异常状态下显示该按钮）
     */
    public void setReLoadClickListener(@Nullable View.OnClickListener listener) {
        reLoadClickListener = listener;
    }

    public void setNoDataText(@Nullable String text) {
        noDataText = text == null ? "" : text;
        // Applied at once only while the no-data state is on screen; otherwise the text is used
        // the next time showNoData runs.
        if (status == STATUS_NO_DATA && getVisibility() == View.VISIBLE) {
            showNoData();
        }
    }

    public void setNoDataIcon(@DrawableRes int iconRes) {
        noDataIcon = iconRes;
        if (status == STATUS_NO_DATA && getVisibility() == View.VISIBLE) {
            showNoData();
        }
    }

    public void showLoading() {
        show(STATUS_LOADING, 0, getContext().getString(R.string.common_status_loading));
    }

    public void showNoData() {
        show(STATUS_NO_DATA, noDataIcon, noDataText);
    }

    /**
     * 加载失败，msg 为空时显示默认提示
     */
    public void showRetry(@Nullable String msg) {
        // Null and empty messages both fall back to the default error string.
        String text = TextUtils.isEmpty(msg) ? getContext().getString(R.string.common_status_error) : msg;
        show(STATUS_ERROR, R.drawable.common_ic_status_error, text);
    }

    public void showNetError() {
        show(STATUS_NET_ERROR, R.drawable.common_ic_status_error, getContext().getString(R.string.common_status_net_error));
    }

    /**
     * 按 STATUS_ 常量切换状态，其它值不做处理
     */
    public void setStatusType(int status) {
        // Values other than the constants leave state and visibility unchanged, and STATUS_ERROR
        // always shows the default message.
        switch (status) {
            case STATUS_LOADING:
                showLoading();
                break;
            case STATUS_ERROR:
                showRetry(null);
                break;
            case STATUS_NO_DATA:
                showNoData();
                break;
            case STATUS_NET_ERROR:
                showNetError();
                break;
            case STATUS_CONTENT:
                // Content only hides the view; its children keep the previous state's icon and
                // text.
                this.status = STATUS_CONTENT;
                setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void show(int status, @DrawableRes int iconRes, @NonNull String text) {
        // Visibility is set first, so the view is shown again even when the state itself is
        // unchanged.
        setVisibility(View.VISIBLE);
        applyStatus(status, iconRes, text);
    }

    private void applyStatus(int status, @DrawableRes int iconRes, @NonNull String text) {
        this.status = status;
        pbLoading.setVisibility(status == STATUS_LOADING ? View.VISIBLE : View.GONE);
        // Resource 0 means no icon, as used for loading.
        if (iconRes != 0) {
            ivStatus.setImageResource(iconRes);
            ivStatus.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
        }
        tvStatus.setText(text);
        // Empty text hides the label instead of leaving a blank line.
        tvStatus.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        tvReload.setVisibility(status == STATUS_ERROR || status == STATUS_NET_ERROR ? View.VISIBLE : View.GONE);
    }
}
