/*
 * Wraps mine_activity_favorite, whose only exposed view is a FragmentContainerView, and creates
 * the binding either by inflating that layout or by binding an existing view. Inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.mine_activity_favorite, and bind overloads
 * end in the inherited bind with the same id. Overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dranerio.inisland.mine.R;

public abstract class MineActivityFavoriteBinding extends ViewDataBinding {

    /**
     * In MineActivityFavoriteBindingImpl this is the root view itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    protected MineActivityFavoriteBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static MineActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityFavoriteBinding>inflateInternal(inflater, R.layout.mine_activity_favorite, root, attachToRoot, component);
    }

    /**
     * Uses a null parent, so the returned view has no parent until the caller attaches it.
     */
    @NonNull
    public static MineActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MineActivityFavoriteBinding>inflateInternal(inflater, R.layout.mine_activity_favorite, null, false, component);
    }

    public static MineActivityFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from mine_activity_favorite.
     */
    @Deprecated
    public static MineActivityFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivityFavoriteBinding)bind(component, view, R.layout.mine_activity_favorite);
    }
}
