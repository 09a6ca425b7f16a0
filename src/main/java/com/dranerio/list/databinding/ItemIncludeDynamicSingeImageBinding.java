/*
 * Wraps the single ImageView of the item_include_dynamic_singe_image layout and creates instances
 * through static inflate and bind methods, which supply the default component and forward to
 * ViewDataBinding with R.layout.item_include_dynamic_singe_image.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

/**
 * 动态列表-单图
 * <p>
 * 对 item_include_dynamic_singe_image 进行 DataBinding 预处理而得到的模板类
 * <p>
 * 可以使用 ItemIncludeDynamicSingeImageBinding.inflate() 直接实例化出来，无需写一堆 findViewById 的代码
 */

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public abstract class ItemIncludeDynamicSingeImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSingleImg;

    /**
     * ivSingleImg is the only view this binding exposes, so it is the only extra parameter.
     */
    protected ItemIncludeDynamicSingeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSingleImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSingleImg = ivSingleImg;
    }

    /**
     * Supplies the default component; with attachToRoot false, root only provides layout params.
     */
    public static ItemIncludeDynamicSingeImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIncludeDynamicSingeImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_include_dynamic_singe_image, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent; the caller must attach the returned root view.
     */
    public static ItemIncludeDynamicSingeImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @Deprecated
    public static ItemIncludeDynamicSingeImageBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_include_dynamic_singe_image, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout; it must be the layout's root.
     */
    public static ItemIncludeDynamicSingeImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the generic result to this type.
     */
    @Deprecated
    public static ItemIncludeDynamicSingeImageBinding bind(View view, Object component) {
        return (ItemIncludeDynamicSingeImageBinding)bind(component, view, R.layout.item_include_dynamic_singe_image);
    }
}
