/*
 * Gives typed access to the views of the search_activity_input layout. The static inflate and bind
 * factories all go through the data binding base class, which builds the concrete subclass from
 * the layout id. That subclass passes ten views to the protected constructor: the root plus nine
 * children, kept here as final fields. Callers then reach the search box, the clean and delete
 * icons, the cancel and history texts and the two RecyclerViews through these fields, with no
 * per-view lookups.
 */
package com.dranerio.inisland.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.inisland.search.R;

public abstract class SearchActivityInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView hotSearch;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayoutCompat llSearch;

  /**
   * Holds the ConstraintLayout from binding slot 0, the view the binding was built on, so it is
   * the same view the base class reports as its root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvPopular;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHistory;

  /**
   * Arguments come in alphabetical field order, not in the slot order the subclass reads, so a
   * renamed or added view must be matched by name. _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected SearchActivityInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, TextView hotSearch, ImageView ivClean, ImageView ivDelete,
      LinearLayoutCompat llSearch, ConstraintLayout root, RecyclerView rvHistory,
      RecyclerView rvPopular, TextView tvCancel, TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.hotSearch = hotSearch;
    this.ivClean = ivClean;
    this.ivDelete = ivDelete;
    this.llSearch = llSearch;
    this.root = root;
    this.rvHistory = rvHistory;
    this.rvPopular = rvPopular;
    this.tvCancel = tvCancel;
    this.tvHistory = tvHistory;
  }

  @NonNull
  public static SearchActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so any component set there is
    // applied to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params for the top view and the caller adds the view later.
    return ViewDataBinding.<SearchActivityInputBinding>inflateInternal(inflater, R.layout.search_activity_input, root, attachToRoot, component);
  }

  @NonNull
  public static SearchActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout_ attributes are not applied until the
    // caller puts it in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here, which makes this the detached form of the
    // four-argument overload.
    return ViewDataBinding.<SearchActivityInputBinding>inflateInternal(inflater, R.layout.search_activity_input, null, false, component);
  }

  @NonNull
  public static SearchActivityInputBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding subclass to build, and the cast relies on
    // that id belonging to this class.
    return (SearchActivityInputBinding)bind(component, view, R.layout.search_activity_input);
  }
}
