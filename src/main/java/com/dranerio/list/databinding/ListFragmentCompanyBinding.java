/*
 * Holds the views of the list_fragment_company layout in public final fields: two image views,
 * three linear layouts, two text views and a CommonRecyclerView. Concrete subclasses find the
 * views and pass them to the protected constructor. Every inflate and bind overload ends in
 * ViewDataBinding with this layout id, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.list.R;

public abstract class ListFragmentCompanyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCity;
    @NonNull
    public final ImageView ivCompany;
    @NonNull
    public final LinearLayoutCompat llCity;
    @NonNull
    public final LinearLayoutCompat llCompany;
    @NonNull
    public final LinearLayoutCompat llFilter;
    @NonNull
    public final CommonRecyclerView rvCompany;
    @NonNull
    public final TextView textCity;
    @NonNull
    public final TextView tvCompany;
    /**
     * Parameters follow the field names in alphabetical order, not layout order. ivCity and
     * ivCompany share a type, as do the three layouts and the two texts, so a caller that swaps
     * two of them still compiles but wires the wrong views.
     */
    protected ListFragmentCompanyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivCity, ImageView ivCompany, LinearLayoutCompat llCity,
        LinearLayoutCompat llCompany, LinearLayoutCompat llFilter, CommonRecyclerView rvCompany,
        TextView textCity, TextView tvCompany) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCity = ivCity;
        this.ivCompany = ivCompany;
        this.llCity = llCity;
        this.llCompany = llCompany;
        this.llFilter = llFilter;
        this.rvCompany = rvCompany;
        this.textCity = textCity;
        this.tvCompany = tvCompany;
    }
    @NonNull
    public static ListFragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListFragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListFragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the mapper returning a subclass of this type for this layout id.
        return (ListFragmentCompanyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_fragment_company, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListFragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ListFragmentCompanyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_fragment_company, null, false, component);
    }
    public static ListFragmentCompanyBinding bind(@NonNull View view) {
        // The view must be the root of this layout, or the mapper finds no binding for it.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListFragmentCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind, so the mapper chooses the concrete class for this
        // layout id.
        return (ListFragmentCompanyBinding)bind(component, view, R.layout.list_fragment_company);
    }
}
