/*
 * Gives typed, final references to the views of the activity_team_class_info layout: a
 * FrameLayout, an ImageView, a RecyclerView and two TextViews. Each static factory either inflates
 * that layout or binds over a view already inflated from it, and every path goes through
 * ViewDataBinding. The deprecated overloads do the work, while the others only add the default
 * component. A subclass fills the fields through the protected constructor.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

public abstract class ActivityTeamClassInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rlvTeamClass;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored once and never reassigned; _localFieldCount tells ViewDataBinding how many
   * observable fields the binding watches.
   */
  protected ActivityTeamClassInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitle, ImageView ivBack, RecyclerView rlvTeamClass, TextView tvComplete,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.rlvTeamClass = rlvTeamClass;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTeamClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever component DataBindingUtil holds as its default, which may be null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTeamClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<ActivityTeamClassInfoBinding>inflateInternal(inflater, R.layout.activity_team_class_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTeamClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<ActivityTeamClassInfoBinding>inflateInternal(inflater, R.layout.activity_team_class_info, null, false, component);
  }

  public static ActivityTeamClassInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTeamClassInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against this layout's id, so view must be the root of an inflated
    // activity_team_class_info.
    return (ActivityTeamClassInfoBinding)bind(component, view, R.layout.activity_team_class_info);
  }
}
