/*
 * Abstract binding for activity_select_circle. It holds a ConstraintLayout, a CommonRecyclerView
 * and a TextView as final fields, which a subclass constructor sets once. The inflate and bind
 * overloads without a component pass DataBindingUtil's default one to the deprecated overloads
 * that take a component. Those overloads inflate or bind R.layout.activity_select_circle and cast
 * the result to this type.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.pulse.R;

public abstract class ActivitySelectCircleBinding extends ViewDataBinding {
  /**
   * This ConstraintLayout is a field with an id, so it is not necessarily the layout's root view.
   */
  @NonNull
  public final ConstraintLayout circleBaseLayout;

  @NonNull
  public final CommonRecyclerView rvSelectCircle;

  @NonNull
  public final TextView tvCircle;

  /**
   * The subclass passes views already located in the layout; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected ActivitySelectCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout circleBaseLayout, CommonRecyclerView rvSelectCircle,
      TextView tvCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBaseLayout = circleBaseLayout;
    this.rvSelectCircle = rvSelectCircle;
    this.tvCircle = tvCircle;
  }

  @NonNull
  public static ActivitySelectCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCircleBinding>inflateInternal(inflater, R.layout.activity_select_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, like null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no parent layout params.
    return ViewDataBinding.<ActivitySelectCircleBinding>inflateInternal(inflater, R.layout.activity_select_circle, null, false, component);
  }

  public static ActivitySelectCircleBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_select_circle.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns ViewDataBinding, so the cast is required.
    return (ActivitySelectCircleBinding)bind(component, view, R.layout.activity_select_circle);
  }
}
