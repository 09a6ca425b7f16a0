/*
 * Binds the dialog_input layout and exposes one EditText, one ImageView and three TextViews as
 * final fields, so callers reach them without findViewById. A subclass locates the views and
 * passes them to the protected constructor. Callers use the static inflate or bind methods, which
 * route every variant through this layout id and use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.R;

public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTitle;

  /**
   * All five views are assigned once here, after the base class has taken the component, root and
   * local field count.
   */
  protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView imageBack, TextView tvComplete, TextView tvPeople,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.imageBack = imageBack;
    this.tvComplete = tvComplete;
    this.tvPeople = tvPeople;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component and keeps the caller's
    // root and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the caller decides where the returned
    // root view goes.
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, null, false, component);
  }

  public static DialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an inflated view tree: the lookup keyed by dialog_input builds the binding, and the
    // cast returns it as this type.
    return (DialogInputBinding)bind(component, view, R.layout.dialog_input);
  }
}
