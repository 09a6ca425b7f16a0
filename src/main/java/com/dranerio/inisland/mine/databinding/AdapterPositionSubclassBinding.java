/*
 * Abstract view binding for the adapter_position_subclass layout, holding six non-null view
 * references for one row. A concrete subclass finds the views and passes them to the protected
 * constructor, which only stores them. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, both with
 * this layout's id. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.mine.R;

public abstract class AdapterPositionSubclassBinding extends ViewDataBinding {
    /**
     * postName and tvStatus are ZKFakeBoldTextView. The other four views are plain TextView, so
     * callers needing the subclass's API can reach only these two.
     */
    @NonNull
    public final ZKFakeBoldTextView postName;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvSchooling;
    @NonNull
    public final ZKFakeBoldTextView tvStatus;
    @NonNull
    public final TextView tvYear;

    /**
     * The view parameters come in alphabetical order of the field names, not in layout order. A
     * subclass must pass its views in exactly this sequence.
     */
    protected AdapterPositionSubclassBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, ZKFakeBoldTextView postName, TextView tvCity, TextView tvMoney,
                                             TextView tvSchooling, ZKFakeBoldTextView tvStatus, TextView tvYear) {
        // _localFieldCount is the number of observable fields the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.postName = postName;
        this.tvCity = tvCity;
        this.tvMoney = tvMoney;
        this.tvSchooling = tvSchooling;
        this.tvStatus = tvStatus;
        this.tvYear = tvYear;
    }

    @NonNull
    public static AdapterPositionSubclassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterPositionSubclassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the returned view is detached, and
        // LayoutInflater builds no parent-based layout params for it.
        return ViewDataBinding.<AdapterPositionSubclassBinding>inflateInternal(inflater, R.layout.adapter_position_subclass, null, false, component);
    }

    @NonNull
    public static AdapterPositionSubclassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterPositionSubclassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies the layout params.
        return ViewDataBinding.<AdapterPositionSubclassBinding>inflateInternal(inflater, R.layout.adapter_position_subclass, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterPositionSubclassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterPositionSubclassBinding bind(@NonNull View view, @Nullable Object component) {
        // The library call returns a general ViewDataBinding, so the result is cast to this
        // layout's type.
        return (AdapterPositionSubclassBinding)bind(component, view, R.layout.adapter_position_subclass);
    }
}
