/*
 * Typed binding for the item_advisory_list_img_item layout, holding its root RelativeLayout, a
 * TextView and a NineImgRecyclerview. The inflate overloads create the layout via
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an already inflated view.
 * Those without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. A subclass finds the three views and hands them to the constructor.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.NineImgRecyclerview;
import com.dranerio.list.R;

public abstract class ItemAdvisoryListImgItemBinding extends ViewDataBinding {
  @NonNull
  public final NineImgRecyclerview hotItemImgRecyclerView;

  @NonNull
  public final RelativeLayout rlAdv;

  @NonNull
  public final TextView tvAdvContent;

  /**
   * Each view argument must come from the same inflated layout; the fields keep them for direct
   * access without findViewById.
   */
  protected ItemAdvisoryListImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NineImgRecyclerview hotItemImgRecyclerView, RelativeLayout rlAdv, TextView tvAdvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotItemImgRecyclerView = hotItemImgRecyclerView;
    this.rlAdv = rlAdv;
    this.tvAdvContent = tvAdvContent;
  }

  @NonNull
  public static ItemAdvisoryListImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvisoryListImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, but the binding for the inflated
    // layout is still what comes back.
    return ViewDataBinding.<ItemAdvisoryListImgItemBinding>inflateInternal(inflater, R.layout.item_advisory_list_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvisoryListImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvisoryListImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdvisoryListImgItemBinding>inflateInternal(inflater, R.layout.item_advisory_list_img_item, null, false, component);
  }

  public static ItemAdvisoryListImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvisoryListImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_advisory_list_img_item, since the
    // binding class is chosen by that layout id.
    return (ItemAdvisoryListImgItemBinding)bind(component, view, R.layout.item_advisory_list_img_item);
  }
}
