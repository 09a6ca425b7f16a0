/*
 * Exposes the FragmentContainerView of mine_activity_recent_browse and offers the factories that
 * produce the binding. Every inflate overload inflates R.layout.mine_activity_recent_browse
 * through ViewDataBinding.inflateInternal, and bind wraps a hierarchy already inflated from it.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * defer to the deprecated variants, which are the only places naming the layout id.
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

public abstract class MineActivityRecentBrowseBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Registers component, root and observable-field count with ViewDataBinding, then keeps the
     * container reference, which is final and non-null.
     */
    protected MineActivityRecentBrowseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * root and attachToRoot work as in LayoutInflater.inflate: true adds the layout to root, false
     * uses root for layout parameters only.
     */
    @NonNull
    public static MineActivityRecentBrowseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityRecentBrowseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityRecentBrowseBinding>inflateInternal(inflater, R.layout.mine_activity_recent_browse, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityRecentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityRecentBrowseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MineActivityRecentBrowseBinding>inflateInternal(inflater, R.layout.mine_activity_recent_browse, null, false, component);
    }

    public static MineActivityRecentBrowseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Narrows the binding found or created for view to this type.
     */
    @Deprecated
    public static MineActivityRecentBrowseBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (MineActivityRecentBrowseBinding)bind(component, view, R.layout.mine_activity_recent_browse);
    }
}
