/*
 * Holds references to the seventeen views of item_recevie_apply_layout and provides the factories
 * that create the binding from that layout. The views include two parallel groups of text fields,
 * tvCity, tvEducation, tvExperience and tvSalary beside tvPostCity, tvPostEducation,
 * tvPostExperience and tvPostSalary, plus the avatar, the plain View fields cutLine and viewTag,
 * and text fields for name, post, post name, company, school and time. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id and bind wraps an existing tree; overloads
 * without a component use DataBindingUtil.getDefaultComponent(). ItemRecevieApplyLayoutBindingImpl
 * builds the instance and passes the views in constructor order.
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

public abstract class ItemRecevieApplyLayoutBinding extends ViewDataBinding {

    /**
     * Typed only as View, so only View methods such as visibility and background are reachable
     * through it; the same holds for viewTag.
     */
    @NonNull
    public final View cutLine;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvEducation;

    @NonNull
    public final TextView tvExperience;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPost;

    @NonNull
    public final TextView tvPostCity;

    @NonNull
    public final TextView tvPostEducation;

    @NonNull
    public final TextView tvPostExperience;

    @NonNull
    public final TextView tvPostName;

    @NonNull
    public final TextView tvPostSalary;

    @NonNull
    public final TextView tvSalary;

    @NonNull
    public final TextView tvSchool;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewTag;

    /**
     * Parameters follow alphabetical field order, not position in the layout, so a subclass must
     * put each view in the slot of the field it belongs to.
     */
    protected ItemRecevieApplyLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View cutLine, ImageView ivAvatar, TextView tvCity,
            TextView tvCompany, TextView tvEducation, TextView tvExperience, TextView tvName,
            TextView tvPost, TextView tvPostCity, TextView tvPostEducation,
            TextView tvPostExperience, TextView tvPostName, TextView tvPostSalary,
            TextView tvSalary, TextView tvSchool, TextView tvTime, View viewTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cutLine = cutLine;
        this.ivAvatar = ivAvatar;
        this.tvCity = tvCity;
        this.tvCompany = tvCompany;
        this.tvEducation = tvEducation;
        this.tvExperience = tvExperience;
        this.tvName = tvName;
        this.tvPost = tvPost;
        this.tvPostCity = tvPostCity;
        this.tvPostEducation = tvPostEducation;
        this.tvPostExperience = tvPostExperience;
        this.tvPostName = tvPostName;
        this.tvPostSalary = tvPostSalary;
        this.tvSalary = tvSalary;
        this.tvSchool = tvSchool;
        this.tvTime = tvTime;
        this.viewTag = viewTag;
    }

    /**
     * attachToRoot true adds the row to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ItemRecevieApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecevieApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecevieApplyLayoutBinding>inflateInternal(inflater, R.layout.item_recevie_apply_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecevieApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecevieApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemRecevieApplyLayoutBinding>inflateInternal(inflater, R.layout.item_recevie_apply_layout, null, false, component);
    }

    /**
     * Wraps a view inflated from item_recevie_apply_layout, using the default component.
     */
    public static ItemRecevieApplyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecevieApplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRecevieApplyLayoutBinding)bind(component, view, R.layout.item_recevie_apply_layout);
    }
}
