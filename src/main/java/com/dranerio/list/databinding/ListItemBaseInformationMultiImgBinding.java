/*
 * Holds typed references to the views of the multi-image information row and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each public
 * `inflate` and `bind` overload ends in a `ViewDataBinding` helper called with
 * `R.layout.list_item_base_information_multi_img`. When the caller gives no component,
 * `DataBindingUtil`'s default component is used. A concrete subclass supplies the seven views
 * through the protected constructor, and they stay fixed for the binding's lifetime because the
 * fields are final.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dranerio.list.R;

public abstract class ListItemBaseInformationMultiImgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView img1;

  @NonNull
  public final ShapeableImageView img2;

  @NonNull
  public final ShapeableImageView img3;

  @NonNull
  public final ConstraintLayout imgArea;

  @NonNull
  public final TextView title;

  protected ListItemBaseInformationMultiImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, View divider, ShapeableImageView img1,
      ShapeableImageView img2, ShapeableImageView img3, ConstraintLayout imgArea, TextView title) {
    // `_localFieldCount` tells the base class how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.divider = divider;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgArea = imgArea;
    this.title = title;
  }

  @NonNull
  public static ListItemBaseInformationMultiImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component, so callers only choose the parent and whether to
    // attach.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBaseInformationMultiImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on `inflateInternal` producing a binding of this type for this layout
    // resource.
    return (ListItemBaseInformationMultiImgBinding)ViewDataBinding.<ListItemBaseInformationMultiImgBinding>inflateInternal(inflater, R.layout.list_item_base_information_multi_img, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemBaseInformationMultiImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBaseInformationMultiImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the row is created detached. The root's layout
    // attributes are not resolved against any container until the row is added to one.
    return (ListItemBaseInformationMultiImgBinding)ViewDataBinding.<ListItemBaseInformationMultiImgBinding>inflateInternal(inflater, R.layout.list_item_base_information_multi_img, null, false, component);
  }

  public static ListItemBaseInformationMultiImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBaseInformationMultiImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one; the view must come from this same
    // layout for the cast to succeed.
    return (ListItemBaseInformationMultiImgBinding)bind(component, view, R.layout.list_item_base_information_multi_img);
  }
}
