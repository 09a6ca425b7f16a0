/*
 * Gives typed access to the views of the search_item_activity layout. It also offers two ways to
 * get an instance: inflate the layout, or bind a view that was already inflated from it. Every
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.search_item_activity, which return the concrete binding that fills the fields. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * variants that take one. The fields are final and set once, so callers read views from them
 * instead of looking them up by id.
 */
package com.dranerio.inisland.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.dranerio.inisland.search.R;

public abstract class SearchItemActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView activityName;

  @NonNull
  public final AppCompatTextView activityStatus;

  @NonNull
  public final AppCompatImageView authStatus;

  @NonNull
  public final AppCompatTextView beginTime;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ShapeableImageView createAvatar;

  @NonNull
  public final AppCompatImageView createGender;

  @NonNull
  public final AppCompatTextView createName;

  @NonNull
  public final AppCompatTextView fare;

  @NonNull
  public final AppCompatTextView genderLimit;

  @NonNull
  public final AppCompatImageView iconDistance;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final RecyclerView joinUserAvatar;

  @NonNull
  public final AppCompatTextView joinUserName;

  @NonNull
  public final AppCompatTextView labelLocation;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView textDistance;

  /**
   * Only subclasses call this. SearchItemActivityBindingImpl passes the views positionally from
   * its bindings array, for example activityName is bindings[9] and image is bindings[1], so any
   * reordering of these parameters must be matched in its super call. _localFieldCount is the
   * number of observed fields and is 0 for this layout.
   */
  protected SearchItemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView activityName, AppCompatTextView activityStatus,
      AppCompatImageView authStatus, AppCompatTextView beginTime, ConstraintLayout card,
      ShapeableImageView createAvatar, AppCompatImageView createGender, AppCompatTextView createName,
      AppCompatTextView fare, AppCompatTextView genderLimit, AppCompatImageView iconDistance,
      ShapeableImageView image, RecyclerView joinUserAvatar, AppCompatTextView joinUserName,
      AppCompatTextView labelLocation, AppCompatTextView location, AppCompatTextView textDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
    this.activityStatus = activityStatus;
    this.authStatus = authStatus;
    this.beginTime = beginTime;
    this.card = card;
    this.createAvatar = createAvatar;
    this.createGender = createGender;
    this.createName = createName;
    this.fare = fare;
    this.genderLimit = genderLimit;
    this.iconDistance = iconDistance;
    this.image = image;
    this.joinUserAvatar = joinUserAvatar;
    this.joinUserName = joinUserName;
    this.labelLocation = labelLocation;
    this.location = location;
    this.textDistance = textDistance;
  }

  /**
   * With attachToRoot true the inflated views are added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static SearchItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static SearchItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit generic argument types the binding that inflateInternal creates for this layout
    // id, so no cast is needed here.
    return ViewDataBinding.<SearchItemActivityBinding>inflateInternal(inflater, R.layout.search_item_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static SearchItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static SearchItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which matches the single-argument overload.
    return ViewDataBinding.<SearchItemActivityBinding>inflateInternal(inflater, R.layout.search_item_activity, null, false, component);
  }

  /**
   * The view must already have been inflated from search_item_activity. The default component is
   * used.
   */
  public static SearchItemActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static SearchItemActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding DataBindingUtil creates for the view, and the result is
    // cast back to this type.
    return (SearchItemActivityBinding)bind(component, view, R.layout.search_item_activity);
  }
}
