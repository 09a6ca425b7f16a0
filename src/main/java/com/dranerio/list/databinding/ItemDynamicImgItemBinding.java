/*
 * Declares the binding for the image list row. It exposes the root LinearLayout as llRoot and a
 * divider view as viewLine, and offers factories that inflate item_dynamic_img_item or bind to a
 * view already built from it. The overloads without a component argument supply the default
 * binding component and forward to the ones that take it.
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

public abstract class ItemDynamicImgItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View viewLine;

  /**
   * The subclass passes the root layout and the divider found during mapping; both fields are set
   * once.
   */
  protected ItemDynamicImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemDynamicImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the row to root; false keeps it detached, and root then only
    // supplies layout parameters.
    return ViewDataBinding.<ItemDynamicImgItemBinding>inflateInternal(inflater, R.layout.item_dynamic_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root is free for the caller to place.
    return ViewDataBinding.<ItemDynamicImgItemBinding>inflateInternal(inflater, R.layout.item_dynamic_img_item, null, false, component);
  }

  public static ItemDynamicImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from this layout id, so the view must have been inflated from
    // the same layout.
    return (ItemDynamicImgItemBinding)bind(component, view, R.layout.item_dynamic_img_item);
  }
}
