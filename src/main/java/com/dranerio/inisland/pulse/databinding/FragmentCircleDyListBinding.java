/*
 * Gives typed access to the two views of the fragment_circle_dy_list layout, a CommonRecyclerView
 * and a CommonTabLayout. Callers either inflate the layout through one of the inflate overloads or
 * wrap an already inflated view with bind. Both paths go through ViewDataBinding, which builds the
 * concrete subclass and passes the located views to the protected constructor.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.pulse.R;

public abstract class FragmentCircleDyListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recycler;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * The views arrive already located by the subclass, so this constructor only stores them, and
   * the final fields keep those references for the life of the binding.
   */
  protected FragmentCircleDyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recycler, CommonTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentCircleDyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which
    // stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleDyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleDyListBinding>inflateInternal(inflater, R.layout.fragment_circle_dy_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleDyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleDyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root is not attached, and no parent supplies
    // layout params for it.
    return ViewDataBinding.<FragmentCircleDyListBinding>inflateInternal(inflater, R.layout.fragment_circle_dy_list, null, false, component);
  }

  public static FragmentCircleDyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleDyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_circle_dy_list; the cast narrows the general binding
    // returned for that layout id to this type.
    return (FragmentCircleDyListBinding)bind(component, view, R.layout.fragment_circle_dy_list);
  }
}
