/*
 * Holds typed references to the views of the fragment_select_friend_create_group layout and offers
 * static ways to get an instance, either by inflating that layout or by binding a view that was
 * already inflated from it. Each short inflate or bind overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes a component. That
 * overload hands the layout id to ViewDataBinding, and the concrete subclass it returns fills the
 * final view fields through the protected constructor.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.inisland.pulse.R;

/**
 * Abstract, so callers obtain instances only through the static inflate and bind methods below,
 * never with new.
 */
public abstract class FragmentSelectFriendCreateGroupBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout ctlTitle;

  @NonNull public final EditText etSearch;

  @NonNull public final ImageView ivClear;

  @NonNull public final LinearLayout llInput;

  @NonNull public final RecyclerView rlvFriend;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvCreateTeam;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount is the number of
   * observable local fields handed on to ViewDataBinding.
   */
  protected FragmentSelectFriendCreateGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlTitle, EditText etSearch, ImageView ivClear,
      LinearLayout llInput, RecyclerView rlvFriend, TextView tvCancel, TextView tvCreateTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTitle = ctlTitle;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llInput = llInput;
    this.rlvFriend = rlvFriend;
    this.tvCancel = tvCancel;
    this.tvCreateTeam = tvCreateTeam;
  }

  @NonNull
  public static FragmentSelectFriendCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, and may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectFriendCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentSelectFriendCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_select_friend_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectFriendCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectFriendCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view has no parent layout
    // parameters until it is added to a container.
    return ViewDataBinding.<FragmentSelectFriendCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_select_friend_create_group, null, false, component);
  }

  public static FragmentSelectFriendCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectFriendCreateGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_select_friend_create_group layout, since
    // the binding is looked up by that layout id and then cast to this type.
    return (FragmentSelectFriendCreateGroupBinding)bind(component, view, R.layout.fragment_select_friend_create_group);
  }
}
