/*
 * Wraps the im_fragment_circle_img_item_item layout, exposing its single ZKYLCircleImageView. Per
 * ImFragmentCircleImgItemItemBindingImpl, that image view is the layout's root. Instances come
 * from inflating the layout or from binding an existing root. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated twins, which pass the layout id
 * to ViewDataBinding.
 */
package com.dranerio.issue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKYLCircleImageView;
import com.dranerio.issue.R;

public abstract class ImFragmentCircleImgItemItemBinding extends ViewDataBinding {
  @NonNull
  public final ZKYLCircleImageView ivCircleImg;

  /**
   * ivCircleImg is also the binding's root view, so getRoot() and this field refer to the same
   * object.
   */
  protected ImFragmentCircleImgItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZKYLCircleImageView ivCircleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircleImg = ivCircleImg;
  }

  @NonNull
  public static ImFragmentCircleImgItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, normally null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImFragmentCircleImgItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets LayoutInflater build the image view's layout params from that parent.
    // With attachToRoot true, the view is also added to it.
    return ViewDataBinding.<ImFragmentCircleImgItemItemBinding>inflateInternal(inflater, R.layout.im_fragment_circle_img_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImFragmentCircleImgItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImFragmentCircleImgItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so parent-specific layout params from the XML are not
    // resolved here.
    return ViewDataBinding.<ImFragmentCircleImgItemItemBinding>inflateInternal(inflater, R.layout.im_fragment_circle_img_item_item, null, false, component);
  }

  public static ImFragmentCircleImgItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImFragmentCircleImgItemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the image view inflated from this layout, since that root carries the
    // layout tag the cast depends on.
    return (ImFragmentCircleImgItemItemBinding)bind(component, view, R.layout.im_fragment_circle_img_item_item);
  }
}
