/*
 * Declares typed references to the views of the layout activity_talent_vitae_preview. Each public
 * final field is set once by the constructor, which a subclass calls with views it has already
 * found. The static inflate overloads build a new view tree from that layout, while bind wraps a
 * tree that already exists. The overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the deprecated forms that take one.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.recruitment.R;

public abstract class ActivityTalentVitaePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRealNameTag;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RecyclerView rlvEducation;

  @NonNull
  public final RecyclerView rlvProjectExperience;

  /**
   * Held as a LinearLayout, unlike the three RecyclerView fields.
   */
  @NonNull
  public final LinearLayout rlvRealName;

  @NonNull
  public final RecyclerView rlvWorkExperience;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdvantage;

  @NonNull
  public final TextView tvAdvantageDesc;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvJobExpectations;

  @NonNull
  public final TextView tvJobExperience;

  @NonNull
  public final TextView tvMaxim;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as ZKFakeBoldTextView rather than TextView, so the view in the layout must be of that
   * class or the cast that supplies it fails.
   */
  @NonNull
  public final ZKFakeBoldTextView tvPost;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvPostSalary;

  @NonNull
  public final TextView tvProjectExperience;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvWorkCity;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final View viewEducationLine;

  @NonNull
  public final View viewMaximCutLine;

  @NonNull
  public final View viewProjectLine;

  @NonNull
  public final View viewWorkLine;

  protected ActivityTalentVitaePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivRealNameTag, ImageView ivSex,
      RecyclerView rlvEducation, RecyclerView rlvProjectExperience, LinearLayout rlvRealName,
      RecyclerView rlvWorkExperience, TextView tvAddress, TextView tvAdvantage,
      TextView tvAdvantageDesc, TextView tvEducation, TextView tvJobExpectations,
      TextView tvJobExperience, TextView tvMaxim, TextView tvName, ZKFakeBoldTextView tvPost,
      TextView tvPostName, TextView tvPostSalary, TextView tvProjectExperience, TextView tvRealName,
      TextView tvTrade, TextView tvWorkCity, View view2, View view3, NestedScrollView viewContent,
      View viewEducationLine, View viewMaximCutLine, View viewProjectLine, View viewWorkLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivRealNameTag = ivRealNameTag;
    this.ivSex = ivSex;
    this.rlvEducation = rlvEducation;
    this.rlvProjectExperience = rlvProjectExperience;
    this.rlvRealName = rlvRealName;
    this.rlvWorkExperience = rlvWorkExperience;
    this.tvAddress = tvAddress;
    this.tvAdvantage = tvAdvantage;
    this.tvAdvantageDesc = tvAdvantageDesc;
    this.tvEducation = tvEducation;
    this.tvJobExpectations = tvJobExpectations;
    this.tvJobExperience = tvJobExperience;
    this.tvMaxim = tvMaxim;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvPostName = tvPostName;
    this.tvPostSalary = tvPostSalary;
    this.tvProjectExperience = tvProjectExperience;
    this.tvRealName = tvRealName;
    this.tvTrade = tvTrade;
    this.tvWorkCity = tvWorkCity;
    this.view2 = view2;
    this.view3 = view3;
    this.viewContent = viewContent;
    this.viewEducationLine = viewEducationLine;
    this.viewMaximCutLine = viewMaximCutLine;
    this.viewProjectLine = viewProjectLine;
    this.viewWorkLine = viewWorkLine;
  }

  /**
   * Inflates a new tree using the default component. When root is given, it also supplies layout
   * params for the inflated root view, and attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static ActivityTalentVitaePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTalentVitaePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTalentVitaePreviewBinding>inflateInternal(inflater, R.layout.activity_talent_vitae_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTalentVitaePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityTalentVitaePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTalentVitaePreviewBinding>inflateInternal(inflater, R.layout.activity_talent_vitae_preview, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_talent_vitae_preview instead of inflating a new
   * one, using the default component.
   */
  public static ActivityTalentVitaePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTalentVitaePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the lookup matches this layout, then casts the result to this type.
    return (ActivityTalentVitaePreviewBinding)bind(component, view, R.layout.activity_talent_vitae_preview);
  }
}
