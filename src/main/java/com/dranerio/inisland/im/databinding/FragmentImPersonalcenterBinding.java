/*
 * Binds the fragment_im_personalcenter layout and exposes its views as final fields: a
 * HeadImageView for the user picture, three SwitchButton toggles, six text views and a divider
 * view. Static inflate overloads create the layout, and static bind overloads wrap a view already
 * inflated from it. Overloads without a component take the default component from DataBindingUtil
 * and forward to deprecated overloads that call ViewDataBinding. The constructor receives all
 * eleven views from the concrete subclass in a fixed order and stores them, so they can be used
 * right after inflation.
 */
package com.dranerio.inisland.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.dranerio.inisland.im.R;

public abstract class FragmentImPersonalcenterBinding extends ViewDataBinding {
  @NonNull
  public final HeadImageView imgUser;

  @NonNull
  public final SwitchButton swBlack;

  @NonNull
  public final SwitchButton swMessage;

  @NonNull
  public final SwitchButton swTop;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvDisturb;

  @NonNull
  public final TextView tvJobs;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  /**
   * The subclass must pass the views in this exact order: image, the three switches (swBlack,
   * swMessage, swTop), the six text views, then viewLine. Swapping two arguments of the same type
   * would compile but store the views in the wrong fields.
   */
  protected FragmentImPersonalcenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadImageView imgUser, SwitchButton swBlack, SwitchButton swMessage,
      SwitchButton swTop, TextView tvBlack, TextView tvDisturb, TextView tvJobs, TextView tvReport,
      TextView tvTop, TextView tvUserName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.swBlack = swBlack;
    this.swMessage = swMessage;
    this.swTop = swTop;
    this.tvBlack = tvBlack;
    this.tvDisturb = tvDisturb;
    this.tvJobs = tvJobs;
    this.tvReport = tvReport;
    this.tvTop = tvTop;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentImPersonalcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImPersonalcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_im_personalcenter under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentImPersonalcenterBinding>inflateInternal(inflater, R.layout.fragment_im_personalcenter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImPersonalcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImPersonalcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached tree, and no parent layout params are applied.
    return ViewDataBinding.<FragmentImPersonalcenterBinding>inflateInternal(inflater, R.layout.fragment_im_personalcenter, null, false, component);
  }

  public static FragmentImPersonalcenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImPersonalcenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches only if the view was inflated from fragment_im_personalcenter.
    return (FragmentImPersonalcenterBinding)bind(component, view, R.layout.fragment_im_personalcenter);
  }
}
