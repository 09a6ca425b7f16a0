/*
 * Binds the adapter_report_photo layout, which exposes a RoundedImageView fiv and an ImageView
 * ivDel. The inflate overloads create the layout, optionally attaching it to a parent, and the
 * bind overloads wrap an existing view. Component-free overloads look up the default component and
 * delegate to deprecated overloads that go through ViewDataBinding. The concrete subclass passes
 * the two located views to the constructor, which keeps them in final fields.
 */
package com.dranerio.inisland.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dranerio.inisland.im.R;

public abstract class AdapterReportPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView fiv;

  @NonNull
  public final ImageView ivDel;

  /**
   * Receives both views from the subclass after they are located; _localFieldCount is the number
   * of observable fields ViewDataBinding will watch.
   */
  protected AdapterReportPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView fiv, ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiv = fiv;
    this.ivDel = ivDel;
  }

  @NonNull
  public static AdapterReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_report_photo under root, adding it only when attachToRoot is true.
    return ViewDataBinding.<AdapterReportPhotoBinding>inflateInternal(inflater, R.layout.adapter_report_photo, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReportPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and no attach yields a standalone view tree.
    return ViewDataBinding.<AdapterReportPhotoBinding>inflateInternal(inflater, R.layout.adapter_report_photo, null, false, component);
  }

  public static AdapterReportPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReportPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for views inflated from adapter_report_photo, since the result is cast to this
    // type.
    return (AdapterReportPhotoBinding)bind(component, view, R.layout.adapter_report_photo);
  }
}
