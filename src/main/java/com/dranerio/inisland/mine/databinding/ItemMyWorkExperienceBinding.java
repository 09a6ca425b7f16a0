/*
 * Gives typed access to the eight views of item_my_work_experience: two ImageViews, ivAvatar and
 * ivWorkUp, and six TextViews. Instances come from the static inflate overloads, which inflate
 * that layout through ViewDataBinding.inflateInternal, or from bind, which attaches to a view
 * hierarchy that already exists. Each overload lacking a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so only the deprecated ones
 * name the layout id. All view fields are final and assigned once in the constructor.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public abstract class ItemMyWorkExperienceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivWorkUp;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvPostName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWork;

    @NonNull
    public final TextView tvWorkContent;

    /**
     * The base constructor runs first and receives _localFieldCount, the number of observable
     * fields the binding watches; the views are stored only after it returns.
     */
    protected ItemMyWorkExperienceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivAvatar, ImageView ivWorkUp, TextView tvCompany,
            TextView tvEdit, TextView tvPostName, TextView tvTime, TextView tvWork,
            TextView tvWorkContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivWorkUp = ivWorkUp;
        this.tvCompany = tvCompany;
        this.tvEdit = tvEdit;
        this.tvPostName = tvPostName;
        this.tvTime = tvTime;
        this.tvWork = tvWork;
        this.tvWorkContent = tvWorkContent;
    }

    @NonNull
    public static ItemMyWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_my_work_experience under root; a non-null component replaces the
     * default DataBindingComponent for this one binding.
     */
    @Deprecated
    @NonNull
    public static ItemMyWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyWorkExperienceBinding>inflateInternal(inflater, R.layout.item_my_work_experience, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyWorkExperienceBinding>inflateInternal(inflater, R.layout.item_my_work_experience, null, false, component);
    }

    public static ItemMyWorkExperienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the layout id to pick which binding to build for view, then casts it to this type.
     */
    @Deprecated
    public static ItemMyWorkExperienceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyWorkExperienceBinding)bind(component, view, R.layout.item_my_work_experience);
    }
}
