/*
 * Typed access to the views of the fragment_recruitment layout: a FrameLayout, a LinearLayout and
 * two TextViews. Every static inflate and bind overload ends at ViewDataBinding with that one
 * layout id. The overloads without a component pass DataBindingUtil's default component. A
 * subclass fills the final fields once through the protected constructor.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.recruitment.R;

public abstract class FragmentRecruitmentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvRecruit;

  @NonNull
  public final TextView tvTalent;

  /**
   * Views must be passed in field order. tvRecruit and tvTalent share a type, so a swap would
   * compile but wire the wrong views.
   */
  protected FragmentRecruitmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, LinearLayout llBtn, TextView tvRecruit, TextView tvTalent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
    this.llBtn = llBtn;
    this.tvRecruit = tvRecruit;
    this.tvTalent = tvTalent;
  }

  /**
   * The tree joins root only if attachToRoot is true. Otherwise root just supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecruitmentBinding>inflateInternal(inflater, R.layout.fragment_recruitment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller places the returned view.
   */
  @NonNull
  public static FragmentRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecruitmentBinding>inflateInternal(inflater, R.layout.fragment_recruitment, null, false, component);
  }

  /**
   * For a view already inflated from fragment_recruitment. The cast relies on that layout.
   */
  public static FragmentRecruitmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecruitmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecruitmentBinding)bind(component, view, R.layout.fragment_recruitment);
  }
}
