/*
 * Exposes six views of the item_include_circle_head_title layout as final fields: a ShadowLayout,
 * an ImageView, three TextViews and a ZKDrawableCenterTextView. It offers static helpers that
 * inflate that layout or bind a view of it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_include_circle_head_title. The short
 * overloads pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.dranerio.common.widget.ZKDrawableCenterTextView;
import com.dranerio.list.R;

public abstract class ItemIncludeCircleHeadTitleBinding extends ViewDataBinding {
  @NonNull
  public final ZKDrawableCenterTextView ivCircleAttention;

  @NonNull
  public final ImageView ivTopCover;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvDetailsContent;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final TextView tvTopUserNum;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so a subclass must match this
   * parameter list exactly when it passes its found views.
   */
  protected ItemIncludeCircleHeadTitleBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ZKDrawableCenterTextView ivCircleAttention, ImageView ivTopCover,
                                              ShadowLayout shadowLayout, TextView tvDetailsContent, TextView tvTopName,
                                              TextView tvTopUserNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircleAttention = ivCircleAttention;
    this.ivTopCover = ivTopCover;
    this.shadowLayout = shadowLayout;
    this.tvDetailsContent = tvDetailsContent;
    this.tvTopName = tvTopName;
    this.tvTopUserNum = tvTopUserNum;
  }

  @NonNull
  public static ItemIncludeCircleHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncludeCircleHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single path that honours a parent; the layout id fixes which XML is inflated and which
    // binding class is built.
    return ViewDataBinding.<ItemIncludeCircleHeadTitleBinding>inflateInternal(inflater, R.layout.item_include_circle_head_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncludeCircleHeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncludeCircleHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the returned root has no layout params from a container.
    return ViewDataBinding.<ItemIncludeCircleHeadTitleBinding>inflateInternal(inflater, R.layout.item_include_circle_head_title, null, false, component);
  }

  public static ItemIncludeCircleHeadTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncludeCircleHeadTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding by layout id, so the view must come from
    // item_include_circle_head_title for the cast to hold.
    return (ItemIncludeCircleHeadTitleBinding)bind(component, view, R.layout.item_include_circle_head_title);
  }
}
