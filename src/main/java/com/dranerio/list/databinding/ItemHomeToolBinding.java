/*
 * Gives typed access to the single RecyclerView of the item_home_tool layout and offers static
 * factory methods for such a binding. The four inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_home_tool. The bind overloads wrap a view
 * that already exists. The short forms fill in DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.list.R;

public abstract class ItemHomeToolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTool;

  /**
   * Takes the RecyclerView that a subclass located; the reference is final and stays fixed for the
   * life of the binding.
   */
  protected ItemHomeToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView rvTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTool = rvTool;
  }

  @NonNull
  public static ItemHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view is only measured against root's layout params and is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeToolBinding>inflateInternal(inflater, R.layout.item_home_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root to a view hierarchy itself.
    return ViewDataBinding.<ItemHomeToolBinding>inflateInternal(inflater, R.layout.item_home_tool, null, false, component);
  }

  public static ItemHomeToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed on R.layout.item_home_tool, so the view passed in should be the
    // root of that layout or the cast can fail.
    return (ItemHomeToolBinding)bind(component, view, R.layout.item_home_tool);
  }
}
