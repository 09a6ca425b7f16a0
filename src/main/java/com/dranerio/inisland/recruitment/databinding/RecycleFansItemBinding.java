/*
 * Declares the fan row's view fields and its two variables, bean and dot. The abstract setters are
 * the entry point: the subclass stores the value and triggers a rebind, while the getters here
 * only read the stored fields. Every static inflate and bind method goes to the recycle_fans_item
 * layout, with either the default binding component or a given one.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.bean.ZKFansBean;
import com.dranerio.inisland.recruitment.R;

/**
 * Binding for the recycle_fans_item row: a fan's avatar, name, company or school with the post
 * joined by dot, and the follow button.
 */
public abstract class RecycleFansItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFansFollow;

  @NonNull
  public final ImageView ivFansIcon;

  @NonNull
  public final RelativeLayout rlItemFans;

  @NonNull
  public final TextView tvFansInfo;

  @NonNull
  public final TextView tvFansName;

  /**
   * Only the subclass's setBean writes this field, and it also marks the field dirty. Assigning
   * the field directly would not redraw the row.
   */
  @Bindable
  protected ZKFansBean mBean;

  /**
   * The text put between the company or school and the post; empty when either is missing.
   */
  @Bindable
  protected String mDot;

  /**
   * _localFieldCount is the number of observable objects the layout tracks. The views arrive
   * already found in the inflated tree.
   */
  protected RecycleFansItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFansFollow, ImageView ivFansIcon, RelativeLayout rlItemFans, TextView tvFansInfo,
      TextView tvFansName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFansFollow = btnFansFollow;
    this.ivFansIcon = ivFansIcon;
    this.rlItemFans = rlItemFans;
    this.tvFansInfo = tvFansInfo;
    this.tvFansName = tvFansName;
  }

  public abstract void setBean(@Nullable ZKFansBean bean);

  @Nullable
  public ZKFansBean getBean() {
    return mBean;
  }

  public abstract void setDot(@Nullable String dot);

  @Nullable
  public String getDot() {
    return mDot;
  }

  @NonNull
  public static RecycleFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleFansItemBinding>inflateInternal(inflater, R.layout.recycle_fans_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleFansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<RecycleFansItemBinding>inflateInternal(inflater, R.layout.recycle_fans_item, null, false, component);
  }

  public static RecycleFansItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleFansItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return (RecycleFansItemBinding)bind(component, view, R.layout.recycle_fans_item);
  }
}
