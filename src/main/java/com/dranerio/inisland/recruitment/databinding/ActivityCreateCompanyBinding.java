/*
 * Gives typed access to the views of the company-creation layout: image views, relative and linear
 * layout rows, many text views and an included title-bar binding. Static factories either inflate
 * that layout or wrap a view already inflated from it. All overloads reach ViewDataBinding with
 * R.layout.activity_create_company, which builds the concrete binding; its constructor passes each
 * looked-up view through the protected constructor, after which the fields never change. The title
 * bar is held as its own binding object rather than a view, so its views are reached through
 * titleBar.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.databinding.IncludeTitlebarBinding;
import com.dranerio.inisland.recruitment.R;

public abstract class ActivityCreateCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBaseInfo;

  /**
   * Filled from the view with id company_photo; the field name is the camelCase form of that id.
   */
  @NonNull
  public final RelativeLayout companyPhoto;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final ImageView ivArrow6;

  @NonNull
  public final ImageView ivCompanyLogo;

  /**
   * Typed as a TextView, not an ImageView, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView ivInputNum;

  @NonNull
  public final LinearLayout llBaffle;

  /**
   * A LinearLayoutCompat, unlike llBusinessInfo and llBaffle, which are plain LinearLayouts.
   */
  @NonNull
  public final LinearLayoutCompat llBaseInfo;

  /**
   * Has no entry in the subclass's id table; the subclass still receives it, from slot 2 of the
   * bindings array.
   */
  @NonNull
  public final LinearLayout llBusinessInfo;

  @NonNull
  public final RelativeLayout rlAbbreviation;

  @NonNull
  public final RelativeLayout rlBaseInfo;

  @NonNull
  public final RelativeLayout rlCompanyLogo;

  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final RelativeLayout rlFinancing;

  @NonNull
  public final RelativeLayout rlIndustry;

  @NonNull
  public final RelativeLayout rlScale;

  /**
   * The included title bar's own binding, not a View; the subclass forwards its lifecycle owner to
   * it and counts its pending bindings as its own.
   */
  @NonNull
  public final IncludeTitlebarBinding titleBar;

  @NonNull
  public final TextView tvAbbreviation;

  @NonNull
  public final TextView tvAbbreviationFlag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameFlag;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvFinancing;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvPictures;

  @NonNull
  public final TextView tvPicturesNum;

  @NonNull
  public final TextView tvSava;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Takes 39 views and the title-bar binding in alphabetical field order. Callers must keep
   * exactly this order, because neighbouring parameters often share a type, such as the six arrow
   * ImageViews or the long run of TextViews, so a swapped argument would still compile and
   * silently bind the wrong view.
   */
  protected ActivityCreateCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBaseInfo, RelativeLayout companyPhoto, ImageView ivArrow, ImageView ivArrow2,
      ImageView ivArrow3, ImageView ivArrow4, ImageView ivArrow5, ImageView ivArrow6,
      ImageView ivCompanyLogo, TextView ivInputNum, LinearLayout llBaffle,
      LinearLayoutCompat llBaseInfo, LinearLayout llBusinessInfo, RelativeLayout rlAbbreviation,
      RelativeLayout rlBaseInfo, RelativeLayout rlCompanyLogo, RelativeLayout rlCompanyName,
      RelativeLayout rlFinancing, RelativeLayout rlIndustry, RelativeLayout rlScale,
      IncludeTitlebarBinding titleBar, TextView tvAbbreviation, TextView tvAbbreviationFlag,
      TextView tvAddress, TextView tvBusinessInfo, TextView tvCompanyName,
      TextView tvCompanyNameFlag, TextView tvCourse, TextView tvCreate, TextView tvFinancing,
      TextView tvHint, TextView tvIndustry, TextView tvInfo, TextView tvIntroduction,
      TextView tvPictures, TextView tvPicturesNum, TextView tvSava, TextView tvScale,
      TextView tvVideo, TextView tvWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBaseInfo = btnBaseInfo;
    this.companyPhoto = companyPhoto;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivInputNum = ivInputNum;
    this.llBaffle = llBaffle;
    this.llBaseInfo = llBaseInfo;
    this.llBusinessInfo = llBusinessInfo;
    this.rlAbbreviation = rlAbbreviation;
    this.rlBaseInfo = rlBaseInfo;
    this.rlCompanyLogo = rlCompanyLogo;
    this.rlCompanyName = rlCompanyName;
    this.rlFinancing = rlFinancing;
    this.rlIndustry = rlIndustry;
    this.rlScale = rlScale;
    this.titleBar = titleBar;
    this.tvAbbreviation = tvAbbreviation;
    this.tvAbbreviationFlag = tvAbbreviationFlag;
    this.tvAddress = tvAddress;
    this.tvBusinessInfo = tvBusinessInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameFlag = tvCompanyNameFlag;
    this.tvCourse = tvCourse;
    this.tvCreate = tvCreate;
    this.tvFinancing = tvFinancing;
    this.tvHint = tvHint;
    this.tvIndustry = tvIndustry;
    this.tvInfo = tvInfo;
    this.tvIntroduction = tvIntroduction;
    this.tvPictures = tvPictures;
    this.tvPicturesNum = tvPicturesNum;
    this.tvSava = tvSava;
    this.tvScale = tvScale;
    this.tvVideo = tvVideo;
    this.tvWebsite = tvWebsite;
  }

  @NonNull
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only lends layout parameters and the view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCompanyBinding>inflateInternal(inflater, R.layout.activity_create_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCompanyBinding>inflateInternal(inflater, R.layout.activity_create_company, null, false, component);
  }

  public static ActivityCreateCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_create_company layout; the generic result is cast to
    // this type.
    return (ActivityCreateCompanyBinding)bind(component, view, R.layout.activity_create_company);
  }
}
