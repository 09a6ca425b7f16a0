/*
 * Base binding for the item_post layout. It holds three views taken from the inflated layout and
 * gives static factories that either inflate R.layout.item_post or attach to a view that is
 * already inflated. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to the deprecated overload, which then calls ViewDataBinding.inflateInternal or bind. The
 * generated subclass supplies the views through the protected constructor.
 */
package com.dranerio.inisland.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.home.R;

public abstract class ItemPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconPostSelect;

  @NonNull
  public final ZKFakeBoldTextView postName;

  @NonNull
  public final RelativeLayout rootChild;

  /**
   * The subclass finds the views in the inflated tree before calling this. _localFieldCount tells
   * the ViewDataBinding base how many observable fields it must track listeners for.
   */
  protected ItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconPostSelect, ZKFakeBoldTextView postName, RelativeLayout rootChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPostSelect = iconPostSelect;
    this.postName = postName;
    this.rootChild = rootChild;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build layout params for the new view. The view
    // is not added to root.
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because root is null and attachToRoot is false, the new view is detached and gets no layout
    // params from a parent. The caller must add it to a container.
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, null, false, component);
  }

  public static ItemPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, so the result is cast down
    // to this type.
    return (ItemPostBinding)bind(component, view, R.layout.item_post);
  }
}
