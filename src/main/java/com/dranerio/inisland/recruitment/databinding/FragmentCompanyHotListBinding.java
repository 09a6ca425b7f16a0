/*
 * Gives typed handles to four views of the fragment_company_hot_list layout: a FrameLayout, an
 * ImageView, a CommonRecyclerView and a TextView, each stored once by the protected constructor.
 * No bindable variables exist, so these fields are everything the class exposes. The inflate
 * overloads create the tree, optionally under a parent, and bind wraps an existing one. Each
 * variant without a component delegates with DataBindingUtil's default component.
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

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.recruitment.R;

public abstract class FragmentCompanyHotListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivCompanyBg;

  @NonNull
  public final CommonRecyclerView recycler;

  @NonNull
  public final TextView tvTrade;

  /**
   * All four parameter types differ, so a subclass that passes them out of order fails to compile
   * rather than storing the wrong view.
   */
  protected FragmentCompanyHotListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBg, ImageView ivCompanyBg, CommonRecyclerView recycler,
      TextView tvTrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBg = flBg;
    this.ivCompanyBg = ivCompanyBg;
    this.recycler = recycler;
    this.tvTrade = tvTrade;
  }

  @NonNull
  public static FragmentCompanyHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default component; root is the attach target only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_company_hot_list and returns the binding typed as this
    // class.
    return ViewDataBinding.<FragmentCompanyHotListBinding>inflateInternal(inflater, R.layout.fragment_company_hot_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyHotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyHotListBinding>inflateInternal(inflater, R.layout.fragment_company_hot_list, null, false, component);
  }

  public static FragmentCompanyHotListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyHotListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a tree already inflated from fragment_company_hot_list.
    return (FragmentCompanyHotListBinding)bind(component, view, R.layout.fragment_company_hot_list);
  }
}
