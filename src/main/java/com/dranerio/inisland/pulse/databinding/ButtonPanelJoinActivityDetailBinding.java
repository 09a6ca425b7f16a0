/*
 * Holds final references to the chat, groupChat and joinActivityBottom buttons of the
 * button_panel_join_activity_detail layout. Instances come from the static factories: inflate
 * creates the view tree from that layout, and bind attaches to an existing tree. The overloads
 * without a component delegate to the deprecated ones with DataBindingUtil.getDefaultComponent().
 * The protected constructor is the only place the fields are set, so a subclass must supply all
 * three buttons.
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

public abstract class ButtonPanelJoinActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button chat;

  @NonNull
  public final Button groupChat;

  @NonNull
  public final Button joinActivityBottom;

  /**
   * The three buttons are stored as given and never replaced, and the local field count is handed
   * to ViewDataBinding unchanged.
   */
  protected ButtonPanelJoinActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button chat, Button groupChat, Button joinActivityBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.groupChat = groupChat;
    this.joinActivityBottom = joinActivityBottom;
  }

  @NonNull
  public static ButtonPanelJoinActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonPanelJoinActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonPanelJoinActivityDetailBinding>inflateInternal(inflater, R.layout.button_panel_join_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonPanelJoinActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is returned detached and without layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonPanelJoinActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonPanelJoinActivityDetailBinding>inflateInternal(inflater, R.layout.button_panel_join_activity_detail, null, false, component);
  }

  public static ButtonPanelJoinActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonPanelJoinActivityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view using this layout id and casts the result, so the view is
    // expected to come from the same layout.
    return (ButtonPanelJoinActivityDetailBinding)bind(component, view, R.layout.button_panel_join_activity_detail);
  }
}
