/*
 * Wraps the button_panel_pulse_activity_detail layout and exposes its chat, groupChat and
 * joinActivityBottom buttons as final fields. The view tree comes either from one of the inflate
 * overloads, which all reach ViewDataBinding.inflateInternal with this layout id, or from bind on
 * a view that already exists. Overloads that take no component pass the static default from
 * DataBindingUtil, which may be null.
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

public abstract class ButtonPanelPulseActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button chat;

  @NonNull
  public final Button groupChat;

  @NonNull
  public final Button joinActivityBottom;

  /**
   * Stores the buttons after ViewDataBinding is initialised with the component, root and field
   * count. None of the fields can change later.
   */
  protected ButtonPanelPulseActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button chat, Button groupChat, Button joinActivityBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.groupChat = groupChat;
    this.joinActivityBottom = joinActivityBottom;
  }

  @NonNull
  public static ButtonPanelPulseActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root. With false, root is used only to
    // build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonPanelPulseActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonPanelPulseActivityDetailBinding>inflateInternal(inflater, R.layout.button_panel_pulse_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonPanelPulseActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonPanelPulseActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonPanelPulseActivityDetailBinding>inflateInternal(inflater, R.layout.button_panel_pulse_activity_detail, null, false, component);
  }

  public static ButtonPanelPulseActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonPanelPulseActivityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the concrete binding for this layout id, and the cast narrows it
    // to this type.
    return (ButtonPanelPulseActivityDetailBinding)bind(component, view, R.layout.button_panel_pulse_activity_detail);
  }
}
