/*
 * Holds the five views of the dialog_query_industry layout as public final fields set once through
 * the protected constructor: a LinearLayout, a FrameLayout, an ImageView, a RecyclerView and a
 * TextView. No variables are declared, so any content has to be set on these views themselves.
 * Static inflate overloads create the view tree and bind wraps an existing one. The overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * counterparts.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.inisland.recruitment.R;

public abstract class DialogQueryIndustryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each parameter has a different view type, so a misordered subclass call fails to compile
   * instead of wiring the wrong view into a field.
   */
  protected DialogQueryIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLayout, FrameLayout flTitle, ImageView ivClose, RecyclerView recyView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.flTitle = flTitle;
    this.ivClose = ivClose;
    this.recyView = recyView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogQueryIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default component, adding the view to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQueryIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_query_industry and returns its binding. When attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<DialogQueryIndustryBinding>inflateInternal(inflater, R.layout.dialog_query_industry, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQueryIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the tree is created unattached and without a container's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQueryIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQueryIndustryBinding>inflateInternal(inflater, R.layout.dialog_query_industry, null, false, component);
  }

  public static DialogQueryIndustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQueryIndustryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree inflated from dialog_query_industry and casts the resulting binding
    // to this type.
    return (DialogQueryIndustryBinding)bind(component, view, R.layout.dialog_query_industry);
  }
}
