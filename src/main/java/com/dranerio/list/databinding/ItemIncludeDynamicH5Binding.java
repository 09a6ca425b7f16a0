/*
 * Gives typed access to the three views of the item_include_dynamic_h5 layout: an image and a
 * title inside a LinearLayout. The static inflate methods create the view tree from
 * R.layout.item_include_dynamic_h5, and the bind methods attach to a tree that already exists. In
 * each case the default component is supplied and the work is forwarded to ViewDataBinding.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

/**
 * 动态列表-h5类型
 * <p>
 * 对 item_include_dynamic_h5.xml 进行 DataBinding 预处理而得到的模板类
 * <p>
 * 可以使用 ItemIncludeDynamicH5Binding.inflate() 直接实例化出来，无需写一堆 findViewById 的代码
 */

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public abstract class ItemIncludeDynamicH5Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ivH5Img;
    @NonNull
    public final LinearLayout llH5;
    @NonNull
    public final TextView tvH5Title;

    /**
     * The views arrive in the parent's fixed parameter order, and the subclass must pass them in
     * exactly that sequence.
     */
    protected ItemIncludeDynamicH5Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivH5Img, LinearLayout llH5, TextView tvH5Title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivH5Img = ivH5Img;
        this.llH5 = llH5;
        this.tvH5Title = tvH5Title;
    }

    /**
     * Supplies the default component; root may be null when attachToRoot is false.
     */
    public static ItemIncludeDynamicH5Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIncludeDynamicH5Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_include_dynamic_h5, root, attachToRoot, component);
    }

    public static ItemIncludeDynamicH5Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent means layout params from the root element are ignored until the view is placed
     * in a container.
     */
    @Deprecated
    public static ItemIncludeDynamicH5Binding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_include_dynamic_h5, null, false, component);
    }

    /**
     * Use this when the view is already inflated; it must be the root of this layout.
     */
    public static ItemIncludeDynamicH5Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the ViewDataBinding returned for this layout id to the H5 binding type.
     */
    @Deprecated
    public static ItemIncludeDynamicH5Binding bind(View view, Object component) {
        return (ItemIncludeDynamicH5Binding)bind(component, view, R.layout.item_include_dynamic_h5);
    }
}
