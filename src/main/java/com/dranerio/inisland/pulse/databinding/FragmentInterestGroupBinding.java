/*
 * Gives typed access to four views of the fragment_interest_group layout: a RecyclerHeaderView, a
 * plain RecyclerView, a CommonRecyclerView and the SmartRefreshLayout. Instances come from
 * inflate, which creates the layout, or from bind, which wraps an existing view. In both cases
 * ViewDataBinding builds the subclass that finds these views and hands them to the protected
 * constructor.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.common.widget.rlv.smartrefresh.SmartRefreshLayout;
import com.dranerio.common.widget.rlv.smartrefresh.internal.RecyclerHeaderView;
import com.dranerio.inisland.pulse.R;

public abstract class FragmentInterestGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerHeaderView headerRefreshView;

  @NonNull
  public final RecyclerView rlvHeader;

  @NonNull
  public final CommonRecyclerView rlvInterest;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Parameter order follows the field names, not the views' position in the layout. The subclass
   * does the matching, so this constructor only assigns the four final fields.
   */
  protected FragmentInterestGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerHeaderView headerRefreshView, RecyclerView rlvHeader,
      CommonRecyclerView rlvInterest, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerRefreshView = headerRefreshView;
    this.rlvHeader = rlvHeader;
    this.rlvInterest = rlvInterest;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static FragmentInterestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null until the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInterestGroupBinding>inflateInternal(inflater, R.layout.fragment_interest_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterestGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated SmartRefreshLayout root is returned
    // detached and carries no parent layout params.
    return ViewDataBinding.<FragmentInterestGroupBinding>inflateInternal(inflater, R.layout.fragment_interest_group, null, false, component);
  }

  public static FragmentInterestGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterestGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to fragment_interest_group; the returned binding for that layout id is
    // cast down to this type.
    return (FragmentInterestGroupBinding)bind(component, view, R.layout.fragment_interest_group);
  }
}
