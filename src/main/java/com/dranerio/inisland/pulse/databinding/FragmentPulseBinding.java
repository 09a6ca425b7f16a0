/*
 * Gives typed access to nine views of the fragment_pulse layout: a MagicIndicator, three
 * ImageViews, and five widgets from the app's ui.view package, including a radar view, an image
 * view group and a view pager. Callers obtain it by inflating the layout through an inflate
 * overload or by wrapping an inflated view with bind. Either way, ViewDataBinding builds the
 * subclass that locates the views and passes them to the protected constructor.
 */
package com.dranerio.inisland.pulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.R;
import com.dranerio.inisland.pulse.ui.view.ZKMarginWithScrollLinearLayout;
import com.dranerio.inisland.pulse.ui.view.ZKPulseImagesView;
import com.dranerio.inisland.pulse.ui.view.ZKRadarView;
import com.dranerio.inisland.pulse.ui.view.ZKTouchAbleViewPager;
import com.dranerio.inisland.pulse.ui.view.ZKTouchListenerLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentPulseBinding extends ViewDataBinding {
  /**
   * Like every field here, it is final and set once by the constructor.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivPulse;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ZKMarginWithScrollLinearLayout llContent;

  @NonNull
  public final ZKTouchListenerLinearLayout llTab;

  @NonNull
  public final ZKPulseImagesView pulseImagesView;

  @NonNull
  public final ZKRadarView radarView;

  /**
   * Typed as ZKTouchAbleViewPager rather than a stock pager, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final ZKTouchAbleViewPager viewpager;

  /**
   * Parameters follow field-name order, with indicator first and viewpager last. Three of them are
   * ImageViews, so swapping ivPulse, ivScale and ivSearch would still compile, which is why the
   * subclass must keep this order.
   */
  protected FragmentPulseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ImageView ivPulse, ImageView ivScale, ImageView ivSearch,
      ZKMarginWithScrollLinearLayout llContent, ZKTouchListenerLinearLayout llTab,
      ZKPulseImagesView pulseImagesView, ZKRadarView radarView, ZKTouchAbleViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivPulse = ivPulse;
    this.ivScale = ivScale;
    this.ivSearch = ivSearch;
    this.llContent = llContent;
    this.llTab = llTab;
    this.pulseImagesView = pulseImagesView;
    this.radarView = radarView;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null until the app registers
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPulseBinding>inflateInternal(inflater, R.layout.fragment_pulse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPulseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent and with attachToRoot false, the returned root is detached and gets no
    // parent layout params.
    return ViewDataBinding.<FragmentPulseBinding>inflateInternal(inflater, R.layout.fragment_pulse, null, false, component);
  }

  public static FragmentPulseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPulseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_pulse; the result of the library's bind for that layout id
    // is cast to this type.
    return (FragmentPulseBinding)bind(component, view, R.layout.fragment_pulse);
  }
}
