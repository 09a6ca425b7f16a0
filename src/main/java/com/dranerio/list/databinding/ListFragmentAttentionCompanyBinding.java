/*
 * Holds the views of the list_fragment_attention_company layout: a CommonRecyclerView and the
 * binding of an included white title bar. Every inflate and bind overload ends in ViewDataBinding
 * with this layout id. Overloads without a component use DataBindingUtil's default component.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.databinding.IncludeWhiteTitleBarBinding;
import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.list.R;

public abstract class ListFragmentAttentionCompanyBinding extends ViewDataBinding {
    @NonNull
    public final CommonRecyclerView rvCompany;
    /**
     * This is the included layout's own binding, not a View; reach its views through its fields
     * and its root through getRoot().
     */
    @NonNull
    public final IncludeWhiteTitleBarBinding toolbars;
    /**
     * The subclass passes 1 as _localFieldCount, because the included binding is watched as local
     * field 0.
     */
    protected ListFragmentAttentionCompanyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CommonRecyclerView rvCompany, IncludeWhiteTitleBarBinding toolbars) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCompany = rvCompany;
        this.toolbars = toolbars;
    }
    @NonNull
    public static ListFragmentAttentionCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListFragmentAttentionCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListFragmentAttentionCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the mapper returning a subclass of this type for this layout id.
        return (ListFragmentAttentionCompanyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_fragment_attention_company, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListFragmentAttentionCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ListFragmentAttentionCompanyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_fragment_attention_company, null, false, component);
    }
    public static ListFragmentAttentionCompanyBinding bind(@NonNull View view) {
        // The view must be the root of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListFragmentAttentionCompanyBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ListFragmentAttentionCompanyBinding)bind(component, view, R.layout.list_fragment_attention_company);
    }
}
