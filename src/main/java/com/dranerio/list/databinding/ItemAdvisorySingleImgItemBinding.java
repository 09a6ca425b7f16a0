/*
 * Typed binding for the item_advisory_single_img_item layout, holding its root RelativeLayout, a
 * ZKYLCircleImageView and a TextView. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Overloads lacking a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * constructor.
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

import com.dranerio.common.widget.ZKYLCircleImageView;
import com.dranerio.list.R;

public abstract class ItemAdvisorySingleImgItemBinding extends ViewDataBinding {
  @NonNull
  public final ZKYLCircleImageView ivAdv;

  @NonNull
  public final RelativeLayout rlAdvSingle;

  @NonNull
  public final TextView tvAdvContent;

  /**
   * The three views must belong to one inflated layout; keeping them as fields spares callers
   * repeated findViewById lookups.
   */
  protected ItemAdvisorySingleImgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZKYLCircleImageView ivAdv, RelativeLayout rlAdvSingle,
      TextView tvAdvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdv = ivAdv;
    this.rlAdvSingle = rlAdvSingle;
    this.tvAdvContent = tvAdvContent;
  }

  @NonNull
  public static ItemAdvisorySingleImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvisorySingleImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root, yet the returned value is still the
    // binding of the new layout.
    return ViewDataBinding.<ItemAdvisorySingleImgItemBinding>inflateInternal(inflater, R.layout.item_advisory_single_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvisorySingleImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvisorySingleImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdvisorySingleImgItemBinding>inflateInternal(inflater, R.layout.item_advisory_single_img_item, null, false, component);
  }

  public static ItemAdvisorySingleImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvisorySingleImgItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_advisory_single_img_item, because the binding class
    // is selected by that layout id.
    return (ItemAdvisorySingleImgItemBinding)bind(component, view, R.layout.item_advisory_single_img_item);
  }
}
