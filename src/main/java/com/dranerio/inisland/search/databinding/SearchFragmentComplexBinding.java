/*
 * Gives typed access to the search_fragment_complex layout. It exposes a CommonRecyclerView and an
 * empty-state view through the protected constructor. The static inflate and bind factories go
 * through the data binding base class, which builds the subclass registered for this layout id.
 */
package com.dranerio.inisland.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.search.R;

public abstract class SearchFragmentComplexBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so it accepts any view type in the layout. Widget-specific calls need a
   * cast.
   */
  @NonNull
  public final View llEmpty;

  @NonNull
  public final CommonRecyclerView rvSearch;

  /**
   * Fields are taken in alphabetical order: llEmpty, then rvSearch.
   */
  protected SearchFragmentComplexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View llEmpty, CommonRecyclerView rvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvSearch = rvSearch;
  }

  @NonNull
  public static SearchFragmentComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, container only supplies layout params and the caller attaches
    // the view, which suits a fragment whose view the host adds later.
    return ViewDataBinding.<SearchFragmentComplexBinding>inflateInternal(inflater, R.layout.search_fragment_complex, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentComplexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout_ attributes wait until it is placed in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment are fixed here.
    return ViewDataBinding.<SearchFragmentComplexBinding>inflateInternal(inflater, R.layout.search_fragment_complex, null, false, component);
  }

  @NonNull
  public static SearchFragmentComplexBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentComplexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base class building the subclass for search_fragment_complex.
    return (SearchFragmentComplexBinding)bind(component, view, R.layout.search_fragment_complex);
  }
}
