/*
 * Holds typed references to the views of the single-image information row: `content`, `divider`,
 * one `ShapeableImageView` and `title`. Static factories either inflate
 * `R.layout.list_item_base_information_single_img` or wrap a view already inflated from it, and
 * every path ends in a `ViewDataBinding` helper. The default component from `DataBindingUtil`
 * fills in when the caller supplies none. The concrete views reach the final fields only through
 * the protected constructor.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dranerio.list.R;

public abstract class ListItemBaseInformationSingleImgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final TextView title;

  protected ListItemBaseInformationSingleImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, View divider, ShapeableImageView img,
      TextView title) {
    // The superclass call must come first, so the base binding is set up before any view reference
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.divider = divider;
    this.img = img;
    this.title = title;
  }

  @NonNull
  public static ListItemBaseInformationSingleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; this is the overload most callers need when inflating into a
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBaseInformationSingleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource passed here fixes which row layout this binding class always inflates.
    return (ListItemBaseInformationSingleImgBinding)ViewDataBinding.<ListItemBaseInformationSingleImgBinding>inflateInternal(inflater, R.layout.list_item_base_information_single_img, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemBaseInformationSingleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBaseInformationSingleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means no container is involved, so the caller decides where
    // the row goes.
    return (ListItemBaseInformationSingleImgBinding)ViewDataBinding.<ListItemBaseInformationSingleImgBinding>inflateInternal(inflater, R.layout.list_item_base_information_single_img, null, false, component);
  }

  public static ListItemBaseInformationSingleImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBaseInformationSingleImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an inflated single-image row; a view from another layout would fail the cast or the
    // lookup.
    return (ListItemBaseInformationSingleImgBinding)bind(component, view, R.layout.list_item_base_information_single_img);
  }
}
