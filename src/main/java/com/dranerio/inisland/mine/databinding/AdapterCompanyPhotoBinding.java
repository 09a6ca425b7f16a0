/*
 * Holds typed references to the views of the adapter_company_photo layout: a RoundedImageView from
 * the roundedimageview library, and an ImageView. An instance comes from an inflate overload,
 * which inflates the layout, or from bind, which wraps a view already inflated. Overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated variants, which
 * call ViewDataBinding.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dranerio.inisland.mine.R;

public abstract class AdapterCompanyPhotoBinding extends ViewDataBinding {
  /**
   * Typed as RoundedImageView, so that library's API is available without a cast.
   */
  @NonNull
  public final RoundedImageView fiv;

  @NonNull
  public final ImageView ivDel;

  protected AdapterCompanyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView fiv, ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiv = fiv;
    this.ivDel = ivDel;
  }

  /**
   * root gives layout parameters; when attachToRoot is true the view is also added as its child.
   */
  @NonNull
  public static AdapterCompanyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCompanyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCompanyPhotoBinding>inflateInternal(inflater, R.layout.adapter_company_photo, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCompanyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false returns the view without a parent.
   */
  @Deprecated
  @NonNull
  public static AdapterCompanyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCompanyPhotoBinding>inflateInternal(inflater, R.layout.adapter_company_photo, null, false, component);
  }

  public static AdapterCompanyPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from adapter_company_photo.
   */
  @Deprecated
  public static AdapterCompanyPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCompanyPhotoBinding)bind(component, view, R.layout.adapter_company_photo);
  }
}
