/*
 * Typed holder for the activity_change_background layout. It exposes the root ConstraintLayout, a
 * PhotoView from the picture library, a TextView and an included title bar binding. The inflate
 * overloads without a component argument pass DataBindingUtil's default component. Every inflation
 * goes through inflateInternal with R.layout.activity_change_background. bind wraps a root view
 * that is already inflated. A concrete subclass maps the views and supplies them to the protected
 * constructor in this fixed order.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.dranerio.common.databinding.IncludeTitlebarBinding;
import com.dranerio.inisland.recruitment.R;

public abstract class ActivityChangeBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseLayout;

  /**
   * bgImg is a PhotoView from the luck picture library rather than a plain ImageView.
   */
  @NonNull
  public final PhotoView bgImg;

  @NonNull
  public final TextView changeBg;

  /**
   * titleBar is a nested binding for an included layout; its views are reached through it rather
   * than directly.
   */
  @NonNull
  public final IncludeTitlebarBinding titleBar;

  /**
   * The constructor only stores the views it is given, in parameter order after the local field
   * count.
   */
  protected ActivityChangeBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout baseLayout, PhotoView bgImg, TextView changeBg,
      IncludeTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.bgImg = bgImg;
    this.changeBg = changeBg;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree stays
    // detached.
    return ViewDataBinding.<ActivityChangeBackgroundBinding>inflateInternal(inflater, R.layout.activity_change_background, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeBackgroundBinding>inflateInternal(inflater, R.layout.activity_change_background, null, false, component);
  }

  public static ActivityChangeBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeBackgroundBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The result is cast to this type, so the view must be the root of an
    // activity_change_background layout.
    return (ActivityChangeBackgroundBinding)bind(component, view, R.layout.activity_change_background);
  }
}
