/*
 * Exposes the single TextView tvType of the dialog_listitem layout. The static inflate overloads
 * create the view tree from that layout, either against a parent or standalone, and bind wraps a
 * tree that already exists. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.R;

public abstract class DialogListitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvType;

  /**
   * Keeps tvType in a final field after handing the component, root and local field count to
   * ViewDataBinding.
   */
  protected DialogListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
  }

  @NonNull
  public static DialogListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root that parent's layout parameters and
    // leaves attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListitemBinding>inflateInternal(inflater, R.layout.dialog_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListitemBinding>inflateInternal(inflater, R.layout.dialog_listitem, null, false, component);
  }

  public static DialogListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view through the dialog_listitem layout id and casts it
    // to this type.
    return (DialogListitemBinding)bind(component, view, R.layout.dialog_listitem);
  }
}
