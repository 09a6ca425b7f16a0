/*
 * Loading overlay that inflates its layout into itself. It then shows or hides itself, starting or
 * stopping the spinner's frame animation and optionally replacing the message. The shorter
 * constructors pass -1 for the missing style arguments and all end in init.
 */
package com.dranerio.common.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.common.R;

public class ZKLoadingView extends FrameLayout {

    private TextView tvLoading;
    private AnimationDrawable animation;

    public ZKLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public ZKLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ZKLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public ZKLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the layout as children of this FrameLayout, so
        // view is this view and both lookups search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.base_include_loading_new, this);
        ImageView loadingIv = view.findViewById(R.id.loadingImg);
        tvLoading = view.findViewById(R.id.loadingTv);
        // The loadingImg drawable must be an AnimationDrawable or null, since other types throw
        // ClassCastException here. A null result is handled by the checks in show and dismiss.
        animation = (AnimationDrawable) loadingIv.getDrawable();
    }

    public void show() {
        // An empty message keeps whatever text the label already shows, whether the layout's
        // default or an earlier message.
        show("");
    }

    public void show(String str) {
        setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(str)) {
            tvLoading.setText(str);
        }
        if (animation != null) {
            animation.start();
        }
    }

    public void dismiss() {
        // GONE also gives up the layout space, and the animation is stopped along with hiding the
        // view.
        setVisibility(GONE);
        if (animation != null) {
            animation.stop();
        }
    }
}
