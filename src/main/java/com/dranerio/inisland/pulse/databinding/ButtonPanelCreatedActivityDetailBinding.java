/*
 * Gives typed access to the two buttons of the button_panel_created_activity_detail layout. The
 * class is abstract: a subclass locates the views and passes them to the protected constructor,
 * while callers get instances only through the static methods. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.R;

public abstract class ButtonPanelCreatedActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button createAgain;

  @NonNull
  public final Button groupChat;

  /**
   * Forwards the component, root view and local field count to ViewDataBinding, then keeps both
   * buttons in final fields that never change for the life of the binding.
   */
  protected ButtonPanelCreatedActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button createAgain, Button groupChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAgain = createAgain;
    this.groupChat = groupChat;
  }

  @NonNull
  public static ButtonPanelCreatedActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonPanelCreatedActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonPanelCreatedActivityDetailBinding>inflateInternal(inflater, R.layout.button_panel_created_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonPanelCreatedActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonPanelCreatedActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonPanelCreatedActivityDetailBinding>inflateInternal(inflater, R.layout.button_panel_created_activity_detail, null, false, component);
  }

  public static ButtonPanelCreatedActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonPanelCreatedActivityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the lookup builds for this view, and the result is cast
    // back to this type.
    return (ButtonPanelCreatedActivityDetailBinding)bind(component, view, R.layout.button_panel_created_activity_detail);
  }
}
