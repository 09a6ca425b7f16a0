package com.dranerio.inisland.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.inisland.home.R;

/**
 * View binding for the plain layout home_include_load_error (no data-binding wrapper): the root
 * frame and the no-data and load-failure parts it switches between.
 */
public final class HomeIncludeLoadErrorBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flLoadErr;

    @NonNull
    public final FrameLayout flNoData;

    @NonNull
    public final LinearLayout llLoadFailure;

    @NonNull
    public final TextView llReload;

    private HomeIncludeLoadErrorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLoadErr,
        @NonNull FrameLayout flNoData, @NonNull LinearLayout llLoadFailure, @NonNull TextView llReload) {
        this.rootView = rootView;
        this.flLoadErr = flLoadErr;
        this.flNoData = flNoData;
        this.llLoadFailure = llLoadFailure;
        this.llReload = llReload;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeIncludeLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_include_load_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is the include's view, so it may carry the include's id instead of flLoadErr; it is
     * the frame either way.
     */
    @NonNull
    public static HomeIncludeLoadErrorBinding bind(@NonNull View rootView) {
        FrameLayout root = (FrameLayout) rootView;
        FrameLayout flNoData = rootView.findViewById(R.id.flNoData);
        LinearLayout llLoadFailure = rootView.findViewById(R.id.llLoadFailure);
        TextView llReload = rootView.findViewById(R.id.llReload);
        if (flNoData == null || llLoadFailure == null || llReload == null) {
            throw new NullPointerException("Missing required view in home_include_load_error");
        }
        return new HomeIncludeLoadErrorBinding(root, root, flNoData, llLoadFailure, llReload);
    }
}
