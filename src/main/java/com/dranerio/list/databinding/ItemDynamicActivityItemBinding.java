/*
 * Typed binding for the item_dynamic_activity_item layout, exposing a LinearLayout and a plain
 * View as fields. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. A concrete subclass maps the two views and passes them to the constructor.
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

public abstract class ItemDynamicActivityItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View viewLine;

  /**
   * Both views must come from the same inflated layout; the fields give direct access without
   * findViewById.
   */
  protected ItemDynamicActivityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemDynamicActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, but the result is still the binding of
    // the inflated layout.
    return ViewDataBinding.<ItemDynamicActivityItemBinding>inflateInternal(inflater, R.layout.item_dynamic_activity_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicActivityItemBinding>inflateInternal(inflater, R.layout.item_dynamic_activity_item, null, false, component);
  }

  public static ItemDynamicActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicActivityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_dynamic_activity_item, because the
    // binding class is chosen by that layout id.
    return (ItemDynamicActivityItemBinding)bind(component, view, R.layout.item_dynamic_activity_item);
  }
}
