/*
 * Abstract binding for activity_create_interest_group: it holds the title frame, the back image,
 * two CreateGroupTabView tabs and a ViewPager as final fields that a subclass constructor fills
 * once. The static inflate and bind overloads are the entry points. The shorter forms fetch
 * DataBindingUtil's default component and pass it to the deprecated forms, which call
 * inflateInternal or bind with this layout's resource id.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dranerio.inisland.pulse.R;
import com.dranerio.inisland.pulse.ui.view.CreateGroupTabView;

public abstract class ActivityCreateInterestGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CreateGroupTabView selectFriend;

  @NonNull
  public final CreateGroupTabView selectLabel;

  @NonNull
  public final ViewPager vp;

  /**
   * The views must already be found and cast by the subclass; _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks.
   */
  protected ActivityCreateInterestGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitle, ImageView ivBack, CreateGroupTabView selectFriend,
      CreateGroupTabView selectLabel, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.selectFriend = selectFriend;
    this.selectLabel = selectLabel;
    this.vp = vp;
  }

  @NonNull
  public static ActivityCreateInterestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateInterestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateInterestGroupBinding>inflateInternal(inflater, R.layout.activity_create_interest_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateInterestGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateInterestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout params from a parent.
    return ViewDataBinding.<ActivityCreateInterestGroupBinding>inflateInternal(inflater, R.layout.activity_create_interest_group, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as the content view of an activity.
   */
  public static ActivityCreateInterestGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateInterestGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because bind returns the base ViewDataBinding type for the given layout
    // id.
    return (ActivityCreateInterestGroupBinding)bind(component, view, R.layout.activity_create_interest_group);
  }
}
