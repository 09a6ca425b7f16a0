/*
 * Binds the activity_im_search_friend layout and exposes its title bar, search EditText, back
 * icon, RecyclerView and cancel text as final fields. Callers obtain an instance through static
 * factories that inflate the layout fresh or wrap a view already inflated from it. Each
 * component-free overload reads the default component from DataBindingUtil and passes it to a
 * deprecated overload, which calls into ViewDataBinding to build the binding. The protected
 * constructor receives the views from the concrete subclass in a fixed order and stores each one,
 * so they can be read as soon as inflation returns.
 */
package com.dranerio.inisland.im.databinding;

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

import com.dranerio.inisland.im.R;

public abstract class ActivityImSearchFriendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rlvTest;

  @NonNull
  public final TextView tvCancel;

  /**
   * Argument order must match the field order the subclass uses: title bar, search field, back
   * icon, list, then cancel text.
   */
  protected ActivityImSearchFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlTitle, EditText etSearch, ImageView ivBack, RecyclerView rlvTest,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTitle = ctlTitle;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rlvTest = rlvTest;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityImSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the globally registered default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the view tree under root; attachToRoot decides whether it is added to root
    // immediately.
    return ViewDataBinding.<ActivityImSearchFriendBinding>inflateInternal(inflater, R.layout.activity_im_search_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is a detached tree with no parent layout params.
    return ViewDataBinding.<ActivityImSearchFriendBinding>inflateInternal(inflater, R.layout.activity_im_search_friend, null, false, component);
  }

  public static ActivityImSearchFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImSearchFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view; it matches only when the view was inflated from
    // activity_im_search_friend.
    return (ActivityImSearchFriendBinding)bind(component, view, R.layout.activity_im_search_friend);
  }
}
