/*
 * Exposes tvContent, the one TextView of the item_include_dynamic_text layout, and creates
 * instances through static inflate and bind methods. Each method supplies the default component
 * and forwards to ViewDataBinding with R.layout.item_include_dynamic_text.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

/**
 * 动态列表-纯-文本
 * <p>
 * 对 item_include_dynamic_text.xml 进行 DataBinding 预处理而得到的模板类
 * <p>
 * 可以使用 ItemIncludeDynamicTextBinding.inflate() 直接实例化出来，无需写一堆 findViewById 的代码
 */

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public abstract class ItemIncludeDynamicTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    /**
     * tvContent is the only view handed up from the subclass.
     */
    protected ItemIncludeDynamicTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    /**
     * With attachToRoot false, the caller adds the returned root view; root only supplies layout
     * params.
     */
    public static ItemIncludeDynamicTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIncludeDynamicTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_include_dynamic_text, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so root-element layout params wait until the view is added.
     */
    public static ItemIncludeDynamicTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @Deprecated
    public static ItemIncludeDynamicTextBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_include_dynamic_text, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; it must be the root of this layout.
     */
    public static ItemIncludeDynamicTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the generic binding to the text binding type.
     */
    @Deprecated
    public static ItemIncludeDynamicTextBinding bind(View view, Object component) {
        return (ItemIncludeDynamicTextBinding)bind(component, view, R.layout.item_include_dynamic_text);
    }
}
