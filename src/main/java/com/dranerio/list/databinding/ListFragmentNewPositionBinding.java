/*
 * Abstract data binding for the list_fragment_new_position layout, holding the included head
 * layout's binding and the position recycler view as final fields set once by the constructor.
 * Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.list_fragment_new_position. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so every entry point shares one path.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.list.R;

@SuppressWarnings("unchecked")
public abstract class ListFragmentNewPositionBinding extends ViewDataBinding {
  /**
   * A binding object, not a View: the head layout's own views are reached through its fields, and
   * ListFragmentNewPositionBindingImpl watches it for changes.
   */
  @NonNull
  public final ListFragmentHeadPositionBinding includeHead;

  @NonNull
  public final CommonRecyclerView rvPosition;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * ListFragmentNewPositionBindingImpl passes 1 for includeHead.
   */
  protected ListFragmentNewPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListFragmentHeadPositionBinding includeHead,
      CommonRecyclerView rvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHead = includeHead;
    this.rvPosition = rvPosition;
  }

  @NonNull
  public static ListFragmentNewPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFragmentNewPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListFragmentNewPositionBinding>inflateInternal(inflater, R.layout.list_fragment_new_position, root, attachToRoot, component);
  }

  @NonNull
  public static ListFragmentNewPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFragmentNewPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ListFragmentNewPositionBinding>inflateInternal(inflater, R.layout.list_fragment_new_position, null, false, component);
  }

  public static ListFragmentNewPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFragmentNewPositionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListFragmentNewPositionBinding)bind(component, view, R.layout.list_fragment_new_position);
  }
}
