/*
 * Holds typed, non-null references to the views of the activity_mapwork layout: a MapView, an
 * EditText with its container and a city label, a title area with back and complete views, a
 * location row, a RecyclerView and a centre-location ImageView. Both the static inflate overloads
 * and the bind overloads return an instance whose final fields were filled once by the protected
 * constructor. After that, the fields point at the views of the tree this object was created for
 * and cannot be reassigned.
 */
package com.dranerio.inisland.recruitment.databinding;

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
import com.dranerio.inisland.recruitment.R;

public abstract class ActivityMapworkBinding extends ViewDataBinding {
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
   * Holds the ShadowLayout that the layout gives the id R.id.layout; the field is named layout_2,
   * while the constructor parameter that feeds it is layout2.
   */
  @NonNull
  public final ShadowLayout layout_2;

  @NonNull
  public final LinearLayout layoutOut;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView mIvCenterLocation;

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
   * Receives every view already located by the caller, in a fixed parameter order that the caller
   * must follow exactly; swapping two views of the same type, such as any of the four TextViews,
   * would still compile but point the fields at the wrong views.
   */
  protected ActivityMapworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout etLayout, EditText etMap, FrameLayout flTitle,
      Guideline guideline, ImageView ivLocation, ShadowLayout layout2, LinearLayout layoutOut,
      LinearLayout linearLayout, ImageView mIvCenterLocation, MapView map, RecyclerView recyclerview,
      TextView tvCity, TextView tvComplete, TextView tvLocation, TextView tvTitle) {
    // _localFieldCount sizes the base class's tracking of observed fields;
    // ActivityMapworkBindingImpl passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etLayout = etLayout;
    this.etMap = etMap;
    this.flTitle = flTitle;
    this.guideline = guideline;
    this.ivLocation = ivLocation;
    this.layout_2 = layout2;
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

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is false, the parent only supplies
   * layout parameters for the new root.
   */
  @NonNull
  public static ActivityMapworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapworkBinding>inflateInternal(inflater, R.layout.activity_mapwork, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has to be added to a
   * hierarchy by the caller.
   */
  @NonNull
  public static ActivityMapworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapworkBinding>inflateInternal(inflater, R.layout.activity_mapwork, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_mapwork instead of inflating a new one, again
   * with the default component.
   */
  public static ActivityMapworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapworkBinding)bind(component, view, R.layout.activity_mapwork);
  }
}
