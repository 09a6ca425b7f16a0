/*
 * Typed holder for the activity_average_salary layout. Its fields reference that layout's root
 * ConstraintLayout, its frame layouts, image views, text views and two selectable RelativeLayout
 * rows. The inflate overloads without a component argument pass DataBindingUtil's default
 * component. Every inflation funnels into inflateInternal with R.layout.activity_average_salary.
 * bind wraps a root view that is already inflated. ActivityAverageSalaryBindingImpl maps the views
 * and passes them to the protected constructor in its fixed parameter order.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.recruitment.R;

public abstract class ActivityAverageSalaryBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the mapped views, which is the layout's root.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView iconInternet;

  @NonNull
  public final ImageView iconPost;

  /**
   * iconRigth holds the view whose id is icon_rigth, not the one whose id is iconRigth.
   */
  @NonNull
  public final ImageView iconRigth;

  /**
   * iconRigth1 holds the view whose id is iconRigth, so field names and view ids do not line up
   * for these two.
   */
  @NonNull
  public final ImageView iconRigth1;

  /**
   * industryName and tvPost use ZKFakeBoldTextView rather than a plain TextView.
   */
  @NonNull
  public final ZKFakeBoldTextView industryName;

  /**
   * mFLStatus holds the view whose id is mFL_status.
   */
  @NonNull
  public final FrameLayout mFLStatus;

  @NonNull
  public final TextView queryPay;

  @NonNull
  public final RelativeLayout slectIndustry;

  @NonNull
  public final RelativeLayout slectPost;

  @NonNull
  public final ZKFakeBoldTextView tvPost;

  @NonNull
  public final TextView tvTitle;

  /**
   * There are fourteen views in this order. The subclass passes them by slot, and the slot order
   * differs from the parameter order.
   */
  protected ActivityAverageSalaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout baseLayout, ImageView btnBack, FrameLayout flTitle,
      ImageView iconInternet, ImageView iconPost, ImageView iconRigth, ImageView iconRigth1,
      ZKFakeBoldTextView industryName, FrameLayout mFLStatus, TextView queryPay,
      RelativeLayout slectIndustry, RelativeLayout slectPost, ZKFakeBoldTextView tvPost,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.btnBack = btnBack;
    this.flTitle = flTitle;
    this.iconInternet = iconInternet;
    this.iconPost = iconPost;
    this.iconRigth = iconRigth;
    this.iconRigth1 = iconRigth1;
    this.industryName = industryName;
    this.mFLStatus = mFLStatus;
    this.queryPay = queryPay;
    this.slectIndustry = slectIndustry;
    this.slectPost = slectPost;
    this.tvPost = tvPost;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAverageSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAverageSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityAverageSalaryBinding>inflateInternal(inflater, R.layout.activity_average_salary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAverageSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAverageSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityAverageSalaryBinding>inflateInternal(inflater, R.layout.activity_average_salary, null, false, component);
  }

  public static ActivityAverageSalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAverageSalaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an activity_average_salary
    // layout.
    return (ActivityAverageSalaryBinding)bind(component, view, R.layout.activity_average_salary);
  }
}
