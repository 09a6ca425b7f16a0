/*
 * Gives typed access to the views of the include_my_info layout and offers static ways to create
 * that access, either by inflating the layout or by wrapping a view already inflated from it.
 * Every overload without a component argument fetches DataBindingUtil's default component and
 * passes it to the matching overload that takes one. IncludeMyInfoBindingImpl locates the views
 * and hands them to the protected constructor. After that the public final fields never change.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

public abstract class IncludeMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout ShadowLayout;

  /**
   * Root of the layout: IncludeMyInfoBindingImpl fills it from slot 0 of the mapped views, the
   * slot kept for the root view rather than for an id.
   */
  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final View cutLine;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCompanyAttestTag;

  @NonNull
  public final ImageView ivRealNameTag;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyAttest;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMaxim;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvTrade;

  /**
   * Only stores references and passes _localFieldCount on to ViewDataBinding;
   * IncludeMyInfoBindingImpl passes 0 because nothing in the layout is observed. Parameter order
   * must match the argument order in IncludeMyInfoBindingImpl. Many parameters share a type such
   * as ImageView or TextView, so a swapped pair would still compile and silently point a field at
   * the wrong view.
   */
  protected IncludeMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout ShadowLayout, ConstraintLayout ctlHeader, View cutLine,
      ShapeableImageView ivAvatar, ImageView ivBg, ImageView ivCompanyAttestTag,
      ImageView ivRealNameTag, ImageView ivSex, LinearLayout llRealName, TextView tvAddress,
      TextView tvCompanyAttest, TextView tvEdit, TextView tvMaxim, TextView tvName, TextView tvPost,
      TextView tvRealName, TextView tvTrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ShadowLayout = ShadowLayout;
    this.ctlHeader = ctlHeader;
    this.cutLine = cutLine;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivCompanyAttestTag = ivCompanyAttestTag;
    this.ivRealNameTag = ivRealNameTag;
    this.ivSex = ivSex;
    this.llRealName = llRealName;
    this.tvAddress = tvAddress;
    this.tvCompanyAttest = tvCompanyAttest;
    this.tvEdit = tvEdit;
    this.tvMaxim = tvMaxim;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvRealName = tvRealName;
    this.tvTrade = tvTrade;
  }

  /**
   * Inflates into root or alongside it, as attachToRoot decides, using the default binding
   * component.
   */
  @NonNull
  public static IncludeMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_my_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_my_info and returns the binding made for it. With
    // attachToRoot false, root only supplies layout parameters and the caller adds the returned
    // root view to a parent itself.
    return ViewDataBinding.<IncludeMyInfoBinding>inflateInternal(inflater, com.dranerio.inisland.mine.R.layout.include_my_info, root, attachToRoot, component);
  }

  /**
   * Gives a detached copy with no parent for layout parameters, so sizes fall back to the layout's
   * own values.
   */
  @NonNull
  public static IncludeMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_my_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means nothing is attached; the returned binding's root view has no
    // parent yet.
    return ViewDataBinding.<IncludeMyInfoBinding>inflateInternal(inflater, com.dranerio.inisland.mine.R.layout.include_my_info, null, false, component);
  }

  /**
   * For a view that already holds the include_my_info hierarchy; the default component is used.
   */
  public static IncludeMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (IncludeMyInfoBinding)bind(component, view, com.dranerio.inisland.mine.R.layout.include_my_info);
  }
}
