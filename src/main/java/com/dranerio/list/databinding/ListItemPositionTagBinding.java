/*
 * Abstract binding for the list_item_position_tag layout, holding its single text view while a
 * subclass does the binding work. The inflate overloads either attach the new tree to a given
 * parent or leave it detached, and bind wraps an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking versions, which do the
 * work.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

public abstract class ListItemPositionTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSearchText;
    /**
     * tvSearchText is set once here and is final, so it can be read at any time after
     * construction.
     */
    protected ListItemPositionTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvSearchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSearchText = tvSearchText;
    }

    @NonNull
    public static ListItemPositionTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is handed to inflateInternal unchanged; a null is passed through as is.
     */
    @NonNull
    @Deprecated
    public static ListItemPositionTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemPositionTagBinding>inflateInternal(inflater, R.layout.list_item_position_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemPositionTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument version with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ListItemPositionTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ListItemPositionTagBinding>inflateInternal(inflater, R.layout.list_item_position_tag, null, false, component);
    }

    public static ListItemPositionTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base class result back to this type, since the base bind is untyped.
     */
    @Deprecated
    public static ListItemPositionTagBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemPositionTagBinding)bind(component, view, R.layout.list_item_position_tag);
    }
}
