/*
 * Typed access to the views of the fragment_job_wanted layout: an app bar, the root constraint
 * layout, a view pager, two further views and two nested bindings for included layouts. Each
 * static factory ends in ViewDataBinding.inflateInternal or bind with that one layout id, so every
 * route returns the same binding type. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms. A subclass fills the final fields once through the
 * protected constructor.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dranerio.inisland.recruitment.R;

public abstract class FragmentJobWantedBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout baseLayout;

  /**
   * This is the binding of an included layout, not a plain view, so it keeps its own pending
   * bindings and lifecycle owner.
   */
  @NonNull
  public final IncludeJobBinding includeJob;

  @NonNull
  public final IncludeJobTabBinding jobTab;

  @NonNull
  public final View layoutAddExpectation;

  @NonNull
  public final FrameLayout mFLStatus;

  @NonNull
  public final ViewPager squareVp;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass can
   * track. Each view argument must be the matching view already found in the inflated tree.
   */
  protected FragmentJobWantedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout baseLayout, IncludeJobBinding includeJob,
      IncludeJobTabBinding jobTab, View layoutAddExpectation, FrameLayout mFLStatus,
      ViewPager squareVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.baseLayout = baseLayout;
    this.includeJob = includeJob;
    this.jobTab = jobTab;
    this.layoutAddExpectation = layoutAddExpectation;
    this.mFLStatus = mFLStatus;
    this.squareVp = squareVp;
  }

  /**
   * The tree is added to root only when attachToRoot is true. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentJobWantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobWantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobWantedBinding>inflateInternal(inflater, R.layout.fragment_job_wanted, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentJobWantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobWantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobWantedBinding>inflateInternal(inflater, R.layout.fragment_job_wanted, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_job_wanted. The cast at the end relies on
   * the view coming from that layout.
   */
  public static FragmentJobWantedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobWantedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJobWantedBinding)bind(component, view, R.layout.fragment_job_wanted);
  }
}
