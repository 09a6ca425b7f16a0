/*
 * Declares the typed view references for the include_job layout, a LinearLayoutCompat holding
 * seven ImageViews, together with static factories that produce a binding for it. The inflate
 * overloads all lead to ViewDataBinding.inflateInternal with R.layout.include_job. The bind
 * overloads go through the parent's bind method on a view that is already inflated. Only the
 * overloads without a component argument are left undeprecated, and they pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.recruitment.R;

/**
 * Abstract because the subclass supplies the views through the protected constructor and
 * implements the rebind methods.
 */
public abstract class IncludeJobBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageWork;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivCompanyList;

  @NonNull
  public final ImageView ivJobSearch;

  @NonNull
  public final ImageView ivJobVacancy;

  @NonNull
  public final ImageView ivSalary;

  @NonNull
  public final LinearLayoutCompat layoutJob;

  @NonNull
  public final ImageView tvDistribution;

  /**
   * The parameter order is the contract for subclasses; each view is assigned once to a final
   * field, so swapped arguments would put the wrong view behind a field name.
   */
  protected IncludeJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageWork, ImageView ivAttention, ImageView ivCompanyList, ImageView ivJobSearch,
      ImageView ivJobVacancy, ImageView ivSalary, LinearLayoutCompat layoutJob,
      ImageView tvDistribution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWork = imageWork;
    this.ivAttention = ivAttention;
    this.ivCompanyList = ivCompanyList;
    this.ivJobSearch = ivJobSearch;
    this.ivJobVacancy = ivJobVacancy;
    this.ivSalary = ivSalary;
    this.layoutJob = layoutJob;
    this.tvDistribution = tvDistribution;
  }

  @NonNull
  public static IncludeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload's result depends on whatever
    // DataBindingUtil has set as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when root is null, no layout
    // params come from a parent.
    return ViewDataBinding.<IncludeJobBinding>inflateInternal(inflater, R.layout.include_job, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root to a hierarchy itself.
    return ViewDataBinding.<IncludeJobBinding>inflateInternal(inflater, R.layout.include_job, null, false, component);
  }

  /**
   * For a view already inflated from include_job, for example one in an included tag or a list
   * item.
   */
  public static IncludeJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.include_job; a view from another layout
    // would not yield an IncludeJobBinding.
    return (IncludeJobBinding)bind(component, view, R.layout.include_job);
  }
}
