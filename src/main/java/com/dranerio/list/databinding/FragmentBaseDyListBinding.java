/*
 * Typed binding for the fragment_base_dy_list layout, exposing its CommonRecyclerView as a field.
 * The static inflate overloads create that layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view already inflated from it. The overloads without a component argument
 * delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent(). A concrete
 * subclass maps the views and supplies the constructor arguments.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.list.R;

public abstract class FragmentBaseDyListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recycler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; recycler is the view
   * the subclass takes from the mapped layout.
   */
  protected FragmentBaseDyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentBaseDyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseDyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseDyListBinding>inflateInternal(inflater, R.layout.fragment_base_dy_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseDyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseDyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, so layout params from a parent
    // are not applied to it.
    return ViewDataBinding.<FragmentBaseDyListBinding>inflateInternal(inflater, R.layout.fragment_base_dy_list, null, false, component);
  }

  public static FragmentBaseDyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseDyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseDyListBinding)bind(component, view, R.layout.fragment_base_dy_list);
  }
}
