/*
 * Gives typed access to four views of the search_item_popular layout: a number icon, a
 * LinearLayoutCompat, a number TextView and a title TextView. The static inflate and bind methods
 * build instances by passing that layout id to ViewDataBinding. Each overload without a component
 * supplies DataBindingUtil.getDefaultComponent() and calls the overload that takes one, so both
 * paths behave the same.
 */
package com.dranerio.inisland.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.search.R;

public abstract class SearchItemPopularBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  protected SearchItemPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNo, LinearLayoutCompat linear, TextView tvNo, TextView tvTitle) {
    // The base class receives the component, the top view and the observed-field count; the child
    // views are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNo = ivNo;
    this.linear = linear;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated row to root; false only uses root for its layout
   * parameters.
   */
  @NonNull
  public static SearchItemPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemPopularBinding>inflateInternal(inflater, R.layout.search_item_popular, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static SearchItemPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchItemPopularBinding>inflateInternal(inflater, R.layout.search_item_popular, null, false, component);
  }

  /**
   * Binds an existing view inflated from search_item_popular instead of inflating a new one.
   */
  @NonNull
  public static SearchItemPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemPopularBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchItemPopularBinding)bind(component, view, R.layout.search_item_popular);
  }
}
