/*
 * Exposes the five TextViews of the mine_item_join_activity_list layout, among them cancelJoin,
 * chat and groupChat, as final fields of one binding object. Callers either inflate the layout
 * through the static inflate overloads or wrap an existing view with bind. Both routes carry the
 * layout id and a component, which defaults to DataBindingUtil.getDefaultComponent() when none is
 * given.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.R;

public abstract class MineItemJoinActivityListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelJoin;

  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView fare;

  @NonNull
  public final TextView groupChat;

  @NonNull
  public final TextView labelFare;

  /**
   * Fields are assigned in argument order, so a subclass must pass the views as cancelJoin, chat,
   * fare, groupChat, labelFare.
   */
  protected MineItemJoinActivityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelJoin, TextView chat, TextView fare, TextView groupChat,
      TextView labelFare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelJoin = cancelJoin;
    this.chat = chat;
    this.fare = fare;
    this.groupChat = groupChat;
    this.labelFare = labelFare;
  }

  @NonNull
  public static MineItemJoinActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether root becomes the parent of
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemJoinActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemJoinActivityListBinding>inflateInternal(inflater, R.layout.mine_item_join_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemJoinActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemJoinActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which leaves the caller to attach the returned root.
    return ViewDataBinding.<MineItemJoinActivityListBinding>inflateInternal(inflater, R.layout.mine_item_join_activity_list, null, false, component);
  }

  public static MineItemJoinActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemJoinActivityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited bind with this layout id and casts the result to this type.
    return (MineItemJoinActivityListBinding)bind(component, view, R.layout.mine_item_join_activity_list);
  }
}
