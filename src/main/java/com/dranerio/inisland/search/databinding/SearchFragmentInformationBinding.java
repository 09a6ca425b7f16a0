/*
 * Gives typed access to the search_fragment_information layout. The fields expose a
 * CommonRecyclerView plus a LinearLayout that holds three sort TextViews, and the protected
 * constructor fills them. The static inflate and bind factories go through the data binding base
 * class, which builds the subclass registered for this layout.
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

public abstract class SearchFragmentInformationBinding extends ViewDataBinding {
  /**
   * The container of the three sort TextViews below, as the field names pair them.
   */
  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final CommonRecyclerView rvInformation;

  @NonNull
  public final TextView tvComprehensiveSort;

  @NonNull
  public final TextView tvHotSort;

  @NonNull
  public final TextView tvTimeSort;

  /**
   * Arguments follow alphabetical field order, so match each view by name when changing the
   * layout.
   */
  protected SearchFragmentInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSort, CommonRecyclerView rvInformation,
      TextView tvComprehensiveSort, TextView tvHotSort, TextView tvTimeSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSort = llSort;
    this.rvInformation = rvInformation;
    this.tvComprehensiveSort = tvComprehensiveSort;
    this.tvHotSort = tvHotSort;
    this.tvTimeSort = tvTimeSort;
  }

  @NonNull
  public static SearchFragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the top view.
    return ViewDataBinding.<SearchFragmentInformationBinding>inflateInternal(inflater, R.layout.search_fragment_information, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the top view apply only once it has one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here.
    return ViewDataBinding.<SearchFragmentInformationBinding>inflateInternal(inflater, R.layout.search_fragment_information, null, false, component);
  }

  @NonNull
  public static SearchFragmentInformationBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from search_fragment_information.
    return (SearchFragmentInformationBinding)bind(component, view, R.layout.search_fragment_information);
  }
}
