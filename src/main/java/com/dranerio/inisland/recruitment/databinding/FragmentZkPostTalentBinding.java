/*
 * Abstract view-holder for the fragment_zk_post_talent layout, keeping final, non-null references
 * to eight views that a concrete subclass locates and passes to the protected constructor. Its
 * static factories come in pairs. The ones without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward. The deprecated ones call
 * ViewDataBinding.inflateInternal to build a new tree, or bind to wrap an existing one.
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

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.recruitment.R;

public abstract class FragmentZkPostTalentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCityAndFilter;

  @NonNull
  public final CommonRecyclerView rlvData;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvNearBy;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Typed only as View, so anything beyond base View calls needs a cast by the caller.
   */
  @NonNull
  public final View viewTemp;

  /**
   * Five parameters are TextViews in a row, so passing them out of order compiles; the subclass
   * must match each view to the field of the same name.
   */
  protected FragmentZkPostTalentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCityAndFilter, CommonRecyclerView rlvData, TextView tvCity, TextView tvFilter,
      TextView tvNearBy, TextView tvNewest, TextView tvRecommend, View viewTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCityAndFilter = llCityAndFilter;
    this.rlvData = rlvData;
    this.tvCity = tvCity;
    this.tvFilter = tvFilter;
    this.tvNearBy = tvNearBy;
    this.tvNewest = tvNewest;
    this.tvRecommend = tvRecommend;
    this.viewTemp = viewTemp;
  }

  @NonNull
  public static FragmentZkPostTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the tree to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZkPostTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZkPostTalentBinding>inflateInternal(inflater, R.layout.fragment_zk_post_talent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZkPostTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZkPostTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the new tree is neither attached nor given parent layout parameters,
    // so the caller must add it.
    return ViewDataBinding.<FragmentZkPostTalentBinding>inflateInternal(inflater, R.layout.fragment_zk_post_talent, null, false, component);
  }

  public static FragmentZkPostTalentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZkPostTalentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from fragment_zk_post_talent.
    return (FragmentZkPostTalentBinding)bind(component, view, R.layout.fragment_zk_post_talent);
  }
}
