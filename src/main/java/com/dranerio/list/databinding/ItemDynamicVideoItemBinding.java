/*
 * Exposes the video row's root LinearLayout and divider as final fields. It provides static
 * factories that either inflate item_dynamic_video_item or wrap a view already inflated from it.
 * Each non-deprecated overload fills in DataBindingUtil's default component and delegates to the
 * deprecated one, which does the work through ViewDataBinding.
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

public abstract class ItemDynamicVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View viewLine;

  /**
   * Set once by a subclass from its mapped views. Both are annotated non-null.
   */
  protected ItemDynamicVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemDynamicVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new row is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemDynamicVideoItemBinding>inflateInternal(inflater, R.layout.item_dynamic_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row is returned detached.
    return ViewDataBinding.<ItemDynamicVideoItemBinding>inflateInternal(inflater, R.layout.item_dynamic_video_item, null, false, component);
  }

  public static ItemDynamicVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_dynamic_video_item.
    return (ItemDynamicVideoItemBinding)bind(component, view, R.layout.item_dynamic_video_item);
  }
}
