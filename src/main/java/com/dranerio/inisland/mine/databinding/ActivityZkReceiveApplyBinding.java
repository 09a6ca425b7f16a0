/*
 * Holds typed references to the views of the activity_zk_receive_apply layout. It has the same
 * field set as ActivityZkPostInteractionBinding: a tab container, two TextViewWithLine labels and
 * a ViewPager. Only the layout resource differs. Instances come from inflate, which inflates the
 * layout, or from bind, which wraps an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated variants, which call ViewDataBinding.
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

public abstract class ActivityZkReceiveApplyBinding extends ViewDataBinding {
  /**
   * Tab container from the layout; the constructor sets each view field once.
   */
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextViewWithLine tvCheck;

  @NonNull
  public final TextViewWithLine tvUnCheck;

  /**
   * Pager from the same layout; nothing here links it to tvCheck or tvUnCheck.
   */
  @NonNull
  public final ViewPager vp;

  protected ActivityZkReceiveApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTab, TextViewWithLine tvCheck,
      TextViewWithLine tvUnCheck, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.tvCheck = tvCheck;
    this.tvUnCheck = tvUnCheck;
    this.vp = vp;
  }

  /**
   * root gives layout parameters; when attachToRoot is true the view is also added under it.
   */
  @NonNull
  public static ActivityZkReceiveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZkReceiveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZkReceiveApplyBinding>inflateInternal(inflater, R.layout.activity_zk_receive_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZkReceiveApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and attachToRoot false, the view is returned without a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityZkReceiveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZkReceiveApplyBinding>inflateInternal(inflater, R.layout.activity_zk_receive_apply, null, false, component);
  }

  public static ActivityZkReceiveApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view came from activity_zk_receive_apply.
   */
  @Deprecated
  public static ActivityZkReceiveApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityZkReceiveApplyBinding)bind(component, view, R.layout.activity_zk_receive_apply);
  }
}
