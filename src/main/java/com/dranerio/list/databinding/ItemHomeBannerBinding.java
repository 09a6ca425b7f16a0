/*
 * Gives typed access to the one Banner view of the item_home_banner layout and offers static ways
 * to get such a binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads wrap a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() in its place.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.dranerio.list.R;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner homeBanner;

  /**
   * Receives the Banner that a subclass has already found in the view tree; _localFieldCount tells
   * the base class how many observable fields this binding tracks.
   */
  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Banner homeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBanner = homeBanner;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attach overload: when attachToRoot is true the inflated root is added to root, and when
    // false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no parent layout
    // params and is added to no view group.
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, null, false, component);
  }

  public static ItemHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by the layout id, so the cast only holds when view is
    // the root of an item_home_banner layout.
    return (ItemHomeBannerBinding)bind(component, view, R.layout.item_home_banner);
  }
}
