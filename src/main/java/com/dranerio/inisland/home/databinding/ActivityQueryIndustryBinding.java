/*
 * Holds the six views of the activity_query_industry layout as final fields, among them a
 * ConstraintLayout, an ImageView, two FrameLayouts and a CommonRecyclerView. Instances come only
 * from subclasses, which pass the located views to the protected constructor, while callers use
 * the static inflate and bind factories. The shorter factories add DataBindingUtil's default
 * component and forward to deprecated overloads. Those pass the activity_query_industry layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.dranerio.inisland.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.home.R;

public abstract class ActivityQueryIndustryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout mFLStatus;

  @NonNull
  public final CommonRecyclerView query;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored exactly as passed; _localFieldCount is the number of observable fields
   * ViewDataBinding must track.
   */
  protected ActivityQueryIndustryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout baseLayout, ImageView btnBack, FrameLayout flTitle,
      FrameLayout mFLStatus, CommonRecyclerView query, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.btnBack = btnBack;
    this.flTitle = flTitle;
    this.mFLStatus = mFLStatus;
    this.query = query;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityQueryIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQueryIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
    // root only lends layout parameters.
    return ViewDataBinding.<ActivityQueryIndustryBinding>inflateInternal(inflater, R.layout.activity_query_industry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQueryIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ActivityQueryIndustryBinding>inflateInternal(inflater, R.layout.activity_query_industry, null, false, component);
  }

  public static ActivityQueryIndustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueryIndustryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_query_industry tree.
    return (ActivityQueryIndustryBinding)bind(component, view, R.layout.activity_query_industry);
  }
}
