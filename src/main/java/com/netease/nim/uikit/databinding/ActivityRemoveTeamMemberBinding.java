/*
 * Declares the binding for R.layout.activity_remove_team_member. It exposes six views: a title
 * bar, a search field, a back button, a list, and cancel and delete buttons. Callers get an
 * instance from inflate, which creates the view tree, or from bind, which wraps a tree already
 * inflated from this layout. Each call that takes no component passes DataBindingUtil's default
 * one, and they all end in ViewDataBinding with this layout's id.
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

public abstract class ActivityRemoveTeamMemberBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvDelete;

  /**
   * Stores the views found in the inflated tree. The fields are final, so each keeps pointing to
   * the same view for the binding's lifetime.
   */
  protected ActivityRemoveTeamMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlTitle, EditText etSearch, ImageView ivBack,
      RecyclerView rlvTest, TextView tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTitle = ctlTitle;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rlvTest = rlvTest;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ActivityRemoveTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoveTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller decides where the returned root is placed.
    return ViewDataBinding.<ActivityRemoveTeamMemberBinding>inflateInternal(inflater, R.layout.activity_remove_team_member, null, false, component);
  }

  @NonNull
  public static ActivityRemoveTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, layout params come from that parent. The view is added to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoveTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoveTeamMemberBinding>inflateInternal(inflater, R.layout.activity_remove_team_member, root, attachToRoot, component);
  }

  public static ActivityRemoveTeamMemberBinding bind(@NonNull View view) {
    // The view must come from this layout, because the lookup is done with this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoveTeamMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's id.
    return (ActivityRemoveTeamMemberBinding)bind(component, view, R.layout.activity_remove_team_member);
  }
}
