/*
 * Gives typed access to the views of one item from im_item_home_message_layout and the ways to
 * create it. The handles cover a constraint barrier, the item's ConstraintLayout, two ImageViews
 * and five TextViews, all set once in the constructor. The inflate overloads without a component
 * argument fetch the default component and forward to the deprecated ones. Those call
 * inflateInternal with the layout id, and bind follows the same path for a view that already
 * exists.
 */
package com.dranerio.inisland.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.im.R;

public abstract class ImItemHomeMessageLayoutBinding extends ViewDataBinding {
  /**
   * A Barrier draws nothing; it is a constraint helper positioned from the views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvOffical;

  @NonNull
  public final TextView tvUnreadMsgCount;

  /**
   * Parameters follow the field order. Each view must come in its own position, because the two
   * ImageView slots and the five TextView slots accept any view of their type without a check.
   */
  protected ImItemHomeMessageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout itemLayout, ImageView ivAvatar,
      ImageView ivNext, TextView tvDesc, TextView tvName, TextView tvNewMsg, TextView tvOffical,
      TextView tvUnreadMsgCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.itemLayout = itemLayout;
    this.ivAvatar = ivAvatar;
    this.ivNext = ivNext;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNewMsg = tvNewMsg;
    this.tvOffical = tvOffical;
    this.tvUnreadMsgCount = tvUnreadMsgCount;
  }

  @NonNull
  public static ImItemHomeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the item to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemHomeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImItemHomeMessageLayoutBinding>inflateInternal(inflater, R.layout.im_item_home_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImItemHomeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the item's root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemHomeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImItemHomeMessageLayoutBinding>inflateInternal(inflater, R.layout.im_item_home_message_layout, null, false, component);
  }

  public static ImItemHomeMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImItemHomeMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding found for this view to this type; the layout id given is
    // im_item_home_message_layout.
    return (ImItemHomeMessageLayoutBinding)bind(component, view, R.layout.im_item_home_message_layout);
  }
}
