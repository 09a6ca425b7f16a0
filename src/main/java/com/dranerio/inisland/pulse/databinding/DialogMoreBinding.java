/*
 * Maps the views of the dialog_more layout to final fields: one Guideline and nine TextViews. The
 * abstract class only stores what the protected constructor receives, so a concrete subclass must
 * locate each view and pass it in the declared order. Callers create instances through the static
 * inflate methods, which use this layout id, or through bind on an inflated tree. The variants
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.R;

public abstract class DialogMoreBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing, unlike the TextView
   * fields.
   */
  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView labelMore;

  @NonNull
  public final TextView labelShare;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView moment;

  @NonNull
  public final TextView pinhn;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView wechat;

  /**
   * Parameter order is alphabetical by field name. Nine parameters share the TextView type, so
   * passing views in another order would store them in the wrong fields without a compile error.
   */
  protected DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerLine, TextView collect, TextView delete, TextView labelMore,
      TextView labelShare, TextView link, TextView moment, TextView pinhn, TextView report,
      TextView wechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLine = centerLine;
    this.collect = collect;
    this.delete = delete;
    this.labelMore = labelMore;
    this.labelShare = labelShare;
    this.link = link;
    this.moment = moment;
    this.pinhn = pinhn;
    this.report = report;
    this.wechat = wechat;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends either here or in the two-argument variant below, and both pass the
    // dialog_more layout id.
    return ViewDataBinding.<DialogMoreBinding>inflateInternal(inflater, R.layout.dialog_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMoreBinding>inflateInternal(inflater, R.layout.dialog_more, null, false, component);
  }

  public static DialogMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by the dialog_more layout id and narrows it with a
    // cast.
    return (DialogMoreBinding)bind(component, view, R.layout.dialog_more);
  }
}
