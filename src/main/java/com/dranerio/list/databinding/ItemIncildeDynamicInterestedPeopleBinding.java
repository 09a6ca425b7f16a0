/*
 * Holds typed references to four views of the item_incilde_dynamic_interested_people layout: a
 * ConstraintLayout, a RecyclerView and two TextViews. It also offers static ways to inflate that
 * layout or bind an existing view of it. The inflate paths all call
 * ViewDataBinding.inflateInternal with that layout id, so they differ only in parent, attach flag
 * and component. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.list.R;

public abstract class ItemIncildeDynamicInterestedPeopleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlPeople;

  @NonNull
  public final RecyclerView rlvInterest;

  @NonNull
  public final TextView tvMorePeople;

  @NonNull
  public final TextView tvPeople;

  /**
   * A subclass passes the views in this fixed order: container, list, then the two text views;
   * each one is copied into its final field.
   */
  protected ItemIncildeDynamicInterestedPeopleBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, ConstraintLayout ctlPeople, RecyclerView rlvInterest,
                                                      TextView tvMorePeople, TextView tvPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlPeople = ctlPeople;
    this.rlvInterest = rlvInterest;
    this.tvMorePeople = tvMorePeople;
    this.tvPeople = tvPeople;
  }

  @NonNull
  public static ItemIncildeDynamicInterestedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom component can use this
    // non-deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncildeDynamicInterestedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads funnel here or into the variant below; only this one honours a parent
    // and an attach flag.
    return ViewDataBinding.<ItemIncildeDynamicInterestedPeopleBinding>inflateInternal(inflater, R.layout.item_incilde_dynamic_interested_people, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncildeDynamicInterestedPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncildeDynamicInterestedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params come only from the layout itself and
    // nothing is attached.
    return ViewDataBinding.<ItemIncildeDynamicInterestedPeopleBinding>inflateInternal(inflater, R.layout.item_incilde_dynamic_interested_people, null, false, component);
  }

  public static ItemIncildeDynamicInterestedPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncildeDynamicInterestedPeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through the layout id; a view from another layout would give a binding
    // of another type and the cast would throw.
    return (ItemIncildeDynamicInterestedPeopleBinding)bind(component, view, R.layout.item_incilde_dynamic_interested_people);
  }
}
