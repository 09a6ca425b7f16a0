/*
 * Typed holder for the views of the about screen layout, with static factories that inflate or
 * bind that layout. Each factory without a component argument delegates to the deprecated
 * overload, passing DataBindingUtil's default component. All of them resolve to
 * R.layout.activity_about, so the returned object is only valid for views of that layout.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ConstraintLayout clWebsite;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Takes the already located views and keeps them as public final fields. It has no logic of its
   * own beyond handing the component, root and local field count to ViewDataBinding.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUpdate, ConstraintLayout clWebsite, ImageView ivLogo, TextView tvUpdate,
      TextView tvVersion, TextView tvWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUpdate = clUpdate;
    this.clWebsite = clWebsite;
    this.ivLogo = ivLogo;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    this.tvWebsite = tvWebsite;
  }

  /**
   * Inflates into root. attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal does the inflating and returns the binding object for the
    // activity_about layout.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached anywhere and the caller must add
    // its root.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one. The view must come from
   * activity_about.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so passing a view from a different layout
    // does not yield this binding.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
