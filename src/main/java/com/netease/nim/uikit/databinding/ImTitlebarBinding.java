/*
 * Holds typed, final references to the views of the im_titlebar layout: three ImageViews, three
 * TextViews, a FrameLayout and a LinearLayout. ImTitlebarBindingImpl fills the fields through the
 * protected constructor. The static inflate and bind methods reach ViewDataBinding with the
 * im_titlebar resource id, adding DataBindingUtil's default component when none is given.
 */
package com.netease.nim.uikit.databinding;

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

import com.netease.nim.uikit.R;

public abstract class ImTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eight views arrive in field order; with three ImageViews and three TextViews, a swapped pair
   * still compiles, so the order must match ImTitlebarBindingImpl's casts.
   */
  protected ImTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, FrameLayout flTitle, ImageView ivHelp, ImageView ivRightImg,
      LinearLayout llRight, TextView textRight, TextView tvRightText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.flTitle = flTitle;
    this.ivHelp = ivHelp;
    this.ivRightImg = ivRightImg;
    this.llRight = llRight;
    this.textRight = textRight;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ImTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if DataBindingUtil was never given one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates im_titlebar under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ImTitlebarBinding>inflateInternal(inflater, R.layout.im_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static ImTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller must add the returned root to its container.
    return ViewDataBinding.<ImTitlebarBinding>inflateInternal(inflater, R.layout.im_titlebar, null, false, component);
  }

  public static ImTitlebarBinding bind(@NonNull View view) {
    // Wraps a view already inflated from im_titlebar instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; the cast narrows the ViewDataBinding result.
    return (ImTitlebarBinding)bind(component, view, R.layout.im_titlebar);
  }
}
