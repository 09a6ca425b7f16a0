/*
 * Exposes the two views of item_my_topic_layout, the ctlTopic ConstraintLayout and the tvTopicName
 * text, and creates the binding either by inflating that layout or by binding an existing view.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.item_my_topic_layout, and the bind overloads reach the inherited bind with the same id,
 * so renaming the layout means changing all three call sites. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public abstract class ItemMyTopicLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout ctlTopic;

    @NonNull
    public final TextView tvTopicName;

    protected ItemMyTopicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout ctlTopic, TextView tvTopicName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctlTopic = ctlTopic;
        this.tvTopicName = tvTopicName;
    }

    @NonNull
    public static ItemMyTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyTopicLayoutBinding>inflateInternal(inflater, R.layout.item_my_topic_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root view has no parent
     * and no parent-derived layout parameters until the caller adds it somewhere.
     */
    @NonNull
    public static ItemMyTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyTopicLayoutBinding>inflateInternal(inflater, R.layout.item_my_topic_layout, null, false, component);
    }

    public static ItemMyTopicLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for view using the item_my_topic_layout id and narrows the
     * result to this type.
     */
    @Deprecated
    public static ItemMyTopicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyTopicLayoutBinding)bind(component, view, R.layout.item_my_topic_layout);
    }
}
