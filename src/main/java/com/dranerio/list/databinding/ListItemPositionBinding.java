/*
 * Holds typed references to the fourteen views of the position list row, among them two
 * `ShapeableImageView` fields, the root `ConstraintLayout` and a plain `View` named `layoutTag`.
 * Static factories inflate `R.layout.list_item_position` or wrap an existing view from it. Every
 * path reaches a `ViewDataBinding` helper, using `DataBindingUtil`'s default component when the
 * caller passes none. A subclass fills the final fields through the protected constructor.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dranerio.list.R;

public abstract class ListItemPositionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final ShapeableImageView ivHR;

  @NonNull
  public final ShapeableImageView ivPosition;

  /**
   * Typed only as `View`, so code that needs a more specific type must cast it.
   */
  @NonNull
  public final View layoutTag;

  /**
   * The row's root layout; the name matches the constructor parameter, so assignments use
   * `this.root` to reach the field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFinancing;

  @NonNull
  public final TextView tvHR;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final View viewLine;

  protected ListItemPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCertification, ShapeableImageView ivHR, ShapeableImageView ivPosition,
      View layoutTag, ConstraintLayout root, TextView tvArea, TextView tvCompany,
      TextView tvFinancing, TextView tvHR, TextView tvIndustry, TextView tvPosition,
      TextView tvSalary, TextView tvScale, View viewLine) {
    // The observable-field count reaches the base class before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCertification = ivCertification;
    this.ivHR = ivHR;
    this.ivPosition = ivPosition;
    this.layoutTag = layoutTag;
    this.root = root;
    this.tvArea = tvArea;
    this.tvCompany = tvCompany;
    this.tvFinancing = tvFinancing;
    this.tvHR = tvHR;
    this.tvIndustry = tvIndustry;
    this.tvPosition = tvPosition;
    this.tvSalary = tvSalary;
    this.tvScale = tvScale;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ListItemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and delegates; pass false for `attachToParent` when a container
    // adds the row itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the position layout and creates its binding together; the cast gives the caller the
    // row type.
    return (ListItemPositionBinding)ViewDataBinding.<ListItemPositionBinding>inflateInternal(inflater, R.layout.list_item_position, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent; the caller must add the returned root to a container.
    return (ListItemPositionBinding)ViewDataBinding.<ListItemPositionBinding>inflateInternal(inflater, R.layout.list_item_position, null, false, component);
  }

  public static ListItemPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the position layout; it must come from that layout to
    // match this type.
    return (ListItemPositionBinding)bind(component, view, R.layout.list_item_position);
  }
}
