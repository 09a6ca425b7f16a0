/*
 * Abstract binding for the view_my_dynamic layout that exposes seven views as final fields, among
 * them a RecyclerView and two ConstraintLayouts, all set once by the constructor a subclass calls.
 * The static inflate overloads build a fresh tree from that layout, optionally attached to a
 * parent, and bind wraps a tree already inflated from it. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call into ViewDataBinding.
 * Callers reach the views through these fields instead of looking them up by id.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.list.R;

public abstract class ViewMyDynamicBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ctlDynamic;
    @NonNull
    public final ConstraintLayout ctlDynamicHead;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final RecyclerView recyclerDy;
    @NonNull
    public final TextView tvAddDynamic;
    @NonNull
    public final TextView tvDynamic;
    @NonNull
    public final View viewDynamicLine;
    protected ViewMyDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout ctlDynamic, ConstraintLayout ctlDynamicHead, ImageView ivArrow,
        RecyclerView recyclerDy, TextView tvAddDynamic, TextView tvDynamic,
        View viewDynamicLine) {
        // _localFieldCount goes to the base class, which sizes its tracking of observable fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctlDynamic = ctlDynamic;
        this.ctlDynamicHead = ctlDynamicHead;
        this.ivArrow = ivArrow;
        this.recyclerDy = recyclerDy;
        this.tvAddDynamic = tvAddDynamic;
        this.tvDynamic = tvDynamic;
        this.viewDynamicLine = viewDynamicLine;
    }

    /**
     * With a non-null root and attachToRoot false, the tree gets root's layout parameters but is
     * not added to it.
     */
    @NonNull
    public static ViewMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMyDynamicBinding>inflateInternal(inflater, R.layout.view_my_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with a null parent and attachToRoot false, so the returned root has no parent.
     */
    @NonNull
    @Deprecated
    public static ViewMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewMyDynamicBinding>inflateInternal(inflater, R.layout.view_my_dynamic, null, false, component);
    }

    /**
     * view should be the root of a tree inflated from view_my_dynamic.
     */
    public static ViewMyDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is needed because the base bind returns the untyped ViewDataBinding.
     */
    @Deprecated
    public static ViewMyDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMyDynamicBinding)bind(component, view, R.layout.view_my_dynamic);
    }
}
