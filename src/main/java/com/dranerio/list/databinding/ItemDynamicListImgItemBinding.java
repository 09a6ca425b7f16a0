/*
 * Declares typed view handles for the list-image row and static ways to get an instance, either by
 * inflating item_dynamic_list_img_item fresh or by binding a view already inflated from it. The
 * four public fields are final and set once through the constructor. The non-deprecated overloads
 * forward to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.NineImgRecyclerview;
import com.dranerio.list.R;

public abstract class ItemDynamicListImgItemBinding extends ViewDataBinding {
  @NonNull
  public final NineImgRecyclerview hotItemImgRecyclerView;

  @NonNull
  public final ImageView ivCircleRight;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View viewLine;

  /**
   * Called by a subclass, which passes the four views taken from its mapped binding array.
   */
  protected ItemDynamicListImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NineImgRecyclerview hotItemImgRecyclerView, ImageView ivCircleRight, LinearLayout llRoot,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotItemImgRecyclerView = hotItemImgRecyclerView;
    this.ivCircleRight = ivCircleRight;
    this.llRoot = llRoot;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemDynamicListImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicListImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ItemDynamicListImgItemBinding>inflateInternal(inflater, R.layout.item_dynamic_list_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicListImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicListImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag yield a row that has not been added to any container.
    return ViewDataBinding.<ItemDynamicListImgItemBinding>inflateInternal(inflater, R.layout.item_dynamic_list_img_item, null, false, component);
  }

  public static ItemDynamicListImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicListImgItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_dynamic_list_img_item.
    return (ItemDynamicListImgItemBinding)bind(component, view, R.layout.item_dynamic_list_img_item);
  }
}
