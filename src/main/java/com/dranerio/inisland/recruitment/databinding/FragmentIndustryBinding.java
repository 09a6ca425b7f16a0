/*
 * Exposes the fragment_industry layout through two fields, a CommonRecyclerView and the root
 * ConstraintLayout, both assigned once in the protected constructor. No bindable variables are
 * declared. The inflate overloads build a new tree and bind wraps an existing one, with the
 * component-free variants supplying DataBindingUtil's default component.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.recruitment.R;

public abstract class FragmentIndustryBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recycler;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * In FragmentIndustryBindingImpl, viewContent is taken from slot 0, so it is the same view as
   * the root passed to the superclass.
   */
  protected FragmentIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recycler, ConstraintLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.viewContent = viewContent;
  }

  @NonNull
  public static FragmentIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default component, adding the view to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_industry and returns its binding; component may be null.
    return ViewDataBinding.<FragmentIndustryBinding>inflateInternal(inflater, R.layout.fragment_industry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the result is unattached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndustryBinding>inflateInternal(inflater, R.layout.fragment_industry, null, false, component);
  }

  public static FragmentIndustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndustryBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a tree already inflated from fragment_industry.
    return (FragmentIndustryBinding)bind(component, view, R.layout.fragment_industry);
  }
}
