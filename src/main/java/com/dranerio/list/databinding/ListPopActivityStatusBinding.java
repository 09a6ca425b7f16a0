/*
 * Abstract binding for the list_pop_activity_status layout, exposing four CheckedTextViews and
 * their LinearLayoutCompat container as final fields. A subclass finds the views and passes them
 * to the constructor. The static helpers either inflate the layout or bind an existing view, and
 * each one ends in the base class with this layout's id. Overloads that take no component fill in
 * DataBindingUtil's default.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

public abstract class ListPopActivityStatusBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView all;
    @NonNull
    public final CheckedTextView finished;
    @NonNull
    public final CheckedTextView ongoing;
    @NonNull
    public final CheckedTextView ready;
    /**
     * The subclass fills this from slot 0 of its bindings array, the root of the mapped tree, so
     * it names the container of the four options.
     */
    @NonNull
    public final LinearLayoutCompat root;
    /**
     * A subclass must pass views in this order (all, finished, ongoing, ready, root), whatever
     * their slot numbers are.
     */
    protected ListPopActivityStatusBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckedTextView all, CheckedTextView finished,
        CheckedTextView ongoing, CheckedTextView ready, LinearLayoutCompat root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.all = all;
        this.finished = finished;
        this.ongoing = ongoing;
        this.ready = ready;
        this.root = root;
    }

    /**
     * The parent supplies layout parameters and receives the new tree only when attachToRoot is
     * true.
     */
    @NonNull
    public static ListPopActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListPopActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListPopActivityStatusBinding>inflateInternal(inflater, R.layout.list_pop_activity_status, root, attachToRoot, component);
    }

    /**
     * Builds a detached tree; the caller decides where to add binding.getRoot().
     */
    @NonNull
    public static ListPopActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListPopActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ListPopActivityStatusBinding>inflateInternal(inflater, R.layout.list_pop_activity_status, null, false, component);
    }

    /**
     * Use this when the layout was already inflated elsewhere and only the typed fields are
     * needed.
     */
    public static ListPopActivityStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListPopActivityStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListPopActivityStatusBinding)bind(component, view, R.layout.list_pop_activity_status);
    }
}
