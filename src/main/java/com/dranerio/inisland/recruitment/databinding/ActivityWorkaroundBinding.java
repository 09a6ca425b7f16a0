/*
 * Holds the views of the layout activity_workaround, including an AMap MapView, for code that
 * inflates that layout or binds to an existing copy of it. The constructor stores the views a
 * subclass passes in. The static inflate and bind overloads resolve a component, defaulting to
 * DataBindingUtil's, before delegating to ViewDataBinding.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.recruitment.R;

public abstract class ActivityWorkaroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layoutAddress;

  /**
   * A MapView from the AMap SDK. Nothing in this class forwards lifecycle events to it, so the
   * owner of the binding has to handle them.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final CommonRecyclerView recycler;

  @NonNull
  public final ZKFakeBoldTextView tvAddress;

  @NonNull
  public final TextView tvAround;

  @NonNull
  public final TextView tvScreening;

  /**
   * Each view parameter is stored into the field of the same name, so callers must pass views in
   * this parameter order.
   */
  protected ActivityWorkaroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout layoutAddress, MapView map, CommonRecyclerView recycler,
      ZKFakeBoldTextView tvAddress, TextView tvAround, TextView tvScreening) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutAddress = layoutAddress;
    this.map = map;
    this.recycler = recycler;
    this.tvAddress = tvAddress;
    this.tvAround = tvAround;
    this.tvScreening = tvScreening;
  }

  @NonNull
  public static ActivityWorkaroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkaroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkaroundBinding>inflateInternal(inflater, R.layout.activity_workaround, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkaroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the returned root has no parent and no layout
   * params taken from one.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkaroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkaroundBinding>inflateInternal(inflater, R.layout.activity_workaround, null, false, component);
  }

  /**
   * Wraps an existing tree from activity_workaround, using the default component.
   */
  public static ActivityWorkaroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkaroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWorkaroundBinding)bind(component, view, R.layout.activity_workaround);
  }
}
