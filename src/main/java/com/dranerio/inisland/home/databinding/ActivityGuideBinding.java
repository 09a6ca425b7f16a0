/*
 * Typed holder for the views of the activity_guide layout, with static factories that inflate that
 * layout or attach to a view tree built from it. The eight views arrive through the protected
 * constructor and are kept in final fields, including a ConstraintLayout Guideline and two
 * ImageViews. Inflate calls lacking a component forward to deprecated overloads with
 * DataBindingUtil's default component, and these delegate to ViewDataBinding.inflateInternal with
 * the activity_guide layout id. The bind pair follows the same route through ViewDataBinding.bind.
 */
package com.dranerio.inisland.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.home.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView and;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and is not drawn; it is held
   * like the other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgGou;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView read;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final ImageView useLogo;

  /**
   * Stores the views as passed; _localFieldCount tells ViewDataBinding how many observable fields
   * to track.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, TextView and, Guideline guideline, ImageView imgGou, TextView policy,
      TextView read, TextView tvExperience, ImageView useLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.and = and;
    this.guideline = guideline;
    this.imgGou = imgGou;
    this.policy = policy;
    this.read = read;
    this.tvExperience = tvExperience;
    this.useLogo = useLogo;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_guide tree for the cast to hold.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
