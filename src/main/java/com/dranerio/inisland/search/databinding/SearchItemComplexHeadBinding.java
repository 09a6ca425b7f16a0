/*
 * Gives typed access to the three views of the search_item_complex_head layout: a ConstraintLayout
 * named root, a title TextView and a plain View. Instances come from the static inflate and bind
 * methods, which name the layout id and leave the work to ViewDataBinding. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and calls the overload that
 * takes one.
 */
package com.dranerio.inisland.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.search.R;

public abstract class SearchItemComplexHeadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  protected SearchItemComplexHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView tvTitle, View view) {
    // _localFieldCount tells the base class how many observable fields the concrete subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static SearchItemComplexHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemComplexHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemComplexHeadBinding>inflateInternal(inflater, R.layout.search_item_complex_head, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the top view's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static SearchItemComplexHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemComplexHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchItemComplexHeadBinding>inflateInternal(inflater, R.layout.search_item_complex_head, null, false, component);
  }

  /**
   * Wraps a view already inflated from search_item_complex_head rather than inflating a new one.
   */
  @NonNull
  public static SearchItemComplexHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemComplexHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchItemComplexHeadBinding)bind(component, view, R.layout.search_item_complex_head);
  }
}
