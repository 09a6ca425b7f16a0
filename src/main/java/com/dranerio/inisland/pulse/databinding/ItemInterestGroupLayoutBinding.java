/*
 * Exposes the views of the item_interest_group_layout layout as public final fields: an avatar
 * image view plus text views for the name, description, label, member count and join status. An
 * instance is created either by inflating the layout through the static inflate overloads or by
 * wrapping an existing view with bind. The overloads that take no component use the default
 * binding component and pass the call on. No bindable variable exists, so callers set content on
 * the fields themselves.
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

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.dranerio.inisland.pulse.R;

public abstract class ItemInterestGroupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HeadImageView ivAvatar;

  @NonNull
  public final TextView tvGroupDesc;

  @NonNull
  public final TextView tvGroupLabel;

  @NonNull
  public final TextView tvGroupMemberCount;

  @NonNull
  public final TextView tvJoinStatus;

  @NonNull
  public final TextView tvName;

  /**
   * The view references are fixed at construction and never reassigned.
   */
  protected ItemInterestGroupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadImageView ivAvatar, TextView tvGroupDesc, TextView tvGroupLabel,
      TextView tvGroupMemberCount, TextView tvJoinStatus, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupLabel = tvGroupLabel;
    this.tvGroupMemberCount = tvGroupMemberCount;
    this.tvJoinStatus = tvJoinStatus;
    this.tvName = tvName;
  }

  /**
   * If root is non-null and attachToRoot is true, the inflated view becomes a child of root;
   * otherwise it is returned unattached.
   */
  @NonNull
  public static ItemInterestGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterestGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding type is expected back.
    return ViewDataBinding.<ItemInterestGroupLayoutBinding>inflateInternal(inflater, R.layout.item_interest_group_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against a container
   * at this point.
   */
  @NonNull
  public static ItemInterestGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterestGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInterestGroupLayoutBinding>inflateInternal(inflater, R.layout.item_interest_group_layout, null, false, component);
  }

  /**
   * The view must come from item_interest_group_layout, since the next call passes that layout id
   * to the lookup.
   */
  public static ItemInterestGroupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestGroupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInterestGroupLayoutBinding)bind(component, view, R.layout.item_interest_group_layout);
  }
}
