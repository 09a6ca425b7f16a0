/*
 * Abstract binding for activity_mapselect, a screen made of a map view, a title bar with back and
 * complete controls, a list, location and city text, a search field and a center location marker.
 * A subclass constructor fills sixteen final view fields once. The static inflate and bind methods
 * give the entry points. The overloads without a component fetch DataBindingUtil's default one and
 * delegate to the deprecated ones, which call inflateInternal or bind with
 * R.layout.activity_mapselect and cast the result.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.lihang.ShadowLayout;
import com.dranerio.inisland.pulse.R;

public abstract class ActivityMapselectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout etLayout;

  @NonNull
  public final EditText etMap;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Its constructor parameter is named layout, and the subclass fills it from the view with id
   * R.id.layout.
   */
  @NonNull
  public final ShadowLayout layout_2;

  @NonNull
  public final LinearLayout layoutOut;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Despite the m prefix, this is a public view field like the others, not a private member.
   */
  @NonNull
  public final ImageView mIvCenterLocation;

  /**
   * Only the reference is held here; nothing in this class forwards lifecycle calls to the map
   * view.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views come in alphabetical field order; callers must keep that order exactly, because the
   * four ImageViews, three LinearLayouts and four TextViews share types and a swap would still
   * compile.
   */
  protected ActivityMapselectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout etLayout, EditText etMap, FrameLayout flTitle,
      Guideline guideline, ImageView ivLocation, ShadowLayout layout, LinearLayout layoutOut,
      LinearLayout linearLayout, ImageView mIvCenterLocation, MapView map,
      RecyclerView recyclerview, TextView tvCity, TextView tvComplete, TextView tvLocation,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etLayout = etLayout;
    this.etMap = etMap;
    this.flTitle = flTitle;
    this.guideline = guideline;
    this.ivLocation = ivLocation;
    // Here the parameter layout is stored under the field name layout_2.
    this.layout_2 = layout;
    this.layoutOut = layoutOut;
    this.linearLayout = linearLayout;
    this.mIvCenterLocation = mIvCenterLocation;
    this.map = map;
    this.recyclerview = recyclerview;
    this.tvCity = tvCity;
    this.tvComplete = tvComplete;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMapselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapselectBinding>inflateInternal(inflater, R.layout.activity_mapselect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapselectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, like calling with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params reach the root view.
    return ViewDataBinding.<ActivityMapselectBinding>inflateInternal(inflater, R.layout.activity_mapselect, null, false, component);
  }

  public static ActivityMapselectBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from activity_mapselect.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapselectBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base ViewDataBinding, so the result needs this cast.
    return (ActivityMapselectBinding)bind(component, view, R.layout.activity_mapselect);
  }
}
