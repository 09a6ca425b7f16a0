/*
 * Exposes the four views of the include_link layout as typed final fields: the delLink and img
 * ImageViews, the layoutLink RelativeLayout and the linkTitle TextView. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.include_link. The
 * overloads without a component argument supply DataBindingUtil's default one.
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

public abstract class IncludeLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delLink;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layoutLink;

  @NonNull
  public final TextView linkTitle;

  /**
   * Each field is assigned once. A screen that includes this layout reaches the views through its
   * includeLink field.
   */
  protected IncludeLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delLink, ImageView img, RelativeLayout layoutLink, TextView linkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delLink = delLink;
    this.img = img;
    this.layoutLink = layoutLink;
    this.linkTitle = linkTitle;
  }

  @NonNull
  public static IncludeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_link under root. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<IncludeLinkBinding>inflateInternal(inflater, R.layout.include_link, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached from any hierarchy.
    return ViewDataBinding.<IncludeLinkBinding>inflateInternal(inflater, R.layout.include_link, null, false, component);
  }

  public static IncludeLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from include_link.
    return (IncludeLinkBinding)bind(component, view, R.layout.include_link);
  }
}
