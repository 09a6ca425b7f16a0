/*
 * Exposes the single circle image view of the report item layout and the static factories that
 * create or attach the binding. inflate builds item_report through inflateInternal, with the
 * default binding component unless one is passed. bind wraps a view inflated earlier. No bindable
 * variable is declared.
 */
package com.dranerio.inisland.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKYLCircleImageView;
import com.dranerio.inisland.im.R;

public abstract class ItemReportBinding extends ViewDataBinding {
    @NonNull
    public final ZKYLCircleImageView ivCircleImg;
    /**
     * The subclass supplies the image view already found and cast.
     */
    protected ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ZKYLCircleImageView ivCircleImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCircleImg = ivCircleImg;
    }

    /**
     * attachToRoot true adds the new view to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the result is detached and lacks parent layout parameters.
        return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, null, false, component);
    }

    @NonNull
    public static ItemReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReportBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the binding found on or created for the view for this layout.
        return (ItemReportBinding)bind(component, view, R.layout.item_report);
    }
}
