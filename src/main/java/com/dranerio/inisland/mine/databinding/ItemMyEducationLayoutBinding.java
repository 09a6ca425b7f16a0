/*
 * Holds typed references to the seven views of the item_my_education_layout resource and offers
 * static ways to obtain them. Callers either inflate the layout through one of the inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with that layout id, or wrap an
 * already inflated view with bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so both routes share
 * one code path. The view fields are final, set once in the constructor and not changed
 * afterwards.
 */
package com.dranerio.inisland.mine.databinding;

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

import com.dranerio.inisland.mine.R;

public abstract class ItemMyEducationLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivSchoolLogo;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvEducation;

    @NonNull
    public final TextView tvSchoolName;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvTime;

    /**
     * Passes the binding component, root view and observable-field count to ViewDataBinding before
     * storing each view; a subclass supplies the views in the order of this parameter list, which
     * follows the field names alphabetically rather than their place in the layout.
     */
    protected ItemMyEducationLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clRoot, ImageView ivSchoolLogo,
            TextView tvEdit, TextView tvEducation, TextView tvSchoolName, TextView tvSubject,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivSchoolLogo = ivSchoolLogo;
        this.tvEdit = tvEdit;
        this.tvEducation = tvEducation;
        this.tvSchoolName = tvSchoolName;
        this.tvSubject = tvSubject;
        this.tvTime = tvTime;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false root only supplies
     * layout parameters, and a null root gives none.
     */
    @NonNull
    public static ItemMyEducationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyEducationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyEducationLayoutBinding>inflateInternal(inflater, R.layout.item_my_education_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyEducationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyEducationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyEducationLayoutBinding>inflateInternal(inflater, R.layout.item_my_education_layout, null, false, component);
    }

    /**
     * Wraps a view inflated from item_my_education_layout by other means, using the default
     * component, and casts the result to this type.
     */
    public static ItemMyEducationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyEducationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyEducationLayoutBinding)bind(component, view, R.layout.item_my_education_layout);
    }
}
