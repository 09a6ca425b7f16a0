package com.dranerio.inisland.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.inisland.home.R;

/**
 * Binding for activity_add_all_follow: the recommended list, the two buttons and the included
 * no-data / load-failure layout, which is a plain layout and so is bound as a view binding.
 */
public abstract class ActivityAddAllFollowBinding extends ViewDataBinding {
    @NonNull
    public final HomeIncludeLoadErrorBinding errorLayout;

    @NonNull
    public final RecyclerView rvAllFollow;

    @NonNull
    public final TextView tvAllFollow;

    @NonNull
    public final TextView tvNext;

    /**
     * The views arrive in alphabetical field order.
     */
    protected ActivityAddAllFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HomeIncludeLoadErrorBinding errorLayout, RecyclerView rvAllFollow, TextView tvAllFollow,
        TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.rvAllFollow = rvAllFollow;
        this.tvAllFollow = tvAllFollow;
        this.tvNext = tvNext;
    }

    @NonNull
    public static ActivityAddAllFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddAllFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddAllFollowBinding>inflateInternal(inflater, R.layout.activity_add_all_follow, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddAllFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddAllFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAddAllFollowBinding>inflateInternal(inflater, R.layout.activity_add_all_follow, null, false, component);
    }

    public static ActivityAddAllFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddAllFollowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddAllFollowBinding)bind(component, view, R.layout.activity_add_all_follow);
    }
}
