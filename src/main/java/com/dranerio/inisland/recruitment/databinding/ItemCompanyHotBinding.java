/*
 * Declares the typed view references for the item_company_hot layout: two FrameLayouts, four
 * ImageViews and two TextViews. It also provides static factories to inflate that layout or bind
 * an existing view from it. All inflate paths reach ViewDataBinding.inflateInternal with
 * R.layout.item_company_hot. The bind paths cast the result of the parent's bind method to this
 * type. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.recruitment.R;

/**
 * Abstract holder; a subclass supplies the eight views in constructor order.
 */
public abstract class ItemCompanyHotBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCompanyLogo;

  @NonNull
  public final FrameLayout flSort;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivCompanyAttest;

  @NonNull
  public final ImageView ivCompanyIcon;

  /**
   * Declared as a TextView, not an ImageView, so callers set text on it.
   */
  @NonNull
  public final TextView ivCompanyName;

  @NonNull
  public final ImageView ivCompanySort;

  @NonNull
  public final TextView tvCompanySort;

  /**
   * The eight views are assigned in parameter order to final fields. Swapping two parameters of
   * the same type, such as ivCompanyAttest and ivCompanyIcon, would still compile but would put
   * the wrong view behind each name.
   */
  protected ItemCompanyHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCompanyLogo, FrameLayout flSort, ImageView ivArrowRight,
      ImageView ivCompanyAttest, ImageView ivCompanyIcon, TextView ivCompanyName,
      ImageView ivCompanySort, TextView tvCompanySort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCompanyLogo = flCompanyLogo;
    this.flSort = flSort;
    this.ivArrowRight = ivArrowRight;
    this.ivCompanyAttest = ivCompanyAttest;
    this.ivCompanyIcon = ivCompanyIcon;
    this.ivCompanyName = ivCompanyName;
    this.ivCompanySort = ivCompanySort;
    this.tvCompanySort = tvCompanySort;
  }

  @NonNull
  public static ItemCompanyHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component while keeping the parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, which suits list adapters that
    // attach rows themselves.
    return ViewDataBinding.<ItemCompanyHotBinding>inflateInternal(inflater, R.layout.item_company_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the root and no
    // parent layout params are applied.
    return ViewDataBinding.<ItemCompanyHotBinding>inflateInternal(inflater, R.layout.item_company_hot, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_company_hot, for example a recycled row.
   */
  public static ItemCompanyHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyHotBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout would not produce an ItemCompanyHotBinding, so the cast relies on
    // the layout id matching.
    return (ItemCompanyHotBinding)bind(component, view, R.layout.item_company_hot);
  }
}
