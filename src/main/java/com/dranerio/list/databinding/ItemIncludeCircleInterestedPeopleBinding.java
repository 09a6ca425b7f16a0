/*
 * Exposes five views of the item_include_circle_interested_people layout as final fields: a
 * ShadowLayout, an ImageView, two TextViews and a ZKDrawableCenterTextView. It offers static
 * helpers that inflate that layout or bind a view of it. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.item_include_circle_interested_people. The short
 * overloads supply DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ItemIncludeCircleInterestedPeopleBinding extends ViewDataBinding {
  @NonNull
  public final ZKDrawableCenterTextView ivInterAttention;

  @NonNull
  public final ImageView ivInterAvatar;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvInterName;

  @NonNull
  public final TextView tvPostName;

  /**
   * Parameters follow alphabetical field order: attention, avatar, shadow layout, inter name, post
   * name. A subclass must pass its found views in this same order.
   */
  protected ItemIncludeCircleInterestedPeopleBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, ZKDrawableCenterTextView ivInterAttention, ImageView ivInterAvatar,
                                                     ShadowLayout shadowLayout, TextView tvInterName, TextView tvPostName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInterAttention = ivInterAttention;
    this.ivInterAvatar = ivInterAvatar;
    this.shadowLayout = shadowLayout;
    this.tvInterName = tvInterName;
    this.tvPostName = tvPostName;
  }

  @NonNull
  public static ItemIncludeCircleInterestedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncludeCircleInterestedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemIncludeCircleInterestedPeopleBinding>inflateInternal(inflater, R.layout.item_include_circle_interested_people, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncludeCircleInterestedPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncludeCircleInterestedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root to a view hierarchy.
    return ViewDataBinding.<ItemIncludeCircleInterestedPeopleBinding>inflateInternal(inflater, R.layout.item_include_circle_interested_people, null, false, component);
  }

  public static ItemIncludeCircleInterestedPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncludeCircleInterestedPeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only if view is the root of item_include_circle_interested_people, because the base
    // lookup builds the binding from that layout id.
    return (ItemIncludeCircleInterestedPeopleBinding)bind(component, view, R.layout.item_include_circle_interested_people);
  }
}
