/*
 * Declares the binding for a row layout whose only named view is the ZKYLCircleImageView held in
 * ivAdvImg, with static factories that either inflate that layout or attach to a view already
 * inflated. The overloads without a component argument fill in the default binding component and
 * delegate to the forms that take one. Those forms call the library with this layout's resource
 * id.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.ZKYLCircleImageView;
import com.dranerio.list.R;

public abstract class ItemDynamicAdvImgListItemItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ZKYLCircleImageView ivAdvImg;

  /**
   * The field is final and set once here, so the subclass must pass the image view taken from the
   * mapped tree.
   */
  protected ItemDynamicAdvImgListItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZKYLCircleImageView ivAdvImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvImg = ivAdvImg;
  }

  @NonNull
  public static ItemDynamicAdvImgListItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicAdvImgListItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters, and the returned
    // binding's root stays unattached.
    return ViewDataBinding.<ItemDynamicAdvImgListItemItemBinding>inflateInternal(inflater, R.layout.item_dynamic_adv_img_list_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicAdvImgListItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicAdvImgListItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemDynamicAdvImgListItemItemBinding>inflateInternal(inflater, R.layout.item_dynamic_adv_img_list_item_item, null, false, component);
  }

  public static ItemDynamicAdvImgListItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicAdvImgListItemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The resource id tells the library which binding to build for the view. The cast holds only
    // if the view was inflated from this same layout.
    return (ItemDynamicAdvImgListItemItemBinding)bind(component, view, R.layout.item_dynamic_adv_img_list_item_item);
  }
}
