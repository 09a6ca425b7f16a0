/*
 * Exposes, as final fields, the five views of the fragment_search_dynamic layout that carry ids: a
 * row of three sort labels and a recycler list. Callers get an instance only through the static
 * inflate and bind methods. Each of those methods passes the layout id to the data binding
 * library, which builds the concrete binding registered for that layout.
 */
package com.dranerio.inisland.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.search.R;

public abstract class FragmentSearchDynamicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final CommonRecyclerView rvDynamic;

  @NonNull
  public final TextView tvComprehensiveSort;

  @NonNull
  public final TextView tvHotSort;

  @NonNull
  public final TextView tvTimeSort;

  /**
   * The library hands these views over already looked up from the inflated tree. Each is assigned
   * once here, so the fields never change after construction.
   */
  protected FragmentSearchDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSort, CommonRecyclerView rvDynamic, TextView tvComprehensiveSort,
      TextView tvHotSort, TextView tvTimeSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSort = llSort;
    this.rvDynamic = rvDynamic;
    this.tvComprehensiveSort = tvComprehensiveSort;
    this.tvHotSort = tvHotSort;
    this.tvTimeSort = tvTimeSort;
  }

  @NonNull
  public static FragmentSearchDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not pass one; the four-argument
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchDynamicBinding>inflateInternal(inflater, R.layout.fragment_search_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // params from any parent.
    return ViewDataBinding.<FragmentSearchDynamicBinding>inflateInternal(inflater, R.layout.fragment_search_dynamic, null, false, component);
  }

  public static FragmentSearchDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds because the layout id passed selects
    // this binding type.
    return (FragmentSearchDynamicBinding)bind(component, view, R.layout.fragment_search_dynamic);
  }
}
