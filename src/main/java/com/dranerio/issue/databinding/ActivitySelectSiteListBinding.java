/*
 * Exposes the search EditText, the llEmpty view and the CommonRecyclerView of
 * activity_select_site_list as typed fields. Instances come from inflating that layout or from
 * binding an already inflated root. Overloads without a component forward to their deprecated
 * twins with DataBindingUtil.getDefaultComponent(). ViewDataBinding then builds
 * ActivitySelectSiteListBindingImpl, which locates the three views and passes them to the
 * protected constructor.
 */
package com.dranerio.issue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.issue.R;

public abstract class ActivitySelectSiteListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * Typed only as View, so any layout-specific call on it needs a cast.
   */
  @NonNull
  public final View llEmpty;

  @NonNull
  public final CommonRecyclerView rvSite;

  /**
   * Arguments are positional and arrive from the Impl's bindings array as slots 2, 1 and 3.
   * Reordering the parameters needs the matching change in the Impl's super call, or the casts
   * there fail.
   */
  protected ActivitySelectSiteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, View llEmpty, CommonRecyclerView rvSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.rvSite = rvSite;
  }

  @NonNull
  public static ActivitySelectSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root view. With attachToRoot true,
    // the view is also added to that root.
    return ViewDataBinding.<ActivitySelectSiteListBinding>inflateInternal(inflater, R.layout.activity_select_site_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the result is ready for
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySelectSiteListBinding>inflateInternal(inflater, R.layout.activity_select_site_list, null, false, component);
  }

  public static ActivitySelectSiteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectSiteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from activity_select_site_list, or the cast to this type
    // cannot succeed.
    return (ActivitySelectSiteListBinding)bind(component, view, R.layout.activity_select_site_list);
  }
}
