/*
 * Abstract binding type for the list_item_position_in_company layout that exposes three of its
 * views as final fields, filled by a subclass from the inflated tree. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or the base bind with this layout id, and
 * the shorter ones supply DataBindingUtil's default component. inflate builds a new view tree,
 * while bind wraps one that already exists.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

public abstract class ListItemPositionInCompanyBinding extends ViewDataBinding {
    @NonNull
    public final View layoutTag;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvSalary;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
     * the base class.
     */
    protected ListItemPositionInCompanyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View layoutTag, TextView tvPosition, TextView tvSalary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTag = layoutTag;
        this.tvPosition = tvPosition;
        this.tvSalary = tvSalary;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ListItemPositionInCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPositionInCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemPositionInCompanyBinding>inflateInternal(inflater, R.layout.list_item_position_in_company, root, attachToRoot, component);
    }

    /**
     * Passes no parent and no attach, so the caller must add the returned root view itself.
     */
    @NonNull
    public static ListItemPositionInCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPositionInCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ListItemPositionInCompanyBinding>inflateInternal(inflater, R.layout.list_item_position_in_company, null, false, component);
    }

    /**
     * Expects the root of a tree inflated from list_item_position_in_company rather than one of
     * its child views.
     */
    public static ListItemPositionInCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemPositionInCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemPositionInCompanyBinding)bind(component, view, R.layout.list_item_position_in_company);
    }
}
