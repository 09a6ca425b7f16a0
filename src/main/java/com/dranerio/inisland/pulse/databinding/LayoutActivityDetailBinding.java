/*
 * Holds direct references to the 39 views of the layout_activity_detail layout and offers static
 * methods to inflate that layout or bind an already inflated view. The class declares no data
 * variables, so callers fill the views themselves through these fields. Each plain inflate or bind
 * overload supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin,
 * which alone calls inflateInternal or bind with the layout id. The concrete subclass finds every
 * view and passes it to the constructor here, which only stores them.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;
import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.pulse.R;

public abstract class LayoutActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ZKFakeBoldTextView activityDesc;

  @NonNull
  public final AppCompatTextView activityName;

  @NonNull
  public final AppCompatImageView activityStatus;

  @NonNull
  public final RecyclerView avatarList;

  /**
   * Space is an empty view that draws nothing, so this and the other Space fields serve only as
   * gaps or anchors for other views.
   */
  @NonNull
  public final Space avatarSpace;

  /**
   * Banner comes from the com.youth.banner library, and nothing in this class configures its items
   * or adapter.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ConstraintLayout btnPanel;

  @NonNull
  public final ShadowLayout card;

  @NonNull
  public final Space cardSpace;

  @NonNull
  public final AppCompatImageView collapse;

  @NonNull
  public final Space createAuthSpace;

  @NonNull
  public final AppCompatImageView createAuthStatus;

  @NonNull
  public final ShapeableImageView createAvatar;

  @NonNull
  public final ZKFakeBoldTextView createName;

  /**
   * Guideline fields, this one along with leftGl and rightGl, are invisible ConstraintLayout
   * anchors, and changing their position shifts every view constrained to them.
   */
  @NonNull
  public final Guideline createNameGl;

  @NonNull
  public final Space createNameSpace;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final Space descSpace;

  @NonNull
  public final AppCompatTextView fare;

  @NonNull
  public final Space fareSpace;

  @NonNull
  public final AppCompatTextView genderLimit;

  /**
   * Declared as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final Space iconCalendarSpace;

  @NonNull
  public final AppCompatImageView iconGenderLimit;

  @NonNull
  public final Space iconGenderLimitSpace;

  @NonNull
  public final AppCompatImageView iconLocation;

  @NonNull
  public final Space iconLocationSpace;

  @NonNull
  public final AppCompatImageView iconTime;

  @NonNull
  public final AppCompatButton joinActivity;

  @NonNull
  public final ZKFakeBoldTextView joinUserCount;

  @NonNull
  public final ZKFakeBoldTextView labelFare;

  @NonNull
  public final Guideline leftGl;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final Space nameSpace;

  @NonNull
  public final Guideline rightGl;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final Space topSpace;

  /**
   * The layout's root ConstraintLayout, which the subclass takes from slot 0 of its mapped views
   * rather than through an id entry.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. The
   * subclass's long super call depends on this exact sequence, so adding or removing a view means
   * changing both lists together.
   */
  protected LayoutActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZKFakeBoldTextView activityDesc, AppCompatTextView activityName,
      AppCompatImageView activityStatus, RecyclerView avatarList, Space avatarSpace, Banner banner,
      Space bottomSpace, ConstraintLayout btnPanel, ShadowLayout card, Space cardSpace,
      AppCompatImageView collapse, Space createAuthSpace, AppCompatImageView createAuthStatus,
      ShapeableImageView createAvatar, ZKFakeBoldTextView createName, Guideline createNameGl,
      Space createNameSpace, AppCompatTextView desc, Space descSpace, AppCompatTextView fare,
      Space fareSpace, AppCompatTextView genderLimit, View gradient, Space iconCalendarSpace,
      AppCompatImageView iconGenderLimit, Space iconGenderLimitSpace, AppCompatImageView iconLocation,
      Space iconLocationSpace, AppCompatImageView iconTime, AppCompatButton joinActivity,
      ZKFakeBoldTextView joinUserCount, ZKFakeBoldTextView labelFare, Guideline leftGl,
      AppCompatTextView location, Space nameSpace, Guideline rightGl, AppCompatTextView time,
      Space topSpace, ConstraintLayout viewContent) {
    // _localFieldCount tells the base class how many observable fields to track, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDesc = activityDesc;
    this.activityName = activityName;
    this.activityStatus = activityStatus;
    this.avatarList = avatarList;
    this.avatarSpace = avatarSpace;
    this.banner = banner;
    this.bottomSpace = bottomSpace;
    this.btnPanel = btnPanel;
    this.card = card;
    this.cardSpace = cardSpace;
    this.collapse = collapse;
    this.createAuthSpace = createAuthSpace;
    this.createAuthStatus = createAuthStatus;
    this.createAvatar = createAvatar;
    this.createName = createName;
    this.createNameGl = createNameGl;
    this.createNameSpace = createNameSpace;
    this.desc = desc;
    this.descSpace = descSpace;
    this.fare = fare;
    this.fareSpace = fareSpace;
    this.genderLimit = genderLimit;
    this.gradient = gradient;
    this.iconCalendarSpace = iconCalendarSpace;
    this.iconGenderLimit = iconGenderLimit;
    this.iconGenderLimitSpace = iconGenderLimitSpace;
    this.iconLocation = iconLocation;
    this.iconLocationSpace = iconLocationSpace;
    this.iconTime = iconTime;
    this.joinActivity = joinActivity;
    this.joinUserCount = joinUserCount;
    this.labelFare = labelFare;
    this.leftGl = leftGl;
    this.location = location;
    this.nameSpace = nameSpace;
    this.rightGl = rightGl;
    this.time = time;
    this.topSpace = topSpace;
    this.viewContent = viewContent;
  }

  @NonNull
  public static LayoutActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_activity_detail and adds it to root when attachToRoot is true. Otherwise a
    // non-null root only supplies LayoutParams for the new root view.
    return ViewDataBinding.<LayoutActivityDetailBinding>inflateInternal(inflater, R.layout.layout_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root carries no LayoutParams until it is added to a
    // container.
    return ViewDataBinding.<LayoutActivityDetailBinding>inflateInternal(inflater, R.layout.layout_activity_detail, null, false, component);
  }

  public static LayoutActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using the layout_activity_detail id and casts the base-typed
    // result to this class.
    return (LayoutActivityDetailBinding)bind(component, view, R.layout.layout_activity_detail);
  }
}
