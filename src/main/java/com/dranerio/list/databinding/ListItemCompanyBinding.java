/*
 * Holds typed references to the views of the company list row, including the `RecyclerView`
 * `rvPosition` and the root `ConstraintLayout`. Static factories inflate
 * `R.layout.list_item_company` or bind an existing view from it. Each path ends in a
 * `ViewDataBinding` helper and uses `DataBindingUtil`'s default component when none is passed. A
 * subclass hands all twelve views to the protected constructor, and the final fields keep them
 * fixed afterwards.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.list.R;

public abstract class ListItemCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final LinearLayoutCompat llMorePosition;

  /**
   * The row's root view is exposed as a field named `root`. In a subclass constructor that has a
   * parameter of the same name, the field must be reached as `this.root`.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The nested list of positions inside the company row; the binding exposes only the view, so its
   * adapter and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFinancing;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final View viewLine;

  protected ListItemCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCertification, ImageView ivCompany, LinearLayoutCompat llMorePosition,
      ConstraintLayout root, RecyclerView rvPosition, TextView tvCompany, TextView tvFinancing,
      TextView tvFollow, TextView tvIndustry, TextView tvIntroduction, TextView tvScale,
      View viewLine) {
    // Registers the observable-field count with the base class before the twelve view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCertification = ivCertification;
    this.ivCompany = ivCompany;
    this.llMorePosition = llMorePosition;
    this.root = root;
    this.rvPosition = rvPosition;
    this.tvCompany = tvCompany;
    this.tvFinancing = tvFinancing;
    this.tvFollow = tvFollow;
    this.tvIndustry = tvIndustry;
    this.tvIntroduction = tvIntroduction;
    this.tvScale = tvScale;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ListItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; `attachToParent` decides whether the row is added to
    // `parent` at once.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the company layout and builds its binding in one call; the cast fixes the return
    // type.
    return (ListItemCompanyBinding)ViewDataBinding.<ListItemCompanyBinding>inflateInternal(inflater, R.layout.list_item_company, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent and no attachment, so the caller adds the returned root to a
    // container.
    return (ListItemCompanyBinding)ViewDataBinding.<ListItemCompanyBinding>inflateInternal(inflater, R.layout.list_item_company, null, false, component);
  }

  public static ListItemCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated earlier from the company layout instead of inflating again.
    return (ListItemCompanyBinding)bind(component, view, R.layout.list_item_company);
  }
}
