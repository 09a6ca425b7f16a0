/*
 * Declares the binding for the H5 row layout. It exposes the root LinearLayout as llRoot and a
 * divider view as viewLine, and offers inflate and bind factories for that layout. Overloads
 * without a component argument use the default binding component and delegate to the ones that
 * take it. Those hand this layout's resource id to the library.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

public abstract class ItemDynamicH5ItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View viewLine;

  /**
   * Both view fields are final and set only here; the subclass supplies them from the mapped
   * views.
   */
  protected ItemDynamicH5ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemDynamicH5ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicH5ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ItemDynamicH5ItemBinding>inflateInternal(inflater, R.layout.item_dynamic_h5_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicH5ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicH5ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ItemDynamicH5ItemBinding>inflateInternal(inflater, R.layout.item_dynamic_h5_item, null, false, component);
  }

  public static ItemDynamicH5ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicH5ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast on the library's result to hold.
    return (ItemDynamicH5ItemBinding)bind(component, view, R.layout.item_dynamic_h5_item);
  }
}
