/*
 * Typed access to the one view in the fragment_pm layout, a CommonRecyclerView held in recycler.
 * Every static inflate and bind overload ends at ViewDataBinding with the fragment_pm layout id,
 * and the short forms supply DataBindingUtil's default component. A subclass fills recycler once
 * through the protected constructor.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.recruitment.R;

public abstract class FragmentPmBinding extends ViewDataBinding {

  @NonNull
  public final CommonRecyclerView recycler;

  protected FragmentPmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root. With false, root only
   * provides layout parameters.
   */
  @NonNull
  public static FragmentPmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPmBinding>inflateInternal(inflater, R.layout.fragment_pm, root, attachToRoot, component);
  }

  /**
   * There is no parent and no attaching, so the caller must place the returned root view.
   */
  @NonNull
  public static FragmentPmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPmBinding>inflateInternal(inflater, R.layout.fragment_pm, null, false, component);
  }

  /**
   * For a view already inflated from fragment_pm. The cast relies on that layout.
   */
  public static FragmentPmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPmBinding)bind(component, view, R.layout.fragment_pm);
  }
}
