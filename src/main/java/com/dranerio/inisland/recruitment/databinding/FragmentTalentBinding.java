/*
 * Abstract view-holder for the fragment_talent layout: it keeps final, non-null references to nine
 * views that a concrete subclass locates and hands to the protected constructor. Every static
 * factory ends in ViewDataBinding. It calls either inflateInternal to build a new view tree from
 * R.layout.fragment_talent, or bind to wrap a tree that already exists. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one, so both paths share one implementation.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dranerio.inisland.recruitment.R;

public abstract class FragmentTalentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNoDataTips;

  @NonNull
  public final FrameLayout flReleasePost;

  @NonNull
  public final LinearLayout flTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RecyclerView rlvIndicator;

  @NonNull
  public final TextView tvChangeRole;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpTalent;

  /**
   * Stores each view exactly as received. The subclass picks which located view goes in which
   * parameter. Several parameters share a type (two FrameLayouts, two LinearLayouts, two
   * TextViews), so a swap would still compile, and the order must match the names.
   */
  protected FragmentTalentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNoDataTips, FrameLayout flReleasePost, LinearLayout flTitle, ImageView ivAdd,
      LinearLayout llIndicator, RecyclerView rlvIndicator, TextView tvChangeRole,
      TextView tvSearch, ViewPager vpTalent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNoDataTips = flNoDataTips;
    this.flReleasePost = flReleasePost;
    this.flTitle = flTitle;
    this.ivAdd = ivAdd;
    this.llIndicator = llIndicator;
    this.rlvIndicator = rlvIndicator;
    this.tvChangeRole = tvChangeRole;
    this.tvSearch = tvSearch;
    this.vpTalent = vpTalent;
  }

  @NonNull
  public static FragmentTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the new tree is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTalentBinding>inflateInternal(inflater, R.layout.fragment_talent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned tree is not attached and gets no parent layout
    // parameters, so the caller must add it to a container.
    return ViewDataBinding.<FragmentTalentBinding>inflateInternal(inflater, R.layout.fragment_talent, null, false, component);
  }

  public static FragmentTalentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTalentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_talent instead of building a new one.
    return (FragmentTalentBinding)bind(component, view, R.layout.fragment_talent);
  }
}
