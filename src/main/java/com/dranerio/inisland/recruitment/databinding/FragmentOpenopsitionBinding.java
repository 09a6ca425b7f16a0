/*
 * Typed access to the views of the fragment_openopsition layout: two LinearLayout groups, eight
 * ZKTypeView fields and two TextViews. The static inflate and bind methods all resolve to that one
 * layout id. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated forms, which call ViewDataBinding.inflateInternal or bind. The protected constructor
 * assigns each final field once, from views a subclass has already located in the tree.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKTypeView;
import com.dranerio.inisland.recruitment.R;

public abstract class FragmentOpenopsitionBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  /**
   * The binding only keeps this reference and never sets anything on the view.
   */
  @NonNull
  public final ZKTypeView tvCompanyIndustry;

  @NonNull
  public final ZKTypeView tvCompanyName;

  @NonNull
  public final ZKTypeView tvDescribe;

  @NonNull
  public final ZKTypeView tvMoney;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final ZKTypeView tvPostName;

  @NonNull
  public final ZKTypeView tvSchooling;

  @NonNull
  public final TextView tvStayOpen;

  @NonNull
  public final ZKTypeView tvWorkArea;

  @NonNull
  public final ZKTypeView tvWorkSuffer;

  /**
   * The twelve view arguments follow the field order, not the layout order. A subclass must pass
   * each view in its matching position, because several arguments share a type and a swap would
   * still compile.
   */
  protected FragmentOpenopsitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutOne, LinearLayout layoutTwo,
      ZKTypeView tvCompanyIndustry, ZKTypeView tvCompanyName, ZKTypeView tvDescribe,
      ZKTypeView tvMoney, TextView tvOpen, ZKTypeView tvPostName, ZKTypeView tvSchooling,
      TextView tvStayOpen, ZKTypeView tvWorkArea, ZKTypeView tvWorkSuffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.tvCompanyIndustry = tvCompanyIndustry;
    this.tvCompanyName = tvCompanyName;
    this.tvDescribe = tvDescribe;
    this.tvMoney = tvMoney;
    this.tvOpen = tvOpen;
    this.tvPostName = tvPostName;
    this.tvSchooling = tvSchooling;
    this.tvStayOpen = tvStayOpen;
    this.tvWorkArea = tvWorkArea;
    this.tvWorkSuffer = tvWorkSuffer;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static FragmentOpenopsitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenopsitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenopsitionBinding>inflateInternal(inflater, R.layout.fragment_openopsition, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all and never attaches.
   */
  @NonNull
  public static FragmentOpenopsitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenopsitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenopsitionBinding>inflateInternal(inflater, R.layout.fragment_openopsition, null, false, component);
  }

  /**
   * Finds or creates the binding for a view already inflated from fragment_openopsition. The cast
   * relies on that layout id.
   */
  public static FragmentOpenopsitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenopsitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenopsitionBinding)bind(component, view, R.layout.fragment_openopsition);
  }
}
