/*
 * Holds the views of the item_interest_group_home_layout layout: an avatar image view and five
 * text views, kept as public final fields. Callers get an instance in one of two ways: by
 * inflating the layout through the static inflate overloads, or by wrapping an already inflated
 * view with bind. The shorter overloads fill in the default binding component and pass the call on
 * to the longer ones. No bindable variable is declared, so content has to be written through the
 * view fields directly.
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

public abstract class ItemInterestGroupHomeLayoutBinding extends ViewDataBinding {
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
   * Each field is assigned once here and is final, so a binding keeps pointing at the views of the
   * one layout it was built from.
   */
  protected ItemInterestGroupHomeLayoutBinding(Object _bindingComponent, View _root,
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
   * When attachToRoot is true, the new view is added to root. If root is null, the inflater has no
   * parent to attach it to.
   */
  @NonNull
  public static ItemInterestGroupHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterestGroupHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id here is what ties this binding type to
    // item_interest_group_home_layout.
    return ViewDataBinding.<ItemInterestGroupHomeLayoutBinding>inflateInternal(inflater, R.layout.item_interest_group_home_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout attributes have nothing to apply to until the
   * view is added to a container.
   */
  @NonNull
  public static ItemInterestGroupHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterestGroupHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInterestGroupHomeLayoutBinding>inflateInternal(inflater, R.layout.item_interest_group_home_layout, null, false, component);
  }

  /**
   * Meant for a view that was inflated from item_interest_group_home_layout. The layout id passed
   * on the next call is used to match the view to this binding.
   */
  public static ItemInterestGroupHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestGroupHomeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInterestGroupHomeLayoutBinding)bind(component, view, R.layout.item_interest_group_home_layout);
  }
}
