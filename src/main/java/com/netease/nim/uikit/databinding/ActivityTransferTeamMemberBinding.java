/*
 * Keeps typed, final references to the views of the activity_transfer_team_member layout: a
 * ConstraintLayout, an EditText, an ImageView, a RecyclerView and two TextViews. The static
 * methods either inflate that layout or bind over a view already inflated from it. Every path ends
 * in ViewDataBinding with the activity_transfer_team_member resource id.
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

public abstract class ActivityTransferTeamMemberBinding extends ViewDataBinding {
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
   * Stores the six views once in field order; tvCancel and tvDelete share a type, so swapping them
   * would still compile.
   */
  protected ActivityTransferTeamMemberBinding(Object _bindingComponent, View _root,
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
  public static ActivityTransferTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, possibly null, and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTransferTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes root the parent of the inflated layout; false only borrows root's
    // layout parameters.
    return ViewDataBinding.<ActivityTransferTeamMemberBinding>inflateInternal(inflater, R.layout.activity_transfer_team_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTransferTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferTeamMemberBinding>inflateInternal(inflater, R.layout.activity_transfer_team_member, null, false, component);
  }

  public static ActivityTransferTeamMemberBinding bind(@NonNull View view) {
    // For a view already inflated from activity_transfer_team_member; no new inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTransferTeamMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by layout id and narrows the ViewDataBinding result to this class.
    return (ActivityTransferTeamMemberBinding)bind(component, view, R.layout.activity_transfer_team_member);
  }
}
