/*
 * Exposes the five views of the include_activity layout as typed final fields, with layoutActivity
 * as the layout's root container. Its static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.include_activity. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * forms that take it explicitly.
 */
package com.dranerio.issue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.issue.R;

public abstract class IncludeActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityTime;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView delActivity;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layoutActivity;

  /**
   * Each field is assigned once here, and the caller must pass the views in this parameter order.
   */
  protected IncludeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityTime, TextView activityTitle, ImageView delActivity, ImageView img,
      RelativeLayout layoutActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTime = activityTime;
    this.activityTitle = activityTitle;
    this.delActivity = delActivity;
    this.img = img;
    this.layoutActivity = layoutActivity;
  }

  @NonNull
  public static IncludeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_activity under root. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<IncludeActivityBinding>inflateInternal(inflater, R.layout.include_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached from any hierarchy.
    return ViewDataBinding.<IncludeActivityBinding>inflateInternal(inflater, R.layout.include_activity, null, false, component);
  }

  public static IncludeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from include_activity.
    return (IncludeActivityBinding)bind(component, view, R.layout.include_activity);
  }
}
