/*
 * Binding contract for the activity_pingh_home layout: four views held in final fields, plus a
 * bindable ZKHomeViewModel slot whose setter is left to the subclass. Callers obtain an instance
 * through the static inflate or bind factories. These forward to ViewDataBinding with the
 * activity_pingh_home layout id, adding DataBindingUtil's default component when none is given.
 * The model is then assigned with setViewModel and read back with getViewModel.
 */
package com.dranerio.inisland.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.NonSwipeableViewPager;
import com.dranerio.common.widget.ZKTabButtonGroup;
import com.dranerio.inisland.home.R;
import com.dranerio.inisland.home.ui.viewmodel.ZKHomeViewModel;

public abstract class ActivityPinghHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ZKTabButtonGroup mainTab;

  @NonNull
  public final NonSwipeableViewPager mainViewPager;

  @Nullable
  @Bindable
  protected ZKHomeViewModel mViewModel;

  @NonNull
  public final TextView unreadNumberTip;

  protected ActivityPinghHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottom, ZKTabButtonGroup mainTab, NonSwipeableViewPager mainViewPager,
      TextView unreadNumberTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.mainTab = mainTab;
    this.mainViewPager = mainViewPager;
    this.unreadNumberTip = unreadNumberTip;
  }

  /**
   * Each subclass decides how storing a model affects the bound views.
   */
  public abstract void setViewModel(@Nullable ZKHomeViewModel viewModel);

  @Nullable
  public ZKHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPinghHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the new tree to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPinghHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPinghHomeBinding>inflateInternal(inflater, R.layout.activity_pingh_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinghHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPinghHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree is built detached.
    return ViewDataBinding.<ActivityPinghHomeBinding>inflateInternal(inflater, R.layout.activity_pingh_home, null, false, component);
  }

  public static ActivityPinghHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinghHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind resolves for this layout id; view should be the layout's
    // root.
    return (ActivityPinghHomeBinding)bind(component, view, R.layout.activity_pingh_home);
  }
}
