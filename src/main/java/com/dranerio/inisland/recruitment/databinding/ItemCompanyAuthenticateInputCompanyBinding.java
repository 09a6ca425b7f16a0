/*
 * Declares the binding for the item_company_authenticate_input_company layout, which exposes a
 * single ZKFakeBoldTextView named tvItemCompany. Static inflate overloads create the binding
 * through ViewDataBinding.inflateInternal with that layout id. Static bind overloads attach a
 * binding to a view that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.recruitment.R;

/**
 * A subclass provides the single text view through the protected constructor.
 */
public abstract class ItemCompanyAuthenticateInputCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ZKFakeBoldTextView tvItemCompany;

  /**
   * The only view reference; it is stored once in a final field.
   */
  protected ItemCompanyAuthenticateInputCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZKFakeBoldTextView tvItemCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemCompany = tvItemCompany;
  }

  @NonNull
  public static ItemCompanyAuthenticateInputCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated item is added to root; in a list adapter, false is
    // usually passed so the list can attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyAuthenticateInputCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which layout is inflated; the result is typed by the generic argument on
    // inflateInternal.
    return ViewDataBinding.<ItemCompanyAuthenticateInputCompanyBinding>inflateInternal(inflater, R.layout.item_company_authenticate_input_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyAuthenticateInputCompanyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyAuthenticateInputCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemCompanyAuthenticateInputCompanyBinding>inflateInternal(inflater, R.layout.item_company_authenticate_input_company, null, false, component);
  }

  /**
   * Wraps an existing item view, using the default component.
   */
  public static ItemCompanyAuthenticateInputCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyAuthenticateInputCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from R.layout.item_company_authenticate_input_company for the cast to
    // succeed.
    return (ItemCompanyAuthenticateInputCompanyBinding)bind(component, view, R.layout.item_company_authenticate_input_company);
  }
}
