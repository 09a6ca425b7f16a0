/*
 * Exposes the EditText and TextView of the activity_select_link layout as typed fields, and
 * creates instances either by inflating that layout or by binding a view that was already inflated
 * from it. Each factory without a component argument forwards to its deprecated overload, passing
 * DataBindingUtil.getDefaultComponent(). Those overloads hand the layout id to ViewDataBinding,
 * which creates the concrete binding that fills these fields.
 */
package com.dranerio.issue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.issue.R;

public abstract class ActivitySelectLinkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLink;

  @NonNull
  public final TextView tvHint;

  /**
   * Both fields are final and set only here. _localFieldCount tells ViewDataBinding how many
   * observable fields the concrete subclass tracks.
   */
  protected ActivitySelectLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLink, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLink = etLink;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivitySelectLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent, so this call normally forwards null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, LayoutInflater builds the root view's layout params from that parent,
    // and attachToRoot decides whether the view is also added to it. With a null root,
    // attachToRoot has no effect.
    return ViewDataBinding.<ActivitySelectLinkBinding>inflateInternal(inflater, R.layout.activity_select_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent-derived layout params,
    // which suits setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySelectLinkBinding>inflateInternal(inflater, R.layout.activity_select_link, null, false, component);
  }

  public static ActivitySelectLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_select_link, because the cast
    // depends on the binding created for that layout id.
    return (ActivitySelectLinkBinding)bind(component, view, R.layout.activity_select_link);
  }
}
