/*
 * Declares the binding for R.layout.activity_select_friend. It exposes six views: a title bar, a
 * search field, a back button, the friend list, and cancel and complete buttons. Instances come
 * from inflate, which builds a new view tree, or from bind, which wraps a tree already inflated
 * from this layout. Calls that take no component pass DataBindingUtil's default one, and every
 * path ends in ViewDataBinding with this layout's id.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

public abstract class ActivitySelectFriendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rlvFriend;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  /**
   * Stores the found views once, in final fields, so each field keeps referring to the same view.
   */
  protected ActivitySelectFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlTitle, EditText etSearch, ImageView ivBack,
      RecyclerView rlvFriend, TextView tvCancel, TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTitle = ctlTitle;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rlvFriend = rlvFriend;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
  }

  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the root to the screen itself.
    return ViewDataBinding.<ActivitySelectFriendBinding>inflateInternal(inflater, R.layout.activity_select_friend, null, false, component);
  }

  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params. With attachToRoot true, the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFriendBinding>inflateInternal(inflater, R.layout.activity_select_friend, root, attachToRoot, component);
  }

  public static ActivitySelectFriendBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout, and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is chosen by this layout's id.
    return (ActivitySelectFriendBinding)bind(component, view, R.layout.activity_select_friend);
  }
}
