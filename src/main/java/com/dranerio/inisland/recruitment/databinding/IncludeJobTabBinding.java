/*
 * Declares the view references for the include_job_tab layout: an add ImageView, a LinearLayout
 * and a SlidingTabLayout. It also has static inflate and bind factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.include_job_tab. The non-deprecated
 * overloads pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.dranerio.inisland.recruitment.R;

/**
 * The concrete subclass must pass the three views in constructor order; the fields are final, so
 * they cannot be rebound later.
 */
public abstract class IncludeJobTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final SlidingTabLayout topicTalayout;

  /**
   * The order of ivAdd, llTab and topicTalayout must match what the subclass passes, or the fields
   * will point at the wrong views.
   */
  protected IncludeJobTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, LinearLayout llTab, SlidingTabLayout topicTalayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.llTab = llTab;
    this.topicTalayout = topicTalayout;
  }

  @NonNull
  public static IncludeJobTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeJobTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeJobTabBinding>inflateInternal(inflater, R.layout.include_job_tab, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeJobTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeJobTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place binding.getRoot() into a hierarchy.
    return ViewDataBinding.<IncludeJobTabBinding>inflateInternal(inflater, R.layout.include_job_tab, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static IncludeJobTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeJobTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.include_job_tab for the cast to yield this type.
    return (IncludeJobTabBinding)bind(component, view, R.layout.include_job_tab);
  }
}
