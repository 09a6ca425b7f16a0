/*
 * Declares the binding for the activity_im_main layout. It exposes no views as fields but carries
 * one bindable MainViewModel variable. setViewModel is left abstract so the implementation class
 * decides how the value is stored, and getViewModel returns whatever was stored, which is null
 * until it is set. The inflate and bind factories follow the same routing as the other bindings,
 * through the default component and into ViewDataBinding.
 */
package com.dranerio.inisland.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.im.R;
import com.dranerio.inisland.im.ui.viewmodel.MainViewModel;

public abstract class ActivityImMainBinding extends ViewDataBinding {
  /**
   * Being bindable gives this variable an id in BR, which setVariable uses to route generic
   * assignments here.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityImMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations choose whether storing a new model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityImMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_im_main under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityImMainBinding>inflateInternal(inflater, R.layout.activity_im_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false keeps the inflated tree unattached.
    return ViewDataBinding.<ActivityImMainBinding>inflateInternal(inflater, R.layout.activity_im_main, null, false, component);
  }

  public static ActivityImMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_im_main, or the cast does not match the binding.
    return (ActivityImMainBinding)bind(component, view, R.layout.activity_im_main);
  }
}
