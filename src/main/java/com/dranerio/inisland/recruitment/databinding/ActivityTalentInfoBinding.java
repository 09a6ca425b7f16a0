/*
 * Declares the view references of the talent info layout and the static ways to obtain them. Each
 * public field is final and set once by the protected constructor, which a concrete subclass calls
 * with views it has already located. The inflate overloads build a fresh view tree from
 * R.layout.activity_talent_info through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view tree that already exists. Every overload without a component argument fills one in
 * from DataBindingUtil.getDefaultComponent and delegates to the deprecated overload that takes it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.dranerio.inisland.recruitment.R;
import com.dranerio.inisland.recruitment.widgets.FansCountView;
import com.dranerio.list.ui.view.MyDyNamingView;

public abstract class ActivityTalentInfoBinding extends ViewDataBinding {
  /**
   * The field has the same name as its type; where an expression is expected, Java resolves this
   * name to the field, so within this class the type is reached only through a context that needs
   * a type, such as a declaration.
   */
  @NonNull
  public final MyDyNamingView MyDyNamingView;

  @NonNull
  public final ShadowLayout cardSalary;

  @NonNull
  public final ConstraintLayout ctlEducation;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final ConstraintLayout ctlWorkExpericence;

  @NonNull
  public final View cutLine;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompanyAttestTag;

  @NonNull
  public final ImageView ivRealNameTag;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final LinearLayout llTalentBtn;

  @NonNull
  public final LinearLayout llUserBtnInfo;

  @NonNull
  public final LinearLayout llUserInfoBtn;

  @NonNull
  public final RecyclerView rlvEducation;

  @NonNull
  public final RecyclerView rlvWork;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyAttest;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final FansCountView tvFans;

  @NonNull
  public final TextView tvFocusStatus;

  @NonNull
  public final FansCountView tvFoucs;

  @NonNull
  public final FansCountView tvLike;

  @NonNull
  public final TextView tvMaxim;

  @NonNull
  public final TextView tvMyCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSaveCard;

  @NonNull
  public final TextView tvSaveUserCard;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvTalkChat;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvViewVitae;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final View viewEducationLine;

  @NonNull
  public final ImageView viewHeader;

  @NonNull
  public final View viewWorkLine;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable local
   * fields the subclass may register; the view arguments are stored in declaration order with no
   * null checks.
   */
  protected ActivityTalentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDyNamingView MyDyNamingView, ShadowLayout cardSalary, ConstraintLayout ctlEducation,
      ConstraintLayout ctlHeader, ConstraintLayout ctlWorkExpericence, View cutLine,
      FrameLayout flTitle, ShapeableImageView ivAvatar, ImageView ivBack, ImageView ivCompanyAttestTag,
      ImageView ivRealNameTag, ImageView ivSetting, ImageView ivSex, LinearLayout llRealName,
      LinearLayout llTalentBtn, LinearLayout llUserBtnInfo, LinearLayout llUserInfoBtn,
      RecyclerView rlvEducation, RecyclerView rlvWork, TextView tvAddress, TextView tvCompanyAttest,
      TextView tvEducation, FansCountView tvFans, TextView tvFocusStatus, FansCountView tvFoucs,
      FansCountView tvLike, TextView tvMaxim, TextView tvMyCard, TextView tvName, TextView tvPost,
      TextView tvRealName, TextView tvSaveCard, TextView tvSaveUserCard, TextView tvSendMsg,
      TextView tvTalkChat, TextView tvTrade, TextView tvViewVitae, TextView tvWork,
      View viewEducationLine, ImageView viewHeader, View viewWorkLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MyDyNamingView = MyDyNamingView;
    this.cardSalary = cardSalary;
    this.ctlEducation = ctlEducation;
    this.ctlHeader = ctlHeader;
    this.ctlWorkExpericence = ctlWorkExpericence;
    this.cutLine = cutLine;
    this.flTitle = flTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCompanyAttestTag = ivCompanyAttestTag;
    this.ivRealNameTag = ivRealNameTag;
    this.ivSetting = ivSetting;
    this.ivSex = ivSex;
    this.llRealName = llRealName;
    this.llTalentBtn = llTalentBtn;
    this.llUserBtnInfo = llUserBtnInfo;
    this.llUserInfoBtn = llUserInfoBtn;
    this.rlvEducation = rlvEducation;
    this.rlvWork = rlvWork;
    this.tvAddress = tvAddress;
    this.tvCompanyAttest = tvCompanyAttest;
    this.tvEducation = tvEducation;
    this.tvFans = tvFans;
    this.tvFocusStatus = tvFocusStatus;
    this.tvFoucs = tvFoucs;
    this.tvLike = tvLike;
    this.tvMaxim = tvMaxim;
    this.tvMyCard = tvMyCard;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvRealName = tvRealName;
    this.tvSaveCard = tvSaveCard;
    this.tvSaveUserCard = tvSaveUserCard;
    this.tvSendMsg = tvSendMsg;
    this.tvTalkChat = tvTalkChat;
    this.tvTrade = tvTrade;
    this.tvViewVitae = tvViewVitae;
    this.tvWork = tvWork;
    this.viewEducationLine = viewEducationLine;
    this.viewHeader = viewHeader;
    this.viewWorkLine = viewWorkLine;
  }

  @NonNull
  public static ActivityTalentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the new tree and the
    // caller must add the returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTalentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so every overload of this class returns a
    // binding for activity_talent_info only.
    return ViewDataBinding.<ActivityTalentInfoBinding>inflateInternal(inflater, R.layout.activity_talent_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTalentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root view has no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTalentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which is the same as the three-argument form with no
    // container.
    return ViewDataBinding.<ActivityTalentInfoBinding>inflateInternal(inflater, R.layout.activity_talent_info, null, false, component);
  }

  public static ActivityTalentInfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_talent_info tree; the default component is
    // filled in before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTalentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and the result is cast to this type, so a view from
    // another layout fails here rather than later.
    return (ActivityTalentInfoBinding)bind(component, view, R.layout.activity_talent_info);
  }
}
