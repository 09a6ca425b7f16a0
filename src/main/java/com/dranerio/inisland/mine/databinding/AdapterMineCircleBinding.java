/*
 * Holds typed references to the views of the adapter_mine_circle layout: an image, a
 * ConstraintLayout and three text views. An instance comes from an inflate overload, which
 * inflates the layout, or from bind, which wraps an existing view. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated variants, and those delegate
 * to ViewDataBinding.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public abstract class AdapterMineCircleBinding extends ViewDataBinding {
  /**
   * Image view from the layout; the constructor sets each view field once.
   */
  @NonNull
  public final ImageView imCompanyHead;

  /**
   * Typed as ConstraintLayout, so constraint-specific calls need no cast.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFollow;

  /**
   * The three TextView parameters share one type, so their order decides which view lands in which
   * field.
   */
  protected AdapterMineCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imCompanyHead, ConstraintLayout layoutItem, TextView tvCompany,
      TextView tvDescribe, TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCompanyHead = imCompanyHead;
    this.layoutItem = layoutItem;
    this.tvCompany = tvCompany;
    this.tvDescribe = tvDescribe;
    this.tvFollow = tvFollow;
  }

  /**
   * root supplies layout parameters; with attachToRoot true the view is also added to it.
   */
  @NonNull
  public static AdapterMineCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMineCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMineCircleBinding>inflateInternal(inflater, R.layout.adapter_mine_circle, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMineCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false return the inflated view without a parent.
   */
  @Deprecated
  @NonNull
  public static AdapterMineCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMineCircleBinding>inflateInternal(inflater, R.layout.adapter_mine_circle, null, false, component);
  }

  public static AdapterMineCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from adapter_mine_circle.
   */
  @Deprecated
  public static AdapterMineCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMineCircleBinding)bind(component, view, R.layout.adapter_mine_circle);
  }
}
