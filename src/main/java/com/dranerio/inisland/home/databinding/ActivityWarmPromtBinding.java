/*
 * Holds typed references to the eight views of activity_warm_promt and provides static factories
 * to inflate that layout or bind to a copy already inflated. Seven of the views are text views,
 * and baseLayout is a ConstraintLayout. The factories go through the ViewDataBinding helpers,
 * which build the concrete subclass; that subclass finds the views and passes them to the
 * protected constructor. No bindable variables are declared, so instances only carry view
 * references.
 */
package com.dranerio.inisland.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.home.R;

public abstract class ActivityWarmPromtBinding extends ViewDataBinding {
    @NonNull
    public final TextView agree;

    @NonNull
    public final TextView agreement;

    @NonNull
    public final ConstraintLayout baseLayout;

    @NonNull
    public final TextView disagree;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvServiceContract;

    @NonNull
    public final TextView worm;

    /**
     * Parameters are in field-name order, and a subclass must pass views in this order. Seven of
     * them are TextView, so two swapped arguments would compile yet bind the wrong view.
     */
    protected ActivityWarmPromtBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView agree, TextView agreement, ConstraintLayout baseLayout, TextView disagree,
        TextView tvAgreement, TextView tvPolicy, TextView tvServiceContract, TextView worm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agree = agree;
        this.agreement = agreement;
        this.baseLayout = baseLayout;
        this.disagree = disagree;
        this.tvAgreement = tvAgreement;
        this.tvPolicy = tvPolicy;
        this.tvServiceContract = tvServiceContract;
        this.worm = worm;
    }

    /**
     * When attachToRoot is true, the tree is added to root; when false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityWarmPromtBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWarmPromtBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_warm_promt and returns the binding typed by the explicit type
        // argument.
        return ViewDataBinding.<ActivityWarmPromtBinding>inflateInternal(inflater, R.layout.activity_warm_promt, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWarmPromtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWarmPromtBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the inflated tree detached, so the caller must place
        // binding.getRoot() itself.
        return ViewDataBinding.<ActivityWarmPromtBinding>inflateInternal(inflater, R.layout.activity_warm_promt, null, false, component);
    }

    /**
     * Use this for a view already inflated from activity_warm_promt, so the layout is not inflated
     * twice.
     */
    public static ActivityWarmPromtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWarmPromtBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here determines which binding the base bind returns, and the cast
        // depends on it.
        return (ActivityWarmPromtBinding)bind(component, view, R.layout.activity_warm_promt);
    }
}
