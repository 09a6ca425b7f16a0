/*
 * Exposes the three text views of the item_select_site layout, one of them a ZKFakeBoldTextView,
 * and holds the ZKSiteBean bound to an item. setBean is left to a subclass, while getBean returns
 * whatever mBean currently holds. The inflate and bind overloads load or attach
 * R.layout.item_select_site, filling in DataBindingUtil's default component when none is given.
 */
package com.dranerio.issue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.bean.ZKSiteBean;
import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.issue.R;

public abstract class ItemSelectSiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final ZKFakeBoldTextView tvName;

  @NonNull
  public final TextView tvSite;

  @Bindable
  protected ZKSiteBean mBean;

  protected ItemSelectSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDistance, ZKFakeBoldTextView tvName, TextView tvSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvSite = tvSite;
  }

  /**
   * Accepts null, as the annotation states. getBean reads the field this setter is meant to fill.
   */
  public abstract void setBean(@Nullable ZKSiteBean bean);

  @Nullable
  public ZKSiteBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSelectSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_select_site under root. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSelectSiteBinding>inflateInternal(inflater, R.layout.item_select_site, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached from any hierarchy.
    return ViewDataBinding.<ItemSelectSiteBinding>inflateInternal(inflater, R.layout.item_select_site, null, false, component);
  }

  public static ItemSelectSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from item_select_site.
    return (ItemSelectSiteBinding)bind(component, view, R.layout.item_select_site);
  }
}
