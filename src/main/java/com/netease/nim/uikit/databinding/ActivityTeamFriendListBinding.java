/*
 * Keeps typed, final references to the views of the activity_team_friend_list layout, among them
 * an EditText, a RecyclerView and a ConstraintLayout. The shorter inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads do
 * the inflating or binding through ViewDataBinding. Fields are set once, by a subclass through the
 * protected constructor.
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

public abstract class ActivityTeamFriendListBinding extends ViewDataBinding {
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
  public final TextView tvTitle;

  /**
   * Arguments arrive in the order the fields are declared, and a subclass must pass them in that
   * order: tvCancel and tvTitle share a type, so swapping them would still compile.
   */
  protected ActivityTeamFriendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlTitle, EditText etSearch, ImageView ivBack,
      RecyclerView rlvFriend, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTitle = ctlTitle;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rlvFriend = rlvFriend;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTeamFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root; when attachToRoot is true the layout also becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTeamFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamFriendListBinding>inflateInternal(inflater, R.layout.activity_team_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTeamFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamFriendListBinding>inflateInternal(inflater, R.layout.activity_team_friend_list, null, false, component);
  }

  public static ActivityTeamFriendListBinding bind(@NonNull View view) {
    // Use this on a view already inflated from activity_team_friend_list to get its binding
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTeamFriendListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the layout id and narrows the general ViewDataBinding result to this
    // class.
    return (ActivityTeamFriendListBinding)bind(component, view, R.layout.activity_team_friend_list);
  }
}
