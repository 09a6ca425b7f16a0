/*
 * Holds typed references to two views of the adapter_company_menber layout, a content view and a
 * menu view. Both are typed as plain View. Callers create it with an inflate overload or wrap an
 * existing view with bind. Overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones, which delegate to ViewDataBinding.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public abstract class AdapterCompanyMenberBinding extends ViewDataBinding {
  /**
   * Typed as View, like srvSmMenuView; any widget-specific call needs a cast first.
   */
  @NonNull
  public final View srvSmContentView;

  @NonNull
  public final View srvSmMenuView;

  /**
   * The constructor takes both views from the caller and sets each field once.
   */
  protected AdapterCompanyMenberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View srvSmContentView, View srvSmMenuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srvSmContentView = srvSmContentView;
    this.srvSmMenuView = srvSmMenuView;
  }

  /**
   * root provides layout parameters; with attachToRoot true the view is also attached to it.
   */
  @NonNull
  public static AdapterCompanyMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCompanyMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCompanyMenberBinding>inflateInternal(inflater, R.layout.adapter_company_menber, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCompanyMenberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and false, the view is returned without a parent.
   */
  @Deprecated
  @NonNull
  public static AdapterCompanyMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCompanyMenberBinding>inflateInternal(inflater, R.layout.adapter_company_menber, null, false, component);
  }

  public static AdapterCompanyMenberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view came from adapter_company_menber.
   */
  @Deprecated
  public static AdapterCompanyMenberBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCompanyMenberBinding)bind(component, view, R.layout.adapter_company_menber);
  }
}
