/*
 * Abstract binding for the fragment_company_video layout that exposes two RoundedImageView
 * references, imAdd and video, and one ImageView, ivDel. A concrete subclass finds these views and
 * passes them to the protected constructor, which only stores them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dranerio.inisland.mine.R;

public abstract class FragmentCompanyVideoBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imAdd;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final RoundedImageView video;

    /**
     * Parameters follow alphabetical field order (imAdd, ivDel, video), so a subclass must pass
     * its views in that order, whatever their order in the layout.
     */
    protected FragmentCompanyVideoBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, RoundedImageView imAdd, ImageView ivDel, RoundedImageView video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imAdd = imAdd;
        this.ivDel = ivDel;
        this.video = video;
    }

    @NonNull
    public static FragmentCompanyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompanyVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<FragmentCompanyVideoBinding>inflateInternal(inflater, R.layout.fragment_company_video, null, false, component);
    }

    @NonNull
    public static FragmentCompanyVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompanyVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. Otherwise root only shapes
        // its layout params.
        return ViewDataBinding.<FragmentCompanyVideoBinding>inflateInternal(inflater, R.layout.fragment_company_video, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCompanyVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompanyVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base-typed binding from ViewDataBinding.bind is cast to this layout's class.
        return (FragmentCompanyVideoBinding)bind(component, view, R.layout.fragment_company_video);
    }
}
