/*
 * Exposes three TextViews of the item_include_adv_comment layout as final fields and offers static
 * helpers to inflate that layout or bind a view of it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads wrap an existing view.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.R;

public abstract class ItemIncludeAdvCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * Field values come from a subclass, in the order name, num, time, and are never reassigned.
   */
  protected ItemIncludeAdvCommentBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, TextView tvCommentName, TextView tvCommentNum,
                                         TextView tvCommentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommentName = tvCommentName;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentTime = tvCommentTime;
  }

  @NonNull
  public static ItemIncludeAdvCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; the parent and attach flag
    // pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncludeAdvCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIncludeAdvCommentBinding>inflateInternal(inflater, R.layout.item_include_adv_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncludeAdvCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncludeAdvCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller decides where the returned root goes.
    return ViewDataBinding.<ItemIncludeAdvCommentBinding>inflateInternal(inflater, R.layout.item_include_adv_comment, null, false, component);
  }

  public static ItemIncludeAdvCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncludeAdvCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup for R.layout.item_include_adv_comment returning a binding
    // of this type.
    return (ItemIncludeAdvCommentBinding)bind(component, view, R.layout.item_include_adv_comment);
  }
}
