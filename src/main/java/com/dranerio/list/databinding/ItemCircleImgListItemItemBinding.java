/*
 * Typed binding for the item_circle_img_list_item_item layout, whose only mapped view is a
 * ZKYLCircleImageView. The inflate overloads create the layout via
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. The overloads with no component argument call the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view.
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

public abstract class ItemCircleImgListItemItemBinding extends ViewDataBinding {
  @NonNull
  public final ZKYLCircleImageView ivCircleImg;

  /**
   * ivCircleImg must be the view inflated for this layout; the subclass passes the layout root
   * here.
   */
  protected ItemCircleImgListItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZKYLCircleImageView ivCircleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircleImg = ivCircleImg;
  }

  @NonNull
  public static ItemCircleImgListItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleImgListItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleImgListItemItemBinding>inflateInternal(inflater, R.layout.item_circle_img_list_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleImgListItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleImgListItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view whose layout params from a parent
    // are not applied.
    return ViewDataBinding.<ItemCircleImgListItemItemBinding>inflateInternal(inflater, R.layout.item_circle_img_list_item_item, null, false, component);
  }

  public static ItemCircleImgListItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleImgListItemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from item_circle_img_list_item_item, since that
    // layout id picks the binding class.
    return (ItemCircleImgListItemItemBinding)bind(component, view, R.layout.item_circle_img_list_item_item);
  }
}
