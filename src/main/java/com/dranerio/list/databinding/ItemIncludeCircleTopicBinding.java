/*
 * Exposes the ConstraintLayout and TextView of the item_include_circle_topic layout as final
 * fields and offers static ways to inflate that layout or bind a view of it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_include_circle_topic. The
 * bind overloads wrap a view that already exists. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

public abstract class ItemIncludeCircleTopicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlTopic;

  @NonNull
  public final TextView tvTopicName;

  /**
   * A subclass supplies the container first and the title text view second; both are stored once
   * and never reassigned.
   */
  protected ItemIncludeCircleTopicBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ConstraintLayout ctlTopic, TextView tvTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTopic = ctlTopic;
    this.tvTopicName = tvTopicName;
  }

  @NonNull
  public static ItemIncludeCircleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncludeCircleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this path takes a parent; whether the inflated root is attached depends on
    // attachToRoot.
    return ViewDataBinding.<ItemIncludeCircleTopicBinding>inflateInternal(inflater, R.layout.item_include_circle_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncludeCircleTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncludeCircleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: the root is returned on its own, with no container layout
    // params applied.
    return ViewDataBinding.<ItemIncludeCircleTopicBinding>inflateInternal(inflater, R.layout.item_include_circle_topic, null, false, component);
  }

  public static ItemIncludeCircleTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncludeCircleTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed on R.layout.item_include_circle_topic, so a view from another
    // layout makes this cast fail.
    return (ItemIncludeCircleTopicBinding)bind(component, view, R.layout.item_include_circle_topic);
  }
}
