/*
 * Holds typed references to the four views of the talents item layout: a CollapsibleTextView named
 * normal, plus the date, detail and title texts. It also supplies static factories. The inflate
 * overloads build im_item_talents through inflateInternal with the default binding component
 * unless one is passed. The bind overloads wrap a view inflated earlier. No bindable variable is
 * declared.
 */
package com.dranerio.inisland.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.CollapsibleTextView;
import com.dranerio.inisland.im.R;

public abstract class ImItemTalentsBinding extends ViewDataBinding {
    @NonNull
    public final CollapsibleTextView normal;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvTitle;
    /**
     * The subclass passes each view already cast, in parameter order.
     */
    protected ImItemTalentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CollapsibleTextView normal, TextView tvDate, TextView tvDetail, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.normal = normal;
        this.tvDate = tvDate;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot decides whether the new view is added to root or root only lends layout
     * parameters.
     */
    @NonNull
    public static ImItemTalentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImItemTalentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImItemTalentsBinding>inflateInternal(inflater, R.layout.im_item_talents, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view comes back detached and without parent layout parameters.
     */
    @NonNull
    public static ImItemTalentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImItemTalentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ImItemTalentsBinding>inflateInternal(inflater, R.layout.im_item_talents, null, false, component);
    }

    @NonNull
    public static ImItemTalentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImItemTalentsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding for this layout id, found on or created for the view, cast to this
        // type.
        return (ImItemTalentsBinding)bind(component, view, R.layout.im_item_talents);
    }
}
