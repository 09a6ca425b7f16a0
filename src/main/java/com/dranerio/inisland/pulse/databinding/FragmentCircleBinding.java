/*
 * Gives typed access to the five views of the fragment_circle layout: an indicator, two
 * ImageViews, a pager and a status view, each held in a final field. A subclass finds the views
 * and passes them to the protected constructor. Callers get instances through the static inflate
 * methods, which use this layout id, or through bind on a tree that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.dranerio.common.widget.NoScrollViewPager;
import com.dranerio.common.widget.ZKStatusView;
import com.dranerio.inisland.pulse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCircleBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivDiscuss;

  @NonNull
  public final ImageView ivPulsePub;

  @NonNull
  public final NoScrollViewPager viewPagerCircle;

  @NonNull
  public final ZKStatusView zKStatusView;

  /**
   * Takes the views in alphabetical field order and stores each one once. ViewDataBinding receives
   * the component, root and local field count first.
   */
  protected FragmentCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ImageView ivDiscuss, ImageView ivPulsePub,
      NoScrollViewPager viewPagerCircle, ZKStatusView zKStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivDiscuss = ivDiscuss;
    this.ivPulsePub = ivPulsePub;
    this.viewPagerCircle = viewPagerCircle;
    this.zKStatusView = zKStatusView;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, the caller adds the returned
    // root view to its container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, null, false, component);
  }

  public static FragmentCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind builds the binding for this layout id from the given view, and the cast
    // returns it as this type.
    return (FragmentCircleBinding)bind(component, view, R.layout.fragment_circle);
  }
}
