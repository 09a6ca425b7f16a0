/*
 * Exposes the four views of the item_include_dynamic_circle_label layout (an ImageView, a
 * TextView, a LinearLayout and a ConstraintLayout) as final fields and creates instances through
 * static inflate and bind methods. The three-argument inflate, the one-argument inflate and
 * bind(View) each supply the default component and forward to a deprecated overload. That overload
 * passes R.layout.item_include_dynamic_circle_label to ViewDataBinding, so the library builds the
 * implementation that fills these fields.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

/**
 * 动态列表-圈子标签
 * <p>
 * 对 item_include_dynamic_circle_label.xml 进行 DataBinding 预处理而得到的模板类
 * <p>
 * 可以使用 ItemIncludeDynamicCircleLabelBinding.inflate() 直接实例化出来，无需写一堆 findViewById 的代码
 */

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public abstract class ItemIncludeDynamicCircleLabelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCircleImgLabel;
    @NonNull
    public final ConstraintLayout layoutCircleLabel;
    @NonNull
    public final LinearLayout llCircleLabel;
    @NonNull
    public final TextView tvCircleNameLabel;

    /**
     * Receives views that the subclass has already located; the base ViewDataBinding keeps the
     * root and the component.
     */
    protected ItemIncludeDynamicCircleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCircleImgLabel, ConstraintLayout layoutCircleLabel, LinearLayout llCircleLabel, TextView tvCircleNameLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCircleImgLabel = ivCircleImgLabel;
        this.layoutCircleLabel = layoutCircleLabel;
        this.llCircleLabel = llCircleLabel;
        this.tvCircleNameLabel = tvCircleNameLabel;
    }

    /**
     * With attachToRoot true, the inflated view is added to root immediately; with false, root
     * only provides layout params.
     */
    public static ItemIncludeDynamicCircleLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component explicitly; the non-deprecated overloads pass
     * DataBindingUtil.getDefaultComponent() here.
     */
    @Deprecated
    public static ItemIncludeDynamicCircleLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_include_dynamic_circle_label, root, attachToRoot, component);
    }

    public static ItemIncludeDynamicCircleLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root view has no parent until
     * the caller adds it.
     */
    @Deprecated
    public static ItemIncludeDynamicCircleLabelBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_include_dynamic_circle_label, null, false, component);
    }

    /**
     * Binds to a view that was already inflated; the view must be the root of this layout.
     */
    public static ItemIncludeDynamicCircleLabelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind returns ViewDataBinding, so the result is cast to this type.
     */
    @Deprecated
    public static ItemIncludeDynamicCircleLabelBinding bind(View view, Object component) {
        return (ItemIncludeDynamicCircleLabelBinding)bind(component, view, R.layout.item_include_dynamic_circle_label);
    }
}
