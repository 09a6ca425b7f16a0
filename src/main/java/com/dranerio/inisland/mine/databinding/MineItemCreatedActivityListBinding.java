/*
 * Gives typed access to the four TextViews of the mine_item_created_activity_list layout, so
 * callers need no view lookups. The inflate overloads build a fresh view tree from that layout,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or
 * the inherited bind with the same layout id.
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

public abstract class MineItemCreatedActivityListBinding extends ViewDataBinding {
  @NonNull
  public final TextView createAgain;

  @NonNull
  public final TextView fare;

  @NonNull
  public final TextView groupChat;

  @NonNull
  public final TextView labelFare;

  /**
   * Each view is stored once in a final field, so the references cannot change for the life of the
   * binding; the root and the component go to the superclass.
   */
  protected MineItemCreatedActivityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createAgain, TextView fare, TextView groupChat,
      TextView labelFare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAgain = createAgain;
    this.fare = fare;
    this.groupChat = groupChat;
    this.labelFare = labelFare;
  }

  @NonNull
  public static MineItemCreatedActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemCreatedActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemCreatedActivityListBinding>inflateInternal(inflater, R.layout.mine_item_created_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemCreatedActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemCreatedActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root comes back detached and has no parent layout
    // params.
    return ViewDataBinding.<MineItemCreatedActivityListBinding>inflateInternal(inflater, R.layout.mine_item_created_activity_list, null, false, component);
  }

  public static MineItemCreatedActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemCreatedActivityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind works from this layout id, and the cast assumes the view is the root of
    // mine_item_created_activity_list.
    return (MineItemCreatedActivityListBinding)bind(component, view, R.layout.mine_item_created_activity_list);
  }
}
