/*
 * Gives typed access to four views of the item_select_friend_layout layout, held as public final
 * fields: an avatar image, a select image, a description text and a name text. No bindable
 * variable is declared, so content is set on these fields directly. Instances come from the static
 * inflate overloads or from bind on a view that already exists. The overloads without a component
 * use the default binding component and pass the call on.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.R;

public abstract class ItemSelectFriendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Each view reference is assigned once here and cannot change afterwards.
   */
  protected ItemSelectFriendLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivSelect, TextView tvDesc,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  /**
   * The inflated view is added to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static ItemSelectFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding type to item_select_friend_layout.
    return ViewDataBinding.<ItemSelectFriendLayoutBinding>inflateInternal(inflater, R.layout.item_select_friend_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached to anything.
   */
  @NonNull
  public static ItemSelectFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectFriendLayoutBinding>inflateInternal(inflater, R.layout.item_select_friend_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_select_friend_layout.
   */
  public static ItemSelectFriendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectFriendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectFriendLayoutBinding)bind(component, view, R.layout.item_select_friend_layout);
  }
}
