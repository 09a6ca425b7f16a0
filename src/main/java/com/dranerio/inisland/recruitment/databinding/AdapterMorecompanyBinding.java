/*
 * Gives typed access to the seventeen views of the adapter_morecompany layout, two ImageViews and
 * fifteen TextViews, each held in a public final field that a subclass fills once through the
 * protected constructor. Instances come from the static inflate overloads, which build a new view
 * tree, or from bind, which wraps a tree that is already inflated. Each overload without a
 * component argument forwards to its deprecated counterpart with DataBindingUtil's default
 * component. No bindable variables are declared, so the fields are the only way the layout's views
 * are exposed here.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.recruitment.R;

public abstract class AdapterMorecompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView companyHeand;

  @NonNull
  public final ImageView imCertification;

  @NonNull
  public final TextView post;

  @NonNull
  public final TextView postTwo;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityTwo;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTwo;

  @NonNull
  public final TextView tvSchooling;

  @NonNull
  public final TextView tvSchoolingTwo;

  @NonNull
  public final TextView tvTwoFocus;

  @NonNull
  public final TextView tvTwoInfo;

  @NonNull
  public final TextView tvTwoName;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearTwo;

  /**
   * The views arrive already located in the inflated hierarchy and are only stored. Parameters run
   * in name order, ImageViews first, so a subclass must pass them in exactly this order. Since
   * fifteen of them share the TextView type, a swapped argument still compiles and quietly puts
   * the wrong view in a field.
   */
  protected AdapterMorecompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView companyHeand, ImageView imCertification, TextView post, TextView postTwo,
      TextView tvCity, TextView tvCityTwo, TextView tvDescribe, TextView tvLookAll, TextView tvMoney,
      TextView tvMoneyTwo, TextView tvSchooling, TextView tvSchoolingTwo, TextView tvTwoFocus,
      TextView tvTwoInfo, TextView tvTwoName, TextView tvYear, TextView tvYearTwo) {
    // _localFieldCount tells the superclass how many observable fields it tracks for change
    // notifications; AdapterMorecompanyBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyHeand = companyHeand;
    this.imCertification = imCertification;
    this.post = post;
    this.postTwo = postTwo;
    this.tvCity = tvCity;
    this.tvCityTwo = tvCityTwo;
    this.tvDescribe = tvDescribe;
    this.tvLookAll = tvLookAll;
    this.tvMoney = tvMoney;
    this.tvMoneyTwo = tvMoneyTwo;
    this.tvSchooling = tvSchooling;
    this.tvSchoolingTwo = tvSchoolingTwo;
    this.tvTwoFocus = tvTwoFocus;
    this.tvTwoInfo = tvTwoInfo;
    this.tvTwoName = tvTwoName;
    this.tvYear = tvYear;
    this.tvYearTwo = tvYearTwo;
  }

  /**
   * Inflates under root with the default binding component. When attachToRoot is false, root only
   * supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static AdapterMorecompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the adapter_morecompany layout and returns the binding created for
   * it, typed as this class; component may be null.
   */
  @Deprecated
  @NonNull
  public static AdapterMorecompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMorecompanyBinding>inflateInternal(inflater, R.layout.adapter_morecompany, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree gets no layout parameters from a container and is
   * left unattached.
   */
  @NonNull
  public static AdapterMorecompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMorecompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMorecompanyBinding>inflateInternal(inflater, R.layout.adapter_morecompany, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy instead of inflating a new one.
   */
  public static AdapterMorecompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMorecompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the adapter_morecompany layout id to the library so it can build the binding for that
    // layout; the cast assumes the view was inflated from that layout.
    return (AdapterMorecompanyBinding)bind(component, view, R.layout.adapter_morecompany);
  }
}
