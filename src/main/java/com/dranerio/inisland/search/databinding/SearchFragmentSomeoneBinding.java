/*
 * Gives typed access to the search_fragment_someone layout, whose one bound view is a
 * CommonRecyclerView. The static inflate and bind factories route through the data binding base
 * class, which builds the subclass for this layout id and passes that view to the protected
 * constructor.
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

public abstract class SearchFragmentSomeoneBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView rvFindSomeone;

  /**
   * The one view argument is stored as the final field.
   */
  protected SearchFragmentSomeoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerView rvFindSomeone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFindSomeone = rvFindSomeone;
  }

  @NonNull
  public static SearchFragmentSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller attaches the
    // view.
    return ViewDataBinding.<SearchFragmentSomeoneBinding>inflateInternal(inflater, R.layout.search_fragment_someone, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout_ attributes wait until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment are fixed here.
    return ViewDataBinding.<SearchFragmentSomeoneBinding>inflateInternal(inflater, R.layout.search_fragment_someone, null, false, component);
  }

  @NonNull
  public static SearchFragmentSomeoneBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentSomeoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the subclass, and the cast depends on that id matching this class.
    return (SearchFragmentSomeoneBinding)bind(component, view, R.layout.search_fragment_someone);
  }
}
