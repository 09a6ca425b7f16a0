/*
 * Keeps references to the twenty views of the layout activity_zk_company_detail, so code can reach
 * them as typed fields instead of looking them up by id. The views are supplied once through the
 * protected constructor and never change, since every field is final. Callers get an instance from
 * the inflate overloads, which build a new tree from that layout, or from bind, which wraps a tree
 * already inflated. The forms without a component use DataBindingUtil's default.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.recruitment.R;

public abstract class ActivityZkCompanyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompanyConfirm;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * A CommonRecyclerView from the shared widget package rather than a plain RecyclerView.
   */
  @NonNull
  public final CommonRecyclerView rlvData;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocusStatus;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPostCount;

  @NonNull
  public final TextView tvRecruitPost;

  @NonNull
  public final TextView tvSalary;

  /**
   * Twenty view parameters follow _localFieldCount in the same order as the fields. Many share a
   * type, such as the eleven TextViews, so swapping two of them would still compile and put text
   * into the wrong view.
   */
  protected ActivityZkCompanyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlHeader, FrameLayout flTitle, ImageView ivBack,
      ImageView ivCompanyConfirm, ImageView ivCompanyLogo, ImageView ivMore, ImageView ivTitle,
      LinearLayout llFilter, CommonRecyclerView rlvData, TextView tvCity, TextView tvCompanyInfo,
      TextView tvCompanyName, TextView tvExperience, TextView tvFans, TextView tvFansCount,
      TextView tvFocusStatus, TextView tvPost, TextView tvPostCount, TextView tvRecruitPost,
      TextView tvSalary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlHeader = ctlHeader;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivCompanyConfirm = ivCompanyConfirm;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivMore = ivMore;
    this.ivTitle = ivTitle;
    this.llFilter = llFilter;
    this.rlvData = rlvData;
    this.tvCity = tvCity;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvExperience = tvExperience;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvFocusStatus = tvFocusStatus;
    this.tvPost = tvPost;
    this.tvPostCount = tvPostCount;
    this.tvRecruitPost = tvRecruitPost;
    this.tvSalary = tvSalary;
  }

  /**
   * Inflates a new tree with DataBindingUtil's default component. The deprecated overload below
   * does the work with the layout id activity_zk_company_detail.
   */
  @NonNull
  public static ActivityZkCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZkCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZkCompanyDetailBinding>inflateInternal(inflater, R.layout.activity_zk_company_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZkCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, leaving placement of the returned root to the
   * caller.
   */
  @NonNull
  @Deprecated
  public static ActivityZkCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZkCompanyDetailBinding>inflateInternal(inflater, R.layout.activity_zk_company_detail, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one, using the default component.
   */
  public static ActivityZkCompanyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZkCompanyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityZkCompanyDetailBinding)bind(component, view, R.layout.activity_zk_company_detail);
  }
}
