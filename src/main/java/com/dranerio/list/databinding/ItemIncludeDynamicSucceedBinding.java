/*
 * Holds the four views of the item_include_dynamic_succeed layout: two ImageViews (ivDyClose and
 * ivSucceed), the TextView tvSucceed and the RelativeLayout rlDySucceed. Static inflate and bind
 * methods supply the default component and pass R.layout.item_include_dynamic_succeed to
 * ViewDataBinding, which returns the implementation that fills these final fields.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

/**
 * 动态列表-发布成功
 * <p>
 * 对 item_include_dynamic_succeed.xml 进行 DataBinding 预处理而得到的模板类
 * <p>
 * 可以使用 ItemIncludeDynamicSucceedBinding.inflate() 直接实例化出来，无需写一堆 findViewById 的代码
 */

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public abstract class ItemIncludeDynamicSucceedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDyClose;
    @NonNull
    public final ImageView ivSucceed;
    @NonNull
    public final RelativeLayout rlDySucceed;
    @NonNull
    public final TextView tvSucceed;

    /**
     * The subclass must pass views in this exact order: ivDyClose, ivSucceed, rlDySucceed,
     * tvSucceed.
     */
    protected ItemIncludeDynamicSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDyClose, ImageView ivSucceed, RelativeLayout rlDySucceed, TextView tvSucceed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDyClose = ivDyClose;
        this.ivSucceed = ivSucceed;
        this.rlDySucceed = rlDySucceed;
        this.tvSucceed = tvSucceed;
    }

    /**
     * Supplies the default component; attachToRoot decides whether the inflated view is added to
     * root right away.
     */
    public static ItemIncludeDynamicSucceedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component explicitly; the non-deprecated overloads pass
     * DataBindingUtil.getDefaultComponent() here.
     */
    @Deprecated
    public static ItemIncludeDynamicSucceedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_include_dynamic_succeed, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and leaves the root view unattached.
     */
    public static ItemIncludeDynamicSucceedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIncludeDynamicSucceedBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_include_dynamic_succeed, null, false, component);
    }

    /**
     * Binds to an existing view tree; the view must be the root of this layout.
     */
    public static ItemIncludeDynamicSucceedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the ViewDataBinding returned for this layout id to the succeed binding type.
     */
    @Deprecated
    public static ItemIncludeDynamicSucceedBinding bind(View view, Object component) {
        return (ItemIncludeDynamicSucceedBinding)bind(component, view, R.layout.item_include_dynamic_succeed);
    }
}
