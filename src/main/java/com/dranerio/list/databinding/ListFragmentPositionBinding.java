/*
 * Abstract data binding for the list_fragment_position layout that exposes fourteen views as
 * public final fields: a filter ConstraintLayout, four LinearLayoutCompat rows, four ImageViews,
 * four TextViews and a CommonRecyclerView. The constructor only stores them, and
 * ListFragmentPositionBindingImpl decides which inflated view fills each argument. All inflate and
 * bind overloads resolve R.layout.list_fragment_position through ViewDataBinding. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.list.R;

@SuppressWarnings("unchecked")
public abstract class ListFragmentPositionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayoutCompat llCity;

  @NonNull
  public final LinearLayoutCompat llCompany;

  @NonNull
  public final LinearLayoutCompat llPosition;

  @NonNull
  public final LinearLayoutCompat llSequence;

  @NonNull
  public final CommonRecyclerView rvPosition;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textSortType;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPosition;

  /**
   * Parameters are ordered by field name, not by position in the layout. Several share a type
   * (four ImageView, four LinearLayoutCompat, four TextView), so swapping two of them compiles yet
   * binds the wrong views. ListFragmentPositionBindingImpl supplies them as bindings[1],
   * bindings[4], bindings[10] and so on, matching each id's slot.
   */
  protected ListFragmentPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFilter, ImageView ivCity, ImageView ivCompany,
      ImageView ivPosition, ImageView ivSort, LinearLayoutCompat llCity,
      LinearLayoutCompat llCompany, LinearLayoutCompat llPosition, LinearLayoutCompat llSequence,
      CommonRecyclerView rvPosition, TextView textCity, TextView textSortType, TextView tvCompany,
      TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.ivCity = ivCity;
    this.ivCompany = ivCompany;
    this.ivPosition = ivPosition;
    this.ivSort = ivSort;
    this.llCity = llCity;
    this.llCompany = llCompany;
    this.llPosition = llPosition;
    this.llSequence = llSequence;
    this.rvPosition = rvPosition;
    this.textCity = textCity;
    this.textSortType = textSortType;
    this.tvCompany = tvCompany;
    this.tvPosition = tvPosition;
  }

  @NonNull
  public static ListFragmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFragmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; when root is null nothing is
    // attached.
    return ViewDataBinding.<ListFragmentPositionBinding>inflateInternal(inflater, R.layout.list_fragment_position, root, attachToRoot, component);
  }

  @NonNull
  public static ListFragmentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFragmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root has no parent and no layout params
    // from one.
    return ViewDataBinding.<ListFragmentPositionBinding>inflateInternal(inflater, R.layout.list_fragment_position, null, false, component);
  }

  public static ListFragmentPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFragmentPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_fragment_position; the result is cast to this
    // abstract type.
    return (ListFragmentPositionBinding)bind(component, view, R.layout.list_fragment_position);
  }
}
