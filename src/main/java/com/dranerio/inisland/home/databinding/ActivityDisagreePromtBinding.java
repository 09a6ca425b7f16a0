/*
 * Exposes the views of the activity_disagree_promt layout as typed final fields, and offers static
 * factories that either inflate that layout or wrap an existing view tree. Each inflate overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component. Those twins hand the layout id to ViewDataBinding.inflateInternal, and bind follows
 * the same route through ViewDataBinding.bind. The constructor is protected, so the fields are
 * filled only by a subclass that passes in the views it has already located.
 */
package com.dranerio.inisland.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.home.R;

public abstract class ActivityDisagreePromtBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView inhainan;

  @NonNull
  public final LinearLayoutCompat layoutLinearlayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvServiceContract;

  /**
   * Receives each view already found in the inflated tree and stores it unchanged;
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it must track.
   */
  protected ActivityDisagreePromtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, TextView agreement, ConstraintLayout baseLayout, TextView disagree,
      TextView explain, TextView inhainan, LinearLayoutCompat layoutLinearlayout,
      TextView tvAgreement, TextView tvAnd, TextView tvPolicy, TextView tvServiceContract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.agreement = agreement;
    this.baseLayout = baseLayout;
    this.disagree = disagree;
    this.explain = explain;
    this.inhainan = inhainan;
    this.layoutLinearlayout = layoutLinearlayout;
    this.tvAgreement = tvAgreement;
    this.tvAnd = tvAnd;
    this.tvPolicy = tvPolicy;
    this.tvServiceContract = tvServiceContract;
  }

  @NonNull
  public static ActivityDisagreePromtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true with a non-null root adds the inflated tree to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisagreePromtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisagreePromtBinding>inflateInternal(inflater, R.layout.activity_disagree_promt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisagreePromtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisagreePromtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityDisagreePromtBinding>inflateInternal(inflater, R.layout.activity_disagree_promt, null, false, component);
  }

  public static ActivityDisagreePromtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisagreePromtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_disagree_promt tree; ViewDataBinding.bind
    // resolves the binding for that layout id.
    return (ActivityDisagreePromtBinding)bind(component, view, R.layout.activity_disagree_promt);
  }
}
