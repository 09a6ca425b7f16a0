/*
 * Exposes two ImageViews, fiv and ivDel, from the base_gv_filter_video layout. Instances are
 * created by inflating that layout or by binding an existing root. Each overload without a
 * component delegates to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * ViewDataBinding then resolves the layout id to the concrete binding that supplies both views.
 */
package com.dranerio.issue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.issue.R;

public abstract class BaseGvFilterVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  /**
   * Both parameters are ImageView, so swapping them in a subclass's super call compiles but
   * assigns each view to the other field.
   */
  protected BaseGvFilterVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fiv, ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiv = fiv;
    this.ivDel = ivDel;
  }

  @NonNull
  public static BaseGvFilterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseGvFilterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, LayoutInflater derives the root view's layout params from it. The
    // view is added to root only when attachToRoot is true, which matters for adapter item views
    // that the container attaches itself.
    return ViewDataBinding.<BaseGvFilterVideoBinding>inflateInternal(inflater, R.layout.base_gv_filter_video, root, attachToRoot, component);
  }

  @NonNull
  public static BaseGvFilterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseGvFilterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view keeps only the layout params declared in XML.
    return ViewDataBinding.<BaseGvFilterVideoBinding>inflateInternal(inflater, R.layout.base_gv_filter_video, null, false, component);
  }

  public static BaseGvFilterVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BaseGvFilterVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be a root inflated from base_gv_filter_video for the cast to this type to
    // hold.
    return (BaseGvFilterVideoBinding)bind(component, view, R.layout.base_gv_filter_video);
  }
}
