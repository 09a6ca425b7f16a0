/*
 * Holds typed references to the views of the activity_zk_post_interaction layout: a tab container,
 * two TextViewWithLine labels (tvCheck and tvUnCheck) and a ViewPager. An instance comes from an
 * inflate overload, which inflates the layout, or from bind, which wraps a view already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated variants, which delegate to ViewDataBinding.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dranerio.inisland.mine.R;
import com.dranerio.inisland.mine.ui.view.TextViewWithLine;

public abstract class ActivityZkPostInteractionBinding extends ViewDataBinding {
  /**
   * Tab container from the layout; like every view field here, the constructor sets it once.
   */
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextViewWithLine tvCheck;

  @NonNull
  public final TextViewWithLine tvUnCheck;

  /**
   * Pager from the same layout; this class does not connect it to the two labels.
   */
  @NonNull
  public final ViewPager vp;

  protected ActivityZkPostInteractionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTab, TextViewWithLine tvCheck,
      TextViewWithLine tvUnCheck, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.tvCheck = tvCheck;
    this.tvUnCheck = tvUnCheck;
    this.vp = vp;
  }

  /**
   * root gives layout parameters; with attachToRoot true the inflated view is also added to it.
   */
  @NonNull
  public static ActivityZkPostInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZkPostInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZkPostInteractionBinding>inflateInternal(inflater, R.layout.activity_zk_post_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZkPostInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false returns the view without a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityZkPostInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZkPostInteractionBinding>inflateInternal(inflater, R.layout.activity_zk_post_interaction, null, false, component);
  }

  public static ActivityZkPostInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from activity_zk_post_interaction.
   */
  @Deprecated
  public static ActivityZkPostInteractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityZkPostInteractionBinding)bind(component, view, R.layout.activity_zk_post_interaction);
  }
}
