/*
 * Typed holder for the activity_circle_topic_square layout, keeping a ViewPager, a
 * SlidingTabLayout and the included title bar binding in final fields. Instances come from the
 * static inflate and bind overloads, which pass the layout id to ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() unless a deprecated form supplies a component.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dranerio.common.databinding.IncludeTitlebarBinding;
import com.dranerio.inisland.pulse.R;

public abstract class ActivityCircleTopicSquareBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager squareVp;

  @NonNull
  public final IncludeTitlebarBinding titleBar;

  @NonNull
  public final SlidingTabLayout topicTalayout;

  /**
   * Views arrive already resolved from the concrete subclass; this constructor only stores them
   * after the base class is set up.
   */
  protected ActivityCircleTopicSquareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager squareVp, IncludeTitlebarBinding titleBar,
      SlidingTabLayout topicTalayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.squareVp = squareVp;
    this.titleBar = titleBar;
    this.topicTalayout = topicTalayout;
  }

  @NonNull
  public static ActivityCircleTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleTopicSquareBinding>inflateInternal(inflater, R.layout.activity_circle_topic_square, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is detached and has no parent layout params.
    return ViewDataBinding.<ActivityCircleTopicSquareBinding>inflateInternal(inflater, R.layout.activity_circle_topic_square, null, false, component);
  }

  public static ActivityCircleTopicSquareBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleTopicSquareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCircleTopicSquareBinding)bind(component, view, R.layout.activity_circle_topic_square);
  }
}
