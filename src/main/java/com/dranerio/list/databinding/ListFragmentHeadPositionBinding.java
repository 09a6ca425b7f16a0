/*
 * Holds the views of the list_fragment_head_position layout: a RelativeLayout and four text views.
 * Subclasses pass the views in through the protected constructor. The inflate and bind overloads
 * all end in ViewDataBinding with this layout id, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

public abstract class ListFragmentHeadPositionBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout llSequence;
    @NonNull
    public final TextView tvNearBy;
    @NonNull
    public final TextView tvNewest;
    @NonNull
    public final TextView tvRecommend;
    @NonNull
    public final TextView tvSort;
    /**
     * Parameters follow the field names in alphabetical order. The four TextView parameters share
     * a type, so swapping two still compiles but connects a field to the wrong view.
     */
    protected ListFragmentHeadPositionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout llSequence, TextView tvNearBy, TextView tvNewest,
        TextView tvRecommend, TextView tvSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSequence = llSequence;
        this.tvNearBy = tvNearBy;
        this.tvNewest = tvNewest;
        this.tvRecommend = tvRecommend;
        this.tvSort = tvSort;
    }
    @NonNull
    public static ListFragmentHeadPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListFragmentHeadPositionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListFragmentHeadPositionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the mapper returning a subclass of this type for this layout id.
        return (ListFragmentHeadPositionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_fragment_head_position, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListFragmentHeadPositionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ListFragmentHeadPositionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_fragment_head_position, null, false, component);
    }
    public static ListFragmentHeadPositionBinding bind(@NonNull View view) {
        // The view must be the root of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListFragmentHeadPositionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Uses ViewDataBinding's static bind, so the mapper chooses the concrete class for this
        // layout id.
        return (ListFragmentHeadPositionBinding)bind(component, view, R.layout.list_fragment_head_position);
    }
}
