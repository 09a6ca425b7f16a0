/*
 * Declares the view references of the talent search layout and the static ways to obtain them. The
 * fourteen final fields are set once by the protected constructor from views a concrete subclass
 * has already located. The inflate overloads create a new tree from
 * R.layout.activity_talent_search, and the bind overloads wrap an existing one. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent and delegates to its deprecated
 * counterpart.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.recruitment.R;

public abstract class ActivityTalentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlSearchContent;

  @NonNull
  public final ConstraintLayout ctlSearchHistory;

  @NonNull
  public final ConstraintLayout ctlTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearchContent;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final LinearLayout llCityAndFilter;

  @NonNull
  public final CommonRecyclerView rlvSearchData;

  @NonNull
  public final RecyclerView rlvSearchHistory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored as given, with
   * no null check.
   */
  protected ActivityTalentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlSearchContent, ConstraintLayout ctlSearchHistory,
      ConstraintLayout ctlTitle, EditText etSearch, ImageView ivBack, ImageView ivClearSearchContent,
      ImageView ivDeleteHistory, LinearLayout llCityAndFilter, CommonRecyclerView rlvSearchData,
      RecyclerView rlvSearchHistory, TextView tvCancel, TextView tvCity, TextView tvFilter,
      TextView tvSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlSearchContent = ctlSearchContent;
    this.ctlSearchHistory = ctlSearchHistory;
    this.ctlTitle = ctlTitle;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearSearchContent = ivClearSearchContent;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llCityAndFilter = llCityAndFilter;
    this.rlvSearchData = rlvSearchData;
    this.rlvSearchHistory = rlvSearchHistory;
    this.tvCancel = tvCancel;
    this.tvCity = tvCity;
    this.tvFilter = tvFilter;
    this.tvSearchHistory = tvSearchHistory;
  }

  @NonNull
  public static ActivityTalentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the caller must add the
    // binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTalentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTalentSearchBinding>inflateInternal(inflater, R.layout.activity_talent_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTalentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the new root has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTalentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTalentSearchBinding>inflateInternal(inflater, R.layout.activity_talent_search, null, false, component);
  }

  public static ActivityTalentSearchBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_talent_search tree; the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTalentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup produced a binding for this layout, so passing a view from
    // another layout fails at this point.
    return (ActivityTalentSearchBinding)bind(component, view, R.layout.activity_talent_search);
  }
}
