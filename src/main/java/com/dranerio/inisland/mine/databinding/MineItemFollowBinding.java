/*
 * Holds typed references to the avatar, button, divider, name and organisation views of the
 * mine_item_follow layout, sparing callers repeated view lookups. Inflating goes through
 * inflateInternal with that layout id, and binding an existing view goes through the inherited
 * bind. The shorter overloads only add DataBindingUtil.getDefaultComponent() and delegate to the
 * ones that take a component.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.mine.R;

public abstract class MineItemFollowBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView btn;

  @NonNull
  public final View divider;

  @NonNull
  public final ZKFakeBoldTextView name;

  @NonNull
  public final TextView orgAndPosition;

  /**
   * A subclass calls this with views already found in the root; each one lands in a final field,
   * and _localFieldCount goes to the superclass unchanged.
   */
  protected MineItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, TextView btn, View divider, ZKFakeBoldTextView name,
      TextView orgAndPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btn = btn;
    this.divider = divider;
    this.name = name;
    this.orgAndPosition = orgAndPosition;
  }

  @NonNull
  public static MineItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null, its layout params apply to the new view; the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemFollowBinding>inflateInternal(inflater, R.layout.mine_item_follow, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is neither attached nor given parent layout params.
    return ViewDataBinding.<MineItemFollowBinding>inflateInternal(inflater, R.layout.mine_item_follow, null, false, component);
  }

  public static MineItemFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of mine_item_follow; the superclass call does the
    // lookup by layout id.
    return (MineItemFollowBinding)bind(component, view, R.layout.mine_item_follow);
  }
}
