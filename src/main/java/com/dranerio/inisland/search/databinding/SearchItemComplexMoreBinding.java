/*
 * Gives typed access to a ConstraintLayout named root and a "more" TextView from the
 * search_item_complex_more layout. The static inflate and bind methods create instances by passing
 * that layout id to ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it, so both routes
 * produce the same binding.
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

public abstract class SearchItemComplexMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMore;

  protected SearchItemComplexMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, TextView tvMore) {
    // The base class keeps the root view and the count of observed fields; this class only holds
    // the child views.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvMore = tvMore;
  }

  /**
   * attachToRoot decides whether the new view is added to root or root is used only to size it.
   */
  @NonNull
  public static SearchItemComplexMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemComplexMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemComplexMoreBinding>inflateInternal(inflater, R.layout.search_item_complex_more, root, attachToRoot, component);
  }

  /**
   * Creates a detached view: no parent is given and nothing is attached.
   */
  @NonNull
  public static SearchItemComplexMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemComplexMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchItemComplexMoreBinding>inflateInternal(inflater, R.layout.search_item_complex_more, null, false, component);
  }

  /**
   * Binds to an existing view tree instead of inflating, so the view must come from
   * search_item_complex_more.
   */
  @NonNull
  public static SearchItemComplexMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemComplexMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchItemComplexMoreBinding)bind(component, view, R.layout.search_item_complex_more);
  }
}
