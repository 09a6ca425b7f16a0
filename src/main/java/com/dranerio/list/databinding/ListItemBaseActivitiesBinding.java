/*
 * Abstract data binding for the list_item_base_activities layout that exposes fourteen views as
 * public final fields. Among them are two Material ShapeableImageViews, a ShadowLayout from
 * com.lihang, a FrameLayout content area, a ConstraintLayout card, a ZKFakeBoldTextView and
 * several AppCompat text and image views. The constructor only stores what it is given. Every
 * inflate or bind overload resolves R.layout.list_item_base_activities through ViewDataBinding,
 * using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.list.R;

@SuppressWarnings("unchecked")
public abstract class ListItemBaseActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final ZKFakeBoldTextView activityName;

  @NonNull
  public final AppCompatTextView activityStatus;

  @NonNull
  public final AppCompatImageView authStatus;

  @NonNull
  public final AppCompatTextView beginTime;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final FrameLayout content;

  /**
   * createAvatar and image share the ShapeableImageView type, so their constructor arguments can
   * be swapped unnoticed.
   */
  @NonNull
  public final ShapeableImageView createAvatar;

  @NonNull
  public final AppCompatTextView createName;

  @NonNull
  public final AppCompatTextView genderLimit;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView labelLocation;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatTextView textDistance;

  /**
   * Parameters run in field name order. Seven of them are AppCompatTextView (activityStatus,
   * beginTime, createName, genderLimit, labelLocation, location, textDistance), so the argument
   * order must match the concrete subclass's slot mapping exactly.
   */
  protected ListItemBaseActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZKFakeBoldTextView activityName, AppCompatTextView activityStatus,
      AppCompatImageView authStatus, AppCompatTextView beginTime, ConstraintLayout card,
      FrameLayout content, ShapeableImageView createAvatar, AppCompatTextView createName,
      AppCompatTextView genderLimit, ShapeableImageView image, AppCompatTextView labelLocation,
      AppCompatTextView location, ShadowLayout shadowLayout, AppCompatTextView textDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
    this.activityStatus = activityStatus;
    this.authStatus = authStatus;
    this.beginTime = beginTime;
    this.card = card;
    this.content = content;
    this.createAvatar = createAvatar;
    this.createName = createName;
    this.genderLimit = genderLimit;
    this.image = image;
    this.labelLocation = labelLocation;
    this.location = location;
    this.shadowLayout = shadowLayout;
    this.textDistance = textDistance;
  }

  @NonNull
  public static ListItemBaseActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument inflate, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBaseActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id into root, attaching only when attachToRoot is
    // true, and returns the binding typed to this class.
    return ViewDataBinding.<ListItemBaseActivitiesBinding>inflateInternal(inflater, R.layout.list_item_base_activities, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBaseActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBaseActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the item tree comes back without a parent.
    return ViewDataBinding.<ListItemBaseActivitiesBinding>inflateInternal(inflater, R.layout.list_item_base_activities, null, false, component);
  }

  public static ListItemBaseActivitiesBinding bind(@NonNull View view) {
    // Binds a view already inflated from list_item_base_activities, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBaseActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is for this layout.
    return (ListItemBaseActivitiesBinding)bind(component, view, R.layout.list_item_base_activities);
  }
}
